package Network;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Swing action that closes the window it was built with, adding no logic of its own.
 */
final class NetworkWindowCloseAction
extends AbstractAction
{
	private NetworkWindow	window;
	
	
	NetworkWindowCloseAction(NetworkWindow window)
	{
		super();
		this.window = window;
	}
	
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		this.window.dispose();
	}
}
