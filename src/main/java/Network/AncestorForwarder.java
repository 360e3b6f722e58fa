/*
 * Passes Swing ancestor events to an AncestorPanel, forwarding only the added event; removal and
 * movement are received and dropped.
 */
package Network;

import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

final class AncestorForwarder
implements AncestorListener
{
    /**
     * Set once by the constructor; if it is null, ancestorAdded throws a NullPointerException.
     */
    private AncestorPanel host;

    AncestorForwarder(final AncestorPanel host) {
        this.host = host;
    }

    @Override
    public void ancestorRemoved(final AncestorEvent ancestorEvent) {
    }

    @Override
    public void ancestorAdded(final AncestorEvent ancestorEvent) {
        this.host.notifyAncestorAdded(ancestorEvent);
    }

    @Override
    public void ancestorMoved(final AncestorEvent ancestorEvent) {
    }
}
