package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HargaAksiDua implements ActionListener
{
        /**
         * Fixed at construction; each event goes to this HargaPengaturan, whatever component fired
         * it.
         */
        private HargaPengaturan pengaturan;

        HargaAksiDua(HargaPengaturan pengaturan)
    {
        this.pengaturan = pengaturan;
    }

               // Passes the event on to the handler in HargaPengaturan
               public final void actionPerformed(ActionEvent event)
{
    HargaPengaturan.access$800(pengaturan, event);
}
}
