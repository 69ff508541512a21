/*
 * Creates an AdClientImpl each time get is called, by resolving all eight injected providers and
 * passing their results by position to its constructor. This class keeps no client between calls,
 * so whether collaborators are shared between clients depends on the providers passed in.
 */
package ads.dependency.graph;

import android.content.Context;

public final class ClientFactory implements InstanceFactory {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<SdkInfo> sdkInfoProvider;
    public final InstanceProvider<LoaderRegistry> loaderRegistryProvider;
    public final InstanceProvider<AdapterRegistry<AdapterSpec, AdapterHandle>> adapterRegistryProvider;
    public final InstanceProvider<RenderRegistry> renderRegistryProvider;
    public final InstanceProvider<LoadTracker> loadTrackerProvider;
    public final InstanceProvider<ConfigRepository> configRepositoryProvider;
    public final InstanceProvider<SessionManager> sessionManagerProvider;

    /**
     * Only stores the providers; none of them is resolved until get runs.
     */
    public ClientFactory(InstanceProvider<Context> contextProvider, InstanceProvider<SdkInfo> sdkInfoProvider, InstanceProvider<LoaderRegistry> loaderRegistryProvider, InstanceProvider<AdapterRegistry<AdapterSpec, AdapterHandle>> adapterRegistryProvider, InstanceProvider<RenderRegistry> renderRegistryProvider, InstanceProvider<LoadTracker> loadTrackerProvider, InstanceProvider<ConfigRepository> configRepositoryProvider, InstanceProvider<SessionManager> sessionManagerProvider) {
        this.contextProvider = contextProvider;
        this.sdkInfoProvider = sdkInfoProvider;
        this.loaderRegistryProvider = loaderRegistryProvider;
        this.adapterRegistryProvider = adapterRegistryProvider;
        this.renderRegistryProvider = renderRegistryProvider;
        this.loadTrackerProvider = loadTrackerProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        // The providers are resolved left to right, matching the order of the AdClientImpl
        // constructor's parameters. Swapping two providers of compatible types would compile but
        // hand the client the wrong collaborator.
        return new AdClientImpl(this.contextProvider.get(), this.sdkInfoProvider.get(), this.loaderRegistryProvider.get(), this.adapterRegistryProvider.get(), this.renderRegistryProvider.get(), this.loadTrackerProvider.get(), this.configRepositoryProvider.get(), this.sessionManagerProvider.get());
    }
}
