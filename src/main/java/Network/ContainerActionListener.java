/*
 * Bridges action events to a ContainerHost, passing each event with the host fixed at construction
 * to a static handler.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the container.
 */
final class ContainerActionListener
implements ActionListener
{
  private ContainerHost container;

  ContainerActionListener(ContainerHost  container)
  { this.container = container; }

  @Override
  public final void actionPerformed(ActionEvent  event)
  { ContainerHost.handleAction(container, event) ; }
}
