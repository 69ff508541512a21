// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class dz {
    public dz(i81 yz, v71 wz, d30 u, u30 h, Object k, d20 d20) {
    }
}
