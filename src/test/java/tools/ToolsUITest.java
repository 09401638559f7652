/*
 * Checks through UiDriver that the tools window sets the folder the college map is saved into. The
 * test opens the main window and clicks its button to open the tools window, then finds that
 * window among the showing ones. It checks the default folder, saves a temporary folder, and saves
 * the map there. Finally it closes only the tools window.
 */
package tools;

import static college.view.UiDriver.click;
import static college.view.UiDriver.get;
import static college.view.UiDriver.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import college.view.CollegeUI;
import college.view.UiDriver;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ToolsUITest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * JUnit runs this after every test, even a failed one.
     */
    @After
    public void close() throws Exception {
        UiDriver.close();
    }

    @Test
    public void toolsSetsThePageFolderThatMapsSavesInto() throws Exception {
        CollegeUI ui = UiDriver.open();
        click(ui, "jButton20");
        onEdt(() -> { });
        ToolsUI tools = null;
        // If several tools windows are showing, the last one found is used.
        for (Window window : Window.getWindows()) {
            if (window instanceof ToolsUI && window.isShowing()) {
                tools = (ToolsUI) window;
            }
        }
        final JTextField folder = get(tools, "dirPathTextField");
        // The default is web/page under the working directory, ending with a separator.
        assertEquals(new File("web", "page").getAbsolutePath() + File.separator, folder.getText());

        File dir = temp.newFolder();
        onEdt(() -> folder.setText(dir.getPath()));
        click(tools, "saveButton");
        // Saving appends a separator, so /tmp/x is stored as /tmp/x/.
        assertEquals(dir.getPath() + File.separator, CollegeUI.getDirPath());
        click(ui, "jButton16");
        assertTrue(new File(dir, "college_map.jpg").exists());

        final ToolsUI closing = tools;
        // This acts like the user closing the window: the tools window must be disposed while the
        // main window stays open.
        onEdt(() -> closing.dispatchEvent(new WindowEvent(closing, WindowEvent.WINDOW_CLOSING)));
        assertFalse(tools.isDisplayable());
        assertTrue(ui.isShowing());
    }
}
