/*
 * Forwards each button action event, along with the panel it was built for, to OptionsPanel's
 * static click handler.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ButtonListener implements ActionListener {

    private OptionsPanel panel;

    ButtonListener(OptionsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        OptionsPanel.handleClick(panel, e);
    }
}
