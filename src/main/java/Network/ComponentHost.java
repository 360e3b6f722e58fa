/*
 * A null-layout panel with a text field and a hidden list overlay, registered with an
 * AncestorHandler built on it. The static methods act on the shared current host and visible flag,
 * so initializeOverlay must have run on some host before any of them, and the last host
 * initialized is the one they change.
 */
package Network;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Panel with an overlay box under its field: built and placed when the panel is
 * shown, hidden when the window moves.
 */
class ComponentHost extends JPanel {
    static boolean visible;
    static ComponentHost current;
    final JTextField field = new JTextField();
    final JList<String> list = new JList<>();
    final Component overlay = new JScrollPane(list);

    ComponentHost() {
        super(null);
        // With no layout manager nothing computes a size for the panel, so it states its own; the
        // children are placed only by setBounds.
        setPreferredSize(new Dimension(260, 140));
        field.setBounds(10, 10, 240, 24);
        overlay.setVisible(false);
        add(field);
        add(overlay);
        addAncestorListener(new AncestorHandler(this));
    }

    void initializeOverlay() {
        current = this;
        list.setListData(new String[0]);
    }

    static void updateOverlayVisibility() {
        current.overlay.setVisible(true);
        visible = true;
    }

    void refreshLayout() {
        revalidate();
    }

    static void repositionOverlay() {
        JTextField f = current.field;
        // Places the overlay right under the field: the field at (10, 10, 240, 24) gives the
        // overlay (10, 34, 240, 90).
        current.overlay.setBounds(f.getX(), f.getY() + f.getHeight(), f.getWidth(), 90);
    }

    static void toggleOverlayComponents() {
        // The list is enabled only while the shared flag is true, which updateOverlayVisibility
        // sets together with showing the overlay.
        current.list.setEnabled(visible);
    }

    static void softUpdateOverlay() {
        current.overlay.repaint();
    }

    void scrollToOverlay() {
        scrollRectToVisible(overlay.getBounds());
    }

    static void resetState() {
        current.list.clearSelection();
    }
}
