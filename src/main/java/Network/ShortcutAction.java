package Network;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/** Runs a report-dialog shortcut by name: ENTER views the report, ESC closes the dialog. */
final class ShortcutAction extends AbstractAction {
    private final ReportPanel panel;
    private final String name;

    ShortcutAction(ReportPanel panel, String name) {
        this.panel = panel;
        this.name = name;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (ShortcutKey.ENTER.getName().equals(name)) {
            ReportPanel.viewReport(panel, e);
        } else if (ShortcutKey.ESC.getName().equals(name)) {
            ReportPanel.dialog.dispose();
        }
    }
}
