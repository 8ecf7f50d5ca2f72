// Stand-in for the Google Mobile Ads SDK's AdRequest: no ad server here; see README.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    /**
     * A plain word here; the SDK's own constant is a different string.
     */
    public static final String DEVICE_ID_EMULATOR = "EMULATOR";

    private final Set<String> testDevices;

    private AdRequest(Set<String> testDevices) { this.testDevices = testDevices; }
    public Set<String> getTestDevices() { return testDevices; }

    public static class Builder {
        private final Set<String> testDevices = new HashSet<>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() { return new AdRequest(new HashSet<>(testDevices)); }
    }
}
