/*
 * Backs the calculator's item table: only the quantity column accepts edits, and a positive
 * quantity written there recomputes the row's subtotal, return and net amounts, then refreshes the
 * calculator's label with its total.
 */
package Network;

import javax.swing.table.DefaultTableModel;

final class CalcTableModel extends DefaultTableModel{

  private Calculator outer;

  CalcTableModel(Calculator outer, Object[] os, int i) {
    super(os, 0);
    this.outer = outer;
  }

  @Override
  public final boolean isCellEditable(int row, int column) {
    // Editing is allowed only on column 4, the quantity, and only while the calculator reports
    // itself editable.
    if (outer.isEditable() && column == 4) {
      return true;
    }
    return false;
  }

  @Override
  public final void setValueAt(Object value, int row, int column) {
    String v = value.toString();
    String valueStr = ReportUtils.decimalOrZero(v);
    double d = Double.parseDouble(valueStr);
    // Zero or negative input leaves the row and label untouched.
    if (d > 0) {
      double amountSubtotal = RupiahFormat.parseAmount(outer.table.getValueAt(row, 4).toString());
      String commodity = outer.table.getValueAt(row, 2).toString();
      double unitPrice = RupiahFormat.parseAmount(outer.table.getValueAt(row, 6).toString());
      double unitDiscount = RupiahFormat.parseAmount(outer.table.getValueAt(row, 8).toString());
      double amountReturn = RupiahFormat.parseAmount(outer.table.getValueAt(row, 10).toString());
      // Per-unit return taken from the old row, e.g. return 400 over quantity 2 gives 200 per
      // unit.
      double oneVat = amountReturn / amountSubtotal;
      super.setValueAt(RupiahFormat.formatAmount(value + ""), row, 4);

      if (outer.isTable("tabel", commodity)) {
        // quantity as just written to column 4
        double quantity = RupiahFormat.parseAmount(outer.table.getValueAt(row, 4).toString());
        // E.g. price 10000, discount 1000, quantity 3 gives 27000; at 200 per unit, return 600 and
        // net 26400.
        double subtotal = ((unitPrice - unitDiscount) * quantity);
        double returnAmount = oneVat * quantity;
        double amountAfterReturn = subtotal - returnAmount;
        super.setValueAt(RupiahFormat.formatAmount(subtotal + ""), row, 9);
        if (outer.isEditable()) {
          super.setValueAt(RupiahFormat.formatAmount(returnAmount + ""), row, 10);
          super.setValueAt(RupiahFormat.formatAmount(amountAfterReturn + ""), row, 12);
        }
      } else {
        // not applicable: restore the previous value
        super.setValueAt(RupiahFormat.formatAmount(amountSubtotal + ""), row, 4);
      }

      outer.label.setText(RupiahFormat.formatAmount(outer.total() + ""));
    }
  }
}
