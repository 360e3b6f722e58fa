package Pengaturan;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class KeyAction extends AbstractAction
{
    private OperatorFrame owner;

    public KeyAction(final OperatorFrame owner, final String item) {
        super(item);
        this.owner = owner;
        // The binding name doubles as the action command checked in actionPerformed
        this.putValue("ActionCommandKey", item);
    }

    @Override
    public final void actionPerformed(final ActionEvent e) {
        final String command = e.getActionCommand();
        // Commands other than ESC and DELETE fall through and do nothing; ESC closes the operator
        // dialog.
        if (command.equals("ESC")) {
            this.owner.dialog.dispose();
        }
        if (command.equals("DELETE")) {
            OperatorFrame.onDelete(this.owner, e);
        }
    }
}
