package app.events;

import java.util.HashSet;

/** Stand-in for the analytics connector's set of event names that are never forwarded. */
public final class ExcludedEvents {
    public static final HashSet names = new HashSet();
}
