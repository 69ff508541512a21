// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class PartnerModule_PixelFactory implements ValueProvider<PixelTracker> {
    public PartnerModule_PixelFactory(ValueProvider<Set<ListenerBinding<PixelListener>>> pixelSetProvider) {
    }
}
