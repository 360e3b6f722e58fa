package Network;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Enter in the name field adds the typed name. */
final class ComboCategoryPanelEnterKeyAction extends AbstractAction {
    private final ComboCategoryPanel panel;

    ComboCategoryPanelEnterKeyAction(ComboCategoryPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        ComboCategoryPanel.onAddAction(panel, null);
    }
}
