// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import java.util.concurrent.Executor;

public class xa1 {
    public static Executor a() {
        return null;
    }
}
