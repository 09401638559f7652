/*
 * Writes the whole timetable at once: all old rows go and the list's rows are inserted in its
 * order.
 */
package college.database;

import college.model.ScheduleModel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SaveScheduleTable {

    /** Replaces all saved rows with the list, in its order, in one transaction. */
    public static void saveScheduleTable(ArrayList<ScheduleModel> list) {
        try (Connection con = DBConnection.getConnection()) {
            // With auto-commit off, the delete and the inserts become visible together at commit.
            con.setAutoCommit(false);
            // An empty list leaves the table empty, which is how a cleared timetable is stored.
            con.createStatement().executeUpdate("DELETE FROM schedule");
            try (PreparedStatement ps = con.prepareStatement(
                    "INSERT INTO schedule (day_name, time_slot, subject) VALUES (?, ?, ?)")) {
                for (ScheduleModel model : list) {
                    ps.setString(1, model.getDay());
                    ps.setString(2, model.getTime());
                    ps.setString(3, model.getSubject());
                    ps.addBatch();
                }
                // One batch sends all the inserts together.
                ps.executeBatch();
            }
            con.commit();
        } catch (SQLException ex) {
            // On failure nothing is committed and the caller is not told; the error is only
            // logged.
            Logger.getLogger(SaveScheduleTable.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
