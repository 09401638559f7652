/*
 * Keeps the one open window in a static field and replaces it on restart; every Swing call goes
 * through invokeAndWait, so the test thread waits until the event thread has done the work.
 */
package college.view;

import college.database.DBConnection;

import java.awt.EventQueue;
import java.lang.reflect.Field;
import java.sql.Connection;

import javax.swing.AbstractButton;

/** Builds CollegeUI as main() does, on an emptied test database, and works its private components. */
public class UiDriver {

    /**
     * Only one window at a time: restart disposes the previous one before building another.
     */
    private static CollegeUI ui;

    public static CollegeUI open() throws Exception {
        emptyDatabase();
        return restart();
    }

    public static void emptyDatabase() throws Exception {
        try (Connection con = DBConnection.getConnection()) {
            // Clears all three tables in one call; the database itself stays, only its rows go.
            con.createStatement().execute("DELETE FROM student; DELETE FROM tip; DELETE FROM schedule");
        }
    }

    /** Closes the window and builds a new one on the same database, as a restart of the program. */
    public static CollegeUI restart() throws Exception {
        close();
        onEdt(() -> {
            ui = new CollegeUI();
            ui.setVisible(true);
        });
        // invokeAndWait has already returned, so ui holds the new window.
        return ui;
    }

    public static void close() throws Exception {
        if (ui != null) {
            onEdt(ui::dispose);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Object owner, String name) throws Exception {
        // getDeclaredField sees only the fields declared by the owner's own class, not inherited
        // ones.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        // Because of the unchecked cast, a wrong type fails with ClassCastException where the
        // caller assigns the result.
        return (T) field.get(owner);
    }

    public static void set(Object owner, String name, Object value) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    /** Clicks the button as a user would; returns once its handler, and any message it shows, is done. */
    public static void click(Object owner, String button) throws Exception {
        final AbstractButton b = get(owner, button);
        onEdt(b::doClick);
    }

    public static void onEdt(Runnable runnable) throws Exception {
        // Exceptions thrown by the runnable come back wrapped in InvocationTargetException;
        // calling this from the event thread itself throws an Error.
        EventQueue.invokeAndWait(runnable);
    }
}
