package com.nd.ele.android.exp.main.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Base screen of the exam module: sets the layout of getLayoutId, then calls afterCreate.
 */
public abstract class MainBaseCompatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        afterCreate(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected void afterCreate(Bundle savedInstanceState) {
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }
}
