/*
 * Relays every action event it receives, together with the Owner given at construction, to
 * Owner.handleThird.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EventListenerThree implements ActionListener {

    private Owner owner;

    EventListenerThree(Owner owner) {this.owner = owner;}

    @Override
    public final void actionPerformed(ActionEvent eventX3) {Owner.handleThird(owner,eventX3);}
}
