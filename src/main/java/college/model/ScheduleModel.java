/*
 * A plain holder of three strings for one timetable row, read and written by the table model and
 * the database classes.
 */
package college.model;

/** One row of the Timing table. A new row starts with empty cells. */
public class ScheduleModel {

    /**
     * A setter may still store null, as GetScheduleTable does for a NULL column.
     */
    private String day = "";
    private String time = "";
    private String subject = "";

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
