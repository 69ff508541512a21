// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import java.util.concurrent.Executor;

public class pl {
    public static Executor e;
    public static Executor f;
}
