/*
 * Deletes one tip's row by its id, true only when exactly one row was removed.
 */
package college.database;

import college.model.TipModel;

public class DeleteTip {

    /** Does nothing for null: a second Delete without a new selection passes null. */
    public static boolean deleteTip(TipModel tip) {
        return tip != null && DBConnection.update("DELETE FROM tip WHERE id = ?", tip.getId());
    }
}
