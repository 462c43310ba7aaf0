/*
 * Lets a caller poll whether a walk has more steps to take.
 */
package app.table;

interface Traversal {
    boolean hasMore();
}
