package app.table;

import java.awt.Shape;

/**
 * Profile key of the path calculator.
 */
public interface hr {
    Shape calculatePath(Config source, Config target);
}
