/*
 * Settings screen for a chat with an agent. start passes the agent URI as an extra; onCreate
 * closes the screen if that URI or its P2P conversation is missing, and otherwise binds the views
 * and sets them up. Setup loads the avatar and display name and wires the pin-to-top and
 * no-disturb switches, the history viewer and the clear-history action. Asynchronous work goes
 * into subscriptions, which onDestroy clears. Clearing history deletes all messages on an IO
 * scheduler, then shows a toast on the main thread and fires an app event carrying the agent URI.
 */
package com.nd.module_im.agent.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nd.app.factory.waw.R;
import com.nd.im.contactscache.ContactCacheType;
import com.nd.module_im.common.activity.BaseIMCompatActivity;
import com.nd.module_im.common.singleton.AvatarManger;
import com.nd.module_im.common.widget.ExtendSwitchCompat;
import com.nd.module_im.contactCache.ContactCacheManagerProxy;
import com.nd.module_im.im.activity.ChatHistoryMsgActivity;
import com.nd.module_im.im.bean.ConversationKind;
import com.nd.module_im.im.util.ConversationUtils;
import com.nd.module_im.im.util.TopDisturbChatConfigHelper;
import com.nd.module_im.im.widget.friendDetail.SwitchCompatNoDisturb;
import com.nd.sdp.im.common.executor.ImComExecutor;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;
import com.nd.smartcan.content.CsManager;

import nd.sdp.android.im.sdk._IMManager;
import nd.sdp.android.im.sdk.im.conversation.IConversation;
import nd.sdp.android.im.sdk.im.enumConst.EntityGroupType;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

/**
 * 机器人信息 Activity.
 */
public class AgentInfoActivity extends BaseIMCompatActivity {

    private Toolbar toolbar;
    private RoundedImageView avatarView;
    private TextView nameText;

    private TextView viewHistoryText;
    private TextView clearHistoryText;

    private ExtendSwitchCompat topSwitch;
    private SwitchCompatNoDisturb noDisturbSwitch;

    /**
     * Read from the "AGENT_URI" extra, which start writes under the same key.
     */
    private String agentUri;
    private IConversation conversation;

    /**
     * Holds the display-name lookup and any history clear, so that onDestroy can cancel their
     * callbacks.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public AgentInfoActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public static void start(Context context, String agentUri) {
        Intent intent = new Intent(context, AgentInfoActivity.class);
        intent.putExtra("AGENT_URI", agentUri);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_chat_activity_agent_info);

        agentUri = getIntent().getStringExtra("AGENT_URI");
        // Finishing here happens before bindViews, so the view fields stay null; onDestroy checks
        // for this.
        if (agentUri == null) {
            finish();
            return;
        }

        // The conversation is looked up as a P2P conversation keyed by the agent URI.
        conversation = _IMManager.instance.getConversation(agentUri, EntityGroupType.P2P);
        if (conversation == null) {
            finish();
            return;
        }

        bindViews();
        setupViews();
    }

    /**
     * Hides the switch row together with the divider below it, so no divider is left without its
     * row. The helper's callback calls this.
     */
    private void hideTopSection() {
        findViewById(R.id.ll_switch_top).setVisibility(View.GONE);
        findViewById(R.id.v_divider_between_top_and_disturb).setVisibility(View.GONE);
    }

    private void hideNewMsgSection() {
        findViewById(R.id.rl_new_msg_notification).setVisibility(View.GONE);
        findViewById(R.id.v_divider_between_disturb_and_history).setVisibility(View.GONE);
    }

