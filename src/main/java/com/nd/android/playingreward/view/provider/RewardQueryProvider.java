/*
 * The host reads the provider's name and filters, then calls query with one filter and its
 * parameters. Only the query_reward filter with non-null params is answered: the awards are
 * fetched synchronously and serialized with Jackson. Any other filter, null params or an
 * IOException from serialization gives null, and the IOException's message is logged.
 */
package com.nd.android.playingreward.view.provider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nd.sdp.android.palyingrewardsdk.AwardClient;
import com.nd.smartcan.appfactory.dataProvider.outInterface.IKvDataProvider;
import com.nd.smartcan.commons.util.logger.Logger;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * The host's data provider of the reward component: the query_reward filter answers, as a JSON
 * list, the server's awards for the query's to_uid, object_type and object_id.
 */
public class RewardQueryProvider implements IKvDataProvider {

    private static final String TAG = "RewardQueryProvider";
    private static final String FILTER_QUERY_REWARD = "com.nd.social.playingreward.filter.query_reward";

    /**
     * Both come from the constructor and are handed back to the host by the two getters below.
     */
    private final String providerId;
    private final List<String> filters;

    public RewardQueryProvider(String providerId, List<String> filters) {
        this.providerId = providerId;
        this.filters = filters;
    }

    @Override
    public String getProviderName() {
        return providerId;
    }

    @Override
    public List<String> getFilterList() {
        return filters;
    }

    @Override
    public String query(String filter, Map<String, String> params) {
        if (!FILTER_QUERY_REWARD.equals(filter) || params == null) {
            return null;
        }
        try {
            return new ObjectMapper().writeValueAsString(AwardClient.getAwards(params.get("to_uid"),
                    params.get("object_type"), params.get("object_id")));
        } catch (IOException e) {
            Logger.e(TAG, e.getMessage());
            return null;
        }
    }
}
