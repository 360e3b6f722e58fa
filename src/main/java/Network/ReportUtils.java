/*
 * Report and UI helpers for a Swing desktop app. showReport loads a JasperReports JRXML file,
 * applies the margins from PrintSettings, compiles it, fills it over ConfigFiles.connection and
 * shows it in a modal dialog, and the JasperPrint it returns can go on to printReport. printReport
 * sends that print to a printer picked by name. The rest are static helpers: message and confirm
 * boxes, a license-gated dialog builder, combo boxes filled from one database column,
 * fixed-pattern date formatting and period boundaries, and cleanup of text and number strings. The
 * only shared state is the static dialog and period fields; the four instance fields are
 * overwritten on each showReport call.
 */
package Network;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Map;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.standard.PrintQuality;
import javax.print.attribute.standard.PrinterName;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.design.JRJdtCompiler;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.export.JRPrintServiceExporter;
import net.sf.jasperreports.engine.export.JRPrintServiceExporterParameter;
import net.sf.jasperreports.engine.xml.JRXmlLoader;
import net.sf.jasperreports.view.JasperViewer;

public class ReportUtils {
    /**
     * Per-instance report pipeline state: design, compiled report, filled print and viewer. Each
     * showReport call replaces all four, so an instance holds only its latest report.
     */
    private JasperDesign design;
    private JasperReport report;
    private JasperPrint print;
    private JasperViewer viewer;
    /**
     * Set by createDialog to the dialog it last built; the local dialog in showReport does not
     * touch it.
     */
    public static JDialog dialog;
    
    /**
     * The parameter map must hold "namaLaporan", whose toString gives both window titles; a
     * missing key throws a NullPointerException from toString, which the JRException catch does
     * not handle. With show false the dialog is built but not shown and the filled print is still
     * returned.
     */
    public final JasperPrint showReport(File file, Map parameter, Boolean show){
        try {
            design = JRXmlLoader.load(file);
            design.setBottomMargin(PrintSettings.BOTTOM_MARGIN);
            design.setTopMargin(PrintSettings.TOP_MARGIN);
            design.setLeftMargin(PrintSettings.LEFT_MARGIN);
            design.setRightMargin(PrintSettings.RIGHT_MARGIN);
            // The margins are added on top of the stored page size, so the content area keeps its
            // designed size: a page 500 wide with left and right margins of 20 becomes 540.
            design.setPageWidth(design.getPageWidth() + PrintSettings.LEFT_MARGIN + PrintSettings.RIGHT_MARGIN);
            design.setPageHeight(design.getPageHeight() + PrintSettings.TOP_MARGIN + PrintSettings.BOTTOM_MARGIN);

            // Only the "Barcode" export choice keeps page breaks; any other choice fills the
            // report as one continuous page.
            if(PrintSettings.cmbExportAs_OkRevisi.getSelectedItem().toString().equalsIgnoreCase("Barcode")){
                design.setIgnorePagination(false);
            }else{
                design.setIgnorePagination(true);
            }
            report = new JRJdtCompiler().compileReport(design);
            // Filling runs the report query over the shared connection, with the caller's map as
            // report parameters.
            print = JasperFillManager.fillReport(report, parameter, ConfigFiles.connection);
            // The viewer window is never shown; only its content pane and size are moved into the
            // modal dialog below.
            viewer = new JasperViewer(print,false);
            
            viewer.setTitle(parameter.get("namaLaporan").toString());
            viewer.setResizable(true);
            viewer.setSize(print.getPageWidth() +300, print.getPageHeight() +300);
            viewer.setZoomRatio(1.25f);
            
            JDialog dialog = new JDialog();
            dialog.setModal(true);
            dialog.setContentPane(viewer.getContentPane());
            dialog.setSize(viewer.getSize());
            dialog.setTitle(parameter.get("namaLaporan").toString());
            dialog.setLocationRelativeTo(null);
            // The dialog is modal, so with show true this call blocks until the user closes it and
            // the method returns afterwards.
            dialog.setVisible(show);
            
        } catch (JRException e) {
            JOptionPane.showMessageDialog(null, e, "jasperView", JOptionPane.ERROR_MESSAGE);
            print = null;
        }
        // On a JRException the returned value is null, also after an earlier call on this instance.
        return print;
    }
    
