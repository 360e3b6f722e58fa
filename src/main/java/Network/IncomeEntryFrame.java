package Network;

import java.awt.Cursor;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.DecimalFormat;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.WindowConstants;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Frame for entering one income record. Every listener receives this frame, so the handlers work
 * on its components rather than on copies.
 */
public final class IncomeEntryFrame extends JFrame {

    public IncomeEntryFrame() {
        radioButton = new JRadioButton();
        mainPanel = new JPanel();
        tanggalLabel = new JLabel();
        fakturLabel = new JLabel();
        fakturField = new JTextField();
        autoLabel = new JLabel();
        jenisLabel = new JLabel();
        jenisComboBox = new JComboBox<>();
        keteranganLabel = new JLabel();
        pemasukanLabel = new JLabel();
        simpanButton = new JButton();
        batalButton = new JButton();
        scrollPane = new JScrollPane();
        textArea = new JTextArea();
        kategoriComboBox = new JComboBox<>();
        tanggalField = new JXDatePicker();
        tambahButton = new JButton();
        amountField = new JFormattedTextField();

        radioButton.setText("jRadioButton1");

        // Closing this window ends the whole JVM, not just this frame.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

        tanggalLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        tanggalLabel.setText("Tanggal");

        fakturLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        fakturLabel.setText("Faktur");

        autoLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        autoLabel.setText("auto");
        autoLabel.addMouseListener(new AutoLabelMouseListener(this));

        jenisLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        jenisLabel.setText("Jenis - Kategori");

        jenisComboBox.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        keteranganLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        keteranganLabel.setText("Keterangan");

        pemasukanLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        pemasukanLabel.setText("Pemasukan Rp.");

        // getResource returns null when the icon is not on the classpath, and ImageIcon then
        // throws, so the frame cannot be built without /icon/save-file.png.
        simpanButton.setIcon(new ImageIcon(getClass().getResource("/icon/save-file.png")));
        simpanButton.setText("Simpan");
        simpanButton.addActionListener(new SaveActionListener(this));

        batalButton.setText("Batal");
        batalButton.addActionListener(new CancelActionListener(this));

        // Twenty columns by five rows sets the preferred size. The scroll pane takes its height
        // from it, because the vertical layout uses that default. Wrapping keeps long text from
        // scrolling sideways within the fixed 224-pixel width.
        textArea.setColumns(20);
        textArea.setLineWrap(true);
        textArea.setRows(5);
        scrollPane.setViewportView(textArea);

        kategoriComboBox.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        // Needs /icon/tambah.png on the classpath for the same reason as the save icon.
        tambahButton.setIcon(new ImageIcon(getClass().getResource("/icon/tambah.png")));
        // With no border, no fill and no margin, only the icon is drawn, so it fits the fixed
        // 24-pixel width the layout gives this button.
        tambahButton.setBorderPainted(false);
        tambahButton.setContentAreaFilled(false);
        tambahButton.setMargin(new Insets(0, 0, 0, 0));
        tambahButton.setOpaque(true);
        tambahButton.addActionListener(new AddActionListener(this));

        // Displays amounts with thousands grouping and at most two decimals. For example,
        // 1234567.891 shows as "1,234,567.89" and 1500 shows as "1,500". Changing the pattern
        // changes both what is shown and what text is accepted on commit.
        amountField.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#,###.##"))));
        // A JFormattedTextField fires its action on Enter, so this listener runs when the user
        // confirms the amount, not on each keystroke.
        amountField.addActionListener(new AmountActionListener(this));

        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        // Horizontal layout: the labels column sits 30 pixels in and is followed by a 27-pixel
        // gap. The inputs column uses fixed widths: 149 for the invoice field, 106 and 128 for the
        // two combos, and 224 for the notes. The trailing gaps absorb any extra width.
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(mainPanelLayout.createSequentialGroup()
                    .addGap(30, 30, 30)
                    .addGroup(mainPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(tanggalLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(fakturLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jenisLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(keteranganLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(pemasukanLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGap(27, 27, 27)
                    .addGroup(mainPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(mainPanelLayout.createSequentialGroup()
                            .addComponent(fakturField, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE)
                            .addGap(10, 10, 10)
                            .addComponent(autoLabel)
                            .addGap(0, 0, Short.MAX_VALUE))
                        .addGroup(mainPanelLayout.createSequentialGroup()
                            .addGroup(mainPanelLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(mainPanelLayout.createSequentialGroup()
                                    .addGroup(mainPanelLayout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(mainPanelLayout.createSequentialGroup()
                                            .addComponent(jenisComboBox, GroupLayout.PREFERRED_SIZE, 106, GroupLayout.PREFERRED_SIZE)
                                            .addPreferredGap(ComponentPlacement.RELATED)
                                            .addComponent(kategoriComboBox, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE))
                                        .addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 224, GroupLayout.PREFERRED_SIZE))
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(tambahButton, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE))
                                .addGroup(mainPanelLayout.createSequentialGroup()
                                    .addComponent(simpanButton)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(batalButton))
                                .addComponent(tanggalField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(amountField, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE))
                            .addContainerGap(41, Short.MAX_VALUE))))
        );
        // Vertical layout: each row is centre-aligned at 28 pixels, except the notes row, which
        // aligns to the top. The buttons are 34 pixels tall and sit 18 pixels below the amount
        // row.
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(mainPanelLayout.createSequentialGroup()
                    .addGap(26, 26, 26)
                    .addGroup(mainPanelLayout.createParallelGroup(Alignment.CENTER)
                        .addComponent(tanggalField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(tanggalLabel, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(mainPanelLayout.createParallelGroup(Alignment.CENTER)
                        .addComponent(fakturLabel, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                        .addComponent(fakturField, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                        .addComponent(autoLabel, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(mainPanelLayout.createParallelGroup(Alignment.CENTER)
                        .addComponent(jenisLabel, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                        .addComponent(tambahButton)
                        .addComponent(jenisComboBox, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                        .addComponent(kategoriComboBox, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(mainPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(keteranganLabel))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(mainPanelLayout.createParallelGroup(Alignment.CENTER)
                        .addComponent(pemasukanLabel, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                        .addComponent(amountField, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                    .addGap(18, 18, 18)
                    .addGroup(mainPanelLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(batalButton, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE)
                        .addComponent(simpanButton, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(45, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The panel stretches horizontally with the frame but keeps its preferred height. Any
        // extra vertical space goes to the bottom gap.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGap(18, 18, 18))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(mainPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack must follow both setLayout calls so the frame is sized from the finished layouts.
        // Called earlier, it would size an empty frame.
        pack();

        // The hand cursor marks the auto label as clickable, since its only behaviour is the mouse
        // listener.
        autoLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        tambahButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    static void closeActionPerformed(IncomeEntryFrame frame, ActionEvent event) {
        // Disposes FormUtil.activeFrame, which need not be the frame argument.
        FormUtil.activeFrame.dispose();
    }

    static void typeComboActionPerformed(IncomeEntryFrame frame, ActionEvent event) {
        IncomeEntryFrame form = frame;
        // Throws NullPointerException when no type is selected.
        new T().loadCategory(form.jenisComboBox.getSelectedItem().toString(), "CashFlow");
        FormUtil.fillComboBox(form.kategoriComboBox,
                new StringBuilder("comboKategori")
                .append(form.jenisComboBox.getSelectedItem())
                .toString());
        // Restore the previously chosen category once after the list is refilled
        if (T.restoreSelection) {
            form.kategoriComboBox.setSelectedItem(T.lastSelectedItem);
        }
        // Cleared after every refill, so a saved category is reapplied at most once.
        T.restoreSelection = Boolean.FALSE;
    }

    static void categoryComboActionPerformed(IncomeEntryFrame frame, ActionEvent event) {}
}
