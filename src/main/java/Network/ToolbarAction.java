package Network;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Submits the toolbar when the "ENTER" command is fired.
 */
final class ToolbarAction
extends AbstractAction
{
  private Toolbar toolbar;

  public ToolbarAction(Toolbar  toolbar,  String  command)
  {
    super(command);
    this.toolbar = toolbar;
    // Use the name as the action command
    putValue(Action.ACTION_COMMAND_KEY, command);
  }

  @Override
  public final void actionPerformed(ActionEvent  event)
  {
    String  command;

    // Only the ENTER command submits; an action built with any other command does nothing when
    // fired.
    if((command = event.getActionCommand()).equals("ENTER"))
    { Toolbar.submit(toolbar, null); }
  }
}
