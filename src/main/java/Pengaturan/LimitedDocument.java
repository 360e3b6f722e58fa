package Pengaturan;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public final class LimitedDocument extends PlainDocument {
    private final int maxLength;

    LimitedDocument(AktivasiPanel owner, int maxLenght) {
        // the limit is fixed at four characters; the arguments are not used
        this.maxLength = 4;
    }

    @Override
    public final void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
        // A null insert is ignored and the document stays unchanged.
        if (str == null) {
            return;
        }

        // getLenght panjang elemen text saat ini
        // str.lenght adalah texbox input dari user
        if ((getLength() + str.length()) <= maxLength) {
            // An insert that would pass the limit is dropped whole, not cut: with 3 characters
            // held, pasting "12" makes 5, so nothing is added.
            super.insertString(offs, str, a);
        }
    }
}
