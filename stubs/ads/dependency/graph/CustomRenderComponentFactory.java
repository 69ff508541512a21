// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public interface CustomRenderComponentFactory {
    CustomRenderComponent create(AdRequestModule requestModule, CustomViewModule viewModule);
}
