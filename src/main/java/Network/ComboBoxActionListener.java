package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>
 * Passes the text of the combo box's selected item to its parent {@link ComboBoxPanel}.
 * </p>
 *
 */
final class ComboBoxActionListener implements ActionListener {
	
	/**
	 * Our parent {@link ComboBoxPanel}.
	 */
	private ComboBoxPanel panel;

	/**
	 * The default constructor; assigns the containing {@link ComboBoxPanel} to {@link #panel}.
	 * 
	 * @param panel our parent {@link ComboBoxPanel} object.
	 */
	ComboBoxActionListener(ComboBoxPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// The panel receives only the selected item's text, never the event. If getSelectedItem()
		// returns null, toString() throws NullPointerException here.
		ComboBoxPanel.showSelected(panel, panel.comboBox.getSelectedItem().toString());
	}

}
