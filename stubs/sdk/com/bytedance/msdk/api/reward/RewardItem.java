// Stand-in for the ad SDK's (GroMore) reward item; the stand-in grants no rewards.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public interface RewardItem {
    Map<String, Object> getCustomData();
}
