/*
 * Reacts to every change in a Swing document by reading the owner frame's current text and handing
 * it back to the frame. Insertions, removals and attribute changes all take this same path, so any
 * edit reapplies the whole text.
 */
package Network;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class TextWatcher implements DocumentListener {

    private MainFrame owner;

    TextWatcher(MainFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void insertUpdate(DocumentEvent e) {
        String txt = MainFrame.readDocument(owner);
        MainFrame.applyDocument(owner, txt);
    }

    @Override
    public final void removeUpdate(DocumentEvent e) {
        String txt = MainFrame.readDocument(owner);
        MainFrame.applyDocument(owner, txt);
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        String txt = MainFrame.readDocument(owner);
        MainFrame.applyDocument(owner, txt);
    }
}
