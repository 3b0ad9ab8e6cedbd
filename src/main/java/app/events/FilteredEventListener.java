package app.events;

import android.os.Bundle;

import input.punjabi.ShortSlugFiles;

import eventnames.EventNameMap;
import measurement.EventSource;
import receiver.EventReceiver;

import java.util.HashSet;

public final class FilteredEventListener implements EventSource.Listener {
    public final FilteredEventRegistry owner;

    public FilteredEventListener(FilteredEventRegistry filteredEventRegistry) {
        this.owner = filteredEventRegistry;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String source, String name) {
        FilteredEventRegistry filteredEventRegistry = this.owner;
        if (filteredEventRegistry.allowedEvents.contains(name)) {
            Bundle bundle2 = new Bundle();
            HashSet excludedEvents = ExcludedEvents.names;
            String mappedName = ShortSlugFiles.mapName(name, EventNameMap.sourceNames, EventNameMap.targetNames);
            // Falls back to the raw name when the lookup returns null.
            bundle2.putString("events", mappedName != null ? mappedName : name);
            ((EventReceiver) filteredEventRegistry.eventSink).receive(2, bundle2);
        }
    }
}
