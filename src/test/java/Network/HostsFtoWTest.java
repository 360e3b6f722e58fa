/*
 * Exercises the listener classes of several small Swing windows by delivering synthetic events to
 * the components, or straight to their registered listeners, and checking the status text each
 * handler writes. Most tests build a window without showing it and call its listener directly. The
 * typing-pause, window-opened and root-pane Enter tests build the window on the event thread and
 * poll with DialogWatcher.await, because those results arrive later. Static state such as
 * ListOwner.pending and Host's fields outlives each test, so tests reset it or read it explicitly.
 */
package Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** The listener hosts Forwarder…Workspace, each family fired through its real listener. */
public class HostsFtoWTest {

    private static void click(JComponent c, int count) {
        // The event is MOUSE_CLICKED with the given click count at (1,1) with button 1;
        // dispatchEvent delivers it at once to the component's mouse listeners.
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, count, false, MouseEvent.BUTTON1));
    }

    @Test
    public void buttonReportsThroughItsForwarder() {
        Workspace workspace = new Workspace();
        workspace.secondButton.doClick();
        assertEquals("Dijalankan: Kedua", workspace.statusLabel.getText());
    }

    @Test
    public void clickReportsThroughItsAdapter() {
        Hub hub = new Hub();
        click(hub.clickLabel, 1);
        assertEquals("Diklik 1 kali", hub.statusLabel.getText());
        hub.dispose();
    }

    @Test
    public void onlyADoubleClickSelects() {
        ListWindow window = new ListWindow();
        click(window.clickLabel, 1);
        // A single click must leave the status at its blank " " text; only a count of 2 selects.
        assertEquals(" ", window.statusLabel.getText());
        click(window.clickLabel, 2);
        assertEquals("Dipilih", window.statusLabel.getText());
        window.dispose();
    }

    @Test
    public void enterInTheFieldSubmits() {
        Forwarder forwarder = new Forwarder();
        forwarder.inputField.setText("abc");
        // The action bound to the Enter stroke is looked up through the field's input map and
        // action map and invoked directly, which tests the binding without a real key press.
        Object key = forwarder.inputField.getInputMap().get(SecondaryKeyBinding.ENTER.getKeyStroke());
        forwarder.inputField.getActionMap().get(key).actionPerformed(new ActionEvent(forwarder.inputField, ActionEvent.ACTION_PERFORMED, (String) key));
        assertEquals("Dikirim: abc", forwarder.statusLabel.getText());
        forwarder.dispose();
    }

    @Test
    public void focusLostReportsTheText() {
        InputHandler handler = new InputHandler();
        handler.inputField.setText("x1");
        for (FocusListener l : handler.inputField.getFocusListeners()) {
            // Only listeners of type HandlerFocusAdapter are called; any other focus listener on
            // the field is skipped.
            if (l instanceof HandlerFocusAdapter) {
                l.focusLost(new FocusEvent(handler.inputField, FocusEvent.FOCUS_LOST));
            }
        }
        assertEquals("Fokus keluar: x1", handler.statusLabel.getText());
        handler.dispose();
    }

    @Test
    public void saveIsEnabledOnlyForAPositiveAmountWhileTheModeIsOn() {
        Owner owner = new Owner();
        owner.inputField.setText("1500");
        // Each check follows setText with no wait, so the update must happen during setText
        // itself. 1500 enables the button, 0 disables it, and after toggleMode(null) 1500 no
        // longer enables it.
        assertTrue(owner.enableButton.isEnabled());
        assertEquals(RupiahFormat.formatAmount("1500"), owner.titleLabel.getText());
        owner.inputField.setText("0");
        assertFalse(owner.enableButton.isEnabled());
        owner.toggleMode(null);
        owner.inputField.setText("1500");
        assertFalse(owner.enableButton.isEnabled());
        owner.dispose();
    }

    @Test
    public void toggleMarksThenDropsPending() {
        ListOwner owner = new ListOwner();
        // pending is static and shared, so it is emptied first. The second click must then remove
        // the item that the first click added.
        ListOwner.pending.clear();
        owner.itemField.setText("p7b-item");
        owner.toggleButton.doClick();
        assertEquals("Ditandai: [p7b-item]", owner.statusLabel.getText());
        owner.toggleButton.doClick();
        assertEquals("Dibatalkan: [p7b-item]", owner.statusLabel.getText());
        assertTrue(ListOwner.pending.isEmpty());
        owner.dispose();
    }

    @Test
    public void aLetterStartsTheSearchEntry() {
        InputWindow window = new InputWindow();
        window.inputField.setText("old");
        // A letter key replaces the field's old text with that letter; a space pressed afterwards
        // leaves the text unchanged.
        window.searchLabel.getKeyListeners()[0].keyPressed(new KeyEvent(window.searchLabel, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_B, 'b'));
        assertEquals("b", window.inputField.getText());
        window.searchLabel.getKeyListeners()[0].keyPressed(new KeyEvent(window.searchLabel, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_SPACE, ' '));
        assertEquals("b", window.inputField.getText());
        window.dispose();
    }

    @Test
    public void searchReportsOnceTypingPauses() throws Exception {
        OwnerPanel panel = new OwnerPanel();
        SwingUtilities.invokeAndWait(() -> panel.searchField.setText("kopi"));
        // The report comes only after typing pauses, so the status is polled for up to 5 s.
        assertTrue(DialogWatcher.await(5, () -> panel.statusLabel.getText().equals("Cari: kopi")));
        // once: nothing more is reported while nothing is typed
        SwingUtilities.invokeAndWait(() -> panel.statusLabel.setText(" "));
        Thread.sleep(500);
        assertEquals(" ", panel.statusLabel.getText());
    }

    @Test
    public void openingTheWindowIsReported() throws Exception {
        WindowOwner[] owner = new WindowOwner[1];
        SwingUtilities.invokeAndWait(() -> {
            owner[0] = new WindowOwner();
            owner[0].setVisible(true);
        });
        // windowOpened is delivered after the window shows, so the status is polled rather than
        // read once.
        assertTrue(DialogWatcher.await(5, () -> owner[0].statusLabel.getText().equals("Jendela dibuka")));
        SwingUtilities.invokeAndWait(owner[0]::dispose);
    }

    @Test
    public void enterInTheInputSubmitsIntoTheDocumentBox() throws Exception {
        Host[] host = new Host[1];
        SwingUtilities.invokeAndWait(() -> {
            host[0] = new Host();
            host[0].setVisible(true);
            // Focus moves asynchronously, so it is requested here and polled for below. The Enter
            // binding lives in the root pane's WHEN_IN_FOCUSED_WINDOW map, not in the field's own
            // map.
            Host.input.requestFocusInWindow();
        });
        assertTrue(DialogWatcher.await(5, () -> Host.input.isFocusOwner()));
        SwingUtilities.invokeAndWait(() -> {
            Host.input.setText("p7b-dokumen");
            Object key = host[0].getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(OwnerKeyBinding.ENTER.getStroke());
            host[0].getRootPane().getActionMap().get(key).actionPerformed(new ActionEvent(Host.input, ActionEvent.ACTION_PERFORMED, (String) key));
        });
        // The entered text must become the last element of the document list, and the input field
        // must be emptied.
        assertEquals("p7b-dokumen", Host.documents.getElementAt(Host.documents.getSize() - 1));
        assertEquals("", Host.input.getText());
        SwingUtilities.invokeAndWait(host[0]::dispose);
    }
}
