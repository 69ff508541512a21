// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

import ads.sdk.client.core.api.event.TagListener;

public class LoaderModule_ScriptFactory implements ValueProvider<ScriptRunner> {
    public LoaderModule_ScriptFactory(ValueProvider<Set<ListenerBinding<TagListener>>> tagSetProvider) {
    }
}
