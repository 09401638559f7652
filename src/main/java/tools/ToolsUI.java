/*
 * A small window whose text field starts at CollegeUI's page folder; Save adds a trailing
 * separator to the typed folder if it lacks one and sets both the folder and the map path inside
 * it on CollegeUI.
 */
package tools;

import college.view.CollegeUI;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/** Shows the page folder that Maps and Notices save into, and sets another. */
public class ToolsUI extends JFrame {

    private JTextField dirPathTextField;
    private JButton saveButton;

    public ToolsUI() {
        initComponents();
        this.setTitle("Tools");
    }

    private void initComponents() {
        // Read once when the window is built; a later change made elsewhere doesn't refresh the
        // field.
        dirPathTextField = new JTextField(CollegeUI.getDirPath(), 40);
        saveButton = new JButton("Save");

        // Closing this window leaves the main window running.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new FlowLayout());

        saveButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                saveDirPath();
            }
        });

        getContentPane().add(new JLabel("Page folder :"));
        getContentPane().add(dirPathTextField);
        getContentPane().add(saveButton);
        // pack sizes the window to fit the label, the 40-column field and the button.
        pack();
    }

    private void saveDirPath() {
        // Like initMapsList, the folder ends in the separator and the map lives in it.
        String path = dirPathTextField.getText();
        // A folder typed without a trailing separator, such as web/page on Linux, becomes
        // web/page/, so the map path is web/page/college_map.jpg.
        if (!path.endsWith(File.separator)) {
            path += File.separator;
        }
        CollegeUI.setDirPath(path);
        CollegeUI.setMapPath(path + "college_map.jpg");
    }
}
