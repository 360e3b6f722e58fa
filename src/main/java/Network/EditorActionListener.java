/*
 * Routes each action event to ComboBoxEditorHolder's static reportTypedText method, together with
 * the holder this listener was built for.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditorActionListener
implements ActionListener {
    private ComboBoxEditorHolder owner;

    EditorActionListener(ComboBoxEditorHolder comboBoxEditorHolder) {
        this.owner = comboBoxEditorHolder;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        ComboBoxEditorHolder.reportTypedText(this.owner, actionEvent);
    }
}
