package com.dizib.threegpplayerhd;

import android.content.res.Resources;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import base.BaseBannerActivity;

/** Test-only activities whose resources answer the strings in STRINGS in place of the app's. */
public class WithStrings {
    /**
     * Static and shared by every wrapped activity; each test class clears it before each test.
     */
    static final Map<Integer, String> STRINGS = new HashMap<>();

    static Resources wrap(Resources res) {
        // Builds a new Resources on every call, over the same assets, display metrics and
        // configuration.
        return new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
            @Override
            public String getString(int id) {
                // Only getString(int) reads STRINGS; other lookups still return the app's values.
                return STRINGS.containsKey(id) ? STRINGS.get(id) : super.getString(id);
            }
        };
    }

    public static class Splash extends SplashActivity {
        @Override
        public Resources getResources() {
            return wrap(super.getResources());
        }
    }

    public static class PlayList extends PlayListActivity {
        @Override
        public Resources getResources() {
            return wrap(super.getResources());
        }
    }

    /** A screen built on BaseBannerActivity as the issue describes: the play-list layout, then initAllService(). */
    public static class Banner extends BaseBannerActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_play_list);
            initAllService();
        }
    }
}
