/*
 * Forwards only events whose name is in the owner's allowed set to the owner's sink with code 2.
 * The name goes under the key "events", renamed through EventNameMap's source and target arrays
 * when a mapping exists.
 */
package app.events;

import android.os.Bundle;

import input.punjabi.ShortSlugFiles;

import eventnames.EventNameMap;
import measurement.EventSource;
import receiver.EventReceiver;

public final class FilteredEventListener implements EventSource.Listener {
    public final FilteredEventRegistry owner;

    public FilteredEventListener(FilteredEventRegistry filteredEventRegistry) {
        this.owner = filteredEventRegistry;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String source, String name) {
        if (this.owner.allowedEvents.contains(name)) {
            Bundle event = new Bundle();
            String mappedName = ShortSlugFiles.mapName(name, EventNameMap.sourceNames, EventNameMap.targetNames);
            // When the lookup returns null, the raw event name is sent unchanged.
            event.putString("events", mappedName != null ? mappedName : name);
            ((EventReceiver) this.owner.eventSink).receive(2, event);
        }
    }
}
