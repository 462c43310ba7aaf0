/*
 * Data provider whose get returns its argument unchanged, null included.
 */
package app.table;

import a.util.DataProviderAdapter;

class IdentityMapper extends DataProviderAdapter {
    private final EdgeMapper owner;

    IdentityMapper(EdgeMapper owner) {
        this.owner = owner;
    }

    public Object get(Object value) {
        return value;
    }
}
