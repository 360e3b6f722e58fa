package Network;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * <p>
 * A window listener that clears <code>{@link Session#running}</code> when a close event
 * is triggered.
 * </p>
 *
 */
final class ApplicationWindowCloseListener extends WindowAdapter {

	/**
	 * The default constructor. The given {@link AppWindow} is not kept.
	 * 
	 * @param owner the {@link AppWindow} this listener belongs to.
	 */
	ApplicationWindowCloseListener(AppWindow owner) {
		
	}
	
	@Override
	public final void windowClosing(WindowEvent event) {
		// This only clears the shared flag; the listener itself neither hides nor disposes the
		// window.
		Session.running = false;
	}

}
