/*
 * Inserts a student row, and builds the parameter values that UpdateStudent reuses for its own
 * statement.
 */
package college.database;

import college.model.StudentModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddStudent {

    /**
     * The order here must match values(); UpdateStudent uses both strings, so a new column goes
     * into all three.
     */
    static final String COLUMNS = "(name, bloodgroup, dob, gender, phone, address, semester, percentage, aggregate)";
    static final String PARAMETERS = "(?, ?, ?, ?, ?, ?, ?, ?, ?)";

    public static boolean addStudent(StudentModel model) {
        return DBConnection.update("INSERT INTO student " + COLUMNS + " VALUES " + PARAMETERS, values(model).toArray());
    }

    /** The student's values in the order of COLUMNS. */
    static List<Object> values(StudentModel model) {
        // Converted to java.sql.Date for JDBC; a student with no date keeps null instead of
        // failing on getTime.
        java.sql.Date dob = model.getDob() == null ? null : new java.sql.Date(model.getDob().getTime());
        // A resizable ArrayList, because Arrays.asList has a fixed size and UpdateStudent appends
        // the id.
        return new ArrayList<>(Arrays.asList(model.getName(), model.getBloodgroup(), dob, model.getGender(),
                model.getPhone(), model.getAddress(), model.getSemester(), model.getPercentage(), model.getAggregate()));
    }
}
