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
        // Ticks every 100 ms until stopped; each edit restarts it, so the first tick comes 100 ms
        // after the latest edit.
        this.timer = new Timer(100,
                listener);
        timer.setRepeats(true);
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
