package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HargaAksiEmpat implements ActionListener
{
        private HargaLain lain;

        HargaAksiEmpat(HargaLain lain)
  {
        this.lain = lain;
    }

               // Passes the event on to the handler in HargaLain
               public final void actionPerformed(ActionEvent event)
{
                // The same event object is handed over, so HargaLain sees the original source.
                HargaLain.access$500(lain, event);
    
    
}

}
