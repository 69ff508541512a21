// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import android.content.Context;

import ads.api.formats.RenderContext;

public class RenderContextFactory implements InstanceProvider<RenderContext> {
    public RenderContextFactory(CacheHolderModule cacheHolder, InstanceProvider<Context> contextProvider, InstanceProvider<ModuleHost> moduleProvider) {
    }
}
