package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class just relays <CODE>ActionEvent</CODE>s sent by its registered
 * GUI component to the owning tool panel.
 */
final class ActionRelay
    implements ActionListener
{
    /** The ToolPanel that owns this relay. */
    private ToolPanel panel;

    /** Creates a new instance.
        @param p The owning ToolPanel.
    */
    ActionRelay(ToolPanel p)
    {
        // A null panel is accepted here and fails only on the first action.
        panel = p;
    }

    /** This method is called when the GUI component fires an action.
        @param ae The ActionEvent that the GUI component triggered.
     */
    @Override
    public final void actionPerformed(ActionEvent ae)
    {
        // Every registered component lands in this one handler, so ToolPanel can only tell them
        // apart by the event's source or command.
        panel.handleAction(ae);
    }
}
