package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;

/**
 * Turns the chosen period label into a start and end date and passes both to
 * ReportPanel.applyRange.
 */
final class DateFilterListener implements ActionListener {

    private ReportPanel outer;

    DateFilterListener(ReportPanel outer) {
        this.outer = outer;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // Labels must match the combo box items exactly; any other label leaves the range
        // unchanged, since there is no default.
        switch (outer.periodBox.getSelectedItem().toString()) {

            case "Hari ini":
                ReportPanel.applyRange(outer,
                        DateUtils.today(),
                        DateUtils.today());
                break;

        case "Minggu ini":

            Calendar now = Calendar.getInstance();
            now.setTime(DateUtils.today());

            // Mundur ke hari Minggu (DAY_OF_WEEK = 1)
            now.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

            // Calendar picks this Sunday within the week of its default locale, so where weeks
            // start on Monday it falls after today.
            Date mingguan_start = now.getTime();

            // Dari Minggu ke Sabtu = +6 hari
            Date mingguan_end = DateUtils.addDays(now.getTime(), 6);

            ReportPanel.applyRange(outer, mingguan_start, mingguan_end);
            break;

        case "Minggu lalu":

            Calendar prev = Calendar.getInstance();
            prev.setTime(DateUtils.today());
            prev.add(Calendar.WEEK_OF_MONTH, -1);
            // Step back one week before choosing Sunday, so the Sunday comes from last week.
            prev.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

            // For example, Sunday the 5th plus 6 days gives Saturday the 11th.
            Date prev_last = DateUtils.addDays(prev.getTime(), 6);
            ReportPanel.applyRange(outer, prev.getTime(), prev_last);
            break;

            case "Bulan ini":
                ReportPanel.applyRange(outer,
                        DateUtils.monthStart(2),
                        DateUtils.monthEnd(2));
                break;

            case "Bulan lalu":
                ReportPanel.applyRange(outer,
                        DateUtils.monthStart(1),
                        DateUtils.monthEnd(1));
                break;

            case "Semester Ganjil":
                ReportPanel.applyRange(outer,
                        DateUtils.semesterStart(1),
                        DateUtils.semesterEnd(1));
                break;

            case "Semester Genap":
                ReportPanel.applyRange(outer,
                        DateUtils.semesterStart(2),
                        DateUtils.semesterEnd(2));
                break;

            case "Tahun ini":
                ReportPanel.applyRange(outer,
                        DateUtils.yearStart(),
                        DateUtils.yearEnd());
                break;

            case "Semua":
                // Dari tanggal data paling awal sampai hari ini
                Date semua_start = DateUtils.toDate(ReportPanel.earliestDate(ReportPanel.records(outer)));
                ReportPanel.applyRange(outer,
                        semua_start,
                        DateUtils.today());
                break;
        }
    }

}
