/*
 * A Swing list model that starts with the given tips in list order, each shown by its text.
 */
package college.controls.model;

import college.model.TipModel;

import java.util.ArrayList;

import javax.swing.DefaultListModel;

public class TipListModel extends DefaultListModel<TipModel> {

    public TipListModel(ArrayList<TipModel> list) {
        addAll(list);
    }
}
