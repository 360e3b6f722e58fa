/*
 * Forwards each action event to CategoryPanel's static comboPerformed, supplying the stored panel
 * so the static handler knows which instance.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondActionRelay implements ActionListener {
    private CategoryPanel panel;

    SecondActionRelay(CategoryPanel parent){
        this.panel = parent;
    }

    @Override
    final public void actionPerformed(ActionEvent e){
        CategoryPanel.comboPerformed(panel, e);
    }
}
