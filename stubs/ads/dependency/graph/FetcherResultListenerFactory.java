// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import ads.api.formats.callbacks.ResultListener;

public class FetcherResultListenerFactory implements InstanceProvider<ListenerPair<ResultListener>> {
    public FetcherResultListenerFactory(DispatcherModule dispatcher, InstanceProvider<Fetcher> fetcherProvider) {
    }
}
