/*
 * A frame with one button whose listener is built with this window. openEditor creates a new
 * Network editor and writes a status text. ESC is bound at the root pane, for the whole focused
 * window, to an action that disposes this window.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.KeyStroke;

/** Network window: "Buka editor" opens a Network editor (and says so in its status label); ESC closes the window. */
class NetworkWindow extends JFrame {

    final JLabel statusLabel = new JLabel(" ");

    NetworkWindow() {
        super("Jaringan");
        JButton editorButton = new JButton("Buka editor");
        editorButton.addActionListener(new NetworkWindowEditorListener(this));
        // The same "ESC" string must key both the input map and the action map to connect the
        // keystroke to the action.
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"), "ESC");
        getRootPane().getActionMap().put("ESC", new NetworkWindowCloseAction(this));
        add(editorButton, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
        setLocationRelativeTo(null);
    }

    static void openEditor(NetworkWindow window, ActionEvent e) {
        // Each press opens another separate editor with its own nodes and undo history. Editors
        // dispose only themselves on close.
        new Network().setVisible(true);
        window.statusLabel.setText("Editor dibuka");
    }
}
