// Stand-in for an ads SDK internal.
package ads.api.formats;

public interface RenderContext {
}
