package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NetworkPanelClickForwarder2
implements ActionListener
{
	private NetworkPanel	network;
	
	
	NetworkPanelClickForwarder2(NetworkPanel network)
	{
		this.network = network;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		// Every event goes unfiltered to the panel given at construction.
		NetworkPanel.applyNameAndClose(this.network, e);
	}
}
