/*
 * Tests the shared reward config: a fake bean serves groups from a map, initRewardWithConfig loads
 * it, and the checks read the supported types, feedback image and text, their defaults and the
 * type filter.
 */
package com.nd.android.playingreward;

import com.nd.android.playingreward.config.RewardConfig;
import com.nd.app.factory.waw.R;
import com.nd.smartcan.appfactory.Config.Bean.IConfigBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** The reward config from the component's config bean, its defaults and the shown types. */
@RunWith(RobolectricTestRunner.class)
public class RewardConfigTest {

    /**
     * getProperty ignores the key and returns the entry at that index; an absent group counts 0.
     */
    private static IConfigBean bean(final Map<String, List<String>> groups) {
        return new IConfigBean() {
            @Override
            public int getGroupItemCount(String group) {
                return groups.containsKey(group) ? groups.get(group).size() : 0;
            }

            @Override
            public String getProperty(String group, int index, String key) {
                return groups.get(group).get(index);
            }
        };
    }

    /**
     * The config is one shared instance, so loading an empty bean after each test puts its
     * defaults back.
     */
    @After
    public void restoreDefaults() {
        RewardConfig.INSTANCE.initRewardWithConfig(bean(Collections.<String, List<String>>emptyMap()));
    }

    @Test
    public void configuredGroupsThenDefaults() {
        Map<String, List<String>> groups = new HashMap<>();
        // Five entries, one of them blank, are expected to give 1,4,3.
        groups.put("playreward_panel_group", Arrays.asList("flower", "CNY", "", "gift", "ndcoin"));
        groups.put("playreward_feedback_image_group", Arrays.asList("images/reward_feedback_pic_two.png", "images/none.png"));
        groups.put("playreward_feedback_message_group", Arrays.asList("Thanks"));
        RewardConfig.INSTANCE.initRewardWithConfig(bean(groups));
        assertEquals("1,4,3", RewardConfig.getSupportedTypeStr());
        assertEquals(String.valueOf(R.drawable.reward_feedback_pic_two), RewardConfig.INSTANCE.getFeedbackImg());
        assertEquals("Thanks", RewardConfig.INSTANCE.getFeedbackTxt());

        // No image path left names a known picture and the message group is empty, so the default
        // text applies.
        groups.put("playreward_feedback_image_group", Arrays.asList("images/none.png"));
        groups.put("playreward_feedback_message_group", Collections.<String>emptyList());
        RewardConfig.INSTANCE.initRewardWithConfig(bean(groups));
        assertEquals("Thank you for your reward!", RewardConfig.INSTANCE.getFeedbackTxt());
        // A null bean keeps the loaded types, while a bean without the panel group restores 1,2,3.
        RewardConfig.INSTANCE.initRewardWithConfig(null);
        assertEquals("1,4,3", RewardConfig.getSupportedTypeStr());
        groups.remove("playreward_panel_group");
        RewardConfig.INSTANCE.initRewardWithConfig(bean(groups));
        assertEquals("1,2,3", RewardConfig.getSupportedTypeStr());
    }

    @Test
    public void adjustShowTypeKeepsAnnouncedTypesInOrder() {
        // Traced: 5 and 2x are dropped, the two entries for 2 (one with a leading space) yield one
        // 2, and the rest keep their order, giving 3,1,4,2.
        assertEquals("3,1,4,2", RewardConfig.adjustShowType("3,1,5,4, 2,2x,2"));
        assertEquals("", RewardConfig.adjustShowType(","));
        assertEquals("", RewardConfig.adjustShowType(null));
    }
}
