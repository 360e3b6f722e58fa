/*
 * Relays every received action event to handleAction4 on the SettingsDialog stored by the
 * constructor, doing nothing else itself.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsListener4 implements ActionListener
{
	SettingsListener4(SettingsDialog out)
	{
		outer = out;
	}
	@Override
	public final void actionPerformed(ActionEvent event)
	{
		outer.handleAction4(event);
	}

	private SettingsDialog	outer;
}
