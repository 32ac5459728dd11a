/*
 * Plugs the reward feature into the app-factory component framework. On init it sets up the reward
 * module, registers a key-value data provider for reward queries and subscribes to location and
 * payment-result events. Incoming events are re-posted on the default EventBus as LbsLocationEvent
 * or PaymentResultEvent for the reward activities to pick up. Page requests are routed by name:
 * prAwardList opens the received-rewards list. rewardPanel validates and decodes its parameters,
 * refuses a reward to oneself, fills in a default type, icon and hint, keeps only types whose
 * supporting apps are installed and starts the reward activity for a result.
 */
package com.nd.android.playingreward;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.nd.android.playingreward.config.RewardConfig;
import com.nd.android.playingreward.util.Initializer;
import com.nd.android.playingreward.util.RewardUtils;
import com.nd.android.playingreward.view.activity.RewardActivity;
import com.nd.android.playingreward.view.activity.RewardEmoneyActivity;
import com.nd.android.playingreward.view.activity.RewardReceiveListActivity;
import com.nd.android.playingreward.view.model.LbsLocationEvent;
import com.nd.android.playingreward.view.model.PaymentResultEvent;
import com.nd.android.playingreward.view.model.RewardInfo;
import com.nd.android.playingreward.view.provider.RewardQueryProvider;
import com.nd.app.factory.waw.R;
import com.nd.sdp.android.blacklistlibrary.aspect.PullBlackActivity;
import com.nd.sdp.android.blacklistlibrary.aspect.PullBlackCheckAsyn;
import com.nd.sdp.android.blacklistlibrary.aspect.PullBlackUid;
import com.nd.sdp.cq.commonres.user.UserAdapterHelper;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.component.ComponentBase;
import com.nd.smartcan.appfactory.component.ICallBackListener;
import com.nd.smartcan.appfactory.dataProvider.outInterface.IDataCenter;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;
import com.nd.smartcan.appfactory.vm.PageUri;
import com.nd.smartcan.appfactory.vm.PageWrapper;
import com.nd.smartcan.commons.util.logger.Logger;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Map;

import utils.ListenerUtils.SocialLoginListenerUtils;
import utils.SocialCommonToastUtil;
import utils.StackManager;

public class RewardComponent extends ComponentBase {
    public static final String TAG = "RewardComponent";
    // 组件ID
    public static final String COMPONENT_ID = "com.nd.social.playingreward";
    // 动态组件跳转地址
    private static final String REWARD_PANEL = "rewardPanel";
    /**
     * Page name handled by goPage; rewardPanel is served only by goPageForResult, which has a
     * callback to deliver the result through.
     */
    private static final String REWARD_RECEIVE = "prAwardList";
    // 接收支付结果事件 接收lbs address 数据
    private static final String EVENT_PAY_RESULT = "payment_event_pay_result";
    /**
     * Method name under which afterInit registers lbs_update_location_event; receiveEvent matches
     * incoming location events on this method name, not on the event's own name.
     */
    private static final String LBS_UPDATE_LOCATION_EVENT_METHOD = "updateLocation";
    /**
     * Length limits passed to RewardUtils.truncateSummary when the reward description is built
     * from the summary.
     */
    private static final int SUMMARY_LEGIHT_MAX = 50;
    private static final int SUMMARY_LEGIHT_MAX_SUB = 47;

    /**
     * 打赏默认类型和自定义类型或赏赐后显示的默认图片和文字
     *
     * @param info 打赏信息实体
     * @return 补充信息后的实体
     */
    private RewardInfo defaultTypeOrIconOrHintAdd(RewardInfo info) {
        // Only blank fields are filled, so values sent by the caller win. An empty type becomes
        // every configured type joined by commas, e.g. "1,2,3" with the defaults. Icon and hint
        // are random picks from the configured feedback images and messages, and they stay null if
        // those lists are empty.
        if (TextUtils.isEmpty(info.getType())) {
            info.setType(RewardConfig.getSupportedTypeStr());
        }
        if (TextUtils.isEmpty(info.getSuccessIcon())) {
            info.setSuccessIcon(RewardConfig.INSTANCE.getFeedbackImg());
        }
        if (TextUtils.isEmpty(info.getSuccessHint())) {
            info.setSuccessHint(RewardConfig.INSTANCE.getFeedbackTxt());
        }
        return info;
    }

