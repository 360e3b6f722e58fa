/*
 * Holds one hand-cursor label whose mouse listener is built with this panel. accessPromote passes
 * the selected user's name to server.promote.
 */
package Network;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** Clicking "Jadikan admin" promotes the user selected in the server's list. */
class OuterThree extends JPanel {

    final Server server;

    OuterThree(Server server) {
        this.server = server;
        JLabel promoteLabel = new JLabel("Jadikan admin");
        promoteLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        promoteLabel.addMouseListener(new OuterThreeClickListener(this));
        add(promoteLabel);
    }

    void accessPromote(MouseEvent e) {
        String name = server.userList.getSelectedValue();
        // With no selection the value is null and nothing is promoted.
        if (name != null) server.promote(name);
    }
}
