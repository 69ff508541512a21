// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public interface bz {
}
