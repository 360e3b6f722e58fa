/*
 * Drives a set of small Swing host classes through their own listeners, then checks labels,
 * colors, table models and static flags. Most tests build a host on the event thread and send it
 * synthetic events there, so every listener has run before the assertions. The keyboard tests
 * instead show the window, wait until the target component holds the focus, and run actions from
 * that component's ActionMap. One test needs the database and a dBarang row of its own. Amounts
 * are compared through RupiahFormat.formatAmount, so the expected strings follow the default
 * locale's grouping.
 */
package Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.Test;

/** The listener hosts ActionHost…FormController, each family driven through its own listener (amounts in the default locale's grouping). */
public class OpaqueHostsTest {
    /**
     * Builds an event at (5,5) with no modifiers and the given click count, stamped with the
     * current time.
     */
    private static MouseEvent mouse(Component c, int id, int clicks) {
        return new MouseEvent(c, id, System.currentTimeMillis(), 0, 5, 5, clicks, false);
    }

    /** The numbered series: the listener first written for ActionOwner now reaches ButtonOwner.secondAction. */
    @Test
    public void numberedButtonReportsInStatusLabel() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            ButtonOwner owner = new ButtonOwner();
            // doClick fires the action listeners before it returns, so the label can be read
            // straight away.
            owner.secondButton.doClick();
            assertEquals("secondAction: Kedua", owner.statusLabel.getText());
        });
    }

    /** A click selects the MASTER widget once: the armed click is taken, the role shown, later hovers ignored. */
    @Test
    public void clickSelectsMasterAndStopsHover() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            Controller controller = new Controller();
            // One click on the view. The role, the static flags and both labels are checked
            // afterwards.
            controller.view.dispatchEvent(mouse(controller.view, MouseEvent.MOUSE_CLICKED, 1));
            assertEquals("MASTER", Controller.role);
            assertEquals(Boolean.TRUE, ClickAction.clickHandled);
            // These flags are static, so their values carry over to any later Controller built in
            // the same JVM.
            assertFalse(Controller.clickArmed);
            assertEquals("Peran: MASTER", Controller.dataSource.getText());
            assertEquals("Dipilih: MASTER", controller.statusLabel.getText());
            // A hover after the selection must leave the background at Color.CYAN.
            controller.view.dispatchEvent(mouse(controller.view, MouseEvent.MOUSE_ENTERED, 0));
            assertEquals(Color.CYAN, controller.view.getBackground());
        });
    }

    /** Hover highlights the button-like component and leaving restores it. */
    @Test
    public void hoverHighlightsAndExitRestores() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            ClickForwarder2 c = new ClickForwarder2();
            // Entering sets Color.YELLOW, and exiting brings back the color the host kept in
            // normal.
            c.button.dispatchEvent(mouse(c.button, MouseEvent.MOUSE_ENTERED, 0));
            assertEquals(Color.YELLOW, c.button.getBackground());
            c.button.dispatchEvent(mouse(c.button, MouseEvent.MOUSE_EXITED, 0));
            assertEquals(c.normal, c.button.getBackground());
        });
    }

    /** A click on an item of the custom popup list selects it. */
    @Test
    public void popupClickSelectsItem() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            JComboBox<String> combo = new JComboBox<>(new String[]{"Satu", "Dua", "Tiga"});
            // The custom UI is installed before the combo is added to the frame, so the popup and
            // list checked below come from it.
            combo.setUI(new ComboBoxUI());
            JFrame f = new JFrame();
            f.add(combo);
            f.pack();
            // The popup is the combo's first accessible child. Its list is reached without opening
            // the popup.
            javax.swing.JList<?> list = ((javax.swing.plaf.basic.BasicComboPopup) combo.getAccessibleContext().getAccessibleChild(0)).getList();
            // The list is never shown, so it is given a size, which lets getCellBounds return real
            // cell positions.
            list.setSize(100, 60);
            java.awt.Rectangle r = list.getCellBounds(2, 2);
            // The click lands one pixel inside the third cell's corner and must select "Tiga".
            list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, r.x + 1, r.y + 1, 1, false));
            assertEquals("Tiga", combo.getSelectedItem());
            f.dispose();
        });
    }

    /** Cek accepts a code only when it passes the "kode" check: one with a space is left as it is. */
    @Test
    public void codeAcceptedOnlyWhenValid() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            FormController form = new FormController();
            // A code with a space fails the kode check, and the status label stays at a single
            // space.
            form.tf.setText("ZK 01");
            form.submitButton.doClick();
            assertEquals(" ", form.statusLabel.getText());
            form.tf.setText("ZK01");
            form.submitButton.doClick();
            assertEquals("Kode diterima: ZK01", form.statusLabel.getText());
        });
    }

    /** Shows the window and waits until the component holds the focus. */
    private static void focus(java.awt.Window w, JComponent c) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            w.pack();
            w.setVisible(true);
        });
        // Focus requests are handled later and may be refused while the window is still
        // activating. The loop retries up to 100 times, 50 ms apart, which gives about five
        // seconds.
        for (int i = 0; i < 100 && !c.isFocusOwner(); i++) {
            SwingUtilities.invokeAndWait(() -> c.requestFocus());
            Thread.sleep(50);
        }
        assertTrue(c.isFocusOwner());
    }

    private static void press(JComponent c, String key) throws Exception {
        // Looks up the action by name in the component's ActionMap and runs it on the event
        // thread. If nothing is bound under that name, get returns null and the call fails with a
        // NullPointerException.
        SwingUtilities.invokeAndWait(() -> c.getActionMap().get(key).actionPerformed(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, key)));
    }

    /** Enter in the entry field adds the value on top and saves the total; Delete takes the top row off again. */
    @Test
    public void enterAddsAndDeleteRemovesTopValue() throws Exception {
        ControlWindow[] w = new ControlWindow[1];
        SwingUtilities.invokeAndWait(() -> w[0] = new ControlWindow());
        // One existing row, 500, is added before the entry, so the saved total after Enter is 500
        // + 1500 = 2000.
        w[0].tableModel.addRow(new Object[]{"500"});
        w[0].entryField.setText("1500");
        focus(w[0], w[0].entryField);
        press(w[0].entryField, "ENTER");
        // The new value is inserted at row 0, on top, and the entry field is cleared.
        assertEquals("1500", w[0].tableModel.getValueAt(0, 0));
        assertEquals("", w[0].entryField.getText());
        assertEquals("Disimpan: " + RupiahFormat.formatAmount("2000"), w[0].statusLabel.getText());
        // DELETE on the table takes off the top row, 1500. That leaves one row, and savedValue
        // becomes the remaining 500.
        press(w[0].table, "DELETE");
        assertEquals(1, w[0].tableModel.getRowCount());
        assertEquals("500", w[0].savedValue);
        SwingUtilities.invokeAndWait(() -> w[0].dispose());
    }

    /** The value window builds itself on opening; Enter in the value field commits the value on the chosen date. */
    @Test
    public void enterCommitsValueOnDate() throws Exception {
        ControlPanel[] p = new ControlPanel[1];
        // The factory returns the window, which builds its content as it opens.
        SwingUtilities.invokeAndWait(() -> p[0] = ControlPanel.valueWindow());
        focus(p[0], p[0].inputField);
        SwingUtilities.invokeAndWait(() -> p[0].inputField.setText("2500"));
        // The other field mirrors the typed value in grouped form as soon as the text changes.
        assertEquals(RupiahFormat.formatAmount("2500"), p[0].otherField.getText());
        // Enter is bound on the root pane, so it commits from whichever field has the focus.
        press(p[0].getRootPane(), "ENTER");
        assertEquals(ReportUtils.formatDate(p[0].defaultDate), p[0].historyModel.getValueAt(0, 0));
        // The history shows the default date in display form, while dateMap is keyed by the same
        // date in SQL form and holds 2500.0.
        assertEquals(2500.0, p[0].dateMap.get(ReportUtils.formatSqlDate(p[0].defaultDate)), 0);
        assertTrue(state.active);
        // WINDOW_CLOSING is what the close button sends. After the close handlers run,
        // state.active must be false.
        SwingUtilities.invokeAndWait(() -> p[0].dispatchEvent(new java.awt.event.WindowEvent(p[0], java.awt.event.WindowEvent.WINDOW_CLOSING)));
        assertFalse(state.active);
    }

    /** A double click on a row opens the row editor; what it saves replaces the row in place. */
    @Test
    public void rowEditorReplacesDoubleClickedRow() throws Exception {
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        DatabaseHelper.getConnection();
        Statement st = ConfigFiles.connection.createStatement();
        // Any leftover ZTH0001 row is deleted before inserting, so that the insert cannot collide
        // with it.
        st.execute("DELETE FROM dBarang WHERE kode = 'ZTH0001'");
        st.execute("INSERT INTO dBarang (kode, nama) VALUES ('ZTH0001', 'Gula')");
        try {
            TableHost[] h = new TableHost[1];
            int[] row = new int[1];
            SwingUtilities.invokeAndWait(() -> {
                h[0] = new TableHost("dBarang");
                // The table may hold other dBarang rows, so the seeded row is found by its code in
                // column 0.
                for (int i = 0; i < h[0].model.getRowCount(); i++) {
                    if ("ZTH0001".equals(h[0].model.getValueAt(i, 0))) {
                        row[0] = i;
                    }
                }
                TableHost.table.setRowSelectionInterval(row[0], row[0]);
            });
            // The double click opens a modal editor, and its display blocks inside invokeAndWait.
            // A Swing Timer still fires on the event thread while that dialog runs its own event
            // loop, so it can find the dialog, change the name and press Simpan.
            Timer editor = new Timer(100, e -> {
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    if (w instanceof ControlPanel && ((ControlPanel) w).isModal() && w.isShowing()) {
                        ((Timer) e.getSource()).stop();
                        java.util.List<Component> all = new java.util.ArrayList<>();
                        collect(((ControlPanel) w).getContentPane(), all);
                        all.stream().filter(c -> c instanceof JTextField).map(c -> (JTextField) c)
                                .filter(f -> f.getText().equals("Gula")).findFirst().get().setText("Gula Pasir");
                        all.stream().filter(c -> c instanceof JButton && ((JButton) c).getText().equals("Simpan"))
                                .map(c -> (JButton) c).findFirst().get().doClick();
                    }
                }
            });
            editor.start();
            // A click count of 2 makes this event a double click.
            SwingUtilities.invokeAndWait(() -> TableHost.table.dispatchEvent(mouse(TableHost.table, MouseEvent.MOUSE_CLICKED, 2)));
            assertEquals("Gula Pasir", h[0].model.getValueAt(row[0], 1));
            assertEquals("ZTH0001", h[0].model.getValueAt(row[0], 0));
            // The status uses the 1-based row number: row index 0 reads "Baris 1 diubah".
            assertEquals("<html>Baris " + (row[0] + 1) + " diubah</html>", h[0].statusLabel.getText());
            assertFalse(TableHost.rowChanged);
            SwingUtilities.invokeAndWait(() -> h[0].dispose());
        } finally {
            // The finally block removes the seeded row even when an assertion or the editor flow
            // fails.
            st.execute("DELETE FROM dBarang WHERE kode = 'ZTH0001'");
        }
    }

    /**
     * Adds every descendant, depth-first, because the editor's fields and buttons are nested
     * inside panels.
     */
    private static void collect(java.awt.Container c, java.util.List<Component> all) {
        for (Component child : c.getComponents()) {
            all.add(child);
            if (child instanceof java.awt.Container) {
                collect((java.awt.Container) child, all);
            }
        }
    }

    /** Typed digits show grouped in the display; other characters are refused. */
    @Test
    public void digitsShowGroupedOthersRefused() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            DocumentPanel p = new DocumentPanel();
            // Setting the text updates the static display at once, in grouped form.
            p.field.setText("12000");
            assertEquals(RupiahFormat.formatAmount("12000"), DocumentPanel.display.getText());
            java.awt.event.KeyEvent typed = new java.awt.event.KeyEvent(p.field, java.awt.event.KeyEvent.KEY_TYPED, 0, 0, java.awt.event.KeyEvent.VK_UNDEFINED, 'x');
            // keyTyped is called directly on each of the field's listeners, with no dispatch. A
            // consumed event means the character is refused.
            for (java.awt.event.KeyListener l : p.field.getKeyListeners()) {
                l.keyTyped(typed);
            }
            assertTrue(typed.isConsumed());
        });
    }

    /** The overlay box is shown under the field when the panel appears and hidden when its window moves. */
    @Test
    public void overlayShownThenHiddenOnMove() throws Exception {
        JFrame[] f = new JFrame[1];
        ComponentHost[] h = new ComponentHost[1];
        SwingUtilities.invokeAndWait(() -> {
            h[0] = new ComponentHost();
            f[0] = new JFrame();
            f[0].add(h[0]);
            f[0].pack();
            f[0].setVisible(true);
        });
        // An empty task waits until events queued by showing the frame have been handled, before
        // the overlay is checked.
        SwingUtilities.invokeAndWait(() -> { });
        assertTrue(h[0].overlay.isVisible());
        assertEquals(34, h[0].overlay.getY());
        // Moving the window makes the overlay hide. Move events arrive asynchronously, so the test
        // polls the static ComponentHost.visible for up to 40 × 50 ms, about two seconds.
        SwingUtilities.invokeAndWait(() -> f[0].setLocation(f[0].getX() + 40, f[0].getY() + 40));
        for (int i = 0; i < 40 && ComponentHost.visible; i++) {
            Thread.sleep(50);
        }
        assertFalse(h[0].overlay.isVisible());
        SwingUtilities.invokeAndWait(() -> f[0].dispose());
    }
}
