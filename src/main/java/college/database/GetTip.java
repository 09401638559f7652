/*
 * Reads every saved tip into TipModel objects, with the id that DeleteTip later matches on.
 */
package college.database;

import college.model.TipModel;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GetTip {

    /** All tips in the order they were added; empty when the database can't be read. */
    public static ArrayList<TipModel> getTipList() {
        ArrayList<TipModel> list = new ArrayList<>();
        // Ordering by id keeps the tips in the order they were inserted.
        try (Connection con = DBConnection.getConnection();
                ResultSet rs = con.createStatement().executeQuery("SELECT id, text FROM tip ORDER BY id")) {
            while (rs.next()) {
                // The text goes through the constructor because TipModel's text is final; only the
                // id is set afterwards.
                TipModel tip = new TipModel(rs.getString("text"));
                tip.setId(rs.getInt("id"));
                list.add(tip);
            }
        } catch (SQLException ex) {
            Logger.getLogger(GetTip.class.getName()).log(Level.SEVERE, null, ex);
        }
        return list;
    }
}
