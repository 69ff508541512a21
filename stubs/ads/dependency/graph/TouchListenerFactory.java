// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import android.content.Context;

public class TouchListenerFactory implements ValueProvider<ListenerBinding<SignalListener>> {
    public static TouchListenerFactory create(AdModule dependencyContainer, ValueProvider<Context> contextProvider, ValueProvider<Object> settingsProvider, ValueProvider<AdViewModel> viewModelProvider, ValueProvider<Object> selectionControllerProvider) {
        // Ignores the module and four providers; returns a new factory.
        return new TouchListenerFactory();
    }
}
