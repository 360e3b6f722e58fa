package Network;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

final class ControllerMouseHandler implements MouseListener {
    private Controller controller;

    ControllerMouseHandler(Controller controller) {
        this.controller = controller;
    }

    public final void mousePressed(MouseEvent event) {
        this.controller.pressView(this.controller.highlightState);
        this.controller.bindView(this.controller.model);
    }

    public final void mouseClicked(MouseEvent event) {
        // The first click consumes the armed flag; later clicks leave clickHandled unchanged until
        // the flag is set again.
        if (Controller.clickArmed) {
            ClickAction.clickHandled = Boolean.TRUE;
            Controller.clickArmed = Boolean.FALSE;
        }

        // This class never resets role, so after the first click hover feedback in mouseEntered
        // and mouseExited stops.
        Controller.role = "MASTER";
        this.controller.bindView(this.controller.model);
        this.controller.updateView(Controller.dataSource);
        this.controller.updateView(Controller.dataTarget);
        new ClickAction();
        Controller.handle(this.controller.selection, ClickAction.helper);
    }

    /**
     * MouseListener requires this method; releases do nothing.
     */
    public final void mouseReleased(MouseEvent event) {
    }

    // Hover feedback only applies while the role is not MASTER.
    public final void mouseEntered(MouseEvent event) {
        if (!Controller.role.equals("MASTER")) {
            this.controller.enterView(this.controller.highlightState);
        }
    }

    public final void mouseExited(MouseEvent event) {
        if (!Controller.role.equals("MASTER")) {
            this.controller.bindView(this.controller.highlightState);
        }
    }
}
