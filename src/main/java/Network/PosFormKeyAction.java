package Network;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JLayeredPane;

final class PosFormKeyAction
        extends AbstractAction {
    private PosForm outer;

    public PosFormKeyAction(PosForm outer, String label) {
        super(label);
        this.outer = outer;
        // The command equals the label, so one instance per key can share actionPerformed, which
        // dispatches on it.
        this.putValue("ActionCommandKey", label);
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        String act;
        // Items reload only when the code field has focus, but update always runs.
        if ((act = e.getActionCommand()).equals("ENTER") || act.equals("DOWN")) {
            if (this.outer.codeField.isFocusOwner()) {
                PosForm.code = this.outer.codeField.getText();
                PosForm.loadItems(1);
                PosForm.resetForm();
                PosForm.selectItem(PosForm.currentItem);
            }
            this.outer.update();
        }
        if (act.equals("DELETE") && (PosForm.mode.equals("tPenjualanPending") || PosForm.mode.equals("tPembelianPending"))) {
            if (PosForm.itemList.size() > 0) {
                this.outer.deleteRecord();
            } else {
                ReportUtils.showWarning((JLayeredPane) null, "pilih faktur untuk dihapus");
            }
        }
        if (act.equals("ESC")) {
            SearchContext.searchText = "";
            this.outer.dialog.dispose();
        }
        if ((act.equals("F1") || act.equals("CTRLT")) && this.outer.printButton.isEnabled() && this.outer.printButton.isVisible()) {
            // Mode minus its first character, e.g. "tPenjualanPending" becomes "PenjualanPending";
            // runs only while the print button is enabled and visible.
            this.outer.printTxt(PosForm.mode.substring(1));
        }
        if (act.equals("F3")) {
            this.outer.codeField.requestFocus();
        }
    }
}
