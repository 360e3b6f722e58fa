package Network;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * Enum to define a hotkey with its display name and key stroke
 */
enum HotKey {
    /**
     * Modifier 0 binds the bare key only; with Shift or Ctrl held the KeyStroke differs, so these
     * constants do not match it.
     */
    ENTER("ENTER", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0)),
    DELETE("DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)),
    F2("F2", KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0));

    private String name;
    private KeyStroke keyStroke;

    private HotKey(String name, KeyStroke keyStroke) {
        this.name = name;
        this.keyStroke = keyStroke;
    }

    public final String getName() {
        return name;
    }

    public final KeyStroke getKeyStroke() {
        return keyStroke;
    }

    /**
     * Returns the display name of the hotkey.
     */
    @Override
    public final String toString() {
        return this.name;
    }
}
