/*
 * A Serializable value carried in an Intent extra to RewardActivity, which reads every field. The
 * constructor fixes all fields except type, successIcon and successHint, which also have setters.
 */
package com.nd.android.playingreward.view.model;

import java.io.Serializable;

/**
 * What the reward panel offers: the business and object rewarded, the receiver, the reward types
 * and the feedback shown after a reward.
 */
public class RewardInfo implements Serializable {

    /**
     * Sent as the award's object type; rewardId is sent as its object id.
     */
    private String bizType;
    /**
     * Comma-separated reward type codes, one panel button each, such as "1,3".
     */
    private String type;
    private String recvUserId;
    private String recvUserName;
    /**
     * RewardActivity reads this as an integer drawable id; a value that does not parse shows no
     * image.
     */
    private String successIcon;
    private String successHint;
    private String rewardId;
    private String summary;
    /**
     * Whether the panel shows the receiver's name.
     */
    private boolean showUserInfo;
    private String bizTypeDesc;

    public RewardInfo(String bizType, String type, String recvUserId, String recvUserName, String successIcon,
                      String successHint, String rewardId, String summary, boolean showUserInfo, String bizTypeDesc) {
        this.bizType = bizType;
        this.type = type;
        this.recvUserId = recvUserId;
        this.recvUserName = recvUserName;
        this.successIcon = successIcon;
        this.successHint = successHint;
        this.rewardId = rewardId;
        this.summary = summary;
        this.showUserInfo = showUserInfo;
        this.bizTypeDesc = bizTypeDesc;
    }

    public String getBizType() {
        return bizType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRecvUserId() {
        return recvUserId;
    }

    public String getRecvUserName() {
        return recvUserName;
    }

    public String getSuccessIcon() {
        return successIcon;
    }

    public void setSuccessIcon(String successIcon) {
        this.successIcon = successIcon;
    }

    public String getSuccessHint() {
        return successHint;
    }

    public void setSuccessHint(String successHint) {
        this.successHint = successHint;
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getSummary() {
        return summary;
    }

    public boolean isShowUserInfo() {
        return showUserInfo;
    }

    public String getBizTypeDesc() {
        return bizTypeDesc;
    }
}
