package Pengaturan;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class KeyAction extends AbstractAction
{
    private SettingsDialog owner;

    public KeyAction(final SettingsDialog owner, final String item) {
        super(item);
        this.owner = owner;
        // The binding name doubles as the action command checked in actionPerformed
        this.putValue("ActionCommandKey", item);
    }

    @Override
    public final void actionPerformed(final ActionEvent e) {
        final String s;
        // Commands other than ESC and DELETE fall through and do nothing; ESC disposes the owning
        // dialog.
        if ((s = e.getActionCommand()).equals("ESC")) {
            this.owner.dispose();
        }
        if (s.equals("DELETE")) {
            this.owner.handleDelete(e);
        }
    }
}
