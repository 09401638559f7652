/*
 * Overwrites one student row, found by id, with the values entered in the form.
 */
package college.database;

import college.model.StudentModel;

import java.util.List;

public class UpdateStudent {

    /** Writes the entered values into the row of the selected student; false when none is selected. */
    public static boolean saveStudent(StudentModel selected, StudentModel entered) {
        if (selected == null) {
            return false;
        }
        List<Object> values = AddStudent.values(entered);
        // The id goes last, matching the WHERE's question mark after the nine column values.
        values.add(selected.getId());
        return DBConnection.update("UPDATE student SET " + AddStudent.COLUMNS + " = " + AddStudent.PARAMETERS
                + " WHERE id = ?", values.toArray());
    }
}
