/*
 * A Swing list model that starts with the given students in list order, each shown by toString.
 */
package college.controls.model;

import college.model.StudentModel;

import java.util.ArrayList;

import javax.swing.DefaultListModel;

public class StudentListModel extends DefaultListModel<StudentModel> {

    public StudentListModel(ArrayList<StudentModel> list) {
        addAll(list);
    }
}
