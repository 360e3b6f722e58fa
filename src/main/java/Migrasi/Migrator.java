package Migrasi;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import Network.ConfigFiles;
import Network.DatabaseHelper;
import Network.DatabaseQueries;
import Network.DatabaseUtil;

/** Copies every table of the Access database (UCanAccess) into the MariaDB database. */
final class Migrator {
    // The Access database file to copy
    static String accessFile;

    static void migrate() throws Exception {
        try (Connection access = open()) {
            List<String> tables = tables(access);
            for (String table : tables) {
                try (ResultSet rows = access.createStatement().executeQuery("SELECT * FROM [" + table + "]")) {
                    ResultSetMetaData meta = rows.getMetaData();
                    String[] columns = new String[meta.getColumnCount()];
                    for (int i = 0; i < columns.length; i++) {
                        columns[i] = meta.getColumnName(i + 1);
                    }
                    // a table the database lacks is made; a column it lacks is added (before the copy, as these commit)
                    DatabaseUtil.createTable(table, columns);
                    for (String column : columns) {
                        DatabaseUtil.addColumn(table, column, "", null);
                    }
                }
            }
            // the copy replaces what the tables held, each row through insertData
            ConfigFiles.connection.setAutoCommit(false);
            try {
                for (String table : tables) {
                    DatabaseHelper.deleteAllData(table);
                    List<String> names = Arrays.asList(DatabaseQueries.getColumnNames(table));
                    names.replaceAll(String::toLowerCase);
                    try (ResultSet rows = access.createStatement().executeQuery("SELECT * FROM [" + table + "]")) {
                        ResultSetMetaData meta = rows.getMetaData();
                        while (rows.next()) {
                            String[] values = new String[names.size()];
                            for (int i = 1; i <= meta.getColumnCount(); i++) {
                                values[names.indexOf(meta.getColumnName(i).toLowerCase())] = rows.getString(i);
                            }
                            if (!DatabaseHelper.insertData(table, values)) {
                                throw new Exception("Migrasi dibatalkan: baris " + table + " tidak tersimpan");
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // a refused row or a failure puts back what the tables held (insertData commits each row it takes)
                ConfigFiles.connection.rollback();
                throw e;
            } finally {
                ConfigFiles.connection.setAutoCommit(true);
            }
        }
    }

    static Connection open() throws Exception {
        return DriverManager.getConnection("jdbc:ucanaccess://" + accessFile);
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
