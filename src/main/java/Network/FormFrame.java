package Network;

import javax.swing.JFrame;

public final class FormFrame extends JFrame {

    final void generateId() {
        idField.setText(FormUtil.nextId(Tables.ID_TABLE));
    }

    final String[] collectFormValues() {
        // Length follows the data table's column count, yet indexes 0 to 8 are written, so that
        // table needs at least nine columns.
        String[] values = new String[TableSchema.columnCount(Tables.DATA_TABLE)];
        values[0] = FormUtil.sanitize(idField.getText());
        values[1] = FormUtil.sanitize(FormUtil.format(dateChooser.getDate()));
        values[2] = FormUtil.sanitize(FormUtil.formatTime(FormUtil.now()));
        // With no category selected this throws NullPointerException; the account combo likewise.
        values[3] = categoryCombo.getSelectedItem()
                .toString();
        values[4] = accountCombo.getSelectedItem()
                .toString();
        // The amount goes to the income column (5) or the expense column (6), the other one gets "0"
        if (selectedType()
                .equals("Pemasukan")) {
            values[5] = FormUtil.format(AmountParser.parse(amountField.getText()));
            values[6] = "0";
        } else {
            values[5] = "0";
            values[6] = FormUtil.format(AmountParser.parse(amountField.getText()));
        }
        values[7] = descriptionField.getText();
        values[8] = Session.currentUser;
        return values;
    }
}
