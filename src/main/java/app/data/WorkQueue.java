package app.data;

import java.util.ArrayDeque;

/**
 * A first-in first-out queue of pending work.
 */
public class WorkQueue extends ArrayDeque {
}
