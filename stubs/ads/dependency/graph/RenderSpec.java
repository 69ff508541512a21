// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class RenderSpec {
    public String label;
    public String key;
}
