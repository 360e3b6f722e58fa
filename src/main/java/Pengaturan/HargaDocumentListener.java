/*
 * Keeps a price display in step with its input field: every insert, removal or attribute change
 * re-reads the field's full text and hands it to formatHarga.
 */
package Pengaturan;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class HargaDocumentListener implements DocumentListener {

    private DisplayHarga harga;

    // Konstruktor
    HargaDocumentListener(DisplayHarga harga) {
        this.harga = harga;
    }

    // Implementasi dari DocumentListener
    @Override
    public final void insertUpdate(DocumentEvent e) {
        harga.formatHarga(harga.hargaInput.getText());
    }

    @Override
    public final void removeUpdate(DocumentEvent e) {
        harga.formatHarga(harga.hargaInput.getText());
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        // Attribute changes leave the text as it is, but formatting still runs on the current
        // text.
        harga.formatHarga(harga.hargaInput.getText());
    }
}
