// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class yz implements aw1<i81> {
    public yz(tz contextModule) {
    }

    public static i81 a(tz module) {
        return null;
    }
}
