/*
 * Forwards each action event it receives to onSecondaryAction of the EditorWindow given at
 * construction. SecondActionListener sends the same events to onPrimaryAction instead.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ThirdActionListener implements ActionListener {
    private EditorWindow target;

    ThirdActionListener(EditorWindow target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        this.target.onSecondaryAction(event);
    }
}
