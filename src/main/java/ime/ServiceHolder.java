/*
 * One eagerly made shared instance. init fetches the vibrator from the given context, and until
 * init runs the vibrator field reads null.
 */
package ime;

import android.content.Context;
import android.os.Vibrator;

/**
 * System services that the keyboard and its settings share. Filled at app start (AppContext), so
 * the settings screens find them before the keyboard has ever run.
 */
public final class ServiceHolder {
    public static final ServiceHolder instance = new ServiceHolder();

    public Vibrator vibrator;

    public static void init(Context context) {
        instance.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }
}
