package app.table;

/**
 * Overrides nothing, so get returns null and getBool false for every key.
 */
class DefaultDataProvider extends a.util.DataProviderAdapter {
}
