/*
 * Static helpers that build SQL text from table and column names and run it through the connection
 * and shared statement fields inherited from ConfigFiles. They read single values, sums and
 * counts, create and alter tables, and look up column presence and position. Any SQLException is
 * shown in an error dialog and the method returns its default value (empty string, 0, or false)
 * instead of throwing.
 */
package Network;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import javax.swing.JOptionPane;

public class DatabaseUtil extends ConfigFiles {

    //-------------- getData ----------------------------------------

    public static String getOneData(String table_name, String columnYgDicari, String idColumn_name, String id) {
        // Stays empty if the query fails, so callers cannot tell a failure apart from a stored
        // empty value.
        String outval = "";
        // Only the id is bound as a parameter; table and column names are pasted into the SQL text
        // as given.
        String query = "SELECT " + columnYgDicari + " FROM " + table_name + " WHERE " + idColumn_name + " = ? LIMIT 1";
        try {
            PreparedStatement ps = connection.prepareStatement(query);
            ps.setString(1, id);
            resultSet = ps.executeQuery();
            resultSet.next();
            // The value is read by the column name that was requested, so that name must match the
            // label in the result.
            outval = resultSet.getString(columnYgDicari);

        } catch (SQLException sqle) {
            JOptionPane.showMessageDialog(null, sqle, "getOneData,  tabel = "+table_name+ ", namaColumn = "+columnYgDicari+ ", namaId = "+idColumn_name+ ", id = "+id, JOptionPane.ERROR_MESSAGE);
        }
        return outval;
    }

    public static double getSumColumn(String columnYgDijumlahkan, String table, String klausa) {
        double output = 00.00D;
        // klausa goes in verbatim after WHERE; for example, "status = 'paid'" gives "... WHERE
        // status = 'paid'".
        String query = "SELECT  SUM(" + columnYgDijumlahkan + ") as sumKol  FROM " + table + " WHERE " + klausa;
        try {
            preparedStatement = connection.prepareStatement(query);
            resultSet = preparedStatement.executeQuery();
            resultSet.next();
            // JDBC getDouble returns 0 for SQL NULL, which is what SUM yields when no rows match.
            output = resultSet.getDouble("sumKol");
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "getSumColum == >  ", JOptionPane.ERROR_MESSAGE);
        }
        return output;
    }

    public static void createTable(String tabelYgDiCreate, String[] kolom) {
        String hasil = "";
        try {
            // Nothing is run when the table already exists, so existing column definitions are
            // left unchanged.
            if (!DatabaseQueries.checkExistTable(tabelYgDiCreate)) {
                String[] columns = kolom;
                int count = kolom.length;
                for (int i = 0; i < count; i++) {
                    String column = columns[i];
                    hasil = hasil + column + " VARCHAR(200), ";
                }

                // Removes the trailing ", ". For {"a","b"} this gives "a VARCHAR(200), b
                // VARCHAR(200)". An empty array makes substring throw
                // StringIndexOutOfBoundsException, which the SQLException handler does not catch.
                hasil = hasil.substring(0, hasil.length() - 2);
                hasil = "CREATE TABLE " + tabelYgDiCreate + " (" + hasil + ")";
                statement = connection.createStatement();
                statement.execute(hasil);
            }
        } catch (SQLException sqle) {
            JOptionPane.showMessageDialog(null, sqle, "addTabel  ", JOptionPane.ERROR_MESSAGE);
        }
    }

    public static void dropColumn(String nama_tabel, String old_column_name) {
        // Checks metadata first, so asking to drop a column that is absent does nothing and shows
        // no dialog.
        if (!columnExists(nama_tabel, old_column_name)) {
            return;
        }
        String query = "ALTER TABLE " + nama_tabel + " Drop COLUMN " + old_column_name;
        try {
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.executeUpdate();
            preparedStatement.close();

        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "deleteColumn  ", JOptionPane.ERROR_MESSAGE);
        }
    }

    public static boolean addColumn(String tabel, String namaKolom, String default_value, String type) {
        boolean added = false;
        // The default is escaped before it is quoted. A null default makes the concatenation
        // produce the text 'null'.
        String query = "ALTER TABLE " + tabel + " ADD COLUMN IF NOT EXISTS " + namaKolom + " VARCHAR(250) DEFAULT '" + escapeLiteral(default_value) + "' NOT NULL";
        try {
            // Uses the shared statement without creating one, so that field must already hold an
            // open Statement.
            statement.executeUpdate(query);
            added = true;
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "addColumn, table ="+tabel+ " namaKolom : "+namaKolom, JOptionPane.ERROR_MESSAGE);
        }

        return added;
    }

    private static String escapeLiteral(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled and single quotes doubled, so "it's" becomes "it''s" and "a\b"
        // becomes "a\\b".
        return value.replace("\\", "\\\\").replace("'", "''");
    }

    public static void modifyColumn(String tabel_name, String namaKolom[], String type[]) {
        String query = "";
        for (int i = 0; i < namaKolom.length; i++) {
            // namaKolom and type are read in parallel, so type needs at least as many entries. For
            // {"a"} and {"INT"} the final query is "ALTER TABLE t  MODIFY COLUMN a INT".
            query += " MODIFY COLUMN " + namaKolom[i] + " " + type[i] + ", ";
        }
        query = query.substring(0, query.length() - 2);
        query = "ALTER TABLE " + tabel_name + " " + query;
        try {

            Statement st = connection.createStatement();
            st.executeUpdate(query);
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "modifyColumn  ", JOptionPane.ERROR_MESSAGE);
        }
    }

    public static void renameColumn(String tableName, String old_column_name, String new_column_name, String data_type) {
        String query = "ALTER TABLE " + tableName + " CHANGE COLUMN IF EXISTS " + old_column_name + " " + new_column_name + " " + data_type;
        try {
            statement = connection.createStatement();
            statement.executeUpdate(query);
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "renameColumn  ", JOptionPane.ERROR_MESSAGE);
        }
    }

    public static boolean columnExists(String tableName, String column) {
        boolean output = false;
        try {
            DatabaseMetaData d = connection.getMetaData();
            // getColumns treats its table and column arguments as LIKE patterns, so "_" and "%" in
            // names match other characters. Errors are ignored and give false.
            ResultSet rs = d.getColumns(null, null, tableName, column);
            if (rs.next()) {
                output = true;
            }

        } catch (SQLException e) {
        }
        return output;
    }

    public static int getRowCount(String klausa) {
        int rowCount = 0;
        try {
            Statement statement = connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // klausa must be a full query whose first row has a column labelled rowCount, such as
            // "SELECT COUNT(*) AS rowCount FROM t".
            ResultSet rs = statement.executeQuery(klausa);
            rs.next();
            rowCount = rs.getInt("rowCount");
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "getRowCountWithClause  ", JOptionPane.ERROR_MESSAGE);
        }
        return rowCount;
    }

    /**
     * Digunakan untuk mengetahui indeks suatu field berada pada nomor berapa pada tabel
     *
     * @param table nama tabel dari field yg dicari
     * @param field nama field yg dicari
     * @return nomor indeks dari field
     */
    public static int indexOfColumn(String table, String field) {
        int index = 0;
        String[] s = DatabaseQueries.getColumnNames(table);
        // The index is zero-based, and a later duplicate name overwrites an earlier match. A
        // missing field returns 0, the same as the first column.
        for (int i = 0; i < DatabaseQueries.getColumnCount(table); i++) {
            if (s[i].equals(field)) {
                index = i;
            }
        }
        return index;
    }

}
