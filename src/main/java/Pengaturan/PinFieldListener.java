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
    private Owner owner;

    /**
     * Konstruktor.
     *
     * @param owner Owner.
     * @param field JTextField.
     */
    PinFieldListener(final Owner owner,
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
        this.owner.fokusTextField();
      }
      // Aktifkan tombol konfirmasi bila jumlah PIN tidak sama dengan selisih batas:
      if (this.owner.getPinCount()
              != Owner.MAX_PIN - Owner.MIN_PIN) {
        // This runs independently of the length check above.
        this.owner.tombolKonfirmasi.setEnabled(true);
      }
    }

    @Override
    public final void removeUpdate(final DocumentEvent event) {
      // Jika panjang teks 4 dan bukan "XXXX", pindahkan fokus:
      if (textField.getText().length() == 4
              && !textField.getText().equals("XXXX")) {
        this.owner.fokusTextField();
      }
      // Aktifkan tombol konfirmasi bila jumlah PIN tidak sama dengan selisih batas:
      if (this.owner.getPinCount()
              != Owner.MAX_PIN - Owner.MIN_PIN) {
        this.owner.tombolKonfirmasi.setEnabled(true);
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
        this.owner.fokusTextField();
      }
      // Aktifkan tombol konfirmasi bila jumlah PIN tidak sama dengan selisih batas:
      if (this.owner.getPinCount()
              != Owner.MAX_PIN - Owner.MIN_PIN) {
        this.owner.tombolKonfirmasi.setEnabled(true);
      }
    }

}
