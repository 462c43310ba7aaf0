package app.table;

import java.awt.Shape;

/**
 * Profile key of the path calculator.
 */
public interface PathCalculator {
    Shape calculatePath(Config source, Config target);
}
