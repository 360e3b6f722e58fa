package Pengaturan;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class TableKeyHandler extends KeyAdapter {
    private final OperatorFrame frame;

    TableKeyHandler(OperatorFrame frame) {
        this.frame = frame;
    }

    // Released, so the table has already moved its selection when the row is read.
    @Override
    public final void keyReleased(KeyEvent e) {
        OperatorFrame.onTableKey(frame, e);
    }
}
