package app.table;

import java.awt.Graphics2D;

/**
 * Draws one kind of layer of the elements a source gives.
 */
interface ElementDrawer {
    ElementSource getSource();

    void draw(Graphics2D g, EdgeView edge);

    void draw(Graphics2D g, Config node);
}
