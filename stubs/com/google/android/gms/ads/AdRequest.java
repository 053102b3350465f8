// Stand-in for the ad service's AdRequest: no ad service is rebuilt here. It holds nothing and
// asks for nothing; it only lets the screens build their requests.
package com.google.android.gms.ads;

public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static class Builder {
        /**
         * Ignores deviceId, unlike the library's Builder, which records it as a test device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
