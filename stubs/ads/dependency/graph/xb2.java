// Stand-in for an ads SDK internal: the native ad loader builder.
package ads.dependency.graph;

import android.os.RemoteException;

public class xb2 {
    public w3 listener;

    public void a(w3 listener) throws RemoteException {
        this.listener = listener;
    }

    public xb2 E0() throws RemoteException {
        return this;
    }
}
