// Stand-in for an ads SDK internal.
package ads.sdk.client.core.api.internal.callback;

public interface CallbackListener {
}
