/*
 * Declares a package-private class with no fields, methods or constructors.
 */
package app.placeholder;

class EmptyMarker {
}
