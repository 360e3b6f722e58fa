/*
 * Forwards each action event to CategoryPanel's static deletePerformed with the panel captured at
 * construction, since that handler is static.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ThirdActionRelay implements ActionListener {

    private CategoryPanel panel;

    ThirdActionRelay(CategoryPanel parent){
        this.panel = parent;
    }

    @Override
    final public void actionPerformed(ActionEvent e){
        CategoryPanel.deletePerformed(panel, e);
    }
}
