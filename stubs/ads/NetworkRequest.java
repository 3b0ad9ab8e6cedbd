package ads;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for ads SDK internal: a network request (lock, delivered flag, markers). */
public class NetworkRequest {
    public final Object lock = new Object();
    public boolean responseDelivered;
    public final List<String> markers = new ArrayList<>();

    public void addMarker(String marker) {
        markers.add(marker);
    }
}
