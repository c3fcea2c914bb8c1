// Stand-in for the Amplitude Android SDK (com.amplitude:android-sdk): only what the app calls.
package com.amplitude.api;

public class Amplitude {
    private static final AmplitudeClient instance = new AmplitudeClient();

    public static AmplitudeClient getInstance() {
        return instance;
    }
}
