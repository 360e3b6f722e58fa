package Network;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/*
 * Key strokes for the Enter and Escape actions, each paired with its action command.
 */
enum KeyBinding2 {

    /**
     * A zero modifier mask means only the bare key matches, not Shift or Ctrl combinations.
     */
    ENTER("ENTER", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0)),
    ESC("ESC", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));

    private final String label;
    private final KeyStroke keyStroke;

    KeyBinding2(String label, KeyStroke keyStroke) {
        this.label = label;
        this.keyStroke = keyStroke;
    }

    public final String getLabel() {
        return label;
    }

    public final KeyStroke getKeyStroke() {
        return keyStroke;
    }

    @Override
    public final String toString() {
        // Returns the label, which matches the command strings EscapeEnterAction checks.
        return label;
    }
}
