/*
 * A panel with one text field and a status label. When the field loses focus, its listener object,
 * built with this panel, is there to pass the event on, and ArusAtasMainPanelFocusLost writes the
 * field's current text into the status label.
 */
package Pengaturan;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** Opened from the main window (Alat); each component reports through its listener on the status label. */
public final class MainPanel extends JPanel {

    final JLabel statusLabel = new JLabel(" ");
    final JTextField arusAtasField = new JTextField(12);

    public MainPanel() {
        super(new BorderLayout());
        // The width is a preference only; in the SOUTH slot BorderLayout stretches the label
        // across the panel.
        statusLabel.setPreferredSize(new Dimension(300, 20));
        JPanel components = new JPanel();
        arusAtasField.addFocusListener(new MainPanelFocusAdapter(this));
        components.add(arusAtasField);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
    }

    void ArusAtasMainPanelFocusLost(FocusEvent e) {
        // The text is read at the moment focus is lost, so an empty field shows just the prefix.
        statusLabel.setText("Fokus keluar: " + arusAtasField.getText());
    }
}
