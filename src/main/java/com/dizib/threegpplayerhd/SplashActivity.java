package com.dizib.threegpplayerhd;

import android.os.Bundle;

import base.BaseSplashActivity;

/**
 * The launcher activity: starts the splash timer.
 */
public class SplashActivity extends BaseSplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the timer; after 5 seconds the play list opens and this activity finishes.
        onStartSplash();
    }
}
