/*
 * Maps one row of the app_conv table, keyed by app key, holding a conversation id, a group id, a
 * status code and flags for AI and human customer service. ORMLite reads and writes the annotated
 * private fields directly and uses the empty constructor to build instances from query results.
 * The same object is handed out as the ConversationInfo2 view returned by the store. The two
 * enable flags are stored as 0/1 integers; only the human flag is turned back into a boolean by
 * its getter.
 */
package com.nd.sdp.im.customerservice.basicService.db;

import android.support.annotation.Keep;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.nd.sdp.im.customerservice.sdk.ConversationInfo2;

@DatabaseTable(tableName = "app_conv")
@Keep
public class AppConvEntity implements ConversationInfo2 {

    /**
     * Needed by ORMLite to instantiate rows when reading; every field then starts from its
     * declared default.
     */
    public AppConvEntity(){ }

    /**
     * kfExist and kfAid fill the human-service fields, and the two enable booleans are folded into
     * 0/1 ints, e.g. aiEnable=true, kfEnable=false gives mAiEnable=1, mHumanEnable=0.
     */
    public AppConvEntity(String appKey,
                         String convId,
                         long groupId,
                         boolean kfExist,
                         String kfAid,
                         boolean aiEnable,
                         boolean kfEnable,
                         int convStatus){
            this.mAppKey = appKey;
            this.mConversationID = convId;  
            this.mGroupID = groupId;

            this.mHumanServiceExist = kfExist;
            this.mServiceUri = kfAid;
            mAiEnable = aiEnable ? 1 : 0;
            mHumanEnable = kfEnable ? 1 : 0;
            this.mConvStatus = convStatus;
    }

    //kefu basic info
    public static final String Field_ID = "id";
    public static final String Field_App_Key = "app_key";
    public static final String Field_Conversation_ID = "conversation_id";
    public static final String Field_Group_ID = "group_id";
    //ai
    public static final String FIELD_AI_ENABLE = "ai_enable";
    public static final String FIELD_KF_ENABLE = "kf_enable";
    //human
    public static final String FIELD_KF_EXIST = "kf_exist";
    public static final String FIELD_KF_AID = "kf_aid";
    public static final String FIELD_CONVERSION_STATUS = "conversation_status";

    /**
     * The app key is the primary id, so each app key has at most one row and saving another
     * conversation for the same key replaces the stored one.
     */
    @DatabaseField(columnName = Field_App_Key, id = true)
    private String mAppKey = "";
    @DatabaseField(columnName = Field_Conversation_ID)
    private String mConversationID = "";
    @DatabaseField(columnName = Field_Group_ID)
    private long mGroupID = 0;
    @DatabaseField(columnName = FIELD_KF_EXIST)
    private boolean mHumanServiceExist = false;
    @DatabaseField(columnName = FIELD_CONVERSION_STATUS)
    private int mConvStatus = 1;
    @DatabaseField(columnName = FIELD_KF_AID)
    private String mServiceUri = "";
    /**
     * Stored as an int and exposed raw by getAiEnable, unlike the human flag, so callers compare
     * against 1 themselves.
     */
    @DatabaseField(columnName = FIELD_AI_ENABLE)
    private int mAiEnable = 0;
    @DatabaseField(columnName = FIELD_KF_ENABLE)
    private int mHumanEnable = 0;

    @Override
    public String getAppKey() {
        return mAppKey;
    }

    public void setAppKey(String appKey) {
        mAppKey = appKey;
    }

    @Override
    public String getConversationID() {
        return mConversationID;
    }

    public void setConversationID(String conversationID) {
        mConversationID = conversationID;
    }

    @Override
    public long getGroupID() {
        return mGroupID;
    }

    public void setGroupID(long groupID) {
        mGroupID = groupID;
    }

    @Override
    public boolean isHumanServiceExist(){
        return mHumanServiceExist;
    }

    public void setHumanServiceExist(boolean kfExist){
        mHumanServiceExist = kfExist;
    }

    @Override
    public int getConvStatus(){
        return mConvStatus;
    }

    public void setConvStatus(int convStatus){
        mConvStatus = convStatus;
    }

    public String getServiceUri(){
        return mServiceUri;
    }
    public void setServiceUri(String serviceUri){
        mServiceUri = serviceUri;
    }

    public int getAiEnable(){
        return mAiEnable;
    }
    public void setAiEnable(int aiEnable){
        mAiEnable = aiEnable;
    }

    @Override
    public boolean getHumanEnable(){
        // Only the stored value 1 reads as enabled; 0 or any other number reads as false.
        return (mHumanEnable == 1);
    }
    public void setHumanEnable(boolean humanEnable){
        mHumanEnable = humanEnable ? 1 : 0;
    }
}
