package Network;

import java.awt.event.ActionListener;

import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

// instancja ma swoj czas, czas biegnie niezaleznie od reszty
public final class DocumentDelayListener implements DocumentListener {

    private final Timer timer;

    public DocumentDelayListener(OwnerPanel parent,
                                 int delay, ActionListener listener, boolean stop){
        // Ticks delay ms after the latest edit, as each edit restarts it; with stop it ticks once,
        // otherwise every delay ms until stopped.
        this.timer = new Timer(delay,
                listener);
        timer.setRepeats(!stop);
    }


    final public void start(){
        timer.start();
    }

    final public void stop() {
        timer.stop();
    }

    @Override
    final public void insertUpdate(DocumentEvent e) {
        // Restart also starts a stopped timer, so edits resume ticking after stop().
        timer.restart();
    }

    @Override
    final public void removeUpdate(DocumentEvent e) {
        timer.restart();
    }

    @Override
    final public void changedUpdate(DocumentEvent e) {
        timer.restart();
    }

}
