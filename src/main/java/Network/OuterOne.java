/*
 * Holds a ban button and a clickable "Akses" label, each with a listener built with this panel.
 * Both handlers read the name selected in the server's user list and do nothing when no name is
 * selected. Banning goes to server.ban, and access writes server.accessOf into the label.
 */
package Network;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Moderation of the user selected in the server's list: ban it, or click "Akses" to see its access. */
class OuterOne extends JPanel {

    final Server server;
    final JLabel accessLabel = new JLabel("Akses");

    OuterOne(Server server) {
        this.server = server;
        JButton banButton = new JButton("Blokir");
        banButton.addActionListener(new OuterOneActionListener(this));
        accessLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        accessLabel.addMouseListener(new OuterOneClickListener(this));
        add(banButton);
        add(accessLabel);
    }

    void banAccount(ActionEvent e) {
        String name = server.userList.getSelectedValue();
        if (name != null) server.ban(name);
    }

    void access(MouseEvent e) {
        String name = server.userList.getSelectedValue();
        // The label text is replaced, so each click shows the access of the user selected at that
        // moment.
        if (name != null) accessLabel.setText("Akses " + name + ": " + server.accessOf(name));
    }
}
