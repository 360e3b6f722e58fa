package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NetworkPanelOkListener
implements ActionListener
{
	private NetworkPanel	panel;
	
	
	NetworkPanelOkListener(NetworkPanel panel)
	{
		this.panel = panel;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		// Every event goes unfiltered to the panel given at construction.
		NetworkPanel.applyNameAndClose(this.panel, e);
	}
}
