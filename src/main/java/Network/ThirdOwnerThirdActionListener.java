package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, with the owner given at construction, to FirstOwner.dispatchThird.
 */
final class ThirdOwnerThirdActionListener implements ActionListener {

  private FirstOwner owner;

  ThirdOwnerThirdActionListener(FirstOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void actionPerformed(ActionEvent event) {
    FirstOwner.dispatchThird(this.owner, event);
  }
}
