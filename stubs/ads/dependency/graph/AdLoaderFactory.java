// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import android.content.Context;

public class AdLoaderFactory implements InstanceProvider<AdLoader> {
    public static AdLoaderFactory create(InstanceProvider<Context> baseContextProvider, InstanceProvider<Object> loaderConfigProvider, InstanceProvider<Object> loaderCacheProvider, InstanceProvider<AdRequestInfo> requestProvider, InstanceProvider<AdResponse> clientProvider) {
        return new AdLoaderFactory();
    }
}
