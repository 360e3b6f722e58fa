/*
 * Handles mouse events on the transaction button of the main form. Hovering and pressing restyle
 * the button, and a click opens the transaction view. A click first checks registration, then
 * updates static state shared with MainForm and TransaksiView, then builds the view and places it
 * in the content panel.
 */
package Network;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JLayeredPane;

final class TransaksiMouseListener implements MouseListener {
    private MainForm mainForm;

    TransaksiMouseListener(MainForm mainForm) {
        this.mainForm = mainForm;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        // Unregistered copies may not open transactions once there are more than 60 items
        if (!Pengaturan.Registrasi.registered
                && DatabaseUtil.getRowCount("SELECT COUNT(kode) AS rowCount FROM dBarang LIMIT 70") > 60) {
            ReportUtils.showMessage((JLayeredPane) null, ReportUtils.wrap(Data.get("det")));

            return;
        }

        // The selection flag is used once: it marks the panel as opened and is then cleared.
        if (MainForm.transaksiSelected) {
            TransaksiView.panelOpened = Boolean.TRUE;
            MainForm.transaksiSelected = Boolean.FALSE;
        }

        // The hover and exit handlers read tabName, so while it is TRANSAKSI they leave the button
        // styling unchanged.
        MainForm.tabName = "TRANSAKSI";

        mainForm.setTabVisible(mainForm.transaksiMenu);
        mainForm.setPanelVisible(MainForm.transaksiPanel);
        mainForm.setPanelVisible(MainForm.transaksiHeader);

        // The instance is discarded, and the static TransaksiView.panel is read afterwards.
        new TransaksiView();

        TransaksiView.title = "Penjualan";

        MainForm.setCurrentTab(mainForm.contentPanel, TransaksiView.panel);
    }

    @Override
    public final void mousePressed(MouseEvent event) {
        mainForm.setPressed(mainForm.transaksiButton);
        mainForm.setTabVisible(mainForm.transaksiMenu);
    }

    @Override
    public final void mouseReleased(MouseEvent event) {}

    @Override
    public final void mouseEntered(MouseEvent event) {
        if (!MainForm.tabName.equals("TRANSAKSI")) {
            mainForm.setHover(mainForm.transaksiButton);
        }
    }

    @Override
    public final void mouseExited(MouseEvent event) {
        if (!MainForm.tabName.equals("TRANSAKSI")) {
            mainForm.setTabVisible(mainForm.transaksiButton);
        }
    }
}
