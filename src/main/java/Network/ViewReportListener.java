package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// "Lihat Laporan" button of the report date dialog
final class ViewReportListener implements ActionListener {
    private final ReportPanel panel;

    ViewReportListener(ReportPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        ReportPanel.viewReport(panel, e);
    }
}
