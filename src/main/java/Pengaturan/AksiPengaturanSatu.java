package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Every action event goes unchanged to PanelPengaturan.access$000 with the stored form.
 */
final class AksiPengaturanSatu
        implements
        ActionListener {

    AksiPengaturanSatu(PanelPengaturan form) {
        this.form = form;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        PanelPengaturan.access$000(form, event);
    }

    private PanelPengaturan form;
}
