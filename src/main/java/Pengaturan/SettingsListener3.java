/*
 * Passes each action event straight through to handleAction3 of the SettingsDialog held since
 * construction, with no filtering.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsListener3 implements ActionListener
{
	SettingsListener3(SettingsDialog out)
	{
		outer = out;
	}
	@Override
	public final void actionPerformed(ActionEvent event)
	{
		outer.handleAction3(event);
	}

	private SettingsDialog	outer;
}
