/*
 * Turns the period chosen in the panel's combo box into a start and end date and passes both to
 * ReportPanel.applyRange. Fixed ranges come from ReportUtils helpers. The two week ranges are
 * worked out with a Calendar anchored on Sunday. The "Semua" range starts at the earliest date
 * found in the panel's records. A label matching no case leaves the current range unchanged.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;

final class DateFilterListener implements ActionListener {

    /**
     * Panel whose combo box is read and whose range is set on each event.
     */
    private ReportPanel outer;

    DateFilterListener(ReportPanel outer) {
        this.outer = outer;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // The switch compares the item's toString text, so a combo label that differs from every
        // case label is ignored.
        switch (outer.periodeCombo.getSelectedItem().toString()) {

            case "Hari ini":
                ReportPanel.applyRange(outer,
                        ReportUtils.now(),
                        ReportUtils.now());
                break;

        case "Minggu ini":

            Calendar now = Calendar.getInstance();
            // Weeks run Sunday to Saturday here, whatever the default locale's first day.
            now.setFirstDayOfWeek(Calendar.SUNDAY);
            now.setTime(ReportUtils.now());

            // Mundur ke hari Minggu (DAY_OF_WEEK = 1)
            now.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

            Date mingguan_start = now.getTime();

            // Dari Minggu ke Sabtu = +6 hari
            Date mingguan_end = ReportUtils.addDays(now.getTime(), 6);

            ReportPanel.applyRange(outer, mingguan_start, mingguan_end);
            break;

        case "Minggu lalu":

            Calendar prev = Calendar.getInstance();
            prev.setFirstDayOfWeek(Calendar.SUNDAY);
            prev.setTime(ReportUtils.now());
            // Adding -1 WEEK_OF_MONTH steps back seven days, crossing into the previous month when
            // needed, before snapping to that week's Sunday.
            prev.add(Calendar.WEEK_OF_MONTH, -1);
            prev.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

            // For example, if that Sunday is the 1st, the range ends on Saturday the 7th.
            Date prev_last = ReportUtils.addDays(prev.getTime(), 6);
            ReportPanel.applyRange(outer, prev.getTime(), prev_last);
            break;

            case "Bulan ini":
                ReportPanel.applyRange(outer,
                        ReportUtils.startOfMonth(2),
                        ReportUtils.endOfMonth(2));
                break;

            case "Bulan lalu":
                ReportPanel.applyRange(outer,
                        ReportUtils.startOfMonth(1),
                        ReportUtils.endOfMonth(1));
                break;

            case "Semester Ganjil":
                ReportPanel.applyRange(outer,
                        ReportUtils.startOfHalfYear(1),
                        ReportUtils.endOfHalfYear(1));
                break;

            case "Semester Genap":
                ReportPanel.applyRange(outer,
                        ReportUtils.startOfHalfYear(2),
                        ReportUtils.endOfHalfYear(2));
                break;

            case "Tahun ini":
                ReportPanel.applyRange(outer,
                        ReportUtils.startOfYear(),
                        ReportUtils.endOfYear());
                break;

            case "Semua":
                // Dari tanggal data paling awal sampai hari ini
                Date semua_start = ReportUtils.parseSqlDate(ReportPanel.earliestDate(ReportPanel.records(outer)));
                ReportPanel.applyRange(outer,
                        semua_start,
                        ReportUtils.now());
                break;
        }
    }

}
