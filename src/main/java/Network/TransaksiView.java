package Network;

import javax.swing.JPanel;

// The sales transaction panel of the TRANSAKSI tab. Stand-in: the transaction screen is not in the build, so the panel
// is empty.
class TransaksiView {
    static Boolean panelOpened = Boolean.FALSE;
    static String title;
    static JPanel panel;

    TransaksiView() {
        panel = new JPanel();
    }
}
