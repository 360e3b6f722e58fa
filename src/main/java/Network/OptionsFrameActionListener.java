package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the SettingsDialog given at construction.
 */
final class OptionsFrameActionListener
implements ActionListener {
    private SettingsDialog owner;

    OptionsFrameActionListener(SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        SettingsDialog.chooseBackupFolder(this.owner, actionEvent);
    }
}
