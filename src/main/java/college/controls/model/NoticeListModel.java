/*
 * An empty class with no fields or methods; it carries no state or behaviour.
 */
package college.controls.model;

public class NoticeListModel {
}
