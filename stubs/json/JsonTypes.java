package json;

import android.util.JsonReader;

import java.io.IOException;

/** Stand-in for the crash-report SDK's JSON type adapters. */
public final class JsonTypes {
    public interface Adapter {
        Object read(JsonReader reader) throws IOException;
    }
}
