package receiver;

import android.os.Bundle;

/** Stand-in for the analytics connector's event sink: receive(code, event bundle). */
public interface EventReceiver extends connector.Connector.Listener {
    void receive(int code, Bundle event);
}
