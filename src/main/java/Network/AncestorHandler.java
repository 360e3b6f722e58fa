/*
 * Relays ancestor events to the host: on add it initializes, lays out, positions and updates the
 * overlay, then scrolls to it; on move it hides the overlay and resets shared static state when it
 * is marked visible.
 */
package Network;

import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

final class AncestorHandler implements AncestorListener {
	private ComponentHost owner;

	AncestorHandler(final ComponentHost host) {
		owner = host;
	}

	@Override
	public final void ancestorAdded(final AncestorEvent event) {
		owner.initializeOverlay();
		ComponentHost.updateOverlayVisibility();
		owner.refreshLayout();
		ComponentHost.repositionOverlay();
		ComponentHost.toggleOverlayComponents();
		ComponentHost.softUpdateOverlay();
		owner.scrollToOverlay();
	}

	@Override
	public final void ancestorRemoved(final AncestorEvent event) {

	}

	@Override
	public final void ancestorMoved(final AncestorEvent event) {
		owner.overlay.setVisible(false);

		// Clearing the static flag right after means repeated moves reset only once until the flag
		// is set again.
		if(ComponentHost.visible) {
			ComponentHost.resetState();
			ComponentHost.visible = Boolean.FALSE;
		}
	}
}
