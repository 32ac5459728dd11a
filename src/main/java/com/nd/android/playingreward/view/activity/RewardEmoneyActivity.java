package com.nd.android.playingreward.view.activity;

/**
 * The e-money reward screen is not part of this app; the component logs its payment events under
 * this screen's tag.
 */
public final class RewardEmoneyActivity {

    public static final String TAG = "RewardEmoneyActivity";

    private RewardEmoneyActivity() {
    }
}
