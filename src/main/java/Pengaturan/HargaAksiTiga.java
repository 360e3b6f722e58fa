package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HargaAksiTiga implements ActionListener
{
        private HargaUtama utama;

        HargaAksiTiga(HargaUtama utama)
   {
        this.utama = utama;
    }

               // Passes the event on to the handler in HargaUtama
               public final void actionPerformed(ActionEvent event)
{
                // Calls access$3900 rather than access$1800, reaching a different HargaUtama entry
                // point than HargaAksiSatu.
                HargaUtama.access$3900(utama, event);
    
    
}

}
