package Network;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import javax.swing.JOptionPane;

public class DatabaseHelper {

    public static String buildCondition(List<String> nombre, List<String> valor, String dari, String sampai) {
        String where = " ";
        boolean hasWhere = false;
        for (int i = 0; i < valor.size(); i++) {
            // Only entries not equal to "Semua" become filters; nombre and valor are paired by
            // index, and valor's size drives the loop.
            if (!valor.get(i).equals("Semua")) {
                where += nombre.get(i) + " = '" + escapeLiteral(valor.get(i)) + "' AND ";
                hasWhere = true;
            }
        }
        // Cutting the last 4 characters drops the trailing "AND " but keeps its space, so " kota =
        // 'A' AND " becomes " kota = 'A' ".
        if (dari == null && dari == null) {
            where = (hasWhere) ? where.substring(0, where.length() - 4) : "";
        } else {// dengan rentang tanggal
            where = (hasWhere) ? where.substring(0, where.length() - 4) + " AND " : " ";
            where += "tanggal BETWEEN '" + escapeLiteral(dari) + "' AND '" + escapeLiteral(sampai) + "' ";
        }
        // The returned text has no WHERE keyword; with no filters and no date range it is empty.
        return where;
    }

    /**
     * Doubling single quotes keeps the value inside one SQL literal, e.g. O'Neil becomes O''Neil;
     * String.valueOf turns null into "null".
     */
    private static String escapeLiteral(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    public static String getKodeFromIndex(String namaTabel, int index) {
        // Because the loop keeps the last row read, the result is the kode of row number index
        // (1-based) in the order the table returns; index 0 or no rows gives "-".
        String sql = "SELECT kode FROM " + namaTabel + " LIMIT " + index;
        String kode = "-";
        try {
            rs = stmt.executeQuery(sql);
            if (index != 0) {
                while (rs.next()) {
                    kode = rs.getString("kode");
                }
            }
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "getKodeFromIndex  ", JOptionPane.ERROR_MESSAGE);
        }
        return kode;
    }

    public static boolean insertData(String namaTabel, String[] isi) {
        String values = "";
        for (String isi1 : isi) {
            values += "?,";
        }
        // With no column list, isi must match the table's column count and order; an empty isi
        // makes the substring throw.
        String sql = "INSERT INTO " + namaTabel + " VALUES (" + values.substring(0, values.length() - 1) + ");";
        try {
            ps = connection.prepareStatement(sql);
            for (int i = 0; i < isi.length; i++) {
                ps.setString(i + 1, isi[i]);
            }
            ps.execute();
            return true;
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "insertData ", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    public static boolean updateData(String namaTabel, /*WHERE*/ String namaId, String[] namaKolom, String id, String[] valKolom) {
        String values = "";
        for (int i = 0; i < namaKolom.length; i++) {
            values += namaKolom[i] + " = ? ,";
        }

        // Placeholders 1..n are the SET values and n+1 is the id, so valKolom must be at least as
        // long as namaKolom.
        String sql = "UPDATE " + namaTabel + " SET " + values.substring(0, values.length() - 1) + "  WHERE " + namaId + " = ?";
        try {
            ps = connection.prepareStatement(sql);
            for (int i = 0; i < namaKolom.length; i++) {
                ps.setString(i + 1, valKolom[i]);
            }
            ps.setString(namaKolom.length + 1, id);
            ps.executeUpdate();

            return true;
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "updateData", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    public static boolean deleteIdNotExist(String anak, String induk, String namaId) {
        boolean success = false;
        // Removes child rows whose namaId has no matching value in the parent table.
        String sql = "DELETE FROM  " + anak + " WHERE " + namaId + " NOT IN (SELECT  " + namaId + " FROM " + induk + " )";
        try {
            ps = connection.prepareStatement(sql);
            ps.execute();
            success = true;
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "hapusDatabaseIdNotExist " + anak, JOptionPane.ERROR_MESSAGE);
        }
        return success;
    }

    public static Connection getConnection() {
        try {
            Class.forName("net.ucanaccess.jdbc.UcanaccessDriver");
            // The opened connection is kept in activeConnection, which getSingleRow and
            // updateDataPrepared use.
            return activeConnection = DriverManager.getConnection("jdbc:ucanaccess://" + basePath + "//Nova Labs//" + Settings.folderName + "//" + dbFileName);
        } catch (SQLException | ClassNotFoundException e) {
            JOptionPane.showMessageDialog(null, e, "getConnectionAct()", JOptionPane.ERROR_MESSAGE);
            return null;
        }
    }

    public static long getSerialNumber() {
        // Table ct keeps its counters in the row whose id is "1".
        String sn = getSingleRow("ct", "id", "sn", "1");
        return Long.parseLong(sn == null ? "0" : sn);
    }

    public static boolean updateRegSn(long reg, long sn) {
        return updateDataPrepared("ct", "id", new String[]{"reg", "sn"}, "1", new String[]{String.valueOf(reg), String.valueOf(sn)});
    }

    public static int getSession() {
        return Integer.parseInt(getSingleRow("ct", "id", "ses", "1"));
    }

    public static boolean updateSession(int sesi) {
        // The stored session is one more than the value passed in.
        return updateDataPrepared("ct", "id", new String[]{"ses"}, "1", new String[]{String.valueOf(sesi + 1)});
    }

    private static String getSingleRow(String namaTabel, String namaId, String namaKolom, String id) {
        String query = "SELECT " + namaKolom + " FROM " + namaTabel + " WHERE " + namaId + " = ?";
        String isiKolom;
        try {
            PreparedStatement statement = activeConnection.prepareStatement(query);
            statement.setString(1, id);
            ResultSet resultSet = statement.executeQuery();
            resultSet.next();
            isiKolom = resultSet.getString(namaKolom);

            // A null or "-" cell is returned as an empty string.
            if (isiKolom == null || isiKolom.equals("-")) {
                isiKolom = "";
            }
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e.toString(), "getSingleRow, "
                    + ", tabel: " + namaTabel + ", namaId: " + namaId + ", id: " + id, JOptionPane.ERROR_MESSAGE);
            return null;
        }

        return isiKolom;
    }

    private static boolean updateDataPrepared(String namaTabel, /*WHERE*/ String namaId, String[] namaKolom, String id, String[] valKolom) {
        StringBuilder values = new StringBuilder();
        for (String kolom : namaKolom) {
            values.append(kolom).append(" = ? ,");
        }
        String sql = "UPDATE " + namaTabel + " SET " + values.substring(0, values.length() - 1) + "  WHERE " + namaId + " = ?";
        try {
            PreparedStatement preparedStatement = activeConnection.prepareStatement(sql);
            int i = 0;
            for (; i < namaKolom.length; i++) {
                preparedStatement.setString(i + 1, valKolom[i]);
            }
            // After the loop, i equals namaKolom.length, so the id binds to the last placeholder.
            preparedStatement.setString(i + 1, id);
            preparedStatement.executeUpdate();
            return true;
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "updateData", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
