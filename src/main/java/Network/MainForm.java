package Network;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Main window with tab buttons. The TRANSAKSI tab (TransaksiMouseListener: refused to an unregistered copy holding
 * more than 60 items) shows TransaksiView in contentPanel under the tab's menu (Penjualan, Pembelian) and header.
 */
class MainForm extends JFrame {
    static Boolean transaksiSelected = Boolean.FALSE;
    static String tabName = "";
    static JPanel transaksiPanel = new JPanel(new BorderLayout()), transaksiHeader = new JPanel();
    JPanel contentPanel = new JPanel(new BorderLayout());
    JComponent transaksiMenu = new JPanel();
    JComponent transaksiButton = new JLabel("TRANSAKSI");

    MainForm() {
        // each window shows its own tab view; the tab's listeners reach it through these fields
        transaksiPanel = new JPanel(new BorderLayout());
        transaksiHeader = new JPanel();
        setTitle(App.getAppTitle());
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        transaksiButton.setOpaque(true);
        transaksiButton.setBorder(BorderFactory.createEmptyBorder(6, 12, 6, 12));
        transaksiButton.addMouseListener(new TransaksiMouseListener(this));
        JPanel tabs = new JPanel(new BorderLayout());
        tabs.add(transaksiButton, BorderLayout.WEST);
        tabs.add(transaksiMenu, BorderLayout.SOUTH);
        transaksiPanel.add(transaksiHeader, BorderLayout.NORTH);
        transaksiPanel.add(contentPanel, BorderLayout.CENTER);
        transaksiMenu.setVisible(false);
        transaksiPanel.setVisible(false);
        transaksiHeader.setVisible(false);
        add(tabs, BorderLayout.NORTH);
        add(transaksiPanel, BorderLayout.CENTER);
        setSize(800, 600);
        setLocationRelativeTo(null);
    }

    // Shows the view as the current tab's content.
    static void setCurrentTab(JPanel content, JPanel view) {
        content.removeAll();
        content.add(view, BorderLayout.CENTER);
        content.revalidate();
        content.repaint();
    }

    // Shows a tab's button or menu in its normal look.
    void setTabVisible(Component component) {
        component.setBackground(null);
        component.setVisible(true);
    }

    void setPanelVisible(Component component) {
        component.setVisible(true);
    }

    void setPressed(Component component) {
        component.setBackground(Color.GRAY);
    }

    void setHover(Component component) {
        component.setBackground(Color.LIGHT_GRAY);
    }

    // The TRANSAKSI tab's menu: Penjualan starts a new sale, Pembelian a new purchase in the tab (FifthClickForwarder).
    javax.swing.JButton penjualanItem = menuItem("Penjualan"), pembelianItem = menuItem("Pembelian");

    javax.swing.JButton menuItem(String title) {
        javax.swing.JButton item = new javax.swing.JButton(title);
        item.addActionListener(new FifthClickForwarder(this));
        transaksiMenu.add(item);
        return item;
    }

    void onActionPerformed(java.awt.event.ActionEvent e) {
        new TransaksiView(e.getActionCommand());
        TransaksiView.title = e.getActionCommand();
        setCurrentTab(contentPanel, TransaksiView.panel);
    }
}
