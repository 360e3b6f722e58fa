package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Unlike its siblings, this listener targets a SettingsDialog and calls handleAction2.
 */
final class SettingsListener2 implements ActionListener
{
	SettingsListener2(SettingsDialog out)
	{
		outer = out;
	}
	@Override
	public final void actionPerformed(ActionEvent event)
	{
		outer.handleAction2(event);
	}

	private SettingsDialog		outer;
}
