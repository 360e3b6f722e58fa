package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HargaAksiEmpat implements ActionListener
{
        private DisplayHarga lain;

        HargaAksiEmpat(DisplayHarga lain)
  {
        this.lain = lain;
    }

               // Passes the event on to the handler in DisplayHarga
               public final void actionPerformed(ActionEvent event)
{
                // The same event object is handed over, so DisplayHarga sees the original source.
                lain.status("lain");
    
    
}

}
