/*
 * Wires one button so hovering turns it yellow and leaving restores its starting color, clicking
 * shows the click count in its tooltip, and an action relabels it; the static handlers take the
 * panel as an explicit owner.
 */
package Network;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/** Button-like component: hover highlights it, click and action show in its text. */
class ClickForwarder2 extends JPanel {
    final JButton button = new JButton("Tombol");
    /**
     * Captured once from the freshly made button, so handleExit always restores the initial color;
     * it must follow button's initializer.
     */
    final Color normal = button.getBackground();

    ClickForwarder2() {
        button.addActionListener(new ClickForwarder2ActionForwarder(this));
        button.addMouseListener(new ClickListener(this));
        add(button);
    }

    static void handleAction(ClickForwarder2 owner, ActionEvent e) {
        owner.button.setText("Ditekan");
    }

    static void handleClick(ClickForwarder2 owner, MouseEvent e) {
        // A double click, for example, gives "Klik 2x".
        owner.button.setToolTipText("Klik " + e.getClickCount() + "x");
    }

    static void handleEnter(ClickForwarder2 owner, MouseEvent e) {
        owner.button.setBackground(Color.YELLOW);
    }

    static void handleExit(ClickForwarder2 owner, MouseEvent e) {
        owner.button.setBackground(owner.normal);
    }
}
