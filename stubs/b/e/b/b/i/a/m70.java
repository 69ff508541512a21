// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

import java.util.concurrent.Executor;

public class m70<T> {
    public m70(T listener, Executor executor) {
    }
}
