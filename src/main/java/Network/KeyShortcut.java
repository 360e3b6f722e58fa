/*
 * Pairs each named keyboard shortcut with its Swing KeyStroke, so a caller gets the key binding
 * and a text label from one constant. toString returns the label, so printing a constant gives the
 * same text as getLabel.
 */
package Network;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

enum KeyShortcut {

    ENTER("ENTER", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0)),
    DELETE("DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)),
    ESC("ESC", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0)),
    F1("F1", KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0)),
    F3("F3", KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0)),
    /**
     * This is the only constant that needs a modifier: T pressed with Control held. The other
     * constants pass 0, meaning no modifier key.
     */
    CTRLT("CTRLT", KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_DOWN_MASK)),
    DOWN("DOWN", KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0));

    private final String label;
    private final KeyStroke keyStroke;

    private KeyShortcut(String label, KeyStroke keyStroke) {
        this.label = label;
        this.keyStroke = keyStroke;
    }

    public final String getLabel() {
        return this.label;
    }

    public final KeyStroke getKeyStroke() {
        return this.keyStroke;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
