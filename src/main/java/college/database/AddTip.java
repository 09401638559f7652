/*
 * Inserts a tip's text as a new row; true when one row was inserted.
 */
package college.database;

import college.model.TipModel;

public class AddTip {

    public static boolean addTip(TipModel tip) {
        return DBConnection.update("INSERT INTO tip (text) VALUES (?)", tip.getText());
    }
}
