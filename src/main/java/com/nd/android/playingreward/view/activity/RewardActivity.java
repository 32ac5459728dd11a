/*
 * Opened through startActivityForResult with a serialized RewardInfo, the screen builds one button
 * per comma-separated type code and tags each button with its code. While open, it is registered
 * on the default EventBus, so onEvent keeps the newest location map. onClick copies the RewardInfo
 * fields and that location into an AwardInfo and sends it on an io thread, with every button
 * disabled. Success hands the chosen code to showFeedback; failure shows a toast and re-enables
 * the buttons. onDestroy undoes the subscription, the bus registration and the StackManager push
 * made in onCreate.
 */
package com.nd.android.playingreward.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nd.android.playingreward.config.RewardConfig;
import com.nd.android.playingreward.util.RewardUtils;
import com.nd.android.playingreward.view.model.LbsLocationEvent;
import com.nd.android.playingreward.view.model.RewardInfo;
import com.nd.app.factory.waw.R;
import com.nd.sdp.android.palyingrewardsdk.AwardClient;
import com.nd.sdp.android.palyingrewardsdk.bean.AwardInfo;
import com.nd.sdp.cq.commonres.user.UserAdapterHelper;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

import de.greenrobot.event.EventBus;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import utils.StackManager;

/**
 * The reward panel: offers the reward types of its RewardInfo; a pick sends the award with the
 * last known location, shows the success icon and hint, and returns RESULT_OK with the type.
 */
public class RewardActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Key of the RewardInfo extra that onCreate reads; EXTRA_REWARD_TYPE is the key of the chosen
     * type code in the result intent.
     */
    public static final String EXTRA_REWARD_INFO = "reward_info";
    public static final String EXTRA_REWARD_TYPE = "reward_type";
    /**
     * How long the success icon and hint stay visible before finish, in milliseconds.
     */
    private static final long FEEDBACK_SHOW_MILLIS = 1500;

    private RewardInfo info;
    private LinearLayout typesLayout;
    /**
     * Null until the first location arrives; a click before that sends the award without a
     * location description.
     */
    private MapScriptable lastLocation;
    /**
     * Kept so onDestroy can unsubscribe a send still in flight; null until the first click.
     */
    private Subscription subscription;

    /**
     * The context must be an Activity, because the result comes back to that Activity's
     * onActivityResult with requestCode.
     */
    public static void startActivityForResult(Context context, int requestCode, RewardInfo info) {
        Intent intent = new Intent(context, RewardActivity.class);
        intent.putExtra(EXTRA_REWARD_INFO, info);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_activity_reward);
        // Paired with popActivity and unregister in onDestroy.
        StackManager.pushActivity(this);
        EventBus.getDefault().register(this);
        info = (RewardInfo) getIntent().getSerializableExtra(EXTRA_REWARD_INFO);
        TextView name = (TextView) findViewById(R.id.tv_reward_user_name);
        name.setText(info.getRecvUserName());
        name.setVisibility(info.isShowUserInfo() ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.tv_reward_summary)).setText(info.getSummary());
        ((TextView) findViewById(R.id.tv_reward_biz_type_desc)).setText(info.getBizTypeDesc());
        typesLayout = (LinearLayout) findViewById(R.id.ll_reward_types);
        // Items are not trimmed, so "1,2" yields buttons tagged "1" and "2"; getTypeName shows
        // codes 1-4 by name and any other item as it is.
        for (String type : info.getType().split(",")) {
            Button button = new Button(this);
            button.setText(RewardUtils.getTypeName(this, type));
            button.setTag(type);
            button.setOnClickListener(this);
            typesLayout.addView(button);
        }
    }

    public void onEvent(LbsLocationEvent event) {
        // Null maps are skipped so an earlier location is not lost.
        if (event.getMapScriptable() != null) {
            lastLocation = event.getMapScriptable();
        }
    }

    @Override
    public void onClick(View view) {
        final String type = (String) view.getTag();
        final AwardInfo award = new AwardInfo();
        award.setFromUid(UserAdapterHelper.getCurrentUserUid());
        award.setToUid(info.getRecvUserId());
        award.setObjectType(info.getBizType());
        award.setObjectId(info.getRewardId());
        award.setType(type);
        award.setSummary(info.getSummary());
        if (lastLocation != null) {
            RewardConfig.resolveLbsDes(award, lastLocation);
        }
        // Disabling every button first keeps a second tap from sending a second award while this
        // one runs.
        setTypesEnabled(false);
        // sendAward runs on an io thread, and its result or error is delivered on the main thread,
        // where views may be touched.
        subscription = Observable.fromCallable(() -> AwardClient.sendAward(award))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sent -> showFeedback(type), error -> {
                    // The buttons are re-enabled so the user can pick again after a failure.
                    Toast.makeText(this, getString(R.string.reward_send_failed, error.getMessage()), Toast.LENGTH_SHORT).show();
                    setTypesEnabled(true);
                });
    }

    private void setTypesEnabled(boolean enabled) {
        for (int i = 0; i < typesLayout.getChildCount(); i++) {
            typesLayout.getChildAt(i).setEnabled(enabled);
        }
    }

    private void showFeedback(String type) {
        typesLayout.setVisibility(View.GONE);
        ImageView icon = (ImageView) findViewById(R.id.iv_reward_success_icon);
        try {
            // The successIcon string is used as a drawable id only when it parses as an int;
            // otherwise no image is set, but the icon view is still shown.
            icon.setImageResource(Integer.parseInt(info.getSuccessIcon()));
        } catch (NumberFormatException e) {
            // not a drawable id: no icon
        }
        icon.setVisibility(View.VISIBLE);
        TextView hint = (TextView) findViewById(R.id.tv_reward_success_hint);
        hint.setText(info.getSuccessHint());
        hint.setVisibility(View.VISIBLE);
        // The result is set before the delayed finish, so the caller receives RESULT_OK with the
        // code, e.g. "2".
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_REWARD_TYPE, type));
        icon.postDelayed(this::finish, FEEDBACK_SHOW_MILLIS);
    }

    @Override
    protected void onDestroy() {
        // Null when no type was ever clicked.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        EventBus.getDefault().unregister(this);
        StackManager.popActivity(this);
        super.onDestroy();
    }
}