    /**
     * The page-setup dialog is always suppressed; show only decides whether the system print
     * dialog appears before printing.
     */
    public static void printReport( JasperPrint print,Boolean show){
        try {
            HashPrintServiceAttributeSet printServiceAttributeSet= new HashPrintServiceAttributeSet();
            // The printer comes from findPrintService, which matches PrintSettings.PRINTER_NAME.
            PrinterName printerName= new PrinterName(findPrintService().getName(),null);
            printServiceAttributeSet.add(printerName);
            HashPrintRequestAttributeSet printRequestAttributeSet = new HashPrintRequestAttributeSet();
            printRequestAttributeSet.add(PrintQuality.HIGH);
            
            JRPrintServiceExporter exporter = new JRPrintServiceExporter();
            exporter.setParameter(JRExporterParameter.JASPER_PRINT,print);
            exporter.setParameter(JRPrintServiceExporterParameter.PRINT_SERVICE_ATTRIBUTE_SET,printServiceAttributeSet);
            exporter.setParameter(JRPrintServiceExporterParameter.PRINT_REQUEST_ATTRIBUTE_SET,printRequestAttributeSet);
            exporter.setParameter(JRPrintServiceExporterParameter.DISPLAY_PAGE_DIALOG,Boolean.FALSE);
            exporter.setParameter(JRPrintServiceExporterParameter.DISPLAY_PRINT_DIALOG,show);
            exporter.exportReport();
            
        } catch (JRException e) {
            JOptionPane.showMessageDialog(null, e, "printExport", JOptionPane.ERROR_MESSAGE);
        }
    }
    /**
    * Find the print service whose name matches the configured printer name.
    * Falls back to the first available service when none matches.
    * @return the matching print service, or the first one
    **/
    private static PrintService findPrintService(){
        // The loop keeps going after a match, so if several services share the name ignoring case,
        // the last one is used.
        PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
        int index=0;
        for (int i=0; i<services.length; i++) {
            String service = services[i].getName();
            if (service.equalsIgnoreCase(PrintSettings.PRINTER_NAME)) {
                index =i;
            }
        }
        return services[index];
    }
    
    /**
     * Yes returns true; No returns false.
     */
    public static boolean confirm(JLayeredPane jLayeredPane,String title,String message){
        // Only the first button returns true; closing the dialog
        // yields -1 and so false.
        int i = JOptionPane.showOptionDialog(jLayeredPane, message, title, JOptionPane.YES_NO_OPTION,JOptionPane.INFORMATION_MESSAGE,null, null, null);
        if(i==JOptionPane.YES_OPTION){
            return true;
        }else{
            return false;
        }
    }
    
    public static void showError(JLayeredPane jLayeredPane,String message){
         JOptionPane.showMessageDialog(jLayeredPane,message,"",JOptionPane.ERROR_MESSAGE);
    }
    
    public static void showMessage(JLayeredPane jLayeredPane,String message){
         JOptionPane.showMessageDialog(jLayeredPane,message,"",JOptionPane.INFORMATION_MESSAGE);
    }
    
    public static void showWarning(JLayeredPane jLayeredPane,String message){
         JOptionPane.showMessageDialog(jLayeredPane,message,"",JOptionPane.WARNING_MESSAGE);
    }
    
    /**
     * OK returns true; Cancel, or closing the window (-1), returns false.
     */
    public static boolean confirmWarning(JLayeredPane jLayeredPane,String title,String message){
        int i = JOptionPane.showOptionDialog(jLayeredPane, message, title, JOptionPane.OK_CANCEL_OPTION,JOptionPane.WARNING_MESSAGE,null, null, null);
        if(i==JOptionPane.OK_OPTION){
            return true;
        }else{
            return false;
        }
    }
    
