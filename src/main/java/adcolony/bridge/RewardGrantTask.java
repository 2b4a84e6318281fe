/*
 * Runnable that reads reward_amount, reward_name, success and zone_id from a y_2 message's
 * payload. It forwards the result to the AdMob mediation callback kept for that zone in a
 * RewardRegistry. If the zone is unknown or has no callback, nothing happens.
 */
package adcolony.bridge;

import com.adcolony.sdk.a0_2;
import com.adcolony.sdk.l_2;
import com.adcolony.sdk.w_2;
import com.adcolony.sdk.y_2;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

import mediation.RewardItem;
import mediation.RewardRegistry;
import mediation.RewardZone;

public class RewardGrantTask implements Runnable {
    public final a0_2 controller;
    public final y_2 message;

    public RewardGrantTask(a0_2 controller, y_2 message) {
        this.controller = controller;
        this.message = message;
    }

    @Override
    public void run() {
        RewardListener listener = controller.p;
        w_2 data = message.b;
        int amount = l_2.q(data, "reward_amount");
        String name = data.p("reward_name");
        boolean success = l_2.l(data, "success");
        String zoneId = data.p("zone_id");
        // The controller's p listener must be a RewardRegistry instance, or this cast throws
        // ClassCastException.
        RewardRegistry registry = (RewardRegistry) listener;
        RewardZone zone = registry.getZone(zoneId);
        if (zone != null) {
            MediationRewardedAdCallback callback = zone.rewardedAdCallback;
            if (callback != null) {
                // callback.b() runs for every known zone with a callback, whether or not success
                // is set; only the reward grant depends on success.
                callback.b();
                if (success) {
                    // Example: reward_name coins with reward_amount 10 yields RewardItem(coins,
                    // 10, 0) passed to onUserEarnedReward.
                    RewardItem reward = new RewardItem(name, amount, 0);
                    zone.rewardedAdCallback.onUserEarnedReward(reward);
                }
            }
        }
    }
}
