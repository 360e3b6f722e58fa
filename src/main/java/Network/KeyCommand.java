/*
 * Defines two key commands, each pairing a display label with a Swing KeyStroke; toString returns
 * the label, so UI lists show the label.
 */
package Network;

import java.awt.event.KeyEvent;
import javax.swing.KeyStroke;

enum KeyCommand {
	/**
	 * The modifier argument 0 means the stroke matches the bare key with no Shift, Ctrl or Alt
	 * held.
	 */
	DELETE("DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)),
	ENTER("ENTER", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0));
	private String label;
	private KeyStroke keyStroke;
	public static KeyCommand[] getAll()
	{
		// Callers get their own array, so changing it leaves the enum's constants untouched.
		return values().clone();
	}
	private KeyCommand(String label, KeyStroke keyStroke)
	{
		this.label = label;
		this.keyStroke = keyStroke;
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
		return label;
	}
}
