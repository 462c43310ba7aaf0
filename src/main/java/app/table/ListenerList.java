/*
 * Rebroadcasts each property change to every element in list order, casting each to a listener; an
 * element that is not a listener fails with a ClassCastException.
 */
package app.table;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

final class ListenerList extends ArrayList implements PropertyChangeListener {

    public void propertyChange(PropertyChangeEvent evt) {
        for (int i = 0; i < size(); i++) {
            ((PropertyChangeListener) get(i)).propertyChange(evt);
        }
    }
}
