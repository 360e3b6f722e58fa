package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFrameActionListener3
implements ActionListener {
    private MainFrame frame;

    MainFrameActionListener3(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        this.frame.btndashboardMouseClicked(actionEvent);
    }
}