    /**
     * Both button labels and the message come from Data lookups, and every '%' is stripped from
     * the license message. Only the first option (index 0) starts activation; the second option or
     * closing the window does nothing.
     */
    public static void confirmExit(){
        Object[] options = {Data.get("ak"),
                   Data.get("l")};
        int i = JOptionPane.showOptionDialog(null, Data.get("jb")
                +" "+Pengaturan.License.message.replaceAll("%", ""), Data.get("sak"), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, null);
        if(i==0){
            new Pengaturan.License().activate();
        }
    }
    
    /**
     * Builds a modal, fixed-size dialog centred on the screen and stores it in the static dialog
     * field. It is shown only while the license is activated or has remaining days; otherwise it
     * stays hidden, confirmExit runs, and the hidden dialog is still returned.
     */
    public static JDialog createDialog(final JPanel contentPane, String title,String appIcon) {
        dialog = new JDialog();
        dialog.setTitle(title);
        dialog.setIconImage(new IconUtils().loadIcon(appIcon));
        dialog.setModal(true);
        dialog.setContentPane(contentPane);
        // pack must come before the centring step, because the position is computed from the
        // packed size.
        dialog.pack();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Example: on a 1920x1080 screen a 400x300 dialog goes to (760, 390).
        dialog.setLocation(screenSize.width/2 - dialog.getSize().width/2, screenSize.height/2 - dialog.getSize().height/2);
        dialog.setResizable(false);
        if(Pengaturan.License.activated || Pengaturan.License.remainingDays().intValue()>0){
            // Modal, so this blocks until the dialog is closed and createDialog returns after
            // that.
            dialog.setVisible(true);
        }else{
            dialog.setVisible(false);
            confirmExit();
        }
        return dialog;
    }
       
    /**
     * Items are the table's nama column, or username for dOperator, sorted, with "Semua" placed
     * first and selected.
     */
    public static void fillComboWithAll(JComboBox jComboBox, String table){
        jComboBox.addPopupMenuListener(ComboSettings.popupListener);
        jComboBox.setMaximumRowCount(ComboSettings.maxRows);
        String[] itemname = DatabaseQueries.getSingleColumn(table, table.equals("dOperator") ? "username" : "nama");
        Arrays.sort(itemname);
        jComboBox.setModel(new DefaultComboBoxModel<>(itemname));
        DefaultComboBoxModel model = (DefaultComboBoxModel) jComboBox.getModel();
        // The insert comes after sorting, so "Semua" is always at index 0 no matter how the names
        // sort.
        model.insertElementAt("Semua", 0);
        jComboBox.setSelectedIndex(0);
    }
    
    /**
     * Rebuilds the list from the table with a blank first entry, then tries to keep the selection
     * the combo had before.
     */
    public static void fillComboWithEmpty(JComboBox jComboBox, String table){
        jComboBox.addPopupMenuListener(ComboSettings.popupListener); 
        jComboBox.setMaximumRowCount(ComboSettings.maxRows);  
        // The current selection is read before setModel replaces the model, because afterwards it
        // would be lost.
        String model = jComboBox.getSelectedItem().toString();
        String[] itemname = DatabaseQueries.getSingleColumn(table, table.equals("dOperator") ? "username" : "nama");           
        Arrays.sort(itemname);
        jComboBox.setModel(new DefaultComboBoxModel<>(itemname));
        DefaultComboBoxModel modelcombo = (DefaultComboBoxModel) jComboBox.getModel();
        modelcombo.insertElementAt("", 0);
        // An empty selection or the placeholder text "Item 1" selects the blank entry at index 0.
        if(model.isEmpty()||model.equals("Item 1")){
            jComboBox.setSelectedIndex(0);
        }else{
            jComboBox.setSelectedItem(model);
        }          
    }

    public static void fillCombo(JComboBox jComboBox, String table){
        jComboBox.addPopupMenuListener(ComboSettings.popupListener); 
        jComboBox.setMaximumRowCount(ComboSettings.maxRows);  
        String[] itemname = DatabaseQueries.getSingleColumn(table, table.equals("dOperator") ? "username" : "nama");           
        Arrays.sort(itemname);
        jComboBox.setModel(new DefaultComboBoxModel<>(itemname));
        // An empty table leaves nothing selected (-1), since index 0 would not exist.
        jComboBox.setSelectedIndex(itemname.length > 0 ? 0 : -1); 
    } 
    
