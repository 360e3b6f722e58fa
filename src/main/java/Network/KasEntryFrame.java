package Network;
import java.awt.event.ActionEvent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Cash-entry window frame.
 */
public final class KasEntryFrame
        extends JFrame
{
    /**
     * Checks the form, then adds a new cash record or updates the selected one,
     * depending on the current mode.
     */
    private void saveButtonActionPerformed(ActionEvent event) {
        boolean valid;
        // Checks run in form order and stop at the first empty field, so only one message appears
        // per click; a date that formats as "-" counts as no date chosen.
        if (FormHelper.formatDate(dateChooser.getDate())
                .equals("-")) {
            JOptionPane.showMessageDialog(getLayeredPane(), "Isikan tanggal kas", "", 1);
            valid = false;
        } else if (fakturField.getText()
                .isEmpty()) {
            JOptionPane.showMessageDialog(getLayeredPane(), "Isikan faktur kas", "", 1);
            valid = false;
        } else if (jenisCombo.getSelectedItem()
                .equals("")) {
            JOptionPane.showMessageDialog(getLayeredPane(), "Isikan jenis kas", "", 1);
            valid = false;
        } else if (kategoriCombo.getSelectedItem()
                .equals("")) {
            JOptionPane.showMessageDialog(getLayeredPane(), "Isikan kategori kas", "", 1);
            valid = false;
        } else if (keteranganField.getText()
                .isEmpty()) {
            JOptionPane.showMessageDialog(getLayeredPane(), "Isikan keterangan kas", "", 1);
            valid = false;
        } else if (nominalField.getText()
                .isEmpty()) {
            // the label's first word names the missing field
            String message = new StringBuilder("Isikan ")
                    .append(nominalLabel.getText().split(" ")[0]).toString();
            JOptionPane.showMessageDialog(getLayeredPane(), message, "", 1);
            valid = false;
        } else {
            valid = true;
        }
        if (valid) {
            // Any mode other than "tambah" is treated as an update of the selected row.
            if (mode.equals("tambah")) {
                // A duplicate faktur blocks the insert before any write happens.
                if (Database.exists(KasPanel.tableName, "faktur", fakturField.getText())) {
                    String message = new StringBuilder("faktur ")
                            .append(KasPanel.fakturValue)
                            .append("sudah ada").toString();
                    JOptionPane.showMessageDialog(getLayeredPane(), message, "", 1);
                    return;
                }
                // If the insert or update fails, no message is shown and the window stays open
                // with its input.
                if (Database.insert(KasPanel.tableName, collectData())) {
                    KasPanel.refresh();
                    JOptionPane.showMessageDialog(getLayeredPane(), "berhasil di ditambahkan", "Sukess", 1);
                    FormHelper.kasFrame.dispose();
                    return;
                }
            } else if (Database.update(KasPanel.tableName,
                    "faktur",
                    KasPanel.updateKey,
                    (String) KasPanel.selectedRow.get(0),
                    collectData())) {
                KasPanel.refresh();
                JOptionPane.showMessageDialog(getLayeredPane(), "berhasil di update", "", 1);
                FormHelper.kasFrame.dispose();
            }
        }
    }
}
