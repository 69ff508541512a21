// Stand-in for an ads SDK internal: the app-wide ads graph, whose shared and services parts are graphs of the same kind.
package ads.dependency.graph;

import android.content.Context;

import java.util.Set;

import ads.sdk.client.core.api.event.TagListener;
import ads.sdk.client.core.api.internal.callback.CallbackListener;

public class AppComponent {
    public ValueProvider<Context> contextProvider;
    public ValueProvider<Context> appContextProvider;
    public AppComponent shared;
    public AppComponent services;
    public BackgroundRunner backgroundRunner;
    public ValueProvider<Object> appStateProvider;
    public ValueProvider<AdStateStore> adStateStoreProvider;
    public ValueProvider<Object> deviceInfoProvider;
    public ValueProvider<Object> storageSourceProvider;
    public ValueProvider<Object> settingsProvider;
    public ValueProvider<Object> clockProvider;
    public ValueProvider<Object> uiExecutorProvider;
    public ValueProvider<Object> infoProvider;
    public ValueProvider<Object> frameworkOptionsProvider;
    public ValueProvider<Object> frameworkStateProvider;
    public ValueProvider<Object> bundleSourceProvider;
    public ValueProvider<Object> interceptorSourceProvider;
    public ValueProvider<AppExecutor> appExecutorProvider;
    public ValueProvider<Set<ListenerBinding<PingListener>>> pingListenerSetProvider;
    public ValueProvider<Set<ListenerBinding<PingListener>>> extraPingListenerSetProvider;
    public ValueProvider<Set<ListenerBinding<TrackerListener>>> trackerListenerSetProvider;
    public ValueProvider<ListenerBinding<BannerListener>> bannerListenerProvider;
    public ValueProvider<ListenerBinding<BannerListener>> extraBannerListenerProvider;
    public ValueProvider<Set<ListenerBinding<BannerListener>>> bannerListenerSetProvider;
    public ValueProvider<Set<ListenerBinding<BannerListener>>> extraBannerListenerSetProvider;
    public ValueProvider<ListenerBinding<SessionStateListener>> sessionStateListenerProvider;
    public ValueProvider<ListenerBinding<SessionStateListener>> extraSessionStateListenerProvider;
    public ValueProvider<Set<ListenerBinding<SessionStateListener>>> sessionStateListenerSetProvider;
    public ValueProvider<Set<ListenerBinding<SessionStateListener>>> extraSessionStateListenerSetProvider;
    public ValueProvider<ListenerBinding<ActivityListener>> activityListenerProvider;
    public ValueProvider<ListenerBinding<ActivityListener>> extraActivityListenerProvider;
    public ValueProvider<Set<ListenerBinding<ActivityListener>>> activityListenerSetProvider;
    public ValueProvider<Set<ListenerBinding<ActivityListener>>> extraActivityListenerSetProvider;
    public ValueProvider<Set<ListenerBinding<TaskListener>>> taskListenerSetProvider;
    public ValueProvider<ListenerBinding<SignalListener>> signalListenerProvider;
    public ValueProvider<ListenerBinding<SignalListener>> secondSignalListenerProvider;
    public ValueProvider<ListenerBinding<SignalListener>> thirdSignalListenerProvider;
    public ValueProvider<ListenerBinding<SignalListener>> fourthSignalListenerProvider;
    public ValueProvider<Set<ListenerBinding<SignalListener>>> signalListenerSetProvider;
    public ValueProvider<Set<ListenerBinding<SignalListener>>> secondSignalListenerSetProvider;
    public ValueProvider<Set<ListenerBinding<SignalListener>>> thirdSignalListenerSetProvider;
    public ValueProvider<Set<ListenerBinding<CallbackListener>>> callbackListenerSetProvider;
    public ValueProvider<Set<ListenerBinding<TagListener>>> tagListenerSetProvider;
    public ValueProvider<Set<ListenerBinding<PixelListener>>> pixelListenerSetProvider;
    public ValueProvider<Set<ListenerBinding<MonitorListener>>> monitorListenerSetProvider;
    public ValueProvider<Set<ListenerBinding<PageListener>>> pageListenerSetProvider;

    public static ValueProvider<Object> viewModelProviderOf(AppComponent component) {
        return null;
    }

    public static ValueProvider<Object> selectionControllerProviderOf(AppComponent component) {
        return null;
    }

    public static ValueProvider<Object> cookieJarProviderOf(AppComponent component) {
        return null;
    }
}
