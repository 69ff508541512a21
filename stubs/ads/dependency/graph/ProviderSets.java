// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class ProviderSets {
    public static ProviderSetBuilder builder(int individualCount, int collectionCount) {
        return new ProviderSetBuilder(individualCount, collectionCount);
    }
}
