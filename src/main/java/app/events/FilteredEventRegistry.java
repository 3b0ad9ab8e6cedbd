/*
 * Subscribes a FilteredEventListener to the source and holds the allowed-name set that listener
 * checks. The set starts empty, so no event passes until names are added to it.
 */
package app.events;

import connector.Connector;
import measurement.EventSource;
import receiver.EventReceiver;

import java.util.HashSet;

public final class FilteredEventRegistry {
    public final HashSet allowedEvents;
    public final Connector.Listener eventSink;

    public FilteredEventRegistry(EventSource eventSource, EventReceiver eventReceiver) {
        this.eventSink = eventReceiver;
        eventSource.addListener(new FilteredEventListener(this));
        this.allowedEvents = new HashSet();
    }
}
