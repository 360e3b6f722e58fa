package Network;

import javax.swing.JLabel;

/** Click state for Controller: whether the armed first click was taken, and the label a selection is reported in. */
final class ClickAction {
    static Boolean clickHandled = Boolean.FALSE;
    static JLabel helper;
}
