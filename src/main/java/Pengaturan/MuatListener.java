/*
 * Relays every action event unchanged to the FormTabel's muatTabel method; the form reference is
 * fixed at construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MuatListener
  implements ActionListener {
  private FormTabel form;

  MuatListener( FormTabel formTabel ) {
    form = formTabel;
  }

  public final void actionPerformed( ActionEvent event ) {
    form.muatTabel( event );
  }
}
