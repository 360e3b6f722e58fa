package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class HargaMouseAdapter extends MouseAdapter
{
        private PengaturanHarga pengaturan;

        HargaMouseAdapter(PengaturanHarga pengaturan)
    {
        this.pengaturan = pengaturan;
    }

        // Passes the mouse press on to the handler in PengaturanHarga
        public final void mousePressed(MouseEvent m)
    {
                PengaturanHarga.access$000(pengaturan, m);
    }
}
