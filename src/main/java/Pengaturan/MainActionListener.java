package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainActionListener implements ActionListener {
    private SettingsDialog outer;

    MainActionListener(SettingsDialog frame) {
        this.outer = frame;
    }

    /**
     * Forwards every action event, unchanged, to the frame's report method.
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
        this.outer.report(event);
    }
}
