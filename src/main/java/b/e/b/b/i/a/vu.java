/*
 * Holds one shared su instance, created once when vu is initialized.
 */
package b.e.b.b.i.a;

public final class vu {
    public static final su a = new su();
}
