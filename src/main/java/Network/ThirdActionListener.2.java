package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, with the owner given at construction, to ThirdOwner.dispatchThird.
 */
final class ThirdActionListener implements ActionListener {

  private ThirdOwner owner;

  ThirdActionListener(ThirdOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void actionPerformed(ActionEvent event) {
    ThirdOwner.dispatchThird(this.owner, event);
  }
}
