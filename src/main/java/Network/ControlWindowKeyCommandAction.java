package Network;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ControlWindowKeyCommandAction extends AbstractAction {
    private ControlWindow owner;

    public ControlWindowKeyCommandAction(ControlWindow owner, String command) {
        super(command);
        this.owner = owner;
        // Stores the command as ActionCommandKey so events carry it for the branches below.
        this.putValue("ActionCommandKey", command);
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        String actionCommand;
        // Only ENTER, DELETE and F2 have effects; any other command does nothing.
        if ((actionCommand = event.getActionCommand()).equals("ENTER")) {
            // Enter on the button behaves like a mouse click on it
            if (this.owner.actionButton.isFocusOwner()) {
                ControlWindow.saveTotal(this.owner, null);
            }

            if (this.owner.entryField.isFocusOwner()) {
                ControlWindow.addEntryOnTop(this.owner);
                this.owner.resetEntry();
                this.owner.updateValue(this.owner.valueField.getText());
                this.owner.saveValue(this.owner.valueField.getText());
                ControlWindow.focusEntryField(this.owner);
            }
        }

        if (actionCommand.equals("DELETE") && this.owner.tableModel.getRowCount() > 0) {
            this.owner.tableModel.removeRow(0);
            // After dropping the first row, valueField is rebuilt from getCurrentValue, then
            // updated and saved like Enter.
            this.owner.valueField.setText(RupiahFormat.formatAmount(new StringBuilder()
                    .append(this.owner.getCurrentValue())
                    .toString()));
            this.owner.updateValue(this.owner.valueField.getText());
            this.owner.saveValue(this.owner.valueField.getText());
            ControlWindow.focusEntryField(this.owner);
        }

        if (actionCommand.equals("F2")) {
            // The focus change is requested as temporary.
            this.owner.focusTarget.requestFocus(true);
        }

    }
}
