/*
 * Deletes a student's row by its id; false for null or when no row matched.
 */
package college.database;

import college.model.StudentModel;

public class DeleteStudent {

    public static boolean delete(StudentModel model) {
        return model != null && DBConnection.update("DELETE FROM student WHERE id = ?", model.getId());
    }
}
