package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder2
implements ActionListener
{
	private NetworkWindow	network;
	
	
	ActionForwarder2(NetworkWindow network)
	{
		this.network = network;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		// Every event goes unfiltered to the window given at construction.
		NetworkWindow.openEditor(this.network, e);
	}
}
