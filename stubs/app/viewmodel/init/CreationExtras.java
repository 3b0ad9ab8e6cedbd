package app.viewmodel.init;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the lifecycle library's creation extras (a key-value map); Empty has no entries. */
public abstract class CreationExtras {
    public final Map map = new LinkedHashMap();

    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();
    }
}
