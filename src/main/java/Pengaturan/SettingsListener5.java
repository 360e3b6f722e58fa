/*
 * Hands each action event, as received, to handleAction5 of the SettingsDialog captured when this
 * listener was built.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsListener5 implements ActionListener
{
	SettingsListener5(SettingsDialog out)
	{
		outer = out;
	}
	@Override
	public final void actionPerformed(ActionEvent event)
	{
		outer.handleAction5(event);
	}

	private SettingsDialog	outer;
}
