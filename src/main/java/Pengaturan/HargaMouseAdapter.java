package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class HargaMouseAdapter extends MouseAdapter
{
        private DisplayHarga pengaturan;

        HargaMouseAdapter(DisplayHarga pengaturan)
    {
        this.pengaturan = pengaturan;
    }

        // Passes the mouse press on to the handler in DisplayHarga
        public final void mousePressed(MouseEvent m)
    {
                pengaturan.status(" ");
    }
}
