/*
 * Construction wires many listener classes to this frame, loads the item list once and starts a
 * daemon java.util.Timer that runs HargaRefreshTask every second until dispose cancels it. The
 * fields hold the state these parts share: the code and amount fields, the two large labels, the
 * table and model, and the selectionDone flag with the static counter. A lookup runs from
 * textField through hargaActionPerformed and DatabaseQueries to the labels, then resets counter to
 * 0.
 */
package Pengaturan;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Timer;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;

import Network.DatabaseQueries;
import Network.RupiahFormat;

/**
 * Customer price display: a scanned or typed item code shows the item's name and selling price in
 * large type; a typed amount is shown formatted; the item list below is reloaded with F5. The code
 * field is cleared after 20 idle ticks of HargaRefreshTask.
 */
public final class DisplayHarga extends JFrame {
    /**
     * Static, so it is shared by every open DisplayHarga; each lookup resets it to 0.
     */
    static int counter;
    /**
     * Set true after each lookup; this class never clears it.
     */
    boolean selectionDone;
    JTextField textField = new JTextField(15), hargaInput = new JTextField(15);
    JLabel namaLabel = new JLabel(" ", SwingConstants.CENTER), hargaLabel = new JLabel(" ", SwingConstants.CENTER), statusLabel = new JLabel(" ");
    JButton confirmButton = new JButton("Cek Harga");
    /**
     * Starts at 48, matching hargaLabel's starting size, and stays between 12 and 120 in steps of
     * 4.
     */
    JSpinner fontSpinner = new JSpinner(new SpinnerNumberModel(48, 12, 120, 4));
    JTable table = new JTable();
    TabelTanpaEdit model;
    /**
     * A daemon timer cannot keep the program alive by itself, and its tasks run on the timer's
     * thread, not the Swing event thread.
     */
    Timer timer = new Timer(true);

