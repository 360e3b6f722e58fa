/*
 * Shows Swing file choosers for opening a file, picking a directory and choosing an export target,
 * and also shows a modal progress dialog and offers small text-file helpers. Each chooser is built
 * while the system look and feel is active. The global look and feel is then switched to Nimbus,
 * and only the chooser's children are refreshed, so the chooser keeps its platform delegate while
 * Nimbus stays active after the call. The progress dialog, its bar and the result flag live in
 * public static fields. Read and write failures in the text helpers are logged and shown through
 * ReportUtils.showError.
 */
package Network;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLayeredPane;
import javax.swing.JProgressBar;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

public class FileDialogHelper{
    
    /**
     * Replaced on every showProgress call, so it refers only to the most recent dialog's bar.
     */
    public static JProgressBar progressBar;
    public static JDialog dialog;
    private static ProgressWorker worker;
    /**
     * Returned by showProgress once its modal dialog is hidden; nothing in this class assigns it,
     * so it holds whatever was last stored, starting as false.
     */
    public static boolean progressResult = false;
    public static boolean flag = false;
    
    /**
     * Menampilkan Dialog untuk Open
     * @return Path file yang dipilih,tidak mengandung pembatas folder akhir
     */
    public static String chooseOpenFile(String fileType, String startDir) 
            throws ClassNotFoundException, IllegalAccessException, 
            InstantiationException, UnsupportedLookAndFeelException 
    {
        // The chooser's own UI delegate is taken from the look and feel active when it is
        // constructed and updated, which is the system one here.
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.updateUI();

        // Calling updateComponentTree with updateSelf false moves only the child components to
        // Nimbus.
        UIManager.setLookAndFeel(NimbusLookAndFeel.class.getName());
        updateComponentTree(fileChooser,false);
        
        //select default directory
        fileChooser.setCurrentDirectory(new File("."));
        fileChooser.setDialogTitle("Pilih file");
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.setAcceptAllFileFilterUsed(false);

        // startDir must not be null, because new File(null) throws NullPointerException. A file
        // path is accepted as well, and JFileChooser then opens in that file's parent folder.
        if (new File(startDir).isFile() || new File(startDir).isDirectory()) {
            fileChooser.setCurrentDirectory(new File(startDir));
        }

        FileNameExtensionFilter filter = null;
        // A null fileType throws NullPointerException in the switch, and any other unlisted value
        // leaves filter null.
        switch (fileType) {
            case "Image":
                filter = new FileNameExtensionFilter(".jpg .png","jpg","png");
                break;
            case "Excel":
                filter = new FileNameExtensionFilter(".xls","xls");
                break;
            case "Database":
                filter = new FileNameExtensionFilter(".sql","sql");
                break;
        }
        
        fileChooser.setFileFilter(filter);
        // With a null parent the dialog is centered on the screen; a cancelled dialog or an empty
        // path yields null.
        if (fileChooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
            String selectedPath = fileChooser.getSelectedFile().toString();
            if (!selectedPath.isEmpty()) {
                return selectedPath;
            }
        }
        return null;
    }
    
