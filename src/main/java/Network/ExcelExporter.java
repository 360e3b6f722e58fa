/*
 * Builds an .xls workbook from a table's header labels and an optional grid of string values,
 * saves it to a file the user picks and opens it with the desktop's default application.
 * exportExcel creates a new workbook and sheet in the two static fields, lets fillSheet write the
 * header row and, for the "export" action, the data rows, then hides columns, asks for a path,
 * writes the file and opens it. The static fields are replaced on every call, and autoSizeColumns
 * always works on sheet 0, the only sheet created.
 */
package Network;

import java.awt.Desktop;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;

public class ExcelExporter {
    
    private static HSSFWorkbook currentWorkbook;
    private static HSSFSheet currentSheet;
    
    public static void exportExcel(String tableName, String sheetName, String action,
            String[][] data){
        
        String path;
        
        try {
            //Create Instance from HSSFWorkbook and HSSFSheet
            currentWorkbook = new HSSFWorkbook();
            currentSheet = currentWorkbook.createSheet(sheetName);
            
            // Columns are hidden only after filling, because fillSheet autosizes columns and would
            // overwrite a zero width set earlier.
            fillSheet(currentWorkbook, currentSheet, tableName, action, data);
            
            hideColumns(tableName, currentSheet, action);
            
            // An empty path comes back when no file is chosen or the chooser fails; the
            // FileOutputStream then throws FileNotFoundException, which the first catch drops
            // without a message.
            path = chooserDirectory(sheetName);
            
            try (FileOutputStream fileOutput = new FileOutputStream(path)){
                currentWorkbook.write(fileOutput);
            }
            
            Desktop.getDesktop().open(new File(path));
        } catch (FileNotFoundException ex) {
            // no file chosen or the path cannot be written
        } catch (IOException ex) {
            // Any other I/O failure, from writing or from opening the file, is shown in an error
            // dialog titled with the table name.
            JOptionPane.showMessageDialog(ExcelLabels.parentPane, ex,
                    "exportExcel(), namaTabel : "+tableName, JOptionPane.ERROR_MESSAGE);
        }
    }
    
