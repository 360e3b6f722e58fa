package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Reloads the item list of its DisplayHarga on every action event; keeps no other state.
 */
final class HargaRefreshActionListener
        implements ActionListener
{

    HargaRefreshActionListener(DisplayHarga newHarga)
    {
        harga = newHarga;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        harga.refresh();
    }

    private DisplayHarga harga;
}
