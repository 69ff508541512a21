// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public interface pv1<T> extends aw1<T> {
}
