package Migrasi;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import Network.ConfigFiles;
import Network.DatabaseHelper;
import Network.DatabaseUtil;

/** Copies every table of the Access database (UCanAccess) into the MariaDB database. */
final class Migrator {
    // The Access database file to copy
    static String status;

    static void migrate() throws Exception {
        try (Connection access = open()) {
            for (String table : tables(access)) {
                try (ResultSet rows = access.createStatement().executeQuery("SELECT * FROM [" + table + "]")) {
                    ResultSetMetaData meta = rows.getMetaData();
                    String[] columns = new String[meta.getColumnCount()];
                    for (int i = 0; i < columns.length; i++) {
                        columns[i] = meta.getColumnName(i + 1);
                    }
                    // a table the database lacks is made; a column it lacks is added
                    DatabaseUtil.createTable(table, columns);
                    for (String column : columns) {
                        DatabaseUtil.addColumn(table, column, "", null);
                    }
                    // the copy replaces what the table held
                    DatabaseHelper.deleteAllData(table);
                    String marks = String.join(",", Collections.nCopies(columns.length, "?"));
                    PreparedStatement insert = ConfigFiles.connection.prepareStatement(
                            "INSERT INTO " + table + " (" + String.join(",", columns) + ") VALUES (" + marks + ")");
                    while (rows.next()) {
                        for (int i = 0; i < columns.length; i++) {
                            insert.setString(i + 1, rows.getString(i + 1));
                        }
                        insert.addBatch();
                    }
                    insert.executeBatch();
                }
            }
        }
    }

    static Connection open() throws Exception {
        return DriverManager.getConnection("jdbc:ucanaccess://" + status);
    }

    static List<String> tables(Connection access) throws Exception {
        List<String> names = new ArrayList<>();
        try (ResultSet rs = access.getMetaData().getTables(null, null, "%", new String[]{"TABLE"})) {
            while (rs.next()) {
                names.add(rs.getString("TABLE_NAME"));
            }
        }
        return names;
    }
}
