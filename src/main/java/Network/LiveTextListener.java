/*
 * Updates the panel's result field on every document event; insertions, removals and attribute
 * changes all run the same formatting step.
 */
package Network;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

// Mirrors the normalized input into the result field, showing "0" when it is empty.
final class LiveTextListener implements DocumentListener {

	private ControlPanel panel;
	
	LiveTextListener(ControlPanel panelRef) {
		 this.panel = panelRef;
	}

	@Override
	public final void insertUpdate(DocumentEvent event) {
	    // Appending an empty string turns getInput's value into a String; formatAmount then runs
	    // twice, once for the empty check and once for the text shown.
	    this.panel.resultField.setText(RupiahFormat.formatAmount(panel.getInput() + "" ).isEmpty() ? "0" : RupiahFormat.formatAmount(panel.getInput() + "" ));
	}	

	@Override
	public final void removeUpdate(DocumentEvent event) {
	    this.panel.resultField.setText(RupiahFormat.formatAmount(panel.getInput() + "" ).isEmpty() ? "0" : RupiahFormat.formatAmount(panel.getInput() + "" ));
	}

	@Override
	public final void changedUpdate(DocumentEvent event) {
		this.panel.resultField.setText(RupiahFormat.formatAmount(panel.getInput() + "" ).isEmpty() ? "0" : RupiahFormat.formatAmount(panel.getInput() + "" ));
	}
}
