package app.events;

import android.os.Bundle;

import measurement.EventSource;
import receiver.EventReceiver;

public final class EventLogListener implements EventSource.Listener {
    public final EventLogRegistrar registrar;

    public EventLogListener(EventLogRegistrar eventLogRegistrar) {
        this.registrar = eventLogRegistrar;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String source, String name) {
        EventLogRegistrar eventLogRegistrar = this.registrar;
        if (source == null || ExcludedEvents.names.contains(name)) {
            return;
        }
        // The sink expects "name", "timestampInMillis" and the original "params" bundle.
        Bundle bundle2 = new Bundle();
        bundle2.putString("name", name);
        bundle2.putLong("timestampInMillis", timestamp);
        bundle2.putBundle("params", params);
        ((EventReceiver) eventLogRegistrar.eventSink).receive(3, bundle2);
    }
}
