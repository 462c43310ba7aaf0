package app.table;

/**
 * Access tag for a registry constructor; always passed as null.
 */
class ConfigFactory {
}
