package a.graph;

import java.util.HashMap;

/**
 * A map that serves as a data provider; values are set with put.
 */
public class DataMap extends HashMap implements DataProvider {

    public boolean getBool(Object key) {
        return Boolean.TRUE.equals(get(key));
    }
}
