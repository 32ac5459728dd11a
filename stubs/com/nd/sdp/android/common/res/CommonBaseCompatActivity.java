package com.nd.sdp.android.common.res;

import android.support.v7.app.AppCompatActivity;

/**
 * Stand-in for the common resource library's base Activity: an AppCompatActivity.
 */
public class CommonBaseCompatActivity extends AppCompatActivity {
}
