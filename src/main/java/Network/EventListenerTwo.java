/*
 * Hands each action event, along with the Owner fixed at construction, to the static
 * Owner.handleSecond method.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EventListenerTwo implements ActionListener {
    private Owner owner;

    EventListenerTwo(Owner owner) {this.owner = owner;}

    @Override
    public final void actionPerformed(ActionEvent eventX2) {Owner.handleSecond(owner,eventX2);}
}
