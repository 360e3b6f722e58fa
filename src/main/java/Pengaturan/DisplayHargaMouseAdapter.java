/*
 * Relays three mouse events to handler methods on one DisplayHarga; other mouse events keep
 * MouseAdapter's empty defaults.
 */
package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DisplayHargaMouseAdapter
extends MouseAdapter {
    private DisplayHarga displayHarga;

    DisplayHargaMouseAdapter(DisplayHarga displayHarga) {
        this.displayHarga = displayHarga;
    }

    /**
     * Clicks reach the confirm-button handler, while exit and release reach the submenu handlers.
     */
    @Override
    public final void mouseClicked(MouseEvent mouseEvent) {
        this.displayHarga.displayconfirmButtonMouseClicked(mouseEvent);
    }

    @Override
    public final void mouseExited(MouseEvent mouseEvent) {
        this.displayHarga.displayhargasubmenuMouseExited(mouseEvent);
    }

    @Override
    public final void mouseReleased(MouseEvent mouseEvent) {
        this.displayHarga.displayhargasubmenuMouseReleased(mouseEvent);
    }
}
