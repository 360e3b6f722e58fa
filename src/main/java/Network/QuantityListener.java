/*
 * Reparses the quantity field on each text insert or removal, stores it on the form, and shows the
 * form's chosen date offset by that quantity.
 */
package Network;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class QuantityListener implements DocumentListener {
	private Form form;
	
	QuantityListener(Form form){
		this.form = form;
	}

	@Override
	public final void insertUpdate(DocumentEvent event){
		// Empty text is read as zero instead of being parsed.
		form.quantity = (form.quantityField.getText().isEmpty() ? 0 : Integer.parseInt(form.quantityField.getText()));
    	form.dateLabel.setText(ReportUtils.formatDateOffset(Form.dateField.getDate(), form.quantity));

    }
	
	@Override
	public final void removeUpdate(DocumentEvent event){
		insertUpdate(event);
    }

	@Override
	public final void changedUpdate(DocumentEvent event){
	
	}

}
