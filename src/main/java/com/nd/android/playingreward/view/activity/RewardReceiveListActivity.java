/*
 * startActivity packs the receiver uid, object type and object id into extras, and onCreate reads
 * them back. It fetches the awards on an io thread and fills a plain text list on the main thread,
 * one row per award, made from the type's shown name and the sender's uid. The empty view stands
 * in until rows arrive, and its text then says whether the list is empty or the load failed.
 * onDestroy unsubscribes and pops the StackManager entry pushed in onCreate.
 */
package com.nd.android.playingreward.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.nd.android.playingreward.util.RewardUtils;
import com.nd.app.factory.waw.R;
import com.nd.sdp.android.palyingrewardsdk.AwardClient;
import com.nd.sdp.android.palyingrewardsdk.bean.AwardInfo;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import utils.StackManager;

/**
 * The received rewards: lists the server's awards for a receiver, object type and object id, with
 * an empty state.
 */
public class RewardReceiveListActivity extends AppCompatActivity {

    private static final String EXTRA_TO_UID = "to_uid";
    private static final String EXTRA_OBJECT_TYPE = "object_type";
    private static final String EXTRA_OBJECT_ID = "object_id";

    private Subscription subscription;

    public static void startActivity(Context context, String toUid, String objectType, String objectId) {
        Intent intent = new Intent(context, RewardReceiveListActivity.class);
        intent.putExtra(EXTRA_TO_UID, toUid);
        intent.putExtra(EXTRA_OBJECT_TYPE, objectType);
        intent.putExtra(EXTRA_OBJECT_ID, objectId);
        // A context that is not an Activity, such as the application, has no task to join, so the
        // new activity needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_activity_receive_list);
        StackManager.pushActivity(this);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = (ListView) findViewById(R.id.lv_reward_awards);
        final TextView empty = (TextView) findViewById(R.id.tv_reward_empty);
        // The ListView shows this view while the adapter has no rows, so it covers the loading,
        // empty and failed states.
        list.setEmptyView(empty);
        list.setAdapter(adapter);
        Intent intent = getIntent();
        subscription = Observable.fromCallable(() -> AwardClient.getAwards(intent.getStringExtra(EXTRA_TO_UID),
                intent.getStringExtra(EXTRA_OBJECT_TYPE), intent.getStringExtra(EXTRA_OBJECT_ID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(awards -> {
                    for (AwardInfo award : awards) {
                        adapter.add(getString(R.string.reward_award_item,
                                RewardUtils.getTypeName(this, award.getType()), award.getFromUid()));
                    }
                    // Set after the rows are added: with no rows it is shown as the empty message,
                    // and with rows the list hides it.
                    empty.setText(R.string.reward_list_empty);
                }, error -> empty.setText(R.string.reward_list_load_failed));
    }

    @Override
    protected void onDestroy() {
        // Always set in onCreate; unsubscribing stops delivery to this destroyed activity if the
        // fetch is still running.
        subscription.unsubscribe();
        StackManager.popActivity(this);
        super.onDestroy();
    }
}
