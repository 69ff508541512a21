// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class CiaoModule_HookFactory implements ValueProvider<HookRegistry> {
    public static CiaoModule_HookFactory create(ValueProvider<Set<ListenerBinding<HookListener>>> hookSetProvider) {
        return new CiaoModule_HookFactory();
    }
}
