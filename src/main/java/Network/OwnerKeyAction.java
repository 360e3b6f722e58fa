package Network;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Keystroke action that dispatches its action command to the owning frame.
 */
final class OwnerKeyAction extends AbstractAction {

    private Owner owner;

    public OwnerKeyAction(Owner owner, String actionCommandKey) {
        super(actionCommandKey);
        this.owner = owner;
        // Key bindings fire the event with this value as its action command, so the string matches
        // below depend on it being the key name.
        putValue(ACTION_COMMAND_KEY, actionCommandKey);
    }

    @Override
    public final void actionPerformed(ActionEvent e) {

        String command = e.getActionCommand();

        // Each key name matches at most one branch.
        if (command.equals("ESC")) {
            owner.cancel();
        }

        if (command.equals("ENTER")) {
            System.out.println("ENTER");
            // Only the first matching branch runs: a disabled submit button takes precedence over
            // where the focus is.
            if (!owner.submitButton.isEnabled()) {
                owner.submitInput(null);
            } else if (owner.inputField.isFocusOwner() == true) {
                owner.focusInput(e);
            } else if (owner.searchField.isFocusOwner()
                    || owner.filterField.isFocusOwner()
                    || owner.listField.isFocusOwner()
                    || owner.treeField.isFocusOwner()
                    || owner.tableField.isFocusOwner()
                    || owner.optionField.isFocusOwner()) {
                owner.clearSelection();
            }
        }

        if (command.equals("DELETE")) {
            owner.deleteSelected();
        }

        if (command.equals("F1")) {
            owner.showHelp(null);
        }

        if (command.equals("F2")) {
            owner.inputField.requestFocus();
        }

        if (command.equals("F3")) {
            owner.focusInput(null);
        }

        if (command.equals("F4")) {
            owner.submitInput(null);
        }

        if (command.equals("F5")) {
            owner.refreshView(null);
        }

        if (command.equals("F6")) {
            owner.toggleMode(null);
        }

        if (command.equals("F7")) {
            owner.closeDialog(null);
        }

        if (command.equals("F11")) {
            // F11 picks expand or collapse from whether something is selected, while F12 flips on
            // the current expanded state.
            if (owner.hasSelection == true) {
                owner.expandAll();
            } else {
                owner.collapseAll();
            }
        }

        if (command.equals("F12")) {
            if (owner.isExpanded == true) {
                owner.collapseAll();
            } else {
                owner.expandAll();
            }
        }
    }
}
