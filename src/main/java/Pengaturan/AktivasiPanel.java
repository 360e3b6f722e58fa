/*
 * Shows a modal activation dialog whose expected code is derived from the serial of the disk
 * holding the system drive. When the class loads, the static fields read that serial through OSHI
 * and stored values from Network.Data, and from them derive keyPartB and the displayed app id.
 * Each construction builds the Swing layout and wraps the panel in its own JDialog. refreshInfo
 * then fills the labels and the four 4-digit code fields and shows the dialog. Pressing Aktivasi
 * joins the fields into one number, accepts it only when it equals keyPartA - keyPartB, passes it
 * to Network.Data.activate and, on success, reopens the login window. The static attempts counter,
 * shared by all instances, decides whether the fields are prefilled and whether the button is
 * disabled.
 */
package Pengaturan;

import Login.Login_2;

import java.awt.AWTException;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Robot;
import java.awt.Toolkit;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oshi.SystemInfo;
import oshi.hardware.HWDiskStore;
import oshi.hardware.HWPartition;

public class AktivasiPanel extends JPanel {

    /**
     * Shared by every instance. refreshInfo disables Aktivasi when it is exactly 1, and
     * initTextFields prefills the fields with the stored key whenever it is non-zero.
     */
    public static int attempts = 0;
    /**
     * Holds the encoded serial of the system-drive disk. getSerialLong pads this field in place
     * when it has fewer than 4 characters, and isSerialNotSet treats "0" and "1" as special
     * values.
     */
    private static String serialNumber = Network.Codec.encode(getHddInfo("serial"));
    /**
     * Read as text ending in "%"; getPercentValue strips the sign and parses the rest as an int.
     */
    public static String sessionKey = Network.Data.get("ses");
    private static long serialValue = Long.parseLong(Network.Codec.decode(Network.Data.get(Network.App.appCode.toLowerCase() + "a")));
    /**
     * The accepted activation code is keyPartA - keyPartB. Both parts come from stored data and
     * the disk serial, not from the user.
     */
    public static long keyPartA = Long.parseLong(Network.Codec.decode(Network.Data.get(Network.App.appCode.toLowerCase() + "u")));
    /**
     * Must stay after serialNumber and serialValue. Static initializers run top to bottom and
     * getSerialKeyLong reads both, so declared earlier it would see null and 0.
     */
    public static long keyPartB = getSerialKeyLong();

    public static boolean isActivated = false;
    public static boolean isTrial = false;
    public static boolean isValid = false;
    /**
     * Set as a side effect of getActivationValue to the four field texts joined together.
     */
    private String activationCode;
    /**
     * Created in the constructor with this panel as its content pane, so disposing it ends this
     * panel's use.
     */
    JDialog dialog;
    JButton btnAktivasi;
    private javax.swing.JButton btnTutup;
    JLabel lblWrong;
    private javax.swing.JLabel lblOrderInfo;
    JLabel lblChecked;
    private javax.swing.JLabel lblDariMana;
    private javax.swing.JLabel lblMasukan;
    private javax.swing.JLabel lblFormat;
    private javax.swing.JLabel lblIdAplikasi;
    private javax.swing.JSeparator separator1;
    private javax.swing.JSeparator separator2;
    private javax.swing.JLabel lblNomor;
    private javax.swing.JPanel panelMain;
    private javax.swing.JTextField txtKode1, txtKode2, txtKode3, txtKode4;

    JLabel lblIdValue;

