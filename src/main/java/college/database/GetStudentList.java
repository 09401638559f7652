/*
 * Loads every student row into StudentModel objects, including the id that UpdateStudent and
 * DeleteStudent later match on.
 */
package college.database;

import college.model.StudentModel;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GetStudentList {

    /** All students in the order they were added; empty when the database can't be read. */
    public static ArrayList<StudentModel> getList() {
        ArrayList<StudentModel> list = new ArrayList<>();
        // SELECT * is read by column name, so the table's column order doesn't matter, only these
        // names.
        try (Connection con = DBConnection.getConnection();
                ResultSet rs = con.createStatement().executeQuery("SELECT * FROM student ORDER BY id")) {
            while (rs.next()) {
                StudentModel model = new StudentModel();
                // Without the id, saving or deleting the selected student would match no row.
                model.setId(rs.getInt("id"));
                model.setName(rs.getString("name"));
                model.setBloodgroup(rs.getString("bloodgroup"));
                // getDate returns a java.sql.Date, a subclass of java.util.Date, so it fits setDob
                // directly; NULL stays null.
                model.setDob(rs.getDate("dob"));
                model.setGender(rs.getString("gender"));
                model.setPhone(rs.getString("phone"));
                model.setAddress(rs.getString("address"));
                model.setSemester(rs.getString("semester"));
                // getDouble gives 0 for a SQL NULL, so a missing percentage or aggregate reads as
                // 0.
                model.setPercentage(rs.getDouble("percentage"));
                model.setAggregate(rs.getDouble("aggregate"));
                list.add(model);
            }
        } catch (SQLException ex) {
            Logger.getLogger(GetStudentList.class.getName()).log(Level.SEVERE, null, ex);
        }
        return list;
    }
}
