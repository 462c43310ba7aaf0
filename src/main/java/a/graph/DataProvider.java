package a.graph;

/**
 * Gives a value for each key.
 */
public interface DataProvider {
    Object get(Object key);

    boolean getBool(Object key);
}
