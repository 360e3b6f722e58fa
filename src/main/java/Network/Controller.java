/*
 * Builds a frame around a coloured MASTER label whose mouse feedback comes from
 * ControllerMouseHandler, along with buttons and a status label wired to forwarding listeners. The
 * view methods take a base colour and apply it as it is, a brighter shade or a darker shade.
 * updateView writes the current static role into whichever label it is given.
 */
package Network;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Hover/press/select widget with a "MASTER" role: the view lightens on hover and
 * darkens on press while not selected; a click selects it, shows the role and reports the selection.
 */
class Controller extends JFrame {
    /**
     * These fields are static, so every Controller shares one role, one armed flag and one pair of
     * data labels.
     */
    static String role = "";
    static boolean clickArmed;
    static JLabel dataSource = new JLabel(" "), dataTarget = new JLabel(" ");
    final JLabel view = new JLabel("  MASTER  "), statusLabel = new JLabel(" ");
    final JButton actionButton = new JButton("Aksi"), commandButton = new JButton("Perintah");
    final Color highlightState = Color.LIGHT_GRAY, model = Color.CYAN;
    final String selection = "MASTER";

    Controller() {
        super("Controller");
        setLayout(new FlowLayout());
        // Each new Controller clears the role and rearms the first click, which brings hover
        // feedback back for all instances.
        role = "";
        clickArmed = true;
        // The status label becomes ClickAction.helper, and it is the label that handle writes the
        // selection into on a click.
        ClickAction.helper = statusLabel;
        view.setOpaque(true);
        view.setBackground(highlightState);
        view.addMouseListener(new ControllerMouseHandler(this));
        statusLabel.addMouseListener(new ControllerMouseForwarder(this));
        actionButton.addActionListener(new ActionForwarderA(this));
        commandButton.addActionListener(new ControllerActionListener(this));
        add(view); add(dataSource); add(dataTarget); add(actionButton); add(commandButton); add(statusLabel);
    }

    void bindView(Color color) {
        view.setBackground(color);
    }

    void enterView(Color color) {
        view.setBackground(color.brighter());
    }

    void pressView(Color color) {
        view.setBackground(color.darker());
    }

    void updateView(JLabel label) {
        label.setText("Peran: " + role);
    }

    static void handle(String selected, JLabel helper) {
        helper.setText("Dipilih: " + selected);
    }

    void handleAction(ActionEvent e) {
        statusLabel.setText("handleAction: " + e.getActionCommand());
    }

    static void onAction(Controller controller, ActionEvent e) {
        controller.statusLabel.setText("onAction: " + e.getActionCommand());
    }

    void handleMouseClick(MouseEvent e) {
        statusLabel.setText(" ");
    }
}
