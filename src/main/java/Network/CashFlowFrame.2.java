package Network;

import java.awt.event.ActionEvent;
import javax.swing.JFrame;

public final class CashFlowFrame extends JFrame
{
    static void closeActionPerformed(CashFlowFrame frame, ActionEvent event) {
        // Disposes FormUtil.activeFrame, which need not be the frame argument.
        FormUtil.activeFrame.dispose();
    }

    static void typeComboActionPerformed(CashFlowFrame frame, ActionEvent event) {
        CashFlowFrame form = frame;
        // Throws NullPointerException when no type is selected.
        new T().loadCategory(form.typeCombo.getSelectedItem().toString(), "CashFlow");
        FormUtil.fillComboBox(form.categoryCombo,
                new StringBuilder("comboKategori")
                .append(form.typeCombo.getSelectedItem())
                .toString());
        // Restore the previously chosen category once after the list is refilled
        if (T.restoreSelection) {
            form.categoryCombo.setSelectedItem(T.lastSelectedItem);
        }
        // Cleared after every refill, so a saved category is reapplied at most once.
        T.restoreSelection = Boolean.FALSE;
    }

    static void categoryComboActionPerformed(CashFlowFrame frame, ActionEvent event) {}
}
