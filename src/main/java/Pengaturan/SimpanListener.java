package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SimpanListener
  implements ActionListener {
  private FormPengaturan form;

  SimpanListener( FormPengaturan formPengaturan ) {
    form = formPengaturan;
  }

  public final void actionPerformed( ActionEvent event ) {
    // Delegates entirely to the form, passing the triggering event through unchanged.
    form.simpanPengaturan( event );
  }
}
