/*
 * Turns each event from the EventSource into a Bundle holding name, timestamp and params, and
 * passes it to the registrar's sink with code 3. Events with a null source or a name in
 * ExcludedEvents are dropped.
 */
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
        if (source == null || ExcludedEvents.names.contains(name)) {
            return;
        }
        Bundle event = new Bundle();
        event.putString("name", name);
        event.putLong("timestampInMillis", timestamp);
        event.putBundle("params", params);
        ((EventReceiver) this.registrar.eventSink).receive(3, event);
    }
}