    private static void fillSheet(HSSFWorkbook wb, HSSFSheet sh, String tableName,
            String action, String[][] data){
        
        final short textColor = 12;
        final short rowHeight = 400;
        
        String[] headers = ExcelLabels.headers(tableName);
        
        HSSFRow currentRow = sh.createRow(0);
        // One style object is shared by every header cell; each loop pass gives it a new but
        // identical bold font, so the last font set is the one all header cells show.
        HSSFCellStyle cellStyle = wb.createCellStyle();
        for (int columnIdx = 0; columnIdx < headers.length; columnIdx++) {
            
            final short boldStyle = 700;
            HSSFFont bFont = wb.createFont();
            
            //header font: palette color 12, bold
            bFont.setColor(textColor);
            bFont.setBoldweight(boldStyle);
            currentRow.setHeight(rowHeight);
            
            currentRow.createCell((short)columnIdx).setCellValue(headers[columnIdx]);
            currentRow.getCell((short)columnIdx).setCellStyle(cellStyle);
            
            cellStyle.setFont(bFont);
            cellStyle.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
            
            // Runs once per header column and each time resizes every header cell created so far,
            // so after the loop the widths fit the header labels.
            autoSizeColumns(wb);
        }
        
        // Any other action, such as "import", produces a sheet with only the header row.
        if ("export".equals(action)){
            final int MAX_EXCEL_ROWS = 65535;
            final int MAX_AUTOSIZE_ROWS = 10;
            
            int dtaColIdx = ExcelLabels.columnIndex(tableName,"tanggal");
            int expiredColIdx = ExcelLabels.columnIndex(tableName,"expired");
            
            HSSFCellStyle integerStyle = wb.createCellStyle();
            integerStyle.setDataFormat(wb.createDataFormat().getFormat("#,###"));
            
            HSSFCellStyle decimalStyle = wb.createCellStyle();
            decimalStyle.setDataFormat(wb.createDataFormat().getFormat("#,##0.##"));
            
            SimpleDateFormat source = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat destiny = new SimpleDateFormat("dd-MM-yyyy");
            
            for (int rowIndex = 0; rowIndex < data.length; rowIndex++){
                // When the eleventh data row is reached, widths are recomputed from the header
                // plus the first ten data rows; rows after that never affect column widths.
                if (rowIndex == MAX_AUTOSIZE_ROWS) {
                    autoSizeColumns(wb);
                }

                // Row 0 holds the header, so data row index 65535 would land on sheet row 65536,
                // past the last row an .xls sheet allows; at most 65535 data rows are written.
                if (rowIndex == MAX_EXCEL_ROWS){
                    JOptionPane.showMessageDialog(ExcelLabels.parentPane,
                            "Exel hanya dapat menampung max 65.536 data", "", JOptionPane.INFORMATION_MESSAGE);
                    break;
                }

                currentRow = sh.createRow(rowIndex + 1);
                currentRow.setHeight((short)290);
                for (int cellIndex = 0; cellIndex < data[rowIndex].length; cellIndex++) {
                    String value = data[rowIndex][cellIndex];
                    // Date columns are reformatted from yyyy-MM-dd to dd-MM-yyyy and stored as
                    // text; column 0 is never treated as a date, and a value that fails to parse
                    // is written unchanged.
                    if ((cellIndex == dtaColIdx || cellIndex == expiredColIdx)
                            && cellIndex > 0 && value != null) {
                        try {
                            Date date = source.parse(value);
                            currentRow.createCell(cellIndex).setCellValue(destiny.format(date));
                        } catch (ParseException ignore) {
                            currentRow.createCell(cellIndex).setCellValue(value);
                        }
                    } else if (value != null && value.matches("-?\\d+(\\.\\d+)?") && cellIndex > 0){
                        double valueDouble = Double.parseDouble(value);
                        Cell tmpCell = currentRow.createCell(cellIndex);
                        tmpCell.setCellValue(valueDouble);
                        tmpCell.setCellStyle(value.contains(".") ? decimalStyle : integerStyle);
                    } else {
                        currentRow.createCell(cellIndex).setCellValue(value);
                    }
                }  
            }
        }
    }
    
    private static String chooserDirectory(String sheetName) {
        try {
            String targetFullPath = FileDialogHelper
                    .chooseExportFile(sheetName+".xls", null, "xls");
            // A null result from the chooser is turned into an empty path, which exportExcel's
            // FileNotFoundException catch handles.
            return targetFullPath != null ? targetFullPath : "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(ExcelLabels.parentPane, ex,
                    "chooserDirectory(), namaSheet : "+sheetName,
                    JOptionPane.ERROR_MESSAGE);
            Logger.getLogger(ExcelExporter.class.getName())
                    .log(Level.SEVERE, null, ex);
        }
        return "";
    }
    
    private static void hideColumns(String tableName, HSSFSheet sheet, String action){
        // Only the stock-opname import template hides these columns, by setting their width to
        // zero.
        if (tableName.equals("tStokOpname") && action.equals("import")){
            int[] hide = {2, 5, 6, 7, 9, 10, 11, 12};
            for(int i = 0; i < hide.length; i++){
                sheet.setColumnWidth(hide[i], 0);
            }
        }
    }
    
    public static boolean fileExists(String targetFullPath) {
        File fileRoot = new File(targetFullPath);
        return fileRoot.exists();
    }
    
    private static void autoSizeColumns(HSSFWorkbook workbook) {
        HSSFRow headerRow = workbook.getSheetAt(0).getRow(0);
        // getLastCellNum is one past the last header cell index, so every header column is
        // resized.
        for (int i = 0; i < headerRow.getLastCellNum(); i++) {
            workbook.getSheetAt(0).autoSizeColumn(i);
        }
    }
    
}
