/*
 * Frame of input fields, a document list and buttons that all report on one status label.
 * Window-wide strokes from OwnerKeyBinding go to HostSubmitKeyAction, and the weight field's own
 * strokes from SecondaryKeyBinding go to HostHandleEnterKeyAction; each action is named by its
 * key's label. The input field, status label, pending count and document list are static, so
 * submit, cancel and the other static methods act on the Host built most recently and on one list
 * shared by every window.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Opened from the main window (Alat). Enter in the input field submits its text into the document
 * box; Esc cancels, Delete removes the chosen document, F1 help, F2 document box, F3/Ctrl+D input,
 * F5 refresh. The weight field takes Enter/Esc on its own. The other buttons and the click label
 * report on the status label.
 */
final class Host extends JFrame {

    /**
     * Reassigned by each new Host, so static callers reach the newest window's field and label.
     */
    static JTextField input;
    static String inputText;
    static int pending;
    static JLabel statusLabel;
    /**
     * Static and final, so every Host's combo box shows this one list, and a document submitted in
     * one window appears in all of them.
     */
    static final DefaultComboBoxModel<String> documents = new DefaultComboBoxModel<>();
    final JComboBox<String> documentBox = new JComboBox<>(documents);
    final JLabel documentLabel = new JLabel("Dokumen");
    final JTextField weightField = new JTextField(8);
    final JButton btnInputWeights = new JButton("Input Bobot");
    final JButton btnHelp = new JButton("Bantuan");
    final JCheckBox cb = new JCheckBox("Pilihan");
    final JButton firstButton = new JButton("Aksi 1");
    final JButton secondButton = new JButton("Aksi 2");
    final JButton thirdButton = new JButton("Aksi 3");
    final JButton fourthButton = new JButton("Aksi 4");
    final JLabel clickLabel = new JLabel("Klik di sini");

    Host() {
        super("Host");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        input = new JTextField(15);
        statusLabel = new JLabel(" ");
        // The WHEN_IN_FOCUSED_WINDOW map on the root pane fires these strokes whichever component
        // has focus; each key's label is both the input-map key and the action-map key, so the two
        // entries must stay equal.
        for (OwnerKeyBinding key : OwnerKeyBinding.copyValues()) {
            getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(key.getStroke(), key.getLabel());
            getRootPane().getActionMap().put(key.getLabel(), new HostSubmitKeyAction(this, key.getLabel()));
        }
        // These go in the field's own focused map, which Swing checks before the window-wide map,
        // so while the field has focus the strokes are looked up here first.
        for (SecondaryKeyBinding key : SecondaryKeyBinding.copyValues()) {
            weightField.getInputMap().put(key.getKeyStroke(), key.getLabel());
            weightField.getActionMap().put(key.getLabel(), new HostHandleEnterKeyAction(this, key.getLabel()));
        }
        documentBox.addActionListener(new DocumentBoxActionListener(this));
        documentBox.addMouseListener(new DocumentBoxClickListener(this));
        documentLabel.addMouseListener(new ClickReleaseHandler(this));
        btnHelp.addActionListener(new HelpButtonListener(this));
        cb.addActionListener(new OptionCheckListener(this));
        btnInputWeights.addActionListener(new WeightsButtonListener(this));
        firstButton.addActionListener(new HostActionListener(this));
        secondButton.addActionListener(new HostSecondActionListener(this));
        thirdButton.addActionListener(new HostActionCallback(this));
        fourthButton.addActionListener(new ActionPerformedHostActionListener(this));
        clickLabel.addMouseListener(new MouseHandler(this));
        // With zero rows the grid grows as needed: the 14 components fill 3 columns row by row,
        // giving 5 rows, and the last row holds Aksi 4 and the click label.
        JPanel components = new JPanel(new GridLayout(0, 3, 5, 5));
        for (JComponent c : new JComponent[]{new JLabel("Masukan"), input, btnHelp, documentLabel, documentBox, cb,
                new JLabel("Bobot"), weightField, btnInputWeights, firstButton, secondButton, thirdButton, fourthButton, clickLabel}) {
            components.add(c);
        }
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    static void cancel() {
        input.setText("");
        pending = 0;
        statusLabel.setText("Dibatalkan");
    }

    /**
     * Adds inputText, not the field's current text, so the caller must store the text in inputText
     * first; like cancel, it clears the field and resets pending to 0.
     */
    static void submit() {
        documents.addElement(inputText);
        input.setText("");
        pending = 0;
        statusLabel.setText("Dikirim: " + inputText);
    }

    static void focusDocumentBox(Host host, ActionEvent e) {
        host.documentBox.requestFocus();
    }

    static void removeSelectedDocument(Host host, ActionEvent e) {
        // Written while the item is still selected; with nothing selected the label shows null and
        // removeElement removes nothing.
        statusLabel.setText("Dihapus: " + documents.getSelectedItem());
        documents.removeElement(documents.getSelectedItem());
    }

    static void showDocumentCount(Host host, ActionEvent e) {
        statusLabel.setText(documents.getSize() + " dokumen");
    }

    void documentBox_actionPerformed(ActionEvent e) {
        statusLabel.setText("Dokumen: " + documentBox.getSelectedItem());
    }

    void documentBox_mouseClicked(MouseEvent e) {
        statusLabel.setText("Dokumen diklik");
    }

    void showPopup(MouseEvent e) {
        documentBox.showPopup();
    }

    void btnHelp_actionPerformed(ActionEvent e) {
        statusLabel.setText("Enter kirim, Esc batal, Delete hapus dokumen, F2 dokumen, F3 masukan, F5 segarkan");
    }

    void cb_itemStateChanged(ActionEvent e) {
        statusLabel.setText("Pilihan: " + (cb.isSelected() ? "ya" : "tidak"));
    }

    void btnInputWeights_actionPerformed(ActionEvent e) {
        statusLabel.setText("Bobot: " + weightField.getText());
    }

    void handleEnter(ActionEvent e) {
        // Enter in the weight field reports exactly as the Input Bobot button does; the
        // handleEnter(Host, MouseEvent) overload is separate and reports the cursor entering.
        btnInputWeights_actionPerformed(e);
    }

    void handleEscape(ActionEvent e) {
        weightField.setText("");
    }

    static void handleAction(Host host, ActionEvent e) {
        statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    /**
     * Host does not implement ActionListener, so this is a plain method with the same effect as
     * handleAction.
     */
    void actionPerformed(ActionEvent e) {
        statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    static void handleClick(Host host, MouseEvent e) {
        // AWT counts rapid repeated clicks, so a double click shows "Diklik 2 kali".
        statusLabel.setText("Diklik " + e.getClickCount() + " kali");
    }

    static void handleEnter(Host host, MouseEvent e) {
        statusLabel.setText("Kursor masuk");
    }
}
