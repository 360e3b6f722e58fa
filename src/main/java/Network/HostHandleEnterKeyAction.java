package Network;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class HostHandleEnterKeyAction extends AbstractAction { 
    // KeyAction extends AbstractAction and has the actionPerformed function to run the action for a key binding
    private Host host;
    // super(s) runs the super constructor, which uses s as the name of the Action
    // putValue() stores s under the "ActionCommandKey" key
    // so every time the action fires its action command is that same s
    public HostHandleEnterKeyAction(Host h, String s) { 
        // Only "ESC" and "ENTER" as s make this action do anything.
        super(s); 
        host=h;
        putValue(ACTION_COMMAND_KEY, s); 
    }
    final public void actionPerformed(ActionEvent e) { 
        // ActionEvent.getActionCommand() is the command set for this action
        // So it can be checked against the different keys
        String action = e.getActionCommand();
        // Matching is exact and case-sensitive, and other commands are ignored. Both handlers get
        // null rather than the event.
        if (action.equals("ESC"))
            host.handleEscape(null);
        if (action.equals("ENTER"))
            host.handleEnter(null);
        
    }
}
