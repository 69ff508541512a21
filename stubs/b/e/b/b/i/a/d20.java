// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class d20 {
    public d20(v71 wz, String vz) {
    }
}
