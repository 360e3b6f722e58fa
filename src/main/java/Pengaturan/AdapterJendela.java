package Pengaturan;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class AdapterJendela
        extends WindowAdapter {

    AdapterJendela(SettingsDialog form) {
        this.form = form;
    }

    @Override
    public final void windowClosing(WindowEvent event) {
        // intentionally does nothing
    }

    @Override
    public final void windowOpened(WindowEvent event) {
        // AWT fires this only the first time the window is shown; these three calls run in this
        // order.
        SettingsDialog.access$000(form);
        SettingsDialog.access$100(form);
        SettingsDialog.access$200(form);
    }

    private SettingsDialog form;
}
