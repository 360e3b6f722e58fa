/*
 * Renders table cells with alternating grey rows. Text made only of digits, spaces and dots is
 * formatted as an amount, columns whose name contains "Satuan" are shown as "/ value", and
 * selected cells turn dark blue.
 */
package Network;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public final class StripedTableCellRenderer extends DefaultTableCellRenderer {
    @Override
    public final Component getTableCellRendererComponent(JTable jTable, Object object, boolean isSelected, boolean hasFocus, int row, int column) {
        Component component = super.getTableCellRendererComponent(jTable, object, isSelected, hasFocus, row, column);
        // Even rows (0, 2, …) get the lighter grey and odd rows the darker one.
        component.setBackground(row % 2 == 0 ? new Color(245, 245, 245) : new Color(230, 230, 230));
        // The renderer instance is reused for every cell, so alignment is reset here or RIGHT
        // would carry over from an earlier numeric cell.
        this.setHorizontalAlignment(LEFT);
        // Null or empty values skip both branches and keep the default text with left alignment.
        if (object != null && !object.toString().isEmpty()) {
            // Numeric values are formatted; the "No." column is centered, others right-aligned.
            if (object.toString().matches("^[0-9 .]+")) {
                this.setText(RupiahFormat.formatAmount(object.toString()));
                this.setHorizontalAlignment(jTable.getColumnName(column).equals("No.") ? CENTER : RIGHT);
            }
            // Runs after the numeric branch, so in a "Satuan" column it replaces both the
            // formatted text and the alignment.
            if (jTable.getColumnName(column).contains("Satuan")) {
                this.setHorizontalAlignment(LEFT);
                this.setText("/ " + object.toString());
            }
        }
        // Applied last so selection overrides the stripe colour.
        if (isSelected) {
            component.setBackground(new Color(39, 60, 110));
        }
        return component;
    }
}
