/*
 * Final class that declares no fields, constructors or methods.
 */
package hit.postres.activities;

public final class EmptyHolder {
}
