/*
 * Action listener that ties a weights-input button to the Host given at construction; that
 * reference is its only state.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class WeightsButtonListener implements ActionListener {

  private Host host;

  WeightsButtonListener(Host host) {
    this.host = host;
  }

  @Override
  public final void actionPerformed(final ActionEvent actionevent) {
    // Delegates every action event unchanged to host.btnInputWeights_actionPerformed.
    host.btnInputWeights_actionPerformed(actionevent);
  }
}
