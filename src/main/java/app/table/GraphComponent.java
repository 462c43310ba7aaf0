package app.table;

/**
 * A component that shows a pass.
 */
public interface GraphComponent {
    void update();
}
