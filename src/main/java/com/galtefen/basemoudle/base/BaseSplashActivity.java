package com.galtefen.basemoudle.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Start screen: opens the screen named by getToActivityClass and closes itself.
 */
public abstract class BaseSplashActivity extends Activity {

    public abstract Class getToActivityClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, getToActivityClass()));
        finish();
    }
}
