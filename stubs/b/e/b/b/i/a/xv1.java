// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class xv1 {
    public static zv1 a(int individualCount, int collectionCount) {
        return new zv1(individualCount, collectionCount);
    }
}
