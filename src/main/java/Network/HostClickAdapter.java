/*
 * Mouse listener that forwards each click and each press, unchanged, to the host window's onClick
 * and onPress handlers without adding logic.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class HostClickAdapter extends MouseAdapter {
    private Window host;

    HostClickAdapter( Window host ) {
        this.host = host;
    }

    @Override
    public final void mouseClicked( MouseEvent event ) {
        this.host.onClick(event);
    }

    @Override
    public final void mousePressed( MouseEvent event ) {
        this.host.onPress(event);
    }
}
