// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class PartnerModule_StoreFactory implements ValueProvider<PreferenceStore> {
    public PartnerModule_StoreFactory(ValueProvider<PixelTracker> pixelProvider, ValueProvider<Set<ListenerBinding<PreferenceListener>>> preferenceSetProvider, ValueProvider<?> backgroundExecutorHolder) {
    }
}
