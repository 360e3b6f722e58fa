/*
 * Forwards every action event, unchanged, to handleAction1 on the SettingsDialog given at
 * construction, adding no logic of its own.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsListener1 implements ActionListener
{
	SettingsListener1(SettingsDialog out)
	{
		outer = out;
	}
	@Override
	public final void actionPerformed(ActionEvent event)
	{
		outer.handleAction1(event);
	}
	private SettingsDialog	outer;
}
