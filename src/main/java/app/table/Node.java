package app.table;

/**
 * One end of an Edge; its location is relative to the box at its end.
 */
public class Node implements Movable {
    private final Edge edge;
    private double x;
    private double y;

    public Node(Edge edge) {
        this.edge = edge;
    }

    public Edge getEdge() {
        return edge;
    }

    public void setLocation(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
