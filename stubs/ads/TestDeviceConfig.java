package ads;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's request configuration: the list of test device ids. */
public final class TestDeviceConfig {
    public final List<String> testDevices;

    public TestDeviceConfig(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class Builder {
        public final List<String> testDevices = new ArrayList<>();

        public Builder addTestDevices(List<String> ids) {
            testDevices.addAll(ids);
            return this;
        }

        public TestDeviceConfig build() {
            return new TestDeviceConfig(testDevices);
        }
    }
}
