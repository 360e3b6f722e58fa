package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, with the owner given at construction, to FirstOwner.dispatchSecond.
 */
final class SecondOwnerSecondActionListener implements ActionListener {

  private FirstOwner owner;

  SecondOwnerSecondActionListener(FirstOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void actionPerformed(ActionEvent event) {
    FirstOwner.dispatchSecond(this.owner, event);
  }
}
