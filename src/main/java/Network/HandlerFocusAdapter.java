package Network;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus events to an InputHandler.
 */
final class HandlerFocusAdapter extends FocusAdapter {
	/**
	 * The handler that receives the focus events
	 */
	private InputHandler handler;
	/**
	 * 
	 * @param handler
	 * the handler to notify
	 */
	HandlerFocusAdapter(InputHandler handler)
	{
		// The handler is fixed for the adapter's lifetime. Every focus event is passed along with
		// it to InputHandler's static methods.
		this.handler = handler;
	}
	/**
	 * Forwards a focus gained event to the handler
	 */
	@Override
    public final void focusGained(FocusEvent e) {
        InputHandler.handleFocusGained(handler, e);
    }
	/**
	 * Forwards a focus lost event to the handler
	 */
    @Override
    public final void focusLost(FocusEvent e) {
        InputHandler.handleFocusLost(handler, e);
    }
}
