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
                // Calls access$3900 rather than access$1800, reaching a different DisplayHarga entry
                // point than HargaAksiSatu.
                DisplayHarga.access$3900(utama, event);
    
    
}

}