    /**
     * Menampilkan Dialog memilih directory
     * @return Path direktori,tidak mengandung pembatas folder akhir
     */
    public static String chooseDirectory(String startDir) 
            throws ClassNotFoundException, IllegalAccessException, InstantiationException, UnsupportedLookAndFeelException {
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        JFileChooser fc = new JFileChooser();
        fc.updateUI();
        UIManager.setLookAndFeel(NimbusLookAndFeel.class.getName());
        updateComponentTree(fc,false);
        fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        fc.setDialogTitle("Pilih tempat penyimpanan");
        if (new File(startDir).isDirectory()) {
            fc.setCurrentDirectory(new File(startDir));
        }
        // On approval the absolute path is also stored in PathSettings.savedPath; on cancel that
        // shared value is left unchanged.
        int returnVal = fc.showSaveDialog(null);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File selectedFile = fc.getSelectedFile();
            PathSettings.savedPath = selectedFile.getAbsolutePath();
            return PathSettings.savedPath;
        }
        return null;
    }
    
    /**
     * Blocks until the modal dialog is hidden, then returns progressResult.
     */
    public static boolean showProgress(String task, String labelProgress) {
        progressBar = new JProgressBar();
        progressBar.setPreferredSize(new Dimension(350,25));
        progressBar.setStringPainted(true);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        dialog = new JDialog();
        dialog.add(progressBar);
        dialog.setTitle(labelProgress);
        dialog.setModal(true);
        dialog.setAlwaysOnTop(true);
        dialog.pack();
        // Centers the packed dialog; for example a 1920x1080 screen and a 366x64 dialog give the
        // position (777, 508).
        dialog.setLocation(screenSize.width/2-dialog.getSize().width/2, 
                screenSize.height/2 - dialog.getSize().height/2);
        // The worker must start before setVisible(true), because showing a modal dialog blocks
        // this thread until the dialog closes.
        worker = new ProgressWorker(task, labelProgress);
        worker.start();
        dialog.setVisible(true);
        return progressResult;
    }
    
    public static String chooseExportFile(String fileName, 
            JLayeredPane pane, String extensionName) 
    {
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            JFileChooser fileChooser = new JFileChooser();
            fileChooser.updateUI();
            
            UIManager.setLookAndFeel(NimbusLookAndFeel.class.getName());
            updateComponentTree(fileChooser,false);
            
            fileChooser.setDialogTitle("Export " + fileName);

            //default file name to save
            fileChooser.setSelectedFile(new File(fileName));
            // Starts in D:/ only where that directory exists; otherwise the chooser's default
            // folder is kept.
            if (new File("D:/").isDirectory()) {
                fileChooser.setCurrentDirectory(new File("D:/"));
            }

            FileNameExtensionFilter filter = null;
            // Other extension names leave filter null, while the all-files option is still
            // disabled below.
            if (extensionName.equals("xls")) {
                filter = new FileNameExtensionFilter(".xls","xls");
            } else if (extensionName.equals("accdb")) {
                filter = new FileNameExtensionFilter(".accdb","accdb");
            }
            
            fileChooser.setFileFilter(filter);
            fileChooser.setAcceptAllFileFilterUsed(false);     //disable all file type

            int retVal = fileChooser.showSaveDialog(null);
            
            
            File f = fileChooser.getSelectedFile();
            // Appends the extension when the chosen name lacks it, compared ignoring case. For
            // example "report" with "xls" becomes "report.xls", and "data.txt" becomes
            // "data.txt.xls", because getBaseName strips only the final ".xls".
            String ext = FilenameUtils.getExtension(f.getName());
            if (!ext.equalsIgnoreCase(extensionName)) {
                File file = new File(f.toString() + "." + extensionName);
                String fileExtension = FilenameUtils.getBaseName(file.getName()) + "." + extensionName;
                f = new File(file.getParentFile(), fileExtension);
            }

            // An existing file needs a confirmation. Declining returns null, and so does a dialog
            // result other than approve.
            if (fileExists(fileChooser.getSelectedFile().toString())) {
                boolean yes = ReportUtils.confirm(null, "", "File sudah ada, \nYakin menindih file lama ? \nFile sebelumnya akan terhapus");
                if (yes) {
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        return f.getAbsolutePath();
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            }
            
            if (retVal == JFileChooser.APPROVE_OPTION) {
                updateComponentTree(fileChooser,false);
                return f.getAbsolutePath();
            }
        } catch (Throwable cause) {
            // Any throwable, including checked exceptions from setLookAndFeel, propagates
            // unchanged and unwrapped.
            throw sneakyThrow(cause);
        }
        // Reached when the dialog was not approved and no existing file was found.
        return null;
    }
    
    /** Method refresh agar update UI baru sesuai L&f berjalan
     * @param component The JComponent to have its UI updated
     * @param updateSelf whether the component itself is updated; its child components always are
     */
    private static void updateComponentTree(JComponent component, boolean updateSelf) {
        if (updateSelf) {
            component.updateUI();
        }
        // Recurses depth first. Children that are not JComponents, along with everything beneath
        // them, are skipped.
        for (int i = 0; i < component.getComponentCount(); i++) {
            Component ce = component.getComponent(i);
            if (ce instanceof JComponent) {
                updateComponentTree((JComponent)ce, true);
            }
        }
    }
    
    public static boolean fileExists(String path) {
        // False for directories and for paths that do not exist.
        return new File(path).isFile();
    }
    
    /**
     * Writes defaultContent only when nothing at all exists at path, then reads every line using
     * the platform default charset. On an IOException it logs, shows the error and returns null.
     */
    public static List readLinesOrCreate(String path, String defaultContent) {
        List list = null;
        try {
            
            File f = new File(path);
            if (!f.exists()) {
                FileWriter fw = new FileWriter(path);
                fw.write(defaultContent);
                fw.close();
            }

            list = FileUtils.readLines(new File(path));
            
        } catch (IOException ex) {
            Logger.getLogger(FileDialogHelper.class.getName()).log(Level.SEVERE, null, ex);
            ReportUtils.showError((JLayeredPane) null, ex.toString());
        }
        return list;
    }

    /**
     * Replaces the whole file with text. Returns true on success, or false after logging and
     * showing the error.
     */
    public static boolean writeText(String path, String text) {
        try {
            FileWriter fw = new FileWriter(path);
            fw.write(text);
            fw.close();
            return true;
        } catch (IOException ex) {
            Logger.getLogger(FileDialogHelper.class.getName()).log(Level.SEVERE, null, ex);
            ReportUtils.showError((JLayeredPane) null, ex.toString());
            return false;
        }
    }

    /** Rethrows any throwable unchanged without declaring checked exceptions. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is never checked at runtime, and callers infer T as
        // RuntimeException. The unchecked throw therefore compiles, and the declared return type
        // lets callers write "throw sneakyThrow(cause)".
        throw (T) thrown;
    }
    
}
