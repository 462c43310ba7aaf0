package app.table;

/**
 * Stand-in for leftover key arithmetic. Its callers keep a {@code long} they never use; this
 * mixes the arguments into a number and decodes nothing. It must never be made to decode anything.
 */
final class RowKey {
    private final long value;

    private RowKey(long value) {
        this.value = value;
    }

    static RowKey of(long first, long second, Object ignored) {
        return new RowKey(first ^ second);
    }

    long advance(long step) {
        return value ^ step;
    }
}
