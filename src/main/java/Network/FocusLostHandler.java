/*
 * Passes each focus-lost event unchanged to its FocusListeningView owner; focus-gained events fall
 * to FocusAdapter's empty default.
 */
package Network;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * focusLost事件处理器.
 */
final class FocusLostHandler extends FocusAdapter {
    /**
     * 接收事件的所属对象.
     */
    private FocusListeningView owner;
    /**
     * 唯一构造函数.
     * @param arg 接收事件的所属对象
     */
    FocusLostHandler(final FocusListeningView arg) {
        this.owner = arg;
    }

    @Override
    public final void focusLost(final FocusEvent e) {
        // A null owner from the constructor makes this throw NullPointerException.
        this.owner.focusLost(e);
    }
}
