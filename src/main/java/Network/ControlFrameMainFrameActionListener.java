package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An action listener for various controls within <code>ControlFrame</code><br>
 * Executes the same block of code for different controls within <code>ControlFrame</code>.
 *
 */
final class ControlFrameMainFrameActionListener
		implements ActionListener
{

    /**
     * The GUI for which the action listener is assigned.
     */
    private ControlFrame outer;

    /**
     * Constructor that has an argument to assign a GUI.
     *
     */
    ControlFrameMainFrameActionListener(ControlFrame frame)
    {
    	// The frame is set only here, once per listener.
    	outer = frame;
    }


    /**
     * Passes the event on to the GUI for the various components assigned
     * to the same action listener implementation.
     */
    @Override
    public final void actionPerformed(final ActionEvent event)
    {
    	// Every event goes to onAction unchanged, so controls sharing this listener are told apart
    	// there.
    	outer.onAction(event);
    }
}
