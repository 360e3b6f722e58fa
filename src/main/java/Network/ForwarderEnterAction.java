package Network;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Enter key action of Forwarder
 *
 */
final class ForwarderEnterAction extends AbstractAction {

 private Forwarder owner;

 public ForwarderEnterAction(Forwarder owner, String str) {
	super(str);
	this.owner = owner;
	// Events from this action carry the name as their command, so only an "ENTER" action reaches
	// the owner.
	this.putValue(ACTION_COMMAND_KEY, str);
 }
 
 @Override
 public final void actionPerformed(ActionEvent event) {
	String command;
	
	command = event.getActionCommand();

	if (command.equals("ENTER")) {
	   // The owner receives null rather than the event.
	   owner.onEnterPressed(null);
	}

 }

}
