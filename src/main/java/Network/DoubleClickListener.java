/*
 * Forwards double clicks to ListWindow.showSelected for the window given at construction.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DoubleClickListener extends MouseAdapter
{
  private ListWindow owner;

  DoubleClickListener(final ListWindow window)
  {
    super();
    owner = window;
  }

  @Override
  public final void mouseClicked(final MouseEvent event)
  {
    // Exactly two clicks act; single or triple clicks are ignored.
    if (event.getClickCount() == 2)
      ListWindow.showSelected(owner, null);
  }
}
