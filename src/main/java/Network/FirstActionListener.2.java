package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, with the owner given at construction, to FirstOwner.dispatchFirst.
 */
final class FirstActionListener implements ActionListener {

  private FirstOwner owner;

  FirstActionListener(FirstOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void actionPerformed(ActionEvent event) {
    FirstOwner.dispatchFirst(this.owner, event);
  }
}
