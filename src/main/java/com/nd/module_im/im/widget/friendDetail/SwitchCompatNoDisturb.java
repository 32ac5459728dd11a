/*
 * Binds a switch to one boolean in a SharedPreferences. observe registers the view as change
 * listener and shows the current value (false when absent); later writes under that key update the
 * checked state. removeObserver unregisters and forgets the key, and observe calls it first, so
 * only one key is followed at a time.
 */
package com.nd.module_im.im.widget.friendDetail;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

import com.nd.module_im.common.widget.ExtendSwitchCompat;

/**
 * Switch showing a conversation's stored no-disturb value; it follows changes of that value until
 * removeObserver is called.
 */
public class SwitchCompatNoDisturb extends ExtendSwitchCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Null while nothing is observed; removeObserver uses this to know whether there is a listener
     * to unregister.
     */
    private SharedPreferences settings;
    private String key;

    public SwitchCompatNoDisturb(Context context) {
        super(context);
    }

    public SwitchCompatNoDisturb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the boolean stored under key and follows its changes. */
    public void observe(SharedPreferences settings, String key) {
        // Drops any earlier registration so the view is never listening on two files or keys at
        // once.
        removeObserver();
        this.settings = settings;
        this.key = key;
        settings.registerOnSharedPreferenceChangeListener(this);
        setChecked(settings.getBoolean(key, false));
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        // Other keys in the same file are ignored, and after removeObserver key is null, so no
        // change reaches the switch.
        if (key != null && key.equals(changedKey)) {
            setChecked(sharedPreferences.getBoolean(key, false));
        }
    }

    public void removeObserver() {
        if (settings != null) {
            settings.unregisterOnSharedPreferenceChangeListener(this);
            settings = null;
            key = null;
        }
    }
}
