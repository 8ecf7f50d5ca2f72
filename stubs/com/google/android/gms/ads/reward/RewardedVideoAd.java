// Stand-in for the Google Mobile Ads SDK's RewardedVideoAd: no ad server here, so every load fails; see README.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) { this.listener = listener; }

    public void loadAd(String adUnitId, AdRequest request) {
        if (listener != null) {
            listener.onRewardedVideoAdFailedToLoad(3); // no fill
        }
    }

    public boolean isLoaded() { return false; }
    public void show() {}
    public void pause(Context context) {}
    public void resume(Context context) {}
    public void destroy(Context context) {}
}
