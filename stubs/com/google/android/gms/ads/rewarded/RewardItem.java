// Stands in for AdMob: com.google.android.gms.ads.rewarded.RewardItem.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    RewardItem DEFAULT_REWARD = new RewardItem() {
        public int getAmount() {
            return 1;
        }

        public String getType() {
            return "";
        }
    };

    int getAmount();

    String getType();
}
