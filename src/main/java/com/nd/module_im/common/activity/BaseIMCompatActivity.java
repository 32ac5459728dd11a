package com.nd.module_im.common.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the IM module's screens.
 */
public abstract class BaseIMCompatActivity extends AppCompatActivity {
}
