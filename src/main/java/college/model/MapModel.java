/*
 * An empty class with no fields or methods, holding no state.
 */
package college.model;

public class MapModel {
}
