package com.dizib.threegpplayerhd;

import android.os.Bundle;

import base.BaseMainActivity;

/**
 * The play list screen: its layout holds adsBox, where the banner goes.
 */
public class PlayListActivity extends BaseMainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the layout before initAllService(), whose banner goes into the layout's adsBox.
        setContentView(R.layout.activity_play_list);
        initAllService();
    }
}
