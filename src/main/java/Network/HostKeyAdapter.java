/*
 * Key listener that, when a letter or digit key is pressed, replaces the host's input field text
 * with that single typed character and focuses the field.
 */
package Network;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class HostKeyAdapter extends KeyAdapter {
    private InputWindow host;

    HostKeyAdapter( InputWindow host ) {
        this.host = host;
    }

    @Override
    public final void keyPressed( KeyEvent event ) {
        // Letters A-Z or digits 0-9 start a new entry in the input field
        if (( event.getKeyCode() >= KeyEvent.VK_A ) && ( event.getKeyCode() <= KeyEvent.VK_Z ) || ( event.getKeyCode() >= KeyEvent.VK_0 ) && ( event.getKeyCode() <= KeyEvent.VK_9 )) {
            StringBuilder stringbuffer = new StringBuilder();
            // getKeyChar reflects modifiers, so Shift+1 stores '!' rather than '1'.
            stringbuffer.append(event.getKeyChar());
            // setText overwrites existing text, discarding the previous entry.
            this.host.inputField.setText(stringbuffer.toString());
            this.host.inputField.requestFocus();
        }
    }
}
