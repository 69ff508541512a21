// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class AdViewModelModule_ViewModelFactory implements ValueProvider<AdViewModel> {
    public AdViewModelModule_ViewModelFactory(AdRequestModule moduleInstance) {
    }

    public static AdViewModel viewModel(AdRequestModule module) {
        return null;
    }
}
