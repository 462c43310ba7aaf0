/*
 * Contract for writing, reading and merging per-edge data objects over Java object streams.
 */
package app.table;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public interface Serializer {
    void write(Edge edge, Object data, ObjectOutputStream os) throws IOException;
    Object read(Edge edge, ObjectInputStream is) throws IOException;
    Object merge(Edge edge, Object data1, Edge edge2);
}
