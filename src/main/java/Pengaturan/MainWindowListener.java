package Pengaturan;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class MainWindowListener extends WindowAdapter {
    private PengaturanFrame outer;

    MainWindowListener(PengaturanFrame frame) {
        this.outer = frame;
    }

    @Override
    public final void windowClosing(WindowEvent event) {
    }

    /**
     * Runs when the window is first shown, calling into the frame in this fixed order; the value
     * from access$2500 is passed to access$2600.
     */
    @Override
    public final void windowOpened(WindowEvent event) {
        PengaturanFrame.access$2600(this.outer, PengaturanFrame.access$2500(this.outer));
        PengaturanFrame.access$2700(this.outer);
        this.outer.refreshLayout();
        PengaturanFrame.access$2900(this.outer);
        PengaturanFrame.access$3000(this.outer);
        PengaturanFrame.access$3100(this.outer, PengaturanFrame.getSize(50));
        PengaturanFrame.access$3200(this.outer);
    }
}
