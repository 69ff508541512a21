// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import android.content.Context;

public class ModuleHostFactory implements InstanceProvider<ModuleHost> {
    public static ModuleHostFactory create(ConfigStoreModule configStore, InstanceProvider<Context> contextProvider, InstanceProvider<SdkInfo> sdkInfoProvider, InstanceProvider<AdResponse> clientProvider, InstanceProvider<Object> moduleConfigProvider) {
        return new ModuleHostFactory();
    }
}
