package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HargaAksiSatu implements ActionListener
{
        /**
         * Set once in the constructor; every event this listener receives targets this same
         * HargaUtama.
         */
        private HargaUtama utama;

        HargaAksiSatu(HargaUtama utama)
    {
        this.utama = utama;
    }

               // Passes the event on to the handler in HargaUtama
               public final void actionPerformed(ActionEvent event)
{
    HargaUtama.access$1800(utama, event);
}
}
