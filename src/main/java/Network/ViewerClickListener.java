/*
 * Bridges mouse clicks to a Viewer; only mouseClicked is overridden, so other mouse events keep
 * MouseAdapter's empty defaults.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to the viewer.
 */
final class ViewerClickListener
extends MouseAdapter
{
  private Viewer viewer;

  ViewerClickListener(Viewer  viewer)
  { super(); this.viewer = viewer; }

  @Override
  public final void mouseClicked(MouseEvent  event)
  { Viewer.handleClick(viewer, event); }
}
