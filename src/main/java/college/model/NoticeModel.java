/*
 * An empty class without fields or methods; it holds no state.
 */
package college.model;

public class NoticeModel {
}
