/*
 * Passes each action event to Network.openRenameDialog along with the network captured at
 * construction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RenameNodeListener
implements ActionListener
{
	private Network	network;
	
	
	RenameNodeListener(Network network)
	{
		this.network = network;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		Network.openRenameDialog(this.network, e);
	}
}
