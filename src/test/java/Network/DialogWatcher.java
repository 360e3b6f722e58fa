package Network;

import java.awt.Window;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: answers every option-pane dialog the program opens so that no modal dialog blocks a
 * test. Dialogs titled yesTitle get the first option (yes), all others are closed; each message
 * is recorded.
 */
public class DialogWatcher extends Thread {

    public final List<String> messages = new CopyOnWriteArrayList<>();
    private final Set<JOptionPane> answered = Collections.newSetFromMap(new IdentityHashMap<>());
    private final String yesTitle;

    public DialogWatcher(String yesTitle) {
        this.yesTitle = yesTitle;
        setDaemon(true);
        start();
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
                        && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                    JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                    if (answered.add(pane)) {
                        messages.add(String.valueOf(pane.getMessage()));
                        Integer answer = ((JDialog) w).getTitle().equals(yesTitle) ? 0 : JOptionPane.CLOSED_OPTION;
                        SwingUtilities.invokeLater(() -> pane.setValue(answer));
                    }
                }
            }
            try {
                sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Waits up to seconds for condition; true when it held. */
    public static boolean await(int seconds, java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep(100);
        }
        return condition.getAsBoolean();
    }
}
