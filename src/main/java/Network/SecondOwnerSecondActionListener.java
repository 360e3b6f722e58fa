package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, with the owner given at construction, to SecondOwner.dispatchSecond.
 */
final class SecondOwnerSecondActionListener implements ActionListener {

  private SecondOwner owner;

  SecondOwnerSecondActionListener(SecondOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void actionPerformed(ActionEvent event) {
    SecondOwner.dispatchSecond(this.owner, event);
  }
}
