// Stand-in for an ads SDK internal: the mediation adapter creator handed to the loader builder.
package ads.dependency.graph;

public class q9 {
}
