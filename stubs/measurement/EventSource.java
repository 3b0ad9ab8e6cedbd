package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the measurement SDK's event source: keeps its listeners; no event is ever logged here. */
public class EventSource {
    public final List<Listener> listeners = new ArrayList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public interface Listener {
        void onEvent(long timestamp, Bundle params, String source, String name);
    }
}
