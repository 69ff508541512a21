// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class ConsentStateFactory implements ValueProvider<ConsentState> {
    public static ConsentStateFactory create(AdModule dependencyContainer) {
        return new ConsentStateFactory();
    }
}
