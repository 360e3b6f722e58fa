package Network;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public final class StripedTableCellRenderer extends DefaultTableCellRenderer {
    @Override
    public final Component getTableCellRendererComponent(JTable jTable, Object object, boolean bl, boolean bl2, int n, int n2) {
        Component component = super.getTableCellRendererComponent(jTable, object, bl, bl2, n, n2);
        // Even view rows get the lighter shade, odd rows the darker.
        component.setBackground(n % 2 == 0 ? new Color(245, 245, 245) : new Color(230, 230, 230));
        // The same component draws every cell, so alignment goes back to left on each call before
        // any override.
        this.setHorizontalAlignment(LEFT);
        if (object != null && !object.toString().isEmpty()) {
            // Numeric values are formatted; the "No." column is centered, others right-aligned.
            if (object.toString().matches("^[0-9 .]+")) {
                this.setText(RupiahFormat.formatAmount(object.toString()));
                this.setHorizontalAlignment(jTable.getColumnName(n2).equals("No.") ? CENTER : RIGHT);
            }
            // This runs after the numeric branch, so "Satuan" columns are always left-aligned with
            // the "/ " prefix, even when the value is numeric.
            if (jTable.getColumnName(n2).contains("Satuan")) {
                this.setHorizontalAlignment(LEFT);
                this.setText("/ " + object.toString());
            }
        }
        // Selection colour replaces the stripe set above.
        if (bl) {
            component.setBackground(new Color(39, 60, 110));
        }
        return component;
    }
}
