package app.table;

/**
 * Implemented by objects that bind themselves to a Realizer.
 */
public interface Attachable {

    /**
     * Attaches this instance to the given realizer.
     */
    void attach(Realizer host);
}
