/*
 * Checks the database classes against an emptied test database: writes aimed at a missing id
 * change nothing, and saving the timetable replaces the old rows.
 */
package college.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import college.model.ScheduleModel;
import college.model.StudentModel;
import college.view.UiDriver;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class DatabaseTest {

    @Before
    public void empty() throws Exception {
        // Emptied before every test so row counts start at 0.
        UiDriver.emptyDatabase();
    }

    @Test
    public void saveAndDeleteFailForAStudentThatIsGone() {
        StudentModel entered = new StudentModel();
        entered.setName("Asha");
        AddStudent.addStudent(entered);
        StudentModel gone = new StudentModel();
        // One past the only row's id, so no row has this id.
        gone.setId(GetStudentList.getList().get(0).getId() + 1);

        // Both calls report false because zero rows changed, and the single row is left in place.
        assertFalse(UpdateStudent.saveStudent(gone, entered));
        assertFalse(DeleteStudent.delete(gone));
        assertEquals(1, GetStudentList.getList().size());
    }

    @Test
    public void scheduleSaveReplacesTheOldRows() {
        ScheduleModel monday = new ScheduleModel();
        monday.setDay("Monday");
        ScheduleModel tuesday = new ScheduleModel();
        tuesday.setDay("Tuesday");
        SaveScheduleTable.saveScheduleTable(new ArrayList<>(Arrays.asList(monday, tuesday)));
        // Saving one row after two must leave only that one row, not three.
        SaveScheduleTable.saveScheduleTable(new ArrayList<>(Arrays.asList(tuesday)));

        ArrayList<ScheduleModel> saved = GetScheduleTable.getScheduleTableList();
        assertEquals(1, saved.size());
        assertEquals("Tuesday", saved.get(0).getDay());
    }
}
