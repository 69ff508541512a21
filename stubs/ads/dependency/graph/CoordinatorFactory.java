// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class CoordinatorFactory implements InstanceProvider<Coordinator> {
    public static CoordinatorFactory create(InstanceProvider<AdResponse> clientProvider, InstanceProvider<MetricsEmitter> metricsProvider, InstanceProvider<ProgressEmitter> progressProvider) {
        return new CoordinatorFactory();
    }
}
