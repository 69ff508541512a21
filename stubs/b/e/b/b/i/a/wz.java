// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class wz implements aw1<v71> {
    public wz(tz contextModule) {
    }

    public static v71 a(tz module) {
        return null;
    }
}
