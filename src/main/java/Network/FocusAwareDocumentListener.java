package Network;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Forwards every kind of document change to the panel, but only while its input field owns focus.
 * Text set from code while focus is elsewhere therefore raises no edit notification. changedUpdate
 * reports attribute changes, so style-only changes also count as edits.
 */
final class FocusAwareDocumentListener implements DocumentListener {

    /**
     * Class member attribute
     * --------------------------------------------------------------------------------------------
     */
    private EditorPanel panel;



    /**
     * Class constructor
     * --------------------------------------------------------------------------------------------
     *
     * @param panel The parent object
     */
    FocusAwareDocumentListener(EditorPanel panel) {
        // The panel and its input field must already exist before any document event arrives,
        // because every callback reads panel.inputField.
        this.panel=panel;
    }



    /**
     * Overriding interface functions
     * --------------------------------------------------------------------------------------------
     *
     * @param event
     *          - The event to be processed
     */
    @Override
    public final void insertUpdate(final DocumentEvent event) {

        // Only react to edits made while the input field has focus
        if (this.panel.inputField.isFocusOwner())

            // Notify the panel
            EditorPanel.onDocumentEdited(this.panel);
    }


    /**
     * Overriding interface functions
     * --------------------------------------------------------------------------------------------
     *
     * @param event
     *          - The event to be processed
     */
    @Override
    public final void removeUpdate(final DocumentEvent event) {

        // Only react to edits made while the input field has focus
        if (this.panel.inputField.isFocusOwner())

            // Notify the panel
            EditorPanel.onDocumentEdited(this.panel);
    }


    /**
     * Overriding interface functions
     * --------------------------------------------------------------------------------------------
     *
     * @param event
     *          - The event to be processed
     */
    @Override
    public final void changedUpdate(final DocumentEvent event) {

        // Only react to edits made while the input field has focus
        if (this.panel.inputField.isFocusOwner())

            // Notify the panel
            EditorPanel.onDocumentEdited(this.panel);
    }
}
