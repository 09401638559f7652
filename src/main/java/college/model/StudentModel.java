/*
 * Holds one student's form data and database id as it passes between the form, the list and the
 * database classes. GetStudentList fills every field, AddStudent and UpdateStudent read all but
 * the id, and the list shows each student by name.
 */
package college.model;

import java.util.Date;

public class StudentModel {

    /**
     * Stays 0 in a model built from the form; only GetStudentList sets it from the database.
     */
    private int id;
    private String name;
    private String bloodgroup;
    /**
     * May be null; AddStudent then stores no date.
     */
    private Date dob;
    private String gender;
    private String phone;
    private String address;
    /**
     * Held as text, not as a number.
     */
    private String semester;
    /**
     * Defaults to 0, and also reads as 0 when the database column is NULL, since getDouble returns
     * 0 then.
     */
    private double percentage;
    private double aggregate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBloodgroup() {
        return bloodgroup;
    }

    public void setBloodgroup(String bloodgroup) {
        this.bloodgroup = bloodgroup;
    }

    public Date getDob() {
        return dob;
    }

    public void setDob(Date dob) {
        this.dob = dob;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSemester() {
        return semester;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public double getAggregate() {
        return aggregate;
    }

    public void setAggregate(double aggregate) {
        this.aggregate = aggregate;
    }

    // The student list shows each student by name.
    @Override
    public String toString() {
        return name;
    }
}
