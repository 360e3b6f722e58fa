package Network;

import javax.swing.JLabel;

/** Hands a value to its target label. */
final class ChainDispatcher {

    static void dispatch(JLabel target, String value) {
        target.setText(value);
    }
}
