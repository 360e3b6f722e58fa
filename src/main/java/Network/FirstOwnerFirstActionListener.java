package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, with the owner given at construction, to FirstOwner.dispatchFirst.
 */
final class FirstOwnerFirstActionListener implements ActionListener {

  private FirstOwner owner;

  FirstOwnerFirstActionListener(FirstOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void actionPerformed(ActionEvent event) {
    FirstOwner.dispatchFirst(this.owner, event);
  }
}
