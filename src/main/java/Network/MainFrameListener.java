/*
 * Handles the main window's close and open events. Closing asks for confirmation, then backs up
 * data to a configured folder or the first drive that exists, and then ends the process. Declining
 * leaves the window open. Opening runs the main frame's static setup steps in a fixed sequence,
 * starts the background loader, clock and reminder threads, runs the configured tasks, and then
 * shows the session user and dashboard.
 */
package Network;

import java.awt.Cursor;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

final class MainFrameListener extends WindowAdapter {

    private MainFrame frame;

    MainFrameListener(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        // A declined confirmation takes the else branch, which switches the frame to ignore the
        // close request.
        if (ReportUtils.confirm(MainFrame.instance.getLayeredPane(), "Keluar", "Keluar dari aplikasi ini?")) {
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

            String safePath = null;
            try {
                // Drives D through H are tried before C, so C is used only when none of the others
                // exists as a directory.
                String[] drives = {"D", "E", "F", "G", "H", "C"};
                String temppath = Config.read(Config.settingsFile, Config.backupPathKey);

                File aFile = new File(temppath);
                // Fall back to the first available drive when no valid backup location is configured
                if (!temppath.equals("null") && aFile.isDirectory()) {
                    safePath = temppath;
                } else {
                    for (String drive : drives) {
                        aFile = new File(drive + ":/");
                        if (aFile.isDirectory()) {
                            safePath = drive + ":/";
                            break;
                        }
                    }
                }

                if (safePath != null) {
                    // With safePath "D:/", the folder becomes "D:/~ Backup " followed by the app
                    // name and a slash.
                    File backupdir = new File(safePath + "~ Backup " + App.appName + "/");
                    if(!backupdir.exists()){
                        backupdir.mkdirs();
                    }
                    
                    // Checked again because mkdirs may fail to create the folder; in that case no
                    // backup dialog is shown.
                    if (backupdir.exists()) {
                        BackupDialog.create(backupdir.getPath() + "/" + ReportUtils.backupFileName(), "Proses backup data...");
                    }
                }
            } catch (Exception ex) {
                // Only an exception whose text mentions "not enough space" is reported to the
                // user; every other failure is just logged.
                if (ex.toString().contains("not enough space")) {
                    String title = App.appName;
                    JOptionPane.showMessageDialog(null,
                            "Ruang backup di localdisk " + safePath
                            + " penuh !\n\nHapus beberapa file backup \natau ubah lokasi backup pada menu :\npengaturan -> aplikasi -> backup otomatis ",
                            title, JOptionPane.INFORMATION_MESSAGE);
                } else {
                    Logger.getLogger(MainFrame.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // Reached whether the backup succeeded, was skipped or failed, so a confirmed close
            // always terminates the process.
            System.exit(0);
        } else {
            frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        }
    }

    @Override
    public final void windowOpened(WindowEvent e) {
        frame.setIconImage(frame.getToolkit().getImage(getClass().getResource("/icon/logo64.png")));
        frame.setTitle(App.getAppTitle());
        MainFrame.prepareView();
        MainFrame.loadPreferences();
        MainFrame.initSession();
        MainFrame.initMenu();
        MainFrame.initToolbar();
        MainFrame.initStatusBar();
        MainFrame.initShortcuts();
        // Both settings objects are loaded after the menu, toolbar and shortcuts are set up and
        // before the tables and data are loaded.
        MainFrame.generalSettings = Pengaturan.General.load();
        MainFrame.displaySettings = Pengaturan.Display.load();
        MainFrame.initTables();
        MainFrame.loadData();
        frame.applyAccessRights();

        FrameLoader loader = new FrameLoader(frame);
        loader.start();
        Pengaturan.Tasks.init();
        new ClockThread().start();
        Pengaturan.Tasks.run();
        ReminderThread reminder = new ReminderThread();
        reminder.start();
        new Session();
        MainFrame.showInfo(frame.infoLabel, Session.currentUser);
        frame.refreshDashboard();
        MainFrame.updateHeader();

        // The cursor is reset only after every setup step and thread start above has returned.
        frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        MainFrame.finishStartup();
    }
}
