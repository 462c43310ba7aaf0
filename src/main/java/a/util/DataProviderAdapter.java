package a.util;

import a.graph.DataProvider;

/**
 * A data provider that has no values; subclasses override what they serve.
 */
public class DataProviderAdapter implements DataProvider {

    public Object get(Object key) {
        return null;
    }

    public boolean getBool(Object key) {
        return false;
    }
}
