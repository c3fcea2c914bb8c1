/*
 * Marks its RewardedAdWrapper as rewarded when the ads SDK reports an earned reward; it only sets
 * the flag and never clears it.
 */
package ads.manager;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Required to know when reward earned.
 * */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
  public final RewardedAdManager.RewardedAdWrapper rewardWrapper;

  public RewardEarnedListener(RewardedAdManager.RewardedAdWrapper rewardWrapper) {
    this.rewardWrapper = rewardWrapper;
  }

  @Override
  public final void onUserEarnedReward(RewardItem it) {
    this.rewardWrapper.rewarded = true;
  }
}
