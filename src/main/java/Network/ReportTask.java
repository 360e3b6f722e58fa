package Network;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimerTask;

/** Runs each second: at the set time (pukul) the day's report goes to the WhatsApp number. */
final class ReportTask extends TimerTask {
    private final ReportScheduler scheduler;
    private final SimpleDateFormat format;
    private final String pukul;
    private final String nomorWa;

    ReportTask(ReportScheduler scheduler, SimpleDateFormat format, String pukul, String nomorWa) {
        this.scheduler = scheduler;
        this.format = format;
        this.pukul = pukul;
        this.nomorWa = nomorWa;
    }

    @Override
    public void run() {
        if (format.format(new Date()).equals(pukul)) {
            ReportScheduler.sendToWhatsapp(nomorWa, false);
        }
    }
}
