/*
 * One tip: its text, fixed at construction, and the database id that GetTip sets.
 */
package college.model;

public class TipModel {

    private int id;
    private final String text;

    public TipModel(String text) {
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    /**
     * The tip list shows each tip by its text.
     */
    @Override
    public String toString() {
        return text;
    }
}
