package Network;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Class to handle window events.
 */
final class ControlPanelWindowHandler extends WindowAdapter {

    ControlPanelWindowHandler(ControlPanel controlPanel) {
        this.controlPanel = controlPanel;
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        // Closing only clears the active flag; this handler neither disposes the frame nor exits.
        state.active = false;
    }

    @Override
    public final void windowOpened(WindowEvent e) {
        // The date field gets a single pattern: day-month-year with a four-digit year.
        controlPanel.dateField.setFormats(new String[] { "dd-MM-yyyy" });
        /*
         * Create maps with symbol to index.
         */
        controlPanel.createSymbolToIndexMap();
        controlPanel.createDateMap();
        /*
         * Run the remaining initialization steps of the panel in order.
         */
        controlPanel.createDefaultMapping();
        controlPanel.initComponents();
        controlPanel.initListeners();
        controlPanel.initMenus();
        controlPanel.initTables();
        controlPanel.initCharts();
        /*
         * Put in the default date.
         */
        controlPanel.setDate(controlPanel.defaultDate);
        controlPanel.inputField.selectAll();
        /*
         * Set the layout of this frame.
         */
        controlPanel.setLayout();
        /*
         * Check for initial selection.
         */
        if (!state.closed && !state.active) {
            // The initial selection is applied only while the state is neither closed nor active,
            // and it is given null.
            controlPanel.setInitialSelection(null);
        }
    }

    private ControlPanel controlPanel;
}
