package Network;

import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JDialog;

/** Names the selected node of a Network editor: ENTER (or OK) applies the name when "Ganti nama" is ticked, ESC closes. */
class NetworkDialog extends JDialog {

    final Network network;
    final Window frame = this;
    final NetworkPanel panel;

    NetworkDialog(Network network) {
        super(network, "Ganti nama " + network.selected, true);
        this.network = network;
        panel = new NetworkPanel(this, network.selected);
        add(panel);
        for (KeyBinding key : KeyBinding.allValues()) {
            String command = key.getName();
            getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(key.getStroke(), command);
            getRootPane().getActionMap().put(command, new KeyCommandAction(this, command));
        }
        pack();
        setLocationRelativeTo(network);
    }

    static void applyNameAndClose(NetworkDialog dialog, Object unused) {
        if (dialog.panel.checkBox.isSelected()) dialog.network.rename(dialog.panel.currentText());
        dialog.dispose();
    }
}
