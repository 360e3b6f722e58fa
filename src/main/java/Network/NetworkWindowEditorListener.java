/*
 * Passes each action event, unchanged, to NetworkWindow.openEditor along with the window captured
 * at construction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NetworkWindowEditorListener
implements ActionListener
{
	private NetworkWindow	window;
	
	
	NetworkWindowEditorListener(NetworkWindow window)
	{
		this.window = window;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		NetworkWindow.openEditor(this.window, e);
	}
}