    private void bindViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        avatarView = (RoundedImageView) findViewById(R.id.riv_agent_avatar);
        nameText = (TextView) findViewById(R.id.name_tv);
        topSwitch = (ExtendSwitchCompat) findViewById(R.id.scTop);
        noDisturbSwitch = (SwitchCompatNoDisturb) findViewById(R.id.scNoDisturb);
        viewHistoryText = (TextView) findViewById(R.id.tv_view_history_msg);
        clearHistoryText = (TextView) findViewById(R.id.tv_clear_chat_recorder);
    }

    private void setupViews() {
        setupToolbar();
        loadAvatar();
        loadDisplayName();
        setupTopSwitch();
        setupNoDisturbSwitch();
        setupHistoryClick();
        setupClearClick();
    }

    private void setupToolbar() {
        // setDisplayHomeAsUpEnabled shows the up arrow, which onOptionsItemSelected treats as
        // back.
        toolbar.setTitle(R.string.im_chat_agent_info_title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void loadAvatar() {
        AvatarManger.instance.displayAvatar(
                EntityGroupType.P2P,
                agentUri,
                avatarView,
                true,
                CsManager.CS_FILE_SIZE.SIZE_120,
                null);
    }

    private void loadDisplayName() {
        // The name comes from the contact cache under the AGENT type. Errors are only printed, so
        // the name view keeps its layout text.
        subscriptions.add(ContactCacheManagerProxy.getInstance()
                .getDisplayName(ContactCacheType.AGENT, agentUri)
                .subscribe(new Subscriber<CharSequence>() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onNext(CharSequence displayName) {
                        setName(displayName);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    public void setName(CharSequence name) {
                        nameText.setText(name);
                    }
                }));
    }

    private void setupTopSwitch() {
        // The helper sets up the switch for this conversation and is given a callback that hides
        // the whole pin section; the helper decides when that callback runs.
        TopDisturbChatConfigHelper.setSwitchTop(
                ConversationKind.agent,
                conversation.getConversationId(),
                topSwitch,
                new Action0() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void call() {
                        hideTopSection();
                    }
                });

        // The listener is added after the helper call, so any checked state the helper sets
        // synchronously does not reach switchTopTime.
        topSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle pins or unpins the conversation through ConversationUtils.
                ConversationUtils.switchTopTime(conversation, isChecked);
            }
        });
    }

    private void setupNoDisturbSwitch() {
        // This switch registers an observer, which onDestroy removes.
        TopDisturbChatConfigHelper.setSwitchNoDisturb(ConversationKind.agent,
                noDisturbSwitch, conversation.getConversationId(), new Action0() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void call() {
                        hideNewMsgSection();
                    }
                });
    }

    private void setupHistoryClick() {
        viewHistoryText.setOnClickListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                String conversationId = conversation.getConversationId();
                // Opens the history of this conversation, identified by its chatter URI and
                // conversation id.
                ChatHistoryMsgActivity.start(AgentInfoActivity.this,
                        conversation.getChatterURI(), conversationId, null);
            }
        });
    }

    private void setupClearClick() {
        clearHistoryText.setOnClickListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                // Messages are deleted only when the user confirms with the positive button.
                new MaterialDialog.Builder(AgentInfoActivity.this)
                        .title(R.string.im_chat_clear_chat_history)
                        .content(R.string.im_chat_sure_clear_chat_history)
                        .positiveText(R.string.im_chat_ok)
                        .negativeText(R.string.im_chat_cancel)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            {
                                if (Boolean.FALSE) {
                                    System.out.println(Hack.class);
                                }
                            }

                            @Override
                            public void onClick(@NonNull MaterialDialog materialDialog,
                                                @NonNull DialogAction dialogAction) {
                                clearMessages();

                            }
                        })
                        .show();
            }
        });
    }

    private void clearMessages() {
        // deleteAllMessages runs on the IO scheduler, and the result is observed on the main
        // thread because it shows a Toast.
        subscriptions.add(Observable.create(new Observable.OnSubscribe<Boolean>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                deleteMessages(subscriber);
            }

            public void deleteMessages(Subscriber<? super Boolean> subscriber) {
                // Emits the deletion result once and then completes.
                subscriber.onNext(conversation.deleteAllMessages());
                subscriber.onCompleted();
            }
        }).subscribeOn(ImComExecutor.getInstance().getIoScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Boolean b) {
                        handleDeleteResult(b);
                    }

                    public void handleDeleteResult(Boolean result) {
                        // A false result shows nothing and fires no event.
                        if (result) {
                            Toast.makeText(AgentInfoActivity.this, R.string.im_chat_deleted,
                                    Toast.LENGTH_SHORT)
                                    .show();
                            notifyMessagesCleared();
                        }
                    }
                })
        );
    }

    private void notifyMessagesCleared() {
        MapScriptable<String, Object> data = new MapScriptable<>();
        // The event carries the agent URI under "agentUri".
        data.put("agentUri", agentUri);
        // Announces the clear through AppFactory under this event name, with the data map as its
        // payload.
        AppFactory.instance().triggerEvent(this, "im_on_agent_messages_clear", data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending name lookup or delete so their callbacks do not touch the destroyed
        // screen.
        subscriptions.clear();
        // views are not bound when onCreate finished early
        if (noDisturbSwitch != null) {
            noDisturbSwitch.removeObserver();
        }
    }
}
