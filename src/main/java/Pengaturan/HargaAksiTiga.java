package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HargaAksiTiga implements ActionListener
{
        private DisplayHarga utama;

        HargaAksiTiga(DisplayHarga utama)
   {
        this.utama = utama;
    }

               // Passes the event on to the handler in DisplayHarga
               public final void actionPerformed(ActionEvent event)
{
                // Shows "utama 2" rather than the "utama" of HargaAksiSatu.
                utama.status("utama 2");
    
    
}

}
