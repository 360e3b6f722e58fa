/*
 * Routes key commands for a NetworkDialog: the command string names the action and is its
 * action-command key, then actionPerformed matches it.
 */
package Network;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class KeyCommandAction
extends AbstractAction
{
	private NetworkDialog	dialog;
	
	
	public KeyCommandAction(NetworkDialog dialog, String command)
	{
		super(command);
		this.dialog = dialog;
		this.putValue(ACTION_COMMAND_KEY, command);
	}
	
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		String	command;
		
		command = e.getActionCommand();
		
		// Other command strings do nothing.
		if (command.equals("ESC"))		dialog.frame.dispose();
		if (command.equals("ENTER"))	NetworkDialog.applyNameAndClose(this.dialog, null);
	}
}