    public DisplayHarga() {
        setTitle("Display Harga");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Only applyFontSize changes this size later.
        hargaLabel.setFont(new Font("", Font.BOLD, 48));
        namaLabel.setFont(new Font("", Font.PLAIN, 24));
        textField.addActionListener(new HargaActionListener(this));
        confirmButton.addMouseListener(new DisplayHargaMouseAdapter(this));
        hargaInput.getDocument().addDocumentListener(new HargaDocumentListener(this));
        hargaInput.addActionListener(new ProcessActionHargaActionListener(this));
        fontSpinner.addChangeListener(new PendengarHarga(this));
        statusLabel.addMouseListener(new HargaMouseAdapter(this));
        JPanel north = new JPanel(new FlowLayout(FlowLayout.LEFT));
        north.add(new JLabel("Kode"));
        north.add(textField);
        north.add(confirmButton);
        north.add(new JLabel("Harga"));
        north.add(hargaInput);
        north.add(new JLabel("Huruf"));
        north.add(fontSpinner);
        JPanel labels = new JPanel(new GridLayout(2, 1));
        labels.add(namaLabel);
        labels.add(hargaLabel);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(button("Refresh (F5)", new HargaRefreshActionListener(this)));
        buttons.add(button("Tampilan", new TampilanHargaActionListener(this)));
        buttons.add(button("Warna", new PanelHargaActionListener(this)));
        buttons.add(button("Simpan", new PanelHargaAltActionListener(this)));
        buttons.add(button("Utama", new HargaAksiSatu(this)));
        buttons.add(button("Utama 2", new HargaAksiTiga(this)));
        buttons.add(button("Lain", new HargaAksiEmpat(this)));
        buttons.add(button("Pengaturan", new HargaAksiDua(this)));
        buttons.add(statusLabel);
        JPanel center = new JPanel(new BorderLayout());
        center.add(labels, BorderLayout.NORTH);
        center.add(new JScrollPane(table), BorderLayout.CENTER);
        add(north, BorderLayout.NORTH);
        add(center, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        // WHEN_IN_FOCUSED_WINDOW makes F5 work whichever component has focus; the "F5" key in the
        // input map must equal the one in the action map.
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), "F5");
        getRootPane().getActionMap().put("F5", new RefreshAction(this, "F5"));
        // Later reloads come from the Refresh button or F5.
        refresh();
        // First run after one second, then once a second; at 20 idle ticks the code field clears
        // about 20 seconds after the last lookup.
        timer.schedule(new HargaRefreshTask(this), 1000, 1000);
        setSize(900, 600);
        setLocationRelativeTo(null);
    }

    private static JButton button(String text, ActionListener listener) {
        JButton button = new JButton(text);
        button.addActionListener(listener);
        return button;
    }

    @Override
    public void dispose() {
        // Without the cancel, the timer thread would keep running HargaRefreshTask against a
        // disposed frame.
        timer.cancel();
        super.dispose();
    }

    /** Reloads the item list. */
    void refresh() {
        // A fresh zero-row model on each call, so rows never pile up across reloads.
        model = new TabelTanpaEdit(this, new Object[]{"Kode", "Nama", "Satuan", "Harga"}, 0);
        DatabaseQueries.getAllData("dBarang", new String[]{"kode", "nama", "satuan", "harga_jual"}, model, table, 0, 0);
        // Read after the query, so it shows the rows just loaded, for example "daftar barang
        // dimuat: 150".
        status("daftar barang dimuat: " + model.getRowCount());
    }

    /** Shows the name and selling price of the item whose code is in textField. */
    void hargaActionPerformed(ActionEvent e) {
        // Trimmed so leading or trailing spaces do not stop the match.
        String kode = textField.getText().trim();
        // Checking first means getSingleRow is only asked for a code that is present.
        if (DatabaseQueries.checkExistId("dBarang", "kode", kode)) {
            String[] row = DatabaseQueries.getSingleRow("dBarang", "kode", new String[]{"nama", "harga_jual"}, kode);
            namaLabel.setText(row[0]);
            // The stored price text is parsed and reformatted as Rupiah before display.
            hargaLabel.setText(RupiahFormat.toRupiah(RupiahFormat.parseAmount(row[1])));
        } else {
            namaLabel.setText("barang tidak ditemukan");
            hargaLabel.setText(" ");
        }
        // The code stays selected, so the next scan replaces it.
        textField.selectAll();
        selectionDone = true;
        counter = 0;
    }

    /** Shows a typed amount as the price. */
    void formatHarga(String text) {
        // An empty or blank entry blanks the price rather than formatting it.
        hargaLabel.setText(text.trim().isEmpty() ? " " : RupiahFormat.toRupiah(RupiahFormat.parseAmount(text)));
    }

    /**
     * Uses its harga argument rather than this; the name is blanked because a typed amount belongs
     * to no item.
     */
    void processAction(DisplayHarga harga, ActionEvent e) {
        harga.namaLabel.setText(" ");
        harga.formatHarga(harga.hargaInput.getText());
        harga.hargaInput.selectAll();
    }

    void displayconfirmButtonMouseClicked(MouseEvent e) {
        // Passes null because hargaActionPerformed never reads its event.
        hargaActionPerformed(null);
    }

    void displayhargasubmenuMouseExited(MouseEvent e) {
        status(" ");
    }

    void displayhargasubmenuMouseReleased(MouseEvent e) {
        status("cek harga " + textField.getText());
    }

    void tampilanActionPerformed(ActionEvent e) {
        status("tampilan");
    }

    void warnaActionPerformed(ActionEvent e) {
        status("warna");
    }

    void simpanActionPerformed(ActionEvent e) {
        status("simpan");
    }

    void status(String text) {
        statusLabel.setText(text);
    }

    static void applyFontSize(DisplayHarga harga, ChangeEvent e) {
        // deriveFont keeps the current bold style and changes only the size, which is taken from
        // the spinner's Number value; one step up from 48, for example, gives 52.
        harga.hargaLabel.setFont(harga.hargaLabel.getFont().deriveFont(((Number) harga.fontSpinner.getValue()).floatValue()));
    }
}
