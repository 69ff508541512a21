// Stand-in for an ads SDK internal.
package ads.common.util;

import ads.dependency.graph.PendingResult;

public class FutureHelper {
    public static <T> PendingResult<T> immediate(T value) {
        return null;
    }
}
