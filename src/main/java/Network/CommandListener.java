/*
 * Forwards each Swing action event, paired with the host given at construction, to the command
 * host's static dispatch method.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CommandListener
implements ActionListener {
    private CommandHost host;

    CommandListener(CommandHost commandHost) {
        this.host = commandHost;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        CommandHost.dispatchCommand(this.host, actionEvent);
    }
}