    @Override
    protected MapScriptable receiveEvent(Context context, String eventName, MapScriptable mapScriptable) {
        if (TextUtils.isEmpty(eventName)) {
            return null;
        }

        if (EVENT_PAY_RESULT.equals(eventName)) {
            Logger.i(RewardEmoneyActivity.TAG, "接收到支付结果事件");
            // Payment results are forwarded only when their source_component_id is this
            // component's id, so results of payments started by other components are ignored.
            if (mapScriptable != null && COMPONENT_ID.equals(mapScriptable.get("source_component_id"))) {
                EventBus.getDefault().post(new PaymentResultEvent(mapScriptable));
            }
        } else if (LBS_UPDATE_LOCATION_EVENT_METHOD.equals(eventName)) {
            Logger.i(RewardEmoneyActivity.TAG, "接收lbs地址信息");
            // Location updates are forwarded without checking the payload, which may be null.
            EventBus.getDefault().post(new LbsLocationEvent(mapScriptable));
        }

        // Every event, handled or not, is still passed to the base implementation, and its return
        // value is returned.
        return super.receiveEvent(context, eventName, mapScriptable);
    }


    @Override
    public void afterInit() {
        super.afterInit();
        SocialLoginListenerUtils.getInstance();
        //注册查询红包
        registerQueryReward();
        //注册接收Lbs 回调
        AppFactory.instance().registerEvent(getContext(), "lbs_update_location_event", RewardComponent.COMPONENT_ID, LBS_UPDATE_LOCATION_EVENT_METHOD, true);
    }

    @Override
    public void afterInitByAsyn() {
        super.afterInitByAsyn();
        // The payment-result event uses its own name as the method name, which matches the
        // EVENT_PAY_RESULT branch of receiveEvent; it is registered in the asynchronous init
        // phase, while the location event is registered in afterInit.
        AppFactory.instance().registerEvent(getContext(), EVENT_PAY_RESULT, RewardComponent.COMPONENT_ID, EVENT_PAY_RESULT, false);
    }

    @Override
    public PageWrapper getPage(Context context, PageUri pageUri) {
        // No page is exposed as a wrapper; pages open only through goPage and goPageForResult.
        return null;
    }

    @Override
    public void goPage(Context context, PageUri pageUri) {
        String pageName = pageUri.getPageName();
        // Other page names are ignored silently.
        if (REWARD_RECEIVE.equals(pageName)) {
            Map<String, String> paramMap = pageUri.getParam();
            if (paramMap == null) {
                Logger.w(TAG, "参数都为空");
                return;
            }
            String toUid = paramMap.get("to_uid");
            String objType = paramMap.get("object_type");
            String objId = paramMap.get("object_id");

            // The list opens if at least one of receiver uid, object type or object id is set, and
            // the missing ones are passed on as null; e.g. a request with only to_uid passes a
            // null object type and id.
            if (TextUtils.isEmpty(toUid) && TextUtils.isEmpty(objType) && TextUtils.isEmpty(objId)) {
                Logger.w(TAG, "参数都为空");
            } else {
                RewardReceiveListActivity.startActivity(context, toUid, objType, objId);
            }
        }
    }

