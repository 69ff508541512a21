// Stand-in for an ads SDK internal: null checks.
package ads.sdk.client.core.common.util;

public class NullChecks {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
