/*
 * Forwards each action event unchanged to the SettingsDialog's batalPengaturan method, using the
 * dialog reference supplied at construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BatalListener
  implements ActionListener {
  private SettingsDialog form;

  BatalListener( SettingsDialog formPengaturan ) {
    form = formPengaturan;
  }

  public final void actionPerformed( ActionEvent event ) {
    form.batalPengaturan( event );
  }
}
