/*
 * Closes the panel's dialog on a double click, first setting the static doubleClicked flag on
 * CategoryPanel.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DoubleClickDisposer extends MouseAdapter {

    private CategoryPanel panel;


    DoubleClickDisposer(CategoryPanel parent){
        this.panel = parent;
    }

    // cialo metody mouseClicked z MouseAdapter
    @Override
    final public void mouseClicked(MouseEvent e){
        // Only a click count of exactly 2 acts; a third rapid click does nothing.
        if(e.getClickCount() == 2){
            CategoryPanel.doubleClicked = Boolean.TRUE;
            panel.dialog.dispose();
        }
    }
}
