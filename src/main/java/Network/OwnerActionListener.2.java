package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the owner.
 */
final class OwnerActionListener
implements ActionListener
{
  private Owner owner;

  OwnerActionListener(Owner  owner)
  { this.owner = owner; }

  @Override
  public final void actionPerformed(ActionEvent  event)
  { Owner.handleAction(owner, event) ; }
}
