/*
 * Imports the first sheet of an .xls workbook row by row into the owning import window, and is
 * meant to run on its own thread. The first row is treated as headers; for each later row, every
 * column's cell is handed to the owner through currentCell. The owner's per-cell and per-row
 * methods, chosen by tableName, do the real work. All working state (cells, rowIndex, columnIndex,
 * progress widgets) lives on the owner, so columnNames, totalRows and tableName must be set before
 * run starts.
 */
package Network;

import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JOptionPane;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;

final class ExcelImporter implements Runnable {

    /**
     * Volatile because requestStop is called from another thread; it is checked only at the start
     * of each row.
     */
    private volatile boolean stopRequested;
    private String filePath;
    private ImportWindow owner;

    public ExcelImporter(ImportWindow owner, String filePath) {
        this.owner = owner;
        this.stopRequested = false;
        this.filePath = filePath;
    }

    public final void requestStop() {
        stopRequested = true;
    }

    @Override
    public final void run() {
        try (FileInputStream file = new FileInputStream(filePath);
                HSSFWorkbook workbook = new HSSFWorkbook(file)) {
            HSSFSheet sheet = workbook.getSheetAt(0);
            
            owner.cells = new String[owner.columnNames.length];
            
            owner.progressBar.setMinimum(0);
            owner.progressBar.setMaximum(owner.totalRows);
            owner.rowIndex = 0;
            
            for (Row row : sheet) {
                if (stopRequested) {
                    return;
                }
                // the first row holds the column headers
                if (owner.rowIndex != 0) {
                    owner.columnIndex = 0;
                    for (String s : owner.columnNames) {
                        // Missing cells come back as blank cells rather than null, so the import
                        // methods always get a cell.
                        owner.currentCell = row.getCell(owner.columnIndex, Row.CREATE_NULL_AS_BLANK);
                        try {
                            switch(owner.tableName) {
                            case "dBarang":
                                owner.importItems();break;
                            case "tStokOpname":
                                owner.importStock();break;
                            default:
                                owner.importOther();
                            }
                            // If the import method left this slot null, replace throws, and the
                            // catch below counts it as a failure.
                            owner.cells[owner.columnIndex] = owner.cells[owner.columnIndex].replace("'", "");
                            owner.cells[owner.columnIndex] = ReportUtils.trimSpaces(owner.cells[owner.columnIndex]);
                        } catch (Exception ex) {
                            // Counted per cell, so a row with two bad columns adds two failures
                            // and two log lines; the logged row is 1-based (rowIndex 4 logs row
                            // 5).
                            owner.failedCount++;
                            owner.logList.add("(GAGAL) baris Exel : " + (owner.rowIndex + 1) + ", kode : " + owner.cells[0]);
                            System.out.println("ex ==> " + ex);
                            System.out.println("gagal import");
                        }
                        owner.columnIndex++;
                    }
                    switch(owner.tableName) {
                        case "dBarang":
                            owner.refreshItems();break;
                        case "tStokOpname":
                            owner.refreshStock();break;
                        default:
                            owner.refreshOther();
                    }
                }
                owner.statusLabel.setText("import baris ke " + (owner.rowIndex) + "/" + owner.totalRows);
                owner.progressBar.setValue(owner.rowIndex);
                // With totalRows 10, row 0 is the header and rows 1 to 10 are data, so the finish
                // runs on the last data row.
                if (owner.rowIndex == owner.totalRows) {
                    owner.dialog.dispose();
                    owner.showDone();
                    ExcelImporter importer = owner.importer;
                    // Stopping through the owner's reference makes the loop exit at the next row
                    // check if that reference is this instance.
                    importer.stopRequested = true;
                }
                owner.rowIndex++;
            }
        } catch(IOException ex) {
            JOptionPane.showMessageDialog(MainFrame.instance, ex,
                                      "saveToDatabase(), path : " + filePath, JOptionPane.ERROR_MESSAGE);
        }
    }
}
