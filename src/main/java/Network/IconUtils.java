package Network;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;

/**
 * Utility per caricamento risorse visuali e helper di messaggistica.
 */
public class IconUtils {

    /**
     * Carica un'icona dalla cartella di risorse `icon` e la ridimensiona.
     *
     * @param iconName nome del file (senza estensione)
     * @return immagine scalata per l'UI
     */
    public final Image loadIcon(String iconName) {
        // The name is lowercased and read from the classpath as /icon/<name>.png, so "Apple" and
        // "apple" load the same file.
        Image fruitImg = new ImageIcon(getClass().getResource("/icon/" + iconName.toLowerCase() + ".png")).getImage();
        // ridimensiona a 90x90 con scalatura morbida
        Image fruitImgC = fruitImg.getScaledInstance(90, 90, java.awt.Image.SCALE_SMOOTH);
        return fruitImgC;
    }
    
    // Helper: show error dialog
    public static void showError(JLayeredPane owner, String message) {
        // Modal error dialog with an empty title and no parent component.
        JOptionPane.showMessageDialog(null, message, "", JOptionPane.ERROR_MESSAGE);
    }
    
    public static void showWarning(JLayeredPane owner, String message) {
        JOptionPane.showMessageDialog(null, message, "", JOptionPane.WARNING_MESSAGE);
    }

    // The image file at filePath scaled to size x size.
    public static javax.swing.Icon loadScaledIcon(String filePath, int size) {
        return new ImageIcon(new ImageIcon(filePath).getImage().getScaledInstance(size, size, Image.SCALE_SMOOTH));
    }
}
