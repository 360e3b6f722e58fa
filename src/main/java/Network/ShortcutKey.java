/*
 * Each constant pairs a plain key press with no modifiers with its name, and callers compare
 * getName against an action's name to decide what the key does.
 */
package Network;

import java.awt.event.KeyEvent;
import javax.swing.KeyStroke;

/** Key shortcuts of the report date dialog. */
enum ShortcutKey {
    ENTER(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0)),
    ESC(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));

    private final KeyStroke stroke;

    ShortcutKey(KeyStroke stroke) {
        this.stroke = stroke;
    }

    static ShortcutKey[] all() {
        return values();
    }

    String getName() {
        return name();
    }

    KeyStroke getKeyStroke() {
        return stroke;
    }
}
