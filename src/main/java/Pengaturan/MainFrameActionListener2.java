package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFrameActionListener2
implements ActionListener {
    private MainFrame frame;

    MainFrameActionListener2(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        this.frame.btnlogoutMouseClicked(actionEvent);
    }
}
