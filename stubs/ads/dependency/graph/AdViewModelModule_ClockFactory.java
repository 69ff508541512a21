// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class AdViewModelModule_ClockFactory implements ValueProvider<AdClock> {
    public AdViewModelModule_ClockFactory(AdRequestModule moduleInstance) {
    }

    public static AdClock clock(AdRequestModule module) {
        return null;
    }
}
