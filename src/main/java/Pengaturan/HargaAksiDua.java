package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HargaAksiDua implements ActionListener
{
        /**
         * Fixed at construction; each event goes to this DisplayHarga, whatever component fired
         * it.
         */
        private DisplayHarga pengaturan;

        HargaAksiDua(DisplayHarga pengaturan)
    {
        this.pengaturan = pengaturan;
    }

               // Passes the event on to the handler in DisplayHarga
               public final void actionPerformed(ActionEvent event)
{
    pengaturan.status("pengaturan");
}
}
