package s2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** Stand-in for the billing SDK's connection to the store's service (never bound here). */
public class k_2 implements ServiceConnection {
    public final Object a = new Object();
    public boolean b;
    public Object c;

    /**
     * Does nothing; the billing SDK's connection takes the store's binder here and goes on with
     * its setup.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
