package Network;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * Each key has a label, which toString returns for display, and a key-pressed stroke.
 */
enum OwnerKeyBinding {
    DELETE(
            "DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)
    ),
    ENTER(
            "ENTER", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0)
    ),
    ESC(
            "ESC", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0)
    ),
    /**
     * The only binding with a modifier: Ctrl must be held with D.
     */
    CTRLD(
            "CTRLD", KeyStroke.getKeyStroke(KeyEvent.VK_D, KeyEvent.CTRL_DOWN_MASK)
    ),
    F1(
            "F1", KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0)
    ),
    F2(
            "F2", KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0)
    ),
    F3(
            "F3", KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0)
    ),
    F4(
            "F4", KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0)
    ),
    F5(
            "F5", KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0)
    ),
    F6(
            "F6", KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0)
    ),
    F7(
            "F7", KeyStroke.getKeyStroke(KeyEvent.VK_F7, 0)
    ),
    F11(
            "F11", KeyStroke.getKeyStroke(KeyEvent.VK_F11, 0)
    ),
    F12(
            "F12", KeyStroke.getKeyStroke(KeyEvent.VK_F12, 0)
    );

    private final String label;
    private final KeyStroke stroke;

    /**
     * Returns a separate array, so callers may reorder or change it without affecting other
     * callers.
     */
    public static OwnerKeyBinding[] copyValues(){
        return values().clone();
    }

    OwnerKeyBinding(String label, KeyStroke stroke){
        this.label = label;
        this.stroke = stroke;
    }

    final public String getLabel(){
        return label;
    }

    final public KeyStroke getStroke(){
        return stroke;
    }

    @Override
    final public String toString(){
        return label;
    }

}
