package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NetworkPanelOkListener
implements ActionListener
{
	private NetworkPanel	network;
	
	
	NetworkPanelOkListener(NetworkPanel network)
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