    /**
     * Unlike fillCombo, the list is not sorted, and an empty array gives a single blank item so
     * the model is never empty.
     */
    public static void setComboItems(JComboBox jComboBox, String[] list){
        jComboBox.addPopupMenuListener(ComboSettings.popupListener);
        jComboBox.setMaximumRowCount(ComboSettings.maxRows);  
        if(list.length>0){
            jComboBox.setModel(new DefaultComboBoxModel<>(list));
        }else{
            String[] listemp={""};
            jComboBox.setModel(new DefaultComboBoxModel<>(listemp)); 
        }          
    }
     
    /**
     * Every format helper below returns "-" for a null date and builds a new SimpleDateFormat each
     * call, in the default time zone.
     */
    public static String formatDate(Date date) {
        if(date != null){
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            return sdf.format(date);
        }else{
            return "-";
        }
    }
    
    public static String formatSqlDate(Date date) {
        if(date != null){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(date);
        }else{
            return "-";
        }
    }
    
    public static String formatTime(Date date) {
        if(date != null){
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            return sdf.format(date);
        }else{
            return "-";
        }
    }
    
    public static String formatTimeSeconds(Date date) {
        if(date != null){
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            return sdf.format(date);
        }else{
            return "-";
        }
    }
    
    public static String formatDateTime(Date date) {
        if(date != null){
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
            return sdf.format(date);
        }else{
            return "-";
        }
    }
    
