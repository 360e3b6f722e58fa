package Pengaturan;

import Network.WaSender;

import java.util.TimerTask;

final class CountDownTask
extends TimerTask {
private KirimWaPanel owner;

CountDownTask(KirimWaPanel owner) {
super();
this.owner = owner;
}

// Counts down once per timer tick; when zero is reached the counter is reset, the label hidden, the timer stopped and the button re-enabled.
@Override
public final void run() {
// The count and the window change on the event thread, never alongside the user's own actions.
javax.swing.SwingUtilities.invokeLater(() -> {
WaSender.countDownKirimWa--;
this.owner.countDownLabel.setText("Aktif setelah " + WaSender.countDownKirimWa + " Detik ");
System.out.println("countDownKirimWa : " + WaSender.countDownKirimWa);
// Ends only when the shared counter reaches exactly zero, so it must start above zero.
if (WaSender.countDownKirimWa == 0) {
// Reset so the next countdown starts from the default.
WaSender.countDownKirimWa = WaSender.countDownKirimWaDefault;
this.owner.countDownLabel.setVisible(false);
this.owner.countDownTimer.cancel();
this.owner.countDownTimer.purge();
this.owner.sendButton.setEnabled(true);
}
});
}
}
