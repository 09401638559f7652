/*
 * Opens database connections and runs single parameterized writes, turning any SQL failure into a
 * logged false.
 */
package college.database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Opens connections to the college database: the H2 file college.mv.db in the working folder,
 * or the database that the system property college.db.url names (the tests use one in memory).
 * Every connection runs schema.sql first, so the tables exist.
 */
public class DBConnection {

    /**
     * The INIT part is appended after the chosen URL, so a property value must be a bare URL
     * without an INIT setting of its own.
     */
    private static final String URL = System.getProperty("college.db.url", "jdbc:h2:./college")
            + ";INIT=RUNSCRIPT FROM 'classpath:college/database/schema.sql'";

    public static Connection getConnection() throws SQLException {
        // A new connection on every call, with no pool; the caller must close it.
        return DriverManager.getConnection(URL);
    }

    /** Runs one INSERT, UPDATE or DELETE with the values as its parameters; true when it changed one row. */
    static boolean update(String sql, Object... values) {
        try (Connection con = getConnection();
                PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                // JDBC parameters count from 1, so values[0] fills the first question mark.
                ps.setObject(i + 1, values[i]);
            }
            // Zero changed rows, as for an id that no longer exists, also gives false.
            return ps.executeUpdate() == 1;
        } catch (SQLException ex) {
            Logger.getLogger(DBConnection.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
    }
}
