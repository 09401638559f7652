/*
 * Drives the real window through its private components and checks that students, tips and
 * timetable rows are stored, often by restarting on the same database. Typing and selection run on
 * the event thread through UiDriver, and each click waits for its handler, so assertions see
 * finished work.
 */
package college.view;

import static college.view.UiDriver.click;
import static college.view.UiDriver.get;
import static college.view.UiDriver.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import college.database.GetStudentList;

import java.awt.Window;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CollegeUITest {

    private CollegeUI ui;

    @Before
    public void open() throws Exception {
        ui = UiDriver.open();
    }

    @After
    public void close() throws Exception {
        UiDriver.close();
    }

    private void type(String field, String text) throws Exception {
        final JTextField f = get(ui, field);
        // Swing components are changed only on the event thread.
        onEdt(() -> f.setText(text));
    }

    private void enterStudent(String name, String percentage) throws Exception {
        type("nameTextField", name);
        type("bloodgroupTextField", "O+");
        type("phoneTextField", "98765");
        type("semesterTextField", "4");
        type("perTextField", percentage);
        type("aggregateTextField", "8.1");
        final JFormattedTextField dob = get(ui, "dobTextField");
        final JRadioButton male = get(ui, "jRadioButton1");
        onEdt(() -> {
            dob.setText("05/03/2001");
            male.setSelected(true);
        });
        // commitEdit parses the typed text into the field's value; without it the value would
        // still be the old one.
        dob.commitEdit();
    }

    private void select(String list, int index) throws Exception {
        final JList<?> l = get(ui, list);
        onEdt(() -> l.setSelectedIndex(index));
    }

    private int size(String list) throws Exception {
        return ((JList<?>) get(ui, list)).getModel().getSize();
    }

    @Test
    public void studentsAreAddedSavedAndDeleted() throws Exception {
        enterStudent("Asha", "72.5");
        // jButton4 adds the entered student, so two clicks give two entries.
        click(ui, "jButton4");
        enterStudent("Ravi", "60");
        click(ui, "jButton4");
        assertEquals(2, size("studentList"));

        // Selecting the first entry loads its values back into the form fields.
        select("studentList", 0);
        assertEquals("Asha", ((JTextField) get(ui, "nameTextField")).getText());
        assertEquals("05/03/2001", ((JFormattedTextField) get(ui, "dobTextField")).getText());
        type("phoneTextField", "11122");
        // jButton5 saves the changed form into the selected student's row.
        click(ui, "jButton5");

        // A restart reads the list back from the database, so the new phone number shows that the
        // save was stored.
        ui = UiDriver.restart();
        select("studentList", 0);
        assertEquals("11122", ((JTextField) get(ui, "phoneTextField")).getText());
        // jButton3 deletes the selected student, leaving only the second one.
        click(ui, "jButton3");
        assertEquals(1, size("studentList"));
        assertEquals("Ravi", GetStudentList.getList().get(0).getName());
    }

    @Test
    public void nothingIsWrittenWithALetterInPercentOrNothingSelected() throws Exception {
        // A letter in the percentage makes parsing fail.
        enterStudent("Asha", "7x");
        try {
            click(ui, "jButton4");
        } catch (InvocationTargetException expected) {
            // The NumberFormatException leaves the handler, as the first commit has it.
        }
        assertEquals(0, GetStudentList.getList().size());

        enterStudent("Asha", "72.5");
        click(ui, "jButton4");
        type("nameTextField", "Changed");
        // With no student selected after the add, save and delete both do nothing, so the stored
        // name stays unchanged.
        click(ui, "jButton5");
        click(ui, "jButton3");
        assertEquals("Asha", GetStudentList.getList().get(0).getName());
    }

    /**
     * The timeout stops the test if a click never returns, as would happen with a message waiting
     * for a user.
     */
    @Test(timeout = 10000)
    public void tipsAreSavedAndDeletedAndMessagesHideThemselves() throws Exception {
        type("tipsTextField", "Drink water");
        // jButton9 adds the typed text as a tip.
        click(ui, "jButton9");
        type("tipsTextField", "Sleep early");
        click(ui, "jButton9");
        assertEquals(2, size("tipList"));
        // No message dialog may still be showing once the clicks have returned.
        for (Window window : Window.getWindows()) {
            assertFalse(window instanceof JDialog && window.isShowing());
        }

        select("tipList", 1);
        // jButton10 deletes the selected second tip.
        click(ui, "jButton10");
        // A second Delete passes null, which deletes nothing.
        click(ui, "jButton10");
        ui = UiDriver.restart();
        assertEquals(1, size("tipList"));
        assertEquals("Drink water", ((JList<?>) get(ui, "tipList")).getModel().getElementAt(0).toString());
    }

    @Test
    public void timetableRowsAreSavedAndCleared() throws Exception {
        type("scheduleTableAddRowTextField", "2");
        // jButton17 appends as many empty rows as the text field names, here 2.
        click(ui, "jButton17");
        final JTable table = get(ui, "scheduleTable");
        onEdt(() -> {
            table.setValueAt("Monday", 0, 0);
            table.setValueAt("9:00", 0, 1);
            table.setValueAt("Maths", 0, 2);
            table.setValueAt("Tuesday", 1, 0);
            table.setValueAt("10:00", 1, 1);
            // The last cell is still being typed in when Save is clicked.
            table.editCellAt(1, 2);
            ((JTextField) table.getEditorComponent()).setText("Physics");
        });
        // jButton15 saves the table; the restored Physics shows that the open edit is taken in
        // before saving.
        click(ui, "jButton15");

        ui = UiDriver.restart();
        JTable restored = get(ui, "scheduleTable");
        assertEquals(2, restored.getRowCount());
        assertEquals("Tuesday", restored.getValueAt(1, 0));
        assertEquals("Physics", restored.getValueAt(1, 2));

        // jButton19 clears the rows; saving then stores an empty timetable, so no rows come back.
        click(ui, "jButton19");
        click(ui, "jButton15");
        ui = UiDriver.restart();
        assertEquals(0, ((JTable) get(ui, "scheduleTable")).getRowCount());
    }
}
