package com.nd.android.playingreward.util;

import com.nd.android.playingreward.RewardComponent;
import com.nd.android.playingreward.config.RewardConfig;
import com.nd.smartcan.appfactory.AppFactory;

/**
 * Loads the reward config from this component's config bean (defaults where it has none).
 */
public final class Initializer {

    private Initializer() {
    }

    public static void init() {
        RewardConfig.INSTANCE.initRewardWithConfig(AppFactory.instance().getConfigBean(RewardComponent.COMPONENT_ID));
    }
}
