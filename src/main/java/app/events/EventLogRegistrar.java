/*
 * Keeps the receiver as the sink and subscribes a new EventLogListener, which reads that sink back
 * through this registrar.
 */
package app.events;

import connector.Connector;
import measurement.EventSource;
import receiver.EventReceiver;

public final class EventLogRegistrar {
    public final Connector.Listener eventSink;

    public EventLogRegistrar(EventSource eventSource, EventReceiver eventReceiver) {
        this.eventSink = eventReceiver;
        eventSource.addListener(new EventLogListener(this));
    }
}
