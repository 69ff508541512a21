// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public interface TaskPipeline {
    TaskPipeline start(TaskStage stage);

    TaskPipeline runOn(CustomRenderTask task, TaskExecutor executor);

    TaskPipeline mark(TaskStage stage);

    TaskPipeline thenReturn(PendingResult<?> result);

    <T> PendingResult<T> build();
}
