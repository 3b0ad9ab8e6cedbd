package app.common;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for an SDK's client list and its lock. */
public class ClientManager {
    public final Object lock = new Object();
    public final Collection clients = new ArrayList();
}
