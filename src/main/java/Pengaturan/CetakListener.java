/*
 * Forwards each action event unchanged to the FormLaporan's cetakLaporan method, using the form
 * supplied at construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CetakListener
  implements ActionListener {
  private FormLaporan form;

  CetakListener( FormLaporan formLaporan ) {
    form = formLaporan;
  }

  public final void actionPerformed( ActionEvent event ) {
    form.cetakLaporan( event );
  }
}
