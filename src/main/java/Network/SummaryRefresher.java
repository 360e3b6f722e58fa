/*
 * Refreshes the form's summary label from its total on each document change, formatted through
 * RupiahFormat.formatAmount, and then calls the form's refresh.
 */
package Network;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class SummaryRefresher implements DocumentListener {
	private Form form;

	SummaryRefresher(Form form){
		this.form = form;
	}
	
	@Override
	public final void insertUpdate(DocumentEvent event){
		// The total is turned into a String by appending an empty string before formatting.
		form.summaryLabel.setText(RupiahFormat.formatAmount(form.totalText()+""));
		form.refresh();
	}
	
	@Override
	public final void removeUpdate(DocumentEvent event){
		form.summaryLabel.setText(RupiahFormat.formatAmount(form.totalText()+""));
		form.refresh();			
	}

	@Override
	public final void changedUpdate(DocumentEvent event){	
		// Attribute changes are handled the same way as inserts and removals.
		form.summaryLabel.setText(RupiahFormat.formatAmount(form.totalText()+""));
		form.refresh();
	}

}
