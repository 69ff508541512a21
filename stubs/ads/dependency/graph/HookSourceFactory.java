// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class HookSourceFactory implements InstanceProvider<HookSource> {
    public HookSourceFactory(InstanceProvider<AdResponse> clientProvider, InstanceProvider<Object> sessionProvider) {
    }
}