    @Override
    public void goPageForResult(PageUri pageUri, ICallBackListener actionManager) {
        String pageName = pageUri.getPageName();
        // Without a callback listener there is no activity to start from and nowhere to deliver
        // the result, so the request is dropped.
        if (REWARD_PANEL.equals(pageName) && actionManager != null) {
            Map<String, String> paramMap = pageUri.getParam();
            if (paramMap != null) {
                String rewardBizType = paramMap.get("reward_biz_type");
                String rewardType = paramMap.get("reward_type");
                String recvUserId = paramMap.get("reward_recv_user_id");
                String recvUserName = paramMap.get("reward_recv_user_name");
                String rewardIcon = paramMap.get("reward_success_icon");
                String rewardHint = paramMap.get("reward_success_hint");
                String  rewardId   = paramMap.get("reward_id");
                String rewardSummary = paramMap.get("reward_summary");
                String rewardBizTypeDesc = paramMap.get("reward_biz_type_desc");
                // The page's values are strings: only "true" (any case) sets isShowUserInfo.
                boolean isShowUserInfo = Boolean.parseBoolean(paramMap.get("reward_isShow_userInfo"));

                // Business type, receiver uid, reward id and summary are required; if any is empty
                // nothing happens and the caller gets no result. Only the values needed for the
                // checks below are decoded here; the rest are decoded in showRewardActivity.
                if (!TextUtils.isEmpty(rewardBizType)
                        && !TextUtils.isEmpty(recvUserId)
                        && !TextUtils.isEmpty(rewardId)
                        && !TextUtils.isEmpty(rewardSummary)) {
                    rewardBizType = Uri.decode(rewardBizType);
                    rewardType = Uri.decode(rewardType);
                    rewardType = RewardUtils.normalizeRewardType(rewardType);
                    recvUserId = Uri.decode(recvUserId);

                    // Self check.
                    if (RewardUtils.parseUid(recvUserId) == UserAdapterHelper.getCurrentUserUid()) {
                        // A reward to oneself is refused with a toast; the uid is compared only
                        // after URL decoding.
                        SocialCommonToastUtil.display(getContext(), R.string.reward_red_envelope_deny_self);
                    } else {
                        showRewardActivity(getContext(), recvUserId, actionManager, rewardBizType, rewardType, recvUserName, rewardIcon, rewardHint, rewardId, rewardSummary, rewardBizTypeDesc, isShowUserInfo);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onInit() {
        Initializer.init();
    }

    @Override
    public void logOutEvent(MapScriptable mapScriptable) {
        super.logOutEvent(mapScriptable);
        // Logout first sends the store logout broadcast and then closes the activities held by
        // StackManager; a failure while closing is only logged, so the logout handling still
        // completes.
        AppFactory.instance().getApplicationContext().sendBroadcast(new Intent("com.nd.android.store.LOGOUT"));
        try{
            StackManager.closeActivities();
        }catch (Exception e){
            Logger.e(RewardComponent.class,e.getMessage());
        }
    }

    @Override
    public void loginInEvent(MapScriptable mapScriptable) {
        super.loginInEvent(mapScriptable);
        // On every login the shared login listener is notified with this key.
        SocialLoginListenerUtils.getInstance().notifyLoginSuccess("store_login_logout_broadcast");
    }
    //拆分打赏过程
    @PullBlackCheckAsyn
    private void showRewardActivity(@PullBlackActivity Context context,
                                    @PullBlackUid String recvUserId,
                                    ICallBackListener actionManager, String rewardBizType, String
                                            rewardType, String recvUserName, String rewardIcon, String rewardHint,
                                    String  rewardId, String rewardSummary, String rewardBizTypeDesc, boolean isShowUserInfo) {
        // The optional parameters arrive URL-encoded and are decoded here; rewardBizType,
        // rewardType and recvUserId were already decoded in goPageForResult.
        String name = Uri.decode(recvUserName);
        String icon = Uri.decode(rewardIcon);
        String hint = Uri.decode(rewardHint);
        String id   = Uri.decode(rewardId);
        String summary = Uri.decode(rewardSummary);
        String desc = RewardUtils.truncateSummary(summary, SUMMARY_LEGIHT_MAX, SUMMARY_LEGIHT_MAX_SUB);
        String bizTypeDesc = Uri.decode(rewardBizTypeDesc);
        // A missing business-type description is derived only for microblog ("REWARD_MICROBLOG" or
        // "microblog") and for "IM"; other types keep it empty.
        if(TextUtils.isEmpty(bizTypeDesc) && !TextUtils.isEmpty(rewardBizType)){
            if("REWARD_MICROBLOG".equals(rewardBizType) || "microblog".equals(rewardBizType)){
                bizTypeDesc = getContext().getString(R.string.rewardbiz_type_desc_microblog);
            }else if("IM".equals(rewardBizType)){
                bizTypeDesc = getContext().getString(R.string.rewardbiz_type_desc_im);
            }
        }
        RewardInfo info = new RewardInfo(rewardBizType, rewardType, recvUserId, name, icon, hint, id, desc, isShowUserInfo, bizTypeDesc);
        // 补充 请求页面接入方没有设置的可能为空的非业务必须参数
        info = defaultTypeOrIconOrHintAdd(info);
        // The order matters: defaults must be filled in first so that an empty type becomes the
        // configured list, which is then narrowed to the types whose apps are installed; e.g.
        // "1,2,3" with only the flower app installed becomes "1".
        info.setType(RewardConfig.adjustShowType(info.getType()));
        // If no type is usable the panel is not opened and the caller gets no callback.
        if(!TextUtils.isEmpty(info.getType())){
            // The activity is started from the caller's activity with the caller's request code,
            // so the result goes back to that caller.
            RewardActivity.startActivityForResult(actionManager.getActivityContext(), actionManager.getRequestCode(), info);
        }
    }
    private void registerQueryReward(){
        // 注册查询红包的数据源

        IDataCenter iDataCenter = AppFactory.instance().getDataCenter();
        String providerComponentId = getId();
        ArrayList<String> paramsFilter = new ArrayList<>();
        // Filter key under which the data center routes reward queries to this provider.
        paramsFilter.add("com.nd.social.playingreward.filter.query_reward");
        RewardQueryProvider queryReward = new RewardQueryProvider(providerComponentId, paramsFilter);
        iDataCenter.addKvDataProvider(queryReward);
    }

}