    /**
     * Parses day-month-year with a dash separator and returns null when the text cannot be parsed,
     * so callers must check for null.
     */
    public static Date parseDate(String dateString){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            return sdf.parse(dateString);
        } catch (ParseException e) {
            return null;
        }
    }
    
    /**
     * Same null-on-failure contract as parseDate, for the yyyy-MM-dd pattern.
     */
    public static Date parseSqlDate(String dateString){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.parse(dateString);
        } catch (ParseException e) {
            return null;
        }
    }
    
    /**
     * Only hours and minutes are parsed, so the date part of the result is left at the formatter's
     * default date.
     */
    public static Date parseTime(String dateString){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            return sdf.parse(dateString);
        } catch (ParseException e) {
            return null;
        }
    }
    
    public static Date now(){
        return new Date(System.currentTimeMillis());
    }
    
    /**
     * The menu name picks a prefix and the current time is appended as ddMMyy-HHmmss, so
     * "Penjualan" gives "PJL" plus day, month, two-digit year, a dash, then hours, minutes and
     * seconds. An unknown menu gives no prefix. Two codes made in the same second are equal.
     */
    public static String transactionCode(String menu){
        String set = "";
        switch (menu) {
            case "Pembelian":
                set = "PBL";
                break;
            case "Penjualan":
                set = "PJL";
                break;
            case "Hutang":
                set = "BHTG";
                break;
            case "Piutang":
                set = "BPTG";
                break;
            case "Biaya":
                set = "BYA";
                break;
            case "Cashflow":
                set = "CLW";
                break;
            case "Retur Penjualan":
                set = "RTJ";
                break;
            case "Retur Pembelian":
                set = "RTB";
                break;
            default:
                break;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy-HHmmss");
        Date startDate = new Date(System.currentTimeMillis()); 
        String transactionCode=set + sdf.format(startDate);
        return transactionCode;
    }

    /**
     * The name is the current time as yyyy-MM-dd, four dashes, HH-mm-ss, then ".sql"; the pattern
     * uses no colons.
     */
    public static String backupFileName(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd----HH-mm-ss");
        Date startDate = new Date(System.currentTimeMillis()); 
        String transactionCode=sdf.format(startDate) + ".sql" ;
        return transactionCode;
    }
    
    /**
     * Calendar.add carries into the next month, so day 30 of a 31-day month plus 2 days comes out
     * as day 1 of the following month.
     */
    public static String formatDateOffset(Date dateStr, int daysOffset) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateStr);
        cal.add(Calendar.DATE, daysOffset);
        return sdf.format(cal.getTime());
    }
    
    /**
     * A selected value of 2 means the current month; any other value means the previous month. The
     * time of day is kept from now.
     */
    public static Date startOfMonth(int selected) {
        Calendar cal = Calendar.getInstance();
        int targetMonth = (selected == 2) ? 0 : -1;
        // The month is stepped before the day is set, and Calendar.add clamps the day, so stepping
        // back from the 31st lands on the last day of a shorter month, not in the next month.
        cal.add(Calendar.MONTH, targetMonth);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }

    /**
     * Same month choice as startOfMonth, but the day is set to that month's actual length, for
     * example 29 for February in a leap year.
     */
    public static Date endOfMonth(int selected) {
        Calendar cal = Calendar.getInstance();
        int targetMonth = (selected == 2) ? 0 : -1;
        cal.add(Calendar.MONTH, targetMonth);
        int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, lastDay);
        return cal.getTime();
    }

    /**
     * A selected value of 1 gives January 1 of this year; any other value gives July 1. Both
     * months have 31 days, so today's day number cannot roll the month over.
     */
    public static Date startOfHalfYear(int selected) {
        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);
        cal.set(Calendar.YEAR, currentYear);
        int targetMonth = (selected == 1) ? Calendar.JANUARY : Calendar.JULY;
        cal.set(Calendar.MONTH, targetMonth);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }

    /**
     * A selected value of 1 ends on June 30; any other value ends on December 31, with the current
     * time of day kept.
     */
    public static Date endOfHalfYear(int selected) {
        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);
        cal.set(Calendar.YEAR, currentYear);
        int targetMonth = (selected == 1) ? Calendar.JUNE : Calendar.DECEMBER;
        // Day 1 first, so a day 31 does not roll June over into July.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, targetMonth);
        int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, lastDay);
        return cal.getTime();
    }
    
    /**
     * January 1 of the current year, at the current time of day rather than midnight.
     */
    public static Date startOfYear() {
        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);
        cal.set(Calendar.YEAR, currentYear);
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        cal.set(Calendar.DAY_OF_MONTH, 1); 
        return cal.getTime();
    }
    

    /**
     * December 31 of the current year; December always has 31 days, so getActualMaximum returns
     * 31.
     */
    public static Date endOfYear() {
        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);
        cal.set(Calendar.YEAR, currentYear);
        cal.set(Calendar.MONTH, Calendar.DECEMBER);
        int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, lastDay); 
        return cal.getTime();
    }
    
    /**
     * Upper-cases the first character and lower-cases the rest: "hELLO" becomes "Hello". The text
     * must hold at least one character.
     */
    public static String capitalize(String text) {
        return text = "" + text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase();
    }
    
    /**
     * Keeps only ASCII letters and spaces, so "ab1 c!" becomes "ab c"; digits, punctuation and
     * accented letters are all dropped.
     */
    public static String lettersOnly(String text) {
        return text.replaceAll("[^A-Z a-z]+", "");
    }
    
    public static String capitalizeWords(String sentence){
        if(sentence.isEmpty()){
            return sentence;
        }
        else{
        // The text is split on single spaces, and each word then needs at least one character for
        // substring(0,1).
        String words[] = sentence.split(" ");
        String capitalizeWord = "";
        for(String w:words){
            String first = w.substring(0,1);
            String afterfirst = w.substring(1);
            // "aLPHA beta" gives "Alpha Beta " here; the trailing space is cut off on return.
            capitalizeWord += first.toUpperCase() + afterfirst.toLowerCase() + " ";
        }
        return capitalizeWord.substring(0, capitalizeWord.length()>0?capitalizeWord.length()-1:capitalizeWord.length());
        }
    }
    
    /**
     * Rounds half up to no decimals using the default locale: 2.5 gives "3" and 1234.4 gives
     * "1234".
     */
    public static String formatWhole(double value){
        return  String.format("%.0f", value); 
    } 

    /**
     * Null or empty input gives ""; otherwise every whitespace character is removed, including
     * inner spaces.
     */
    public static String removeWhitespace(String value) {
        String replace=(value==null || value.isEmpty() || value.equals("") ? "" : value);
        replace=replace.replaceAll("\\s","");
        return replace;
    }
    
    /**
     * Removes whitespace, then keeps only digits and dots: "1 234.50 Rp" becomes "1234.50", and a
     * comma grouping like "1,234" becomes "1234". Input left empty gives "0".
     */
    public static String decimalOrZero(String value) {
        String replace=(value==null || value.isEmpty() || value.equals("") ? "0" : removeWhitespace(value));
        replace=replace.replaceAll("[^0-9.]+", "");
        if(replace.isEmpty()){
            return "0";
        }
        return replace;
    }
    
    /**
     * Keeps only digits, so "Rp 12.500" gives "12500"; null, empty, a single space or text with no
     * digits gives "0".
     */
    public static String digitsOrZero(String value) {
        String replace=(value==null || value.isEmpty() || value.equals(" ") ? "0" : value);
        replace=replace.replaceAll("[^0-9]+", "");
        if(replace.isEmpty()){
            return "0";
        }
        return replace;
    }
     
    public static String trimSpaces(String text) {
        String trimmed=(text==null || text.isEmpty() || text.equals("") ?  "" : text);
        // Trims both ends and collapses runs of spaces: "  a   b " becomes "a b". Tabs are not
        // collapsed.
        trimmed = trimmed.trim().replaceAll(" +", " ");
        trimmed = trimmed.trim();
        return trimmed;
    }
    
    /**
     * Empty text, "0.0" or "-" format as "0". Any other input must parse with Double.parseDouble
     * or a NumberFormatException escapes.
     */
    public static String formatCurrency(String currentText) {
        removeWhitespace(currentText);
        String valueText=(currentText.equals("") || currentText.isEmpty() || currentText.equals("0.0") || currentText.equals("-") ? "0" : currentText);
        double value = Double.parseDouble(valueText);
        DecimalFormat format;
        format = new DecimalFormat("##,###.##");
        Currency currency = format.getCurrency();
        String symbol = currency.getCurrencyCode();
        if(symbol.equals("IDR")){
            valueText.replace(".", ",");
        }
        // The grouping and decimal symbols come from the default locale, and DecimalFormat rounds
        // half-even to two places: 1234567.891 gives "1,234,567.89" in an English locale.
        String newText = format.format(value);
        return newText;
    }
    
    /**
     * Empty text, "0.0" or "-" give 0.0, as does text that does not start with a number.
     * DecimalFormat.parse reads only the leading numeric part, so "12abc" gives 12.0.
     */
    public static double parseAmount(String value) {
        removeWhitespace(value);
        String amountStr=(value.equals("") || value.isEmpty() || value.equals("0.0") || value.equals("-") ? "0" : value);
        DecimalFormat format = new DecimalFormat("#,###.##");
        try {
            Number parsedNumber = format.parse(amountStr);
            double amount = parsedNumber.doubleValue();
            amount = Double.parseDouble(String.format("%s", amount));
            return amount;
        } catch (ParseException e) {
            return 0.0;
        }
    }
    
    /**
     * Whole values print without a decimal part (5.0 gives "5"); others use Double.toString, so
     * 5.25 gives "5.25" and 0.00001 gives "1.0E-5".
     */
    public static String formatNumber(double value) {
        if (value == (long) value) {
            return String.format("%d", (long) value);
        } else {
            return String.format("%s", value);
        }
    }

    // Message text as HTML, so a long message wraps in its dialog.
    public static String wrap(String text) {
        return "<html>" + text + "</html>";
    }

    /**
     * Negative days move the date back; month and year boundaries carry through Calendar.add.
     */
    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    // The report period stored in dMinimar.value_periode.
    public static String period;

    /**
     * Writes the shared static period, so the value is seen by every reader of ReportUtils.period.
     */
    public static void setPeriod(String value) {
        period = value;
    }

    // Header label of a form: its text and the named icon (/icon/<name>.png).
    public static void setHeader(javax.swing.JLabel label, String text, String iconName) {
        label.setText(text);
        // The loaded image is scaled to 24x24 with smooth scaling, whatever its source size.
        label.setIcon(new javax.swing.ImageIcon(new IconUtils().loadIcon(iconName).getScaledInstance(24, 24, java.awt.Image.SCALE_SMOOTH)));
    }
}
