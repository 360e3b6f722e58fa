/*
 * Keeps two output labels of a ControlPanel in step with document edits. On every insert, removal
 * or attribute change, the primary output gets the formatted input value, but only while the
 * panel's text field owns focus. The secondary output always gets the wrapped label value. All
 * three callbacks run the same steps.
 */
package Network;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class FocusedDocumentListener implements DocumentListener {
    
    private ControlPanel controlPanel;
    FocusedDocumentListener(ControlPanel controlPanel) {
        this.controlPanel = controlPanel;
    }
    
    @Override
    public final void insertUpdate(DocumentEvent e) {
        // Only mirror the value while the user is editing the text field
        if(controlPanel.textField.isFocusOwner())
            controlPanel.primaryOutput.setText((RupiahFormat.formatAmount(controlPanel.getInputValue() + "")).isEmpty()?
                "0": RupiahFormat.formatAmount(controlPanel.getInputValue() + ""));
        // With no braces, the focus check covers only the primary output, so this line runs on
        // every event, focused or not.
        controlPanel.secondaryOutput.setText(ReportUtils.wrap(controlPanel.getLabelValue() + ""));
    }

    @Override
    public final void removeUpdate(DocumentEvent e) {
        // When formatting yields an empty string, the primary output shows "0" instead.
        if(controlPanel.textField.isFocusOwner())
            controlPanel.primaryOutput.setText((RupiahFormat.formatAmount(controlPanel.getInputValue() + "")).isEmpty()? 
                "0": RupiahFormat.formatAmount(controlPanel.getInputValue() + ""));
        controlPanel.secondaryOutput.setText(ReportUtils.wrap(controlPanel.getLabelValue() + ""));
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        if(controlPanel.textField.isFocusOwner())
            controlPanel.primaryOutput.setText((RupiahFormat.formatAmount(controlPanel.getInputValue() + "")).isEmpty()? 
                "0": RupiahFormat.formatAmount(controlPanel.getInputValue() + ""));
        controlPanel.secondaryOutput.setText(ReportUtils.wrap(controlPanel.getLabelValue() + ""));
    }
}
