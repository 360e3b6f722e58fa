/*
 * Hands every action event to AksesUtil.handleAction, together with the AksesUtil instance given
 * when this listener was built.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AksesListener implements ActionListener {

    private AksesUtil util;

    AksesListener(AksesUtil util) {
        this.util = util;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        AksesUtil.handleAction(util, ae);
    }
}
