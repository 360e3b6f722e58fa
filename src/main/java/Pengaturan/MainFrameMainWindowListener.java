/*
 * Fills a MainFrame when it first opens, in this order: operator label, clock text, operator
 * table, then the one-second clock timer. Because the clock is written before the timer starts, it
 * is not blank while the timer waits for its first tick. windowClosing does nothing, so closing
 * follows the frame's DISPOSE_ON_CLOSE.
 */
package Pengaturan;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class MainFrameMainWindowListener
extends WindowAdapter {
    private MainFrame owner;

    MainFrameMainWindowListener(MainFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void windowOpened(WindowEvent windowEvent) {
        MainFrame.loadData(this.owner);
        MainFrame.initComponents();
        MainFrame.refreshTable(this.owner);
        MainFrame.startTimer(this.owner);
    }

    @Override
    public final void windowClosing(WindowEvent windowEvent) {
    }
}
