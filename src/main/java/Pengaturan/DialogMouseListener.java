/*
 * Sends each mouse click to the owning SettingsDialog's handleClick; other mouse events keep
 * MouseAdapter's empty handlers and are ignored.
 */
package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DialogMouseListener extends MouseAdapter {

    private SettingsDialog outer;

    DialogMouseListener(SettingsDialog outer){
        super();
        this.outer = outer;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        outer.handleClick(e);
    }
}
