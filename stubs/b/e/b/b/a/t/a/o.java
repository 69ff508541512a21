// Stand-in for an ads SDK internal.
package b.e.b.b.a.t.a;

public interface o {
}