    /**
     * Builds the layout, then wraps the panel in a new modal JDialog, packs it and centres it on
     * screen. The dialog is not shown until refreshInfo is called.
     */
    public AktivasiPanel() {

        lblMasukan = new javax.swing.JLabel();
        lblFormat = new javax.swing.JLabel();
        panelMain = new javax.swing.JPanel();
        txtKode1 = new javax.swing.JTextField();
        txtKode2 = new javax.swing.JTextField();
        txtKode3 = new javax.swing.JTextField();
        txtKode4 = new javax.swing.JTextField();
        lblNomor = new javax.swing.JLabel();
        lblOrderInfo = new javax.swing.JLabel();
        lblWrong = new javax.swing.JLabel();
        lblChecked = new javax.swing.JLabel();
        separator1 = new javax.swing.JSeparator();
        btnAktivasi = new javax.swing.JButton();
        btnTutup = new javax.swing.JButton();
        lblDariMana = new javax.swing.JLabel();
        lblIdValue = new javax.swing.JLabel();
        lblIdAplikasi = new javax.swing.JLabel();
        separator2 = new javax.swing.JSeparator();

        addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                panelMouseClicked(evt);
            }
        });

        lblMasukan.setFont(new java.awt.Font("Dialog", 0, 12)); // NOI18N
        lblMasukan.setText("Masukan kode aktivasi balasan  Whatsapp");

        lblFormat.setFont(new java.awt.Font("Dialog", 0, 12)); // NOI18N
        lblFormat.setText("Format order aktivasi ke Whatsapp  :");

        txtKode1.setBackground(new java.awt.Color(204, 204, 255));
        txtKode1.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        txtKode1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtKode1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtKode1ActionPerformed(evt);
            }
        });

        txtKode2.setBackground(new java.awt.Color(204, 204, 255));
        txtKode2.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        txtKode2.setHorizontalAlignment(javax.swing.JTextField.CENTER);

        txtKode3.setBackground(new java.awt.Color(204, 204, 255));
        txtKode3.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        txtKode3.setHorizontalAlignment(javax.swing.JTextField.CENTER);

        txtKode4.setBackground(new java.awt.Color(204, 204, 255));
        txtKode4.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        txtKode4.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        // Only this field gets a placeholder here; initTextFields later replaces every field's
        // document and refills all four.
        txtKode4.setText("XXXX");
        txtKode4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtKode4ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout panelMainLayout = new javax.swing.GroupLayout(panelMain);
        panelMain.setLayout(panelMainLayout);
        panelMainLayout.setHorizontalGroup(
                panelMainLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(panelMainLayout.createSequentialGroup()
                                .addGap(0, 0, 0)
                                .addComponent(txtKode1, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(txtKode2, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(txtKode3, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(txtKode4, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        panelMainLayout.setVerticalGroup(
                panelMainLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(panelMainLayout.createSequentialGroup()
                                .addGap(0, 0, 0)
                                .addGroup(panelMainLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                                        .addComponent(txtKode1, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(txtKode2, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(txtKode3, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(txtKode4, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        lblNomor.setFont(new java.awt.Font("Dialog", 0, 12)); // NOI18N
        lblNomor.setForeground(new java.awt.Color(0, 0, 0));
        lblNomor.setText(" 0800-0000-0000");

        lblOrderInfo.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblOrderInfo.setForeground(new java.awt.Color(51, 51, 51));
        lblOrderInfo.setText("NAMA-ANDA # ORDER # APTK02");

        lblWrong.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icon/wrong.png"))); // NOI18N

        lblChecked.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icon/checked.png"))); // NOI18N

        btnAktivasi.setText("Aktivasi");
        btnAktivasi.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAktivasiActionPerformed(evt);
            }
        });

        btnTutup.setText("Tutup");
        btnTutup.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnTutupActionPerformed(evt);
            }
        });

        lblDariMana.setForeground(new java.awt.Color(0, 102, 102));
        lblDariMana.setText("Dari mana id aplikasi ?");

        lblDariMana.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblDariManaMouseClicked(evt);
            }
        });

        lblIdValue.setFont(new java.awt.Font("Dialog", 1, 15)); // NOI18N
        lblIdValue.setForeground(new java.awt.Color(0, 51, 255));
        lblIdValue.setText("MAR-");

        lblIdAplikasi.setFont(new java.awt.Font("Dialog", 0, 12)); // NOI18N
        lblIdAplikasi.setText("id aplikasi anda");

        // Everything stacks in one column, 30 px from the left and 27 px from the right; the
        // separators and panelMain stretch with the group.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(30, 30, 30)
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                        .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                                .addComponent(btnAktivasi)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(btnTutup))
                                        .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                                .addComponent(lblMasukan)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(lblWrong)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(lblChecked))
                                        .addComponent(separator1, javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(panelMain, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                                .addComponent(lblFormat)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(lblNomor))
                                        .addComponent(lblOrderInfo, javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(lblDariMana)
                                        .addComponent(lblIdAplikasi, javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(separator2, javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(lblIdValue, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.PREFERRED_SIZE, 269, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGap(27, 27, 27))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addGap(28, 28, 28)
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(lblFormat, javax.swing.GroupLayout.PREFERRED_SIZE, 14, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(lblNomor, javax.swing.GroupLayout.PREFERRED_SIZE, 14, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(lblOrderInfo, javax.swing.GroupLayout.PREFERRED_SIZE, 14, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(separator2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(lblIdAplikasi, javax.swing.GroupLayout.PREFERRED_SIZE, 14, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(lblIdValue, javax.swing.GroupLayout.PREFERRED_SIZE, 14, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                        .addComponent(lblWrong, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(lblMasukan, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(lblChecked, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(panelMain, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(separator1, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(btnAktivasi)
                                        .addComponent(btnTutup))
                                .addGap(18, 18, 18)
                                .addComponent(lblDariMana)
                                .addGap(13, 13, 13))
        );

        System.out.println("ADDREGIS");
        lblDariMana.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        dialog = new JDialog();
        // Modal, so the show() in refreshInfo blocks its caller until the dialog closes through
        // Tutup, a successful activation or the window controls.
        dialog.setModal(true);
        dialog.setContentPane(this);
        // pack must come before the position is computed, because the centring below uses the
        // packed size.
        dialog.pack();
        dialog.setIconImage(new Network.IconUtils().loadIcon("key"));
        dialog.setResizable(false);
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension screenSize = tk.getScreenSize();
        final int screenHeight = screenSize.height;
        final int screenWidth = screenSize.width;
        // Centres on the screen size. For example, on a 1920 x 1080 screen a 400 x 300 dialog is
        // placed at (760, 390).
        dialog.setLocation(screenWidth / 2 - dialog.getSize().width / 2, screenHeight / 2 - dialog.getSize().height / 2);
    }

    // Returns the model ("name") or serial ("serial") of the disk that holds the system drive
    static String getHddInfo(String type) {
        // Matched as a substring of each partition's mount point, so a value like C: selects the
        // disk with a partition mounted there. The first matching disk wins.
        String systemDrive = System.getenv("SystemDrive");
        SystemInfo info = new SystemInfo();
        List<HWDiskStore> diskStores = info.getHardware().getDiskStores();
        Iterator<HWDiskStore> iterator = diskStores.iterator();
        while (iterator.hasNext()) {
            HWDiskStore store = iterator.next();
            for (HWPartition partition : store.getPartitions()) {
                if (partition.getMountPoint().contains(systemDrive)) {
                    if (type.equals("name")) {
                        // Drops a generic driver suffix from the model string; names without that
                        // suffix pass through unchanged.
                        return store.getModel().replaceAll(" \\(Standard disk drives\\)", "");
                    }
                    if (type.equals("serial")) {
                        return store.getSerial();
                    }
                }
            }
        }
        // Reached when no partition matches, or when type is neither name nor serial.
        return null;
    }

    /**
     * Each call resets the icons and fields before showing the dialog, so it can be called again
     * on the same instance after the dialog has been closed.
     */
    public final void refreshInfo() {
        lblOrderInfo.setText(Network.Data.get("nam") + " " + Network.App.appCode);
        lblIdValue.setText(Network.App.appCode + "-" + getAppId());
        lblNomor.setText(Network.App.contact);
        lblChecked.setVisible(false);
        lblWrong.setVisible(false);
        initTextFields();

        // Only a count of exactly 1 disables Aktivasi. Other non-zero counts still prefill the
        // fields in initTextFields but leave the button usable.
        if (attempts == 1) {
            dialog.setTitle(Network.Data.get("f"));
            btnAktivasi.setEnabled(false);
        } else {
            dialog.setTitle(Network.Data.get("dm"));
            btnAktivasi.setEnabled(true);
        }
        // Deprecated Dialog.show(); on this modal dialog it returns only after the dialog closes.
        dialog.show();
    }

    /**
     * Derives a 10-digit base number from the encoded serial and adds serialValue. With
     * serialNumber 1234, the 4th character 4 is put before the serial three times, giving
     * 412344123441234. Its first 10 characters, 4123441234, are parsed and added to serialValue. A
     * 4th character of 0 is replaced by 8.
     */
    private static Long getSerialLong() {
        String snStrings = "";
        // The assignment writes back to the static field, so a padded serial stays padded for
        // later calls and for isSerialNotSet.
        serialNumber = (serialNumber.length() < 4 ? serialNumber + "5678" : serialNumber);
        for (int i = 0; i < 3; i++) {
            snStrings += (serialNumber.substring(3, 4).equals("0") ? "8" : serialNumber.substring(3, 4)) + serialNumber;
        }
        // Only the first 10 characters are parsed, so they must all be digits or parseLong throws
        // NumberFormatException.
        return Long.parseLong(snStrings.substring(0, 10)) + serialValue;
    }

    // Builds the displayed id from the serial value by bumping two of its digits
    public static String getAppId() {
        String newString = "";
        if (isSerialNotSet()) {
            // split("") yields one string per digit, so the number needs at least 4 digits for
            // charString[3] to exist.
            String[] charString = String.valueOf(getSerialLong()).split("");
            String a = charString[3].equals("9") ? "0" : String.valueOf(Long.parseLong(charString[3]) + 1);
            String b = charString[2].equals("9") ? "0" : String.valueOf(Long.parseLong(charString[2]) + 1);
            // Example with serial value 4123441334. Digit 3 plus 1 gives a = 4, which is inserted
            // after index 1. Digit 2 plus 1 gives b = 3, which is inserted after index 7 (length -
            // 3). The result is 414234413334. A digit of 9 wraps to 0.
            for (int i = 0; i < charString.length; i++) {
                if (i == 1) {
                    newString += charString[i] + a;
                } else if (i == charString.length - 3) {
                    newString += charString[i] + b;
                } else {
                    newString += charString[i];
                }
            }
        } else {
            // Reached when serialNumber is "0" or "1".
            newString +="NO ID HDD DETECTED";
        }
        return newString;
    }

    /**
     * Appends digits 2 to 6 of the serial number to the number itself: 4123441334 becomes
     * 412344133423441. A 10- or 11-digit input gives 15 or 16 digits, which stays within long
     * range.
     */
    private static Long getSerialKeyLong() {
        String numberInString = String.valueOf(getSerialLong());
        return Long.parseLong(numberInString + numberInString.substring(2, 7));

    }

    public static Integer getPercentValue() {
        // A sessionKey of 80% with 30 used gives 50. With 90 used, the negative result of -10 is
        // clamped to 0.
        int percentTemp = Integer.parseInt(sessionKey.replaceAll("%", "")) - Network.Data.getUsedPercent();
        return percentTemp > 0 ? percentTemp : 0;
    }

    /**
     * Gives each code field a 4-character LimitedDocument, puts the placeholder back and attaches
     * fresh focus and document listeners.
     */
    private void initTextFields() {
        int textNumber = 0;
        int textMax = 4;
        Component[] cs = panelMain.getComponents();
        for (Component cs1 : cs) {
            if (cs1 instanceof JTextField) {
                ((JTextField) cs1).setDocument(new LimitedDocument(this, textMax));
                // Runs after setDocument because the new document is empty, so every field gets
                // the XXXX placeholder. It runs before the listeners are added, so
                // PinFieldListener does not see that insert.
                fillDefault((JTextField) cs1);
                JTextField field = (JTextField) cs1;
                field.addFocusListener(new PlaceholderFocusListener(this, field));
                field.getDocument().addDocumentListener(new PinFieldListener(this, field));
                // With a non-zero attempts count, the check icon is shown and the fields display
                // the stored key.
                if (attempts != 0) {
                    showActivation();
                    String foundAct = "";
                    if (isSerialNotSet()) {
                        // each field shows its own 4-digit slice of the stored key
                        for (int i = textNumber; i < textNumber + 4; i++) {
                            // Field n (counting from 0) takes digits 4n to 4n+3 of the key's
                            // decimal form, so key 1234567890123456 gives 1234, 5678, 9012 and
                            // 3456. A key with fewer than 16 digits makes charAt throw.
                            foundAct += String.valueOf(Long.valueOf(Network.Data.getActivationKey())).charAt(i);
                        }
                        ((JTextField) cs1).setText(foundAct);
                        ((JTextField) cs1).setVisible(true);
                    } else {
                        ((JTextField) cs1).setText("1");
                        ((JTextField) cs1).setEnabled(false);
                    }
                }
            }
            // Advances once per component, not once per field. panelMain holds only the four text
            // fields, so the offsets are 0, 4, 8 and 12.
            textNumber += textMax;
        }
    }

    // Typing re-enables Aktivasi unless getPinCount() (attempts) is MAX_PIN - MIN_PIN, the state in which refreshInfo
    // disabled it.
    static final int MAX_PIN = 1, MIN_PIN = 0;

    /**
     * Returns the shared static counter, not a per-instance value.
     */
    int getPinCount() {
        return attempts;
    }

    public static Long getAktivasiKeyValue() {
        return Network.Data.getActivationKey();
    }

    /**
     * Shows the check icon and hides the cross.
     */
    final void showActivation() {
        lblChecked.setVisible(true);
        lblWrong.setVisible(false);
    }

    /**
     * Returns true for any serial except "0" and "1". Those two values lead getAppId to show NO ID
     * HDD DETECTED and lead initTextFields to set the fields to 1 and disable them.
     */
    private static boolean isSerialNotSet() {
        if (serialNumber.equals("0")) {
            return false;
        } else return !serialNumber.equals("1");
    }

    /**
     * Leaves non-empty text alone, so only cleared fields get the placeholder.
     */
    static void fillDefault(JTextField text) {
        if (text.getText().equals("")) {
            text.setText("XXXX");
        }
    }

    final long getActivationValue() {
        activationCode = txtKode1.getText() + txtKode2.getText() + txtKode3.getText() + txtKode4.getText();
        // matches() needs the whole text to fit the pattern, so a field still holding XXXX, or any
        // letter, yields 0 instead of a parse error. Sixteen digits fit in a long.
        if (activationCode.matches("^[0-9 ]+")) {
            return Long.parseLong(activationCode);
        }
        return 0;
    }

    // Moves the focus on by sending a Tab key press
    void pressTab() {
        // Robot sends key events through the platform, so focus moves along the normal traversal
        // order. If the Robot cannot be created, the error is logged at SEVERE and focus stays
        // where it is.
        try {
            Robot robot = new Robot();
            robot.keyPress(java.awt.event.KeyEvent.VK_TAB);
            robot.keyRelease(java.awt.event.KeyEvent.VK_TAB);
        } catch (AWTException e) {
            Logger.getLogger(AktivasiPanel.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    private void panelMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void txtKode1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtKode4ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void btnAktivasiActionPerformed(java.awt.event.ActionEvent evt) {
        // The code must equal keyPartA - keyPartB exactly. getActivationValue re-reads the fields,
        // and any non-numeric field gives 0, which fails unless that difference is 0.
        if (getActivationValue() == keyPartA - keyPartB) {
            // If activate returns false, nothing changes on screen and the dialog stays open.
            if (Network.Data.activate(0L, getActivationValue())) {
                showActivation();
                String title = Network.Data.get("s");
                String message = Network.Data.get("s_a");
                JOptionPane.showMessageDialog(null, message, title, JOptionPane.INFORMATION_MESSAGE);
                dialog.dispose();
                // Hides the existing login window through its static instance and opens a new
                // Login_2, so the login screen is rebuilt after activation.
                Login_2.instance.setVisible(false);
                new Login_2().setVisible(true);
            }
        } else {
            // On a wrong code the icon switches to the cross, and the dialog stays open for
            // another try.
            lblChecked.setVisible(false);
            lblWrong.setVisible(true);
        }
    }

    private void btnTutupActionPerformed(java.awt.event.ActionEvent evt) {
        // Only closes the dialog; no activation state is changed.
        dialog.dispose();
    }

    private void lblDariManaMouseClicked(java.awt.event.MouseEvent evt) {
        // Calls getHddInfo twice more, so the hardware is queried again and the serial shown is
        // the raw one, not the encoded serialNumber. JOptionPane splits the text at each newline,
        // and lines that begin with <html> render as HTML, which produces the bold headings.
        String message = "<html> <b>Darimana id aplikasi ?</b></html> \nId Aplikasi didapat dari olahan Serial Number harddisk \nselama harddisk tidak ganti, id aplikasi & aktivasinya tetap.\n\n<html> <b>Informasi HDD :</b></html> \nModel : "
                + getHddInfo("name")
                + "\nSN : "
                + getHddInfo("serial")
                + "\n\n<html><b>Id Aplikasi : </b></html>\n"
                + lblIdValue.getText()
                + " ";
        JOptionPane.showMessageDialog(null, message, "", JOptionPane.INFORMATION_MESSAGE);
    }

}
