// Stand-in for an ads SDK internal.
package ads.dependency.graph;

import java.util.List;

public class AdResponse {
    public List<ResponseEntry> entries;
    public RenderSpec renderSpec;
}
