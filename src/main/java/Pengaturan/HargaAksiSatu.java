package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HargaAksiSatu implements ActionListener
{
        /**
         * Set once in the constructor; every event this listener receives targets this same
         * DisplayHarga.
         */
        private DisplayHarga utama;

        HargaAksiSatu(DisplayHarga utama)
    {
        this.utama = utama;
    }

               // Passes the event on to the handler in DisplayHarga
               public final void actionPerformed(ActionEvent event)
{
    utama.status("utama");
}
}
