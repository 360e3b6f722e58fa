package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFrameActionListener1
implements ActionListener {
    private MainFrame frame;

    MainFrameActionListener1(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        this.frame.mainfileloginMouseClicked(actionEvent);
    }
}
