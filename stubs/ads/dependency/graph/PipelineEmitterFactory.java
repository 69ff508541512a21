// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.Set;

public class PipelineEmitterFactory implements InstanceProvider<PipelineEmitter> {
    public PipelineEmitterFactory(InstanceProvider<Set<ListenerPair<PipelineListener>>> pipelineListenersProvider) {
    }
}
