package Pengaturan;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Every edit to this PIN field runs the same two checks, whether text is inserted, removed or
 * restyled. This listener only ever enables the confirm button and never disables it.
 */
final class PinFieldListener implements DocumentListener {

    private JTextField textField;
    private AktivasiPanel owner;

    /**
     * Konstruktor.
     *
     * @param owner AktivasiPanel.
     * @param field JTextField.
     */
    PinFieldListener(final AktivasiPanel owner,
                     final JTextField field) {
        this.owner = owner;
        this.textField = field;
    }

    @Override
    public final void insertUpdate(final DocumentEvent event) {

      // Jika panjang teks 4 dan bukan "XXXX", pindahkan fokus:
      if (textField.getText().length() == 4
              && !textField.getText().equals("XXXX")) {
        // Focus moves only at exactly four characters that are not the literal "XXXX".
        this.owner.pressTab();
      }
      // Aktifkan tombol konfirmasi bila jumlah PIN tidak sama dengan selisih batas:
      if (this.owner.getPinCount()
              != AktivasiPanel.MAX_PIN - AktivasiPanel.MIN_PIN) {
        // This runs independently of the length check above.
        this.owner.btnAktivasi.setEnabled(true);
      }
    }

    @Override
    public final void removeUpdate(final DocumentEvent event) {
      // Jika panjang teks 4 dan bukan "XXXX", pindahkan fokus:
      if (textField.getText().length() == 4
              && !textField.getText().equals("XXXX")) {
        this.owner.pressTab();
      }
      // Aktifkan tombol konfirmasi bila jumlah PIN tidak sama dengan selisih batas:
      if (this.owner.getPinCount()
              != AktivasiPanel.MAX_PIN - AktivasiPanel.MIN_PIN) {
        this.owner.btnAktivasi.setEnabled(true);
      }
    }

    /**
     * Swing fires this for attribute changes, not for text edits.
     */
    @Override
    public final void changedUpdate(final DocumentEvent event) {
      // Jika panjang teks 4 dan bukan "XXXX", pindahkan fokus:
      if (textField.getText().length() == 4
              && !textField.getText().equals("XXXX")) {
        this.owner.pressTab();
      }
      // Aktifkan tombol konfirmasi bila jumlah PIN tidak sama dengan selisih batas:
      if (this.owner.getPinCount()
              != AktivasiPanel.MAX_PIN - AktivasiPanel.MIN_PIN) {
        this.owner.btnAktivasi.setEnabled(true);
      }
    }

}
