/*
 * Passes the stored form to SelectionForm.onDoubleClick when a mouse click has a click count of
 * exactly two.
 */
package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DoubleClickListener extends MouseAdapter {
  private SelectionForm owner;
  
  DoubleClickListener(SelectionForm owner) {
    this.owner = owner;
  }
  
  @Override
  public final void mouseClicked(MouseEvent event) {
    // A third rapid click reports count 3 and is ignored.
    if (event.getClickCount() == 2)
      SelectionForm.onDoubleClick(this.owner); 
  }
}
