// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class LoaderModule_AssetLoaderFactory implements ValueProvider<AssetLoader> {
    public LoaderModule_AssetLoaderFactory(ValueProvider<Set<ListenerBinding<AssetListener>>> assetSetProvider) {
    }
}
