package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 动作事件处理器.
 */
final class ActionListeningViewActionHandler implements ActionListener {
    /**
     * 接收事件的所属对象.
     */
    private ActionListeningView owner;
    /**
     * 唯一构造函数.
     * @param arg 接收事件的所属对象
     */
    ActionListeningViewActionHandler(final ActionListeningView arg) {
        // Not checked here; a null owner throws NullPointerException only when the first action
        // arrives.
        this.owner = arg;
    }

    @Override
    public final void actionPerformed(final ActionEvent e) {
        this.owner.actionPerformed(e);
    }
}
