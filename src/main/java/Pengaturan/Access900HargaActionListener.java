package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands every action event, with its DisplayHarga, to DisplayHarga.access$900; keeps no other
 * state.
 */
final class Access900HargaActionListener
        implements ActionListener
{

    Access900HargaActionListener(DisplayHarga newHarga)
    {
        harga = newHarga;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        DisplayHarga.access$900(harga, event);
    }

    private DisplayHarga harga;
}
