/*
 * Pairs each binding name with the bare keystroke that fires it; the names match the ESC and
 * DELETE commands KeyAction acts on.
 */
package Pengaturan;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

enum KeyBinding
{
    /**
     * Modifier 0 means the key alone, without Shift, Ctrl or Alt.
     */
    DELETE("DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)),
    ESC("ESC", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));

    private final String name;
    private final KeyStroke keyStroke;

    public static KeyBinding[] allValues() {
        return values().clone();
    }

    KeyBinding(String name, KeyStroke keyStroke)
    {
        this.name = name;
        this.keyStroke = keyStroke;
    }

    public final String getName() {
        return this.name;
    }

    public final KeyStroke getKeyStroke() {
        return this.keyStroke;
    }

    @Override
    public final String toString() {
        // Returns the stored name, which here equals the constant's name.
        return this.name;
    }
}
