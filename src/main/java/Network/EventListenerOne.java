/*
 * Relays every action event it receives, together with the ActionHost given at construction, to
 * ActionHost.handleFirst.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EventListenerOne implements ActionListener {
    private ActionHost owner;

    EventListenerOne(ActionHost owner) {this.owner = owner;}

    @Override
    public final void actionPerformed(ActionEvent eventX1) {ActionHost.handleFirst(owner,eventX1);}
}
