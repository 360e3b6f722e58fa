package Network;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class KeyCommandAction
extends AbstractAction
{
	private NetworkDialog	network;
	
	
	public KeyCommandAction(NetworkDialog network, String command)
	{
		super(command);
		this.network = network;
		// This makes getActionCommand report the command string when the action fires.
		this.putValue(ACTION_COMMAND_KEY, command);
	}
	
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		String	command;
		
		command = e.getActionCommand();
		
		// Commands other than ESC and ENTER are ignored.
		if (command.equals("ESC"))		network.frame.dispose();
		if (command.equals("ENTER"))	NetworkDialog.applyNameAndClose(this.network, null);
	}
}
