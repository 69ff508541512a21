// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public interface AssetListener {
}
