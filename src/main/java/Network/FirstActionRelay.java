/*
 * Forwards each action event to CategoryPanel's static addPerformed, passing along the panel
 * stored at construction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FirstActionRelay implements ActionListener {
    private CategoryPanel panel;

    FirstActionRelay(CategoryPanel parent){
        this.panel = parent;
    }

    @Override
    final public void actionPerformed(ActionEvent e){
        CategoryPanel.addPerformed(panel, e);
    }
}
