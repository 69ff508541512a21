// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public enum TaskStage {
    CUSTOM_RENDER_SYN,
    CUSTOM_RENDER_ACK
}
