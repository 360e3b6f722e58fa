/*
 * Pairs each keyboard shortcut with a text label and a Swing KeyStroke, and toString returns the
 * label, so a constant prints as its label.
 */
package Network;

import java.awt.event.KeyEvent;
import javax.swing.KeyStroke;

enum Shortcut {
    DELETE("DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)),
    ENTER("ENTER", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0)),
    ESC("ESC", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0)),
    
    /**
     * Ctrl combinations pass CTRL_DOWN_MASK as the modifier, while the plain keys pass 0 for no
     * modifier.
     */
    CTRLA("CTRLA", KeyStroke.getKeyStroke(KeyEvent.VK_A, KeyEvent.CTRL_DOWN_MASK)),
    CTRLT("CTRLT", KeyStroke.getKeyStroke(KeyEvent.VK_T, KeyEvent.CTRL_DOWN_MASK)),
    
    F1("F1", KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0)),
    F2("F2", KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0)),
    F3("F3", KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0)),
    F5("F5", KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));

    private final String label;
    private final KeyStroke stroke;

    Shortcut(String label, KeyStroke stroke) {
        this.label = label;
        this.stroke = stroke;
    }
    
    public final String getLabel() {
        return this.label;
    }

    public final KeyStroke getKeyStroke() {
        return this.stroke;
    }

    /**
     * Returns the stored label, which equals the constant's name for every constant here.
     */
    @Override
    public final String toString() {
        return this.label;
    }
}
