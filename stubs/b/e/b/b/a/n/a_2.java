// Stand-in for an ads SDK internal.
package b.e.b.b.a.n;

public interface a_2 {
}
