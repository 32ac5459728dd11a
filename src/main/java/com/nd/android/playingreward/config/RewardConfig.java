/*
 * Holds the reward panel configuration in a singleton enum: the supported reward types, the
 * feedback images shown after a reward and the feedback messages. initRewardWithConfig fills the
 * three shared static lists from the app configuration and then fills any list still empty with
 * built-in defaults, so it must run before the getters are used. Types are numeric codes carried
 * in comma-joined strings, and adjustShowType narrows such a string to the types whose apps are
 * installed. resolveLbsDes copies the coordinates and address of a location event into an
 * AwardInfo.
 */
package com.nd.android.playingreward.config;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.nd.android.playingreward.util.RewardUtils;
import com.nd.app.factory.waw.R;
import com.nd.sdp.android.palyingrewardsdk.bean.AwardInfo;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.Config.Bean.IConfigBean;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;
import com.nd.smartcan.commons.util.logger.Logger;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public enum  RewardConfig {
    INSTANCE;

    public static final String TAG = RewardConfig.class.getName();

    private RewardConfig() {
    }
    /**
     * These lists are static and shared across calls; getSupportedType returns the list itself, so
     * changes made by callers show up here.
     */
    private static List<String> supportedTypes = new ArrayList<>();
    private static List<String> feedbackImages = new ArrayList<>();
    private static List<String> feedbackMessages = new ArrayList<>();
    private SecureRandom random = new SecureRandom();

    private void loadDefaults(@NonNull Context context) {
        // Each list is filled only when it is empty, so configured values take precedence and
        // defaults apply only where the config gave nothing. Images are stored as drawable
        // resource ids in string form.
        if (supportedTypes.isEmpty()) {
            supportedTypes.add("1");
            supportedTypes.add("2");
            supportedTypes.add("3");
        }
        if (feedbackImages.isEmpty()) {
            feedbackImages.add(String.valueOf(R.drawable.reward_feedback_pic_one));
            feedbackImages.add(String.valueOf(R.drawable.reward_feedback_pic_two));
            feedbackImages.add(String.valueOf(R.drawable.reward_feedback_pic_three));
        }
        if (feedbackMessages.isEmpty()) {
            feedbackMessages.add(context.getResources().getString(R.string.reward_playreward_feedback_message));
        }
    }

    private void loadPanelTypes(@NonNull IConfigBean configBean) {
        // 加载自定义类型
        supportedTypes.clear();
        int groupItemCount = configBean.getGroupItemCount("playreward_panel_group");
        for (int i = 0; i < groupItemCount; i++) {
            // At most three types are kept and later group items are skipped; e.g. flower, CNY,
            // gift, ndcoin yields "1", "4", "3".
            if (supportedTypes.size() == 3) {
                break;
            }
            String type = configBean.getProperty("playreward_panel_group", i, "playreward_panel");
            if (!TextUtils.isEmpty(type)) {
                // Known names map to codes 1 to 4; any other non-empty value is kept as written,
                // and isTypeAvailable later treats it as unavailable.
                switch (type) {
                    case "flower":
                        type = "1";
                        break;
                    case "ndcoin":
                        type = "2";
                        break;
                    case "gift":
                        type = "3";
                        break;
                    case "CNY":
                        type = "4";
                        break;
                }

                supportedTypes.add(type);
            }
        }
    }

    private void loadFeedbackImages(@NonNull IConfigBean configBean, @NonNull Context context) {
        List<String> feedbackImgConfigs = new ArrayList<>();
        int groupItemCount = configBean.getGroupItemCount("playreward_feedback_image_group");
        for (int i = 0; i < groupItemCount; i++) {
            String feedback = configBean.getProperty("playreward_feedback_image_group", i, "playreward_feedback_image");
            if (!TextUtils.isEmpty(feedback)) {
                feedbackImgConfigs.add(feedback);
            }
        }
        feedbackImages.clear();
        //验证Config获取的的图片名称，将其中非法图片过滤掉
        for (String imgName : feedbackImgConfigs) {
            // Config entries may be asset-style paths; stripping "images/" and ".png" leaves the
            // drawable name, e.g. "images/reward_feedback_pic_one.png" becomes
            // "reward_feedback_pic_one".
            String name = imgName.replace("images/", "")
                    .replace(".png", "");
            int id = context.getResources().getIdentifier(name, "drawable", context
                    .getPackageName());
            // getIdentifier returns 0 for an unknown name, so only names that exist as drawables
            // in this package are kept.
            if (id > 0) {
                feedbackImages.add(Integer.toString(id));
            }
        }
    }
    //Android客户端无法判断的类型有判断不显示逻辑
    private static boolean isTypeAvailable(String type){
            boolean available = false;
            // Types 2 and 4 need both the wallet app and the payment app; unknown codes, including
            // the empty item that "1,,2" splits into, count as unavailable.
            switch (type) {
                case "1":
                     available = RewardUtils.isAppInstalled("com.nd.social.flower");
                    break;
                case "2":
                case "4":
                      available = isRegisterWalletAndPlayMent();
                    break;
                case "3":
                      available = RewardUtils.isAppInstalled("com.nd.social.backpack");
                    break;
                default:
                    break;
            }
            return available;
    }
    public static String adjustShowType(String type){

       String desc = "";
       if(TextUtils.isEmpty(type)){
           return desc;
       }
       // Input order is kept, e.g. "3,1" with both apps installed stays "3,1"; if no type is
       // available the result is an empty string.
       String []arr = type.split(",");
        if(arr.length == 0){
            return desc;
        }
        List<String> list = new ArrayList<>();
        for(String item : arr){
            if(isTypeAvailable(item)){
                 list.add(item);
            }
        }
        StringBuilder builder = new StringBuilder();
        for(int i = 0,len = list.size();i < len;i++){
            builder.append(list.get(i));
            if(i != len-1){
                builder.append(",");
            }
        }
        return builder.toString();
    }

    private void loadFeedbackMessages(@NonNull IConfigBean configBean) {
        feedbackMessages.clear();
        int groupItemCount = configBean.getGroupItemCount("playreward_feedback_message_group");
        for (int i = 0; i < groupItemCount; i++) {
            String feedback = configBean.getProperty("playreward_feedback_message_group", i, "playreward_feedback_message");
            if (!TextUtils.isEmpty(feedback)) {
                feedbackMessages.add(feedback);
            }
        }
    }
    public static String getSupportedTypeStr() {
        List<String> types = INSTANCE.getSupportedType();
        StringBuilder builder = new StringBuilder();
        if(types != null && !types.isEmpty()){
            int length =  types.size();
            for(int i = 0; i < length; i++){
                builder.append(types.get(i));
                if(i < length - 1){
                    builder.append(",");
                }
            }
        }
        return builder.toString();
    }
    public static boolean isRegisterWalletAndPlayMent(){
        return RewardUtils.isAppInstalled("com.nd.sdp.component.wallet")
               && RewardUtils.isAppInstalled("com.nd.sdp.component.payment");
    }
    public static void resolveLbsDes(AwardInfo info,MapScriptable mapScriptable){
        try {
            // The location payload is used only when result is true; a missing or false result
            // leaves info unchanged.
            Boolean result =  (Boolean) mapScriptable.get("result");

            if(result != null && result){

                String address = (String)mapScriptable.get("address");
                // address holds a JSON string with latitude, longitude and address keys. A missing
                // key throws JSONException, which is caught below, so info is updated only when
                // all three keys are present.
                JSONObject json = new JSONObject(address);

                String latitude = json.getString("latitude");
                latitude = latitude == null ? "" : latitude;

                String longitude = json.getString("longitude");
                longitude = longitude == null ? "" : longitude;

                String add = json.getString("address");

                // The geo value stores longitude first, e.g. longitude 116.4 and latitude 39.9
                // give "116.4,39.9".
                StringBuilder builder = new StringBuilder(longitude);
                builder.append(",");
                builder.append(latitude);

                info.setLbsGeo(builder.toString());
                info.setLbsDesc(add);
            }
        } catch (JSONException e) {
            Logger.e(RewardConfig.class,e.getMessage());
        }
    }
    /**
     * 赏赐后显示的图片，没有设置随机显示
     *
     * @return 图片资源id
     */
    public String getFeedbackImg() {
        // Returns null when no image is configured, which leaves a null success icon for callers.
        if(feedbackImages.isEmpty()) return null;
        return feedbackImages.get(random.nextInt(feedbackImages.size()));
    }

    /**
     * 赏赐后显示的文字，没有设置随机显示
     *
     * @return 文字
     */
    public String getFeedbackTxt() {
        if(feedbackMessages.isEmpty()) return null;
        return feedbackMessages.get(random.nextInt(feedbackMessages.size()));
    }


    /**
     * 获取当前支持的所有类型
     */
    public List<String> getSupportedType() {
        return supportedTypes;
    }

    /**
     * 初始化Config配置
     *
     * @param configBean 配置，可为空
     */
    public void initRewardWithConfig(IConfigBean configBean) {
        // The config lists load first and the defaults second, so defaults fill only the lists the
        // config left empty. With a null configBean, lists from an earlier call are kept and only
        // empty ones get defaults.
        Context context = AppFactory.instance().getIApfApplication().getApplicationContext();
        // 加载自定义配置
        if (configBean != null) {
            loadPanelTypes(configBean);
            loadFeedbackImages(configBean, context);
            loadFeedbackMessages(configBean);
        }
        // 加载默认配置
        loadDefaults(context);
    }
}
