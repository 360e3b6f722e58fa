package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AksiPengaturanDua
        implements
        ActionListener {

    AksiPengaturanDua(FormPengaturan form) {
        this.form = form;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Forwards each action event to FormPengaturan.access$300 for the form given at
        // construction.
        FormPengaturan.access$300(form, event);
    }

    private FormPengaturan form;
}
