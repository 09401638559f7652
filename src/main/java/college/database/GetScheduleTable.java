/*
 * Reads every saved Timing row back into ScheduleModel objects, one per database row.
 */
package college.database;

import college.model.ScheduleModel;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GetScheduleTable {

    /** The saved Timing rows in their order; empty when the database can't be read. */
    public static ArrayList<ScheduleModel> getScheduleTableList() {
        ArrayList<ScheduleModel> list = new ArrayList<>();
        // Ordering by id returns the rows in the order SaveScheduleTable inserted them, which is
        // the order of the list it was given.
        try (Connection con = DBConnection.getConnection();
                ResultSet rs = con.createStatement().executeQuery(
                        "SELECT day_name, time_slot, subject FROM schedule ORDER BY id")) {
            while (rs.next()) {
                // A fresh model for each row; a NULL column replaces its empty-string default with
                // null.
                ScheduleModel model = new ScheduleModel();
                model.setDay(rs.getString("day_name"));
                model.setTime(rs.getString("time_slot"));
                model.setSubject(rs.getString("subject"));
                list.add(model);
            }
        } catch (SQLException ex) {
            // A failure is only logged; rows already read before it stay in the returned list.
            Logger.getLogger(GetScheduleTable.class.getName()).log(Level.SEVERE, null, ex);
        }
        return list;
    }
}
