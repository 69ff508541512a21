// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class AdViewModelModule_View_Factory {
    public static String view(AdRequestModule module) {
        return null;
    }
}
