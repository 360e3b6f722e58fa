package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, with the owner given at construction, to ThirdOwner.dispatchThird.
 */
final class ThirdOwnerThirdActionListener implements ActionListener {

  private ThirdOwner owner;

  ThirdOwnerThirdActionListener(ThirdOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void actionPerformed(ActionEvent event) {
    ThirdOwner.dispatchThird(this.owner, event);
  }
}
