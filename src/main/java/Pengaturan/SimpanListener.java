/*
 * Passes each action event unchanged to the SettingsDialog's simpanPengaturan method; the dialog
 * reference is set once in the constructor.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SimpanListener
  implements ActionListener {
  private SettingsDialog form;

  SimpanListener( SettingsDialog formPengaturan ) {
    form = formPengaturan;
  }

  public final void actionPerformed( ActionEvent event ) {
    form.simpanPengaturan( event );
  }
}
