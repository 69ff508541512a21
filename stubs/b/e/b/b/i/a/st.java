// Stand-in for an ads SDK internal: the app-wide ads graph, whose r2 part is a graph of the same kind.
package b.e.b.b.i.a;

import android.content.Context;

import java.util.Set;

public class st {
    public aw1<Context> R;
    public st r2;
    public w50 i;
    public aw1<Object> m;
    public aw1<Object> W;
    public aw1<Object> l2;
    public aw1<Object> g2;
    public aw1<Object> j1;
    public aw1<Object> o2;
    public aw1<Object> c2;
    public aw1<Object> z;
    public aw1<Object> c;
    public aw1<Object> j;
    public aw1<Object> d;
    public aw1<Object> U;
    public aw1<Object> V;
    public aw1<Object> l;
    public aw1<Object> h;
    public aw1<Object> S;
    public aw1<m70<i20>> H1;
    public aw1<Set<m70<i20>>> I1;
    public aw1<Set<m70<i20>>> J1;
    public aw1<m70<pa2>> K1;
    public aw1<m70<pa2>> L1;
    public aw1<Set<m70<pa2>>> M1;
    public aw1<Set<m70<pa2>>> N1;
    public aw1<Set<m70<n40>>> S1;
    public aw1<m70<b30>> O1;
    public aw1<m70<b30>> P1;
    public aw1<Set<m70<b30>>> Q1;
    public aw1<Set<m70<b30>>> R1;
    public aw1<Set<m70<r70>>> T1;
    public aw1<Set<m70<d40>>> Y1;
    public aw1<Set<m70<b.e.b.b.a.t.a.o>>> d2;
    public aw1<Set<m70<b.e.b.b.a.n.a_2>>> e2;
    public aw1<Set<m70<x20>>> f2;
    public aw1<m70<y30>> U1;
    public aw1<m70<y30>> V1;
    public aw1<m70<y30>> W1;
    public aw1<m70<y30>> X1;
    public aw1<Set<m70<k62>>> p2;
    public aw1<Set<m70<c50>>> q2;

    public static aw1<Set<m70<e30>>> f(st component) {
        return null;
    }

    public static aw1<Set<m70<e30>>> e(st component) {
        return null;
    }

    public static aw1<Set<m70<y30>>> c(st component) {
        return null;
    }

    public static aw1<Set<m70<y30>>> b(st component) {
        return null;
    }

    public static aw1<Set<m70<y30>>> a(st component) {
        return null;
    }

    public static aw1<Object> d(st component) {
        return null;
    }

    public static aw1<Object> g(st component) {
        return null;
    }
}
