/*
 * A single setter that switches an implementer between active and inactive.
 */
package app.table;

interface Activatable {
    void setActive(boolean active);
}
