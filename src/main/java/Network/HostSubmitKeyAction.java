package Network;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class HostSubmitKeyAction extends AbstractAction
{
  private Host owner;

  public HostSubmitKeyAction(final Host host, final String s)
  {
    super(s);
    owner = host;
    // The name doubles as the action command that actionPerformed compares against.
    putValue("ActionCommandKey", s);
  }

  @Override
  public final void actionPerformed(final ActionEvent event)
  {
    final String actionCommand;
    if ((actionCommand = event.getActionCommand()).equals("ESC"))
      Host.cancel();
    if (actionCommand.equals("ENTER"))
      if (Host.input.isFocusOwner())
      {
        // Enter only submits while the input field has focus, and the text and pending flag are
        // set before submit runs.
        Host.inputText = Host.input.getText();
        Host.pending = 1;
        Host.submit();
      }
    if (actionCommand.equals("DELETE"))
      Host.removeSelectedDocument(owner, null);
    if (actionCommand.equals("CTRLD"))
    {
      Host.input.setFocusable(true);
      Host.input.requestFocus();
    }
    if (actionCommand.equals("F1"))
      owner.btnHelp_actionPerformed(null);
    if (actionCommand.equals("F2"))
      Host.focusDocumentBox(owner, null);
    if (actionCommand.equals("F3"))
      Host.input.requestFocus();
    if (actionCommand.equals("F5"))
      Host.showDocumentCount(owner, null);
  }
}
