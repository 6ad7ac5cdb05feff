package horoscope.kannada.subra.util;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import horoscope.kannada.subra.R;

/**
 * Holds the one rewarded ad that the screens load when they are built and show on a tap.
 */
public class AdUtil {

    private static RewardedAd rewardedAd;

    public static void loadRewardedAd(Context context) {
        rewardedAd = new RewardedAd(context, context.getString(R.string.rewarded_ad_unit_id));
        rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback());
    }

    /**
     * Shows the rewarded ad only if it has loaded; otherwise the tap goes on without an ad.
     */
    public static void showRewardedAd(Activity activity) {
        if (rewardedAd != null && rewardedAd.isLoaded()) {
            rewardedAd.show(activity, new RewardedAdCallback() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {

                }
            });
        }
    }
}
