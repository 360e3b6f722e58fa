/*
 * Routes mouse presses rather than full clicks to CategoryPanel's static tablePressed with the
 * stored panel, so handling starts before release.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PressForwarder extends MouseAdapter {
    // komponent

    private CategoryPanel panel;

    PressForwarder(CategoryPanel parent){
        this.panel = parent;
    }

    // cialo metody mousePressed z MouseAdapter
    @Override
    final public void mousePressed(MouseEvent e){
        CategoryPanel.tablePressed(panel, e);
    }
}
