/*
 * Forwards every Swing document event (insert, remove or attribute change) to the owning
 * NetworkPanel's refresh, so the network view is rebuilt after each edit of the watched text.
 */
package Network;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class TextChangeRefreshListener 
    implements DocumentListener //listener to refresh the
{                               // network     
    /**
     * Panel whose refresh runs on each event, set once when constructed.
     */
    private NetworkPanel owner;
    TextChangeRefreshListener(NetworkPanel owner)
    {
        this.owner = owner;                        
    }
    @Override
    public final void insertUpdate(DocumentEvent e)
    {
        owner.refresh();
    }
    @Override
    public final void removeUpdate(DocumentEvent e)
    {
        owner.refresh();
    }
    @Override
    public final void changedUpdate(DocumentEvent e)
    {
        owner.refresh();
    }
}
