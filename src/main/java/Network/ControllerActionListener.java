package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Every action event goes to Controller.onAction with the controller given at construction,
 * whatever its source or command. No filtering happens here.
 */
final class ControllerActionListener implements ActionListener {

    /**
     * Class member attribute
     * --------------------------------------------------------------------------------------------
     */
    private Controller controller;



    /**
     * Class constructor
     * --------------------------------------------------------------------------------------------
     *
     * @param controller
     *          - The parent object
     */
    ControllerActionListener(Controller controller) {
        this.controller=controller;
    }



    /**
     * Overriding interface functions
     * --------------------------------------------------------------------------------------------
     *
     * @param event
     *          - The event to be processed
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
        Controller.onAction(this.controller, event);
    }
}
