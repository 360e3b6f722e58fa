/*
 * Forwards each action event it receives, unchanged, to onPrimaryAction of the EditorWindow given
 * at construction, leaving all handling to that window.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondActionListener implements ActionListener {
    private EditorWindow target;

    SecondActionListener(EditorWindow target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        this.target.onPrimaryAction(event);
    }
}
