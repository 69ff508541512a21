// Stand-in for an ads SDK internal.
package ads.dependency.graph;

public class AuthMonitorFactory implements ValueProvider<AuthMonitor> {
    public static AuthMonitorFactory create(ValueProvider<CookieStore> cookieProvider, ValueProvider<HookRegistry> hookProvider) {
        return new AuthMonitorFactory();
    }
}
