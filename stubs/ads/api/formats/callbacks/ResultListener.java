// Stand-in for an ads SDK internal.
package ads.api.formats.callbacks;

public interface ResultListener {
}
