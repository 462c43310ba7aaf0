package app.table;

/**
 * Something that can be placed at a location.
 */
public interface Movable {
    void setLocation(double x, double y);
}
