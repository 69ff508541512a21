// Stand-in for an ads SDK internal.
package ads.api.events;

public interface SinkListener {
}
