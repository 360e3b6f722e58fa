/*
 * Swing action that calls refresh on a DisplayHarga only for events whose action command is F5.
 */
package Pengaturan;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class RefreshAction
  extends AbstractAction {

  private DisplayHarga displayHarga;

  public RefreshAction( DisplayHarga harga,
      String name ) {
    super( name );
    displayHarga = harga;
    putValue( ACTION_COMMAND_KEY,
        name );
  }


  public final void actionPerformed( ActionEvent event ) {
    // The match is exact and case-sensitive; any other command does nothing.
    if ( event.getActionCommand().equals( "F5" ) ) displayHarga.refresh();
  }
}
