/*
 * Adapts a list of ScheduleModel rows to a Swing table of three editable text columns, reading and
 * writing the row objects in place. Rows are added in bulk or removed all at once, and each change
 * fires a table event so the JTable redraws.
 */
package college.controls.model;

import college.model.ScheduleModel;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class ScheduleTableModel extends AbstractTableModel {

    private static final String[] COLUMNS = {"Day", "Time", "Subject"};
    /**
     * The caller's list itself, not a copy: edits and added rows land in it, and getList hands
     * back the same object for saving.
     */
    private final ArrayList<ScheduleModel> list;

    public ScheduleTableModel(ArrayList<ScheduleModel> list) {
        this.list = list;
    }

    public ArrayList<ScheduleModel> getList() {
        return list;
    }

    /** Appends n rows with empty cells. */
    public void insertRow(int n) {
        for (int i = 0; i < n; i++) {
            list.add(new ScheduleModel());
        }
        // Fires even when n is zero or negative and nothing was added.
        fireTableDataChanged();
    }

    public void deleteAll() {
        list.clear();
        fireTableDataChanged();
    }

    @Override
    public int getRowCount() {
        return list.size();
    }

    @Override
    public int getColumnCount() {
        return COLUMNS.length;
    }

    @Override
    public String getColumnName(int column) {
        return COLUMNS[column];
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return true;
    }

    @Override
    public Object getValueAt(int row, int column) {
        ScheduleModel model = list.get(row);
        switch (column) {
            case 0:
                return model.getDay();
            case 1:
                return model.getTime();
            // Column 2, and any larger index, reads the subject.
            default:
                return model.getSubject();
        }
    }

    @Override
    public void setValueAt(Object value, int row, int column) {
        ScheduleModel model = list.get(row);
        // The editor must hand in a String; any other type throws ClassCastException before the
        // row changes.
        String text = (String) value;
        switch (column) {
            case 0:
                model.setDay(text);
                break;
            case 1:
                model.setTime(text);
                break;
            default:
                model.setSubject(text);
        }
        fireTableCellUpdated(row, column);
    }
}
