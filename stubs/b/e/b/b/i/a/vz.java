// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class vz implements aw1<String> {
    public vz(tz contextModule) {
    }

    public static String a(tz module) {
        return null;
    }
}
