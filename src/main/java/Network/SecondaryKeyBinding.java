/*
 * Pairs a display label with a Swing keystroke for the Enter and Escape keys.
 */
package Network;

import java.awt.event.KeyEvent;
import javax.swing.KeyStroke;

enum SecondaryKeyBinding
{
    /**
     * Modifier 0 makes each stroke match the bare key, without Shift, Ctrl or Alt.
     */
    ENTER ("ENTER", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,  0)),
    ESC   ("ESC",   KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0)),
    ;

    /**
     * Returns a separate array of both constants in declaration order, ENTER then ESC.
     */
    public static SecondaryKeyBinding[] copyValues()
    {
        return values().clone();
    }

    private final String    label;
    private final KeyStroke keyStroke;

    SecondaryKeyBinding(String label, KeyStroke stroke)
    {
        this.label     = label;
        this.keyStroke = stroke;
    }

    public final String getLabel()
    {
        return label;
    }

    public final KeyStroke getKeyStroke()
    {
        return keyStroke;
    }

    @Override
    public final String toString()
    {
        // Shows the label, so lists and combo boxes display it.
        return label;
    }
}
