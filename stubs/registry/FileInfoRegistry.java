package registry;

import android.content.Context;

/** Stand-in for the crash-report SDK's component registry: the default type and the installer-name listener. */
public final class FileInfoRegistry {
    public static final types.TypeInfo DEFAULT_TYPE = new types.TypeInfo();

    public interface Listener {
        String installerName(Context context);
    }
}
