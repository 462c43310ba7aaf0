/*
 * Declares no members, so implementing it adds no methods to a type.
 */
package a.util;

public interface Reversible {
}
