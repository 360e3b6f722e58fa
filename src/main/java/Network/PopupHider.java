/*
 * A Runnable that, when run, calls hidePopup on a stored ComboBoxView with a stored popup.
 */
package Network;

import javax.swing.plaf.basic.BasicComboPopup;

final class PopupHider
implements Runnable {
    private Object popup;
    private ComboBoxView owner;

    PopupHider(ComboBoxView comboBoxView, Object object) {
        this.owner = comboBoxView;
        this.popup = object;
    }

    @Override
    public final void run() {
        // The popup is kept as Object and cast only here, so a non-BasicComboPopup fails with
        // ClassCastException at run time, not at construction.
        this.owner.hidePopup((BasicComboPopup)this.popup);
    }
}
