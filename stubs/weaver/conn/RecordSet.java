// Stand-in for the host platform's weaver.conn.RecordSet: runs SQL over JDBC with the url, user
// and password of weaver.properties and keeps the rows of a query as strings ("" for null).
package weaver.conn;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class RecordSet {
    private final List<String> columns = new ArrayList<>();
    private final List<String[]> rows = new ArrayList<>();
    private int cursor = -1;

    private static Connection connect() throws Exception {
        Properties props = new Properties();
        try (InputStream in = RecordSet.class.getResourceAsStream("/weaver.properties")) {
            props.load(in);
        }
        return DriverManager.getConnection(props.getProperty("url"), props.getProperty("user"), props.getProperty("password"));
    }

    private static PreparedStatement prepare(Connection conn, String sql, Object... params) throws Exception {
        PreparedStatement ps = conn.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            ps.setObject(i + 1, params[i]);
        }
        return ps;
    }

    public boolean executeQuery(String sql, Object... params) {
        columns.clear();
        rows.clear();
        cursor = -1;
        try (Connection conn = connect(); PreparedStatement ps = prepare(conn, sql, params); ResultSet rs = ps.executeQuery()) {
            ResultSetMetaData meta = rs.getMetaData();
            for (int i = 1; i <= meta.getColumnCount(); i++) {
                columns.add(meta.getColumnLabel(i));
            }
            while (rs.next()) {
                String[] row = new String[columns.size()];
                for (int i = 0; i < row.length; i++) {
                    String value = rs.getString(i + 1);
                    row[i] = value == null ? "" : value;
                }
                rows.add(row);
            }
            return true;
        } catch (Exception e) {
            // Errors here, and in executeUpdate, throw IllegalStateException, where the platform's
            // RecordSet returns false; so both methods in this stub return true or throw, never
            // false.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public boolean executeUpdate(String sql, Object... params) {
        try (Connection conn = connect(); PreparedStatement ps = prepare(conn, sql, params)) {
            ps.executeUpdate();
            return true;
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public boolean next() {
        return ++cursor < rows.size();
    }

    public String getString(String name) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).equalsIgnoreCase(name)) {
                return rows.get(cursor)[i];
            }
        }
        return "";
    }

    public int getColCounts() {
        return columns.size();
    }

    /** i counts from 1, as JDBC does. */
    public String getColumnName(int i) {
        return columns.get(i - 1);
    }
}
