package Network;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;

/**
 * Imports an .xls sheet (first row = headers, one column per table column, as ExcelExporter
 * writes it) into a table while a progress dialog shows the row count. ExcelImporter reads the
 * cells into cells[]; each row is then saved: an existing key (first column) is updated, a new one
 * inserted. Rows that fail are counted and listed at the end.
 */
final class ImportWindow {
    String[] cells, columnNames;
    int totalRows, rowIndex, columnIndex, failedCount;
    Cell currentCell;
    String tableName;
    List<String> logList = new ArrayList<>();
    JLabel statusLabel = new JLabel(" ");
    JProgressBar progressBar = new JProgressBar();
    JDialog dialog = new JDialog();
    ExcelImporter importer;

    ImportWindow(String tableName) {
        this.tableName = tableName;
        columnNames = DatabaseQueries.getColumnNames(tableName);
        progressBar.setStringPainted(true);
        dialog.setTitle("Import " + tableName);
        dialog.setModal(true);
        dialog.add(progressBar, java.awt.BorderLayout.CENTER);
        dialog.add(statusLabel, java.awt.BorderLayout.SOUTH);
        dialog.setSize(380, 90);
        dialog.addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosing(java.awt.event.WindowEvent e) {
                importer.requestStop();
            }
        });
        dialog.setLocationRelativeTo(null);
    }

    /** Imports the file; returns when the import is done, or when its dialog is closed, which stops it at the next row. */
    void start(String path) throws IOException {
        try (FileInputStream in = new FileInputStream(path)) {
            totalRows = new HSSFWorkbook(in).getSheetAt(0).getLastRowNum();
        }
        importer = new ExcelImporter(this, path);
        new Thread(importer).start();
        dialog.setVisible(true);
    }

    /** Cell text: numbers without grouping (1500.0 gives "1500"), dd-MM-yyyy dates back to yyyy-MM-dd. */
    void importOther() {
        cells[columnIndex] = currentCell.getCellTypeEnum() == CellType.NUMERIC
                ? ReportUtils.formatNumber(currentCell.getNumericCellValue()) : new DataFormatter().formatCellValue(currentCell);
        if ((columnNames[columnIndex].equals("tanggal") || columnNames[columnIndex].equals("expired"))
                && ReportUtils.parseDate(cells[columnIndex]) != null) {
            cells[columnIndex] = ReportUtils.formatSqlDate(ReportUtils.parseDate(cells[columnIndex]));
        }
    }

    /** An item without a code gets a new one. */
    void importItems() {
        importOther();
        if (columnIndex == 0 && cells[0].isEmpty()) {
            cells[0] = DatabaseQueries.getGenerateNewId("barang");
        }
    }

    void importStock() {
        importOther();
    }

    void refreshItems() {
        refreshOther();
    }

    /** Stock-take rows are always new rows. */
    void refreshStock() {
        if (!DatabaseHelper.insertData(tableName, cells)) {
            failed();
        }
    }

    void refreshOther() {
        boolean saved = DatabaseQueries.checkExistId(tableName, columnNames[0], cells[0])
                ? DatabaseHelper.updateData(tableName, columnNames[0], columnNames, cells[0], cells)
                : DatabaseHelper.insertData(tableName, cells);
        if (!saved) {
            failed();
        }
    }

    private void failed() {
        failedCount++;
        logList.add("(GAGAL) baris Exel : " + (rowIndex + 1) + ", kode : " + cells[0]);
    }

    void showDone() {
        JOptionPane.showMessageDialog(ExcelLabels.parentPane, ReportUtils.wrap("Import " + tableName + " selesai: "
                + (totalRows - failedCount) + " berhasil, " + failedCount + " gagal<br>" + String.join("<br>", logList)),
                "Import", JOptionPane.INFORMATION_MESSAGE);
    }
}
