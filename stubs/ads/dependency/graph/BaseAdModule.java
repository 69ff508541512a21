// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class BaseAdModule {
    public ConsentState consentState;
    public RequestParams requestParams;
}
