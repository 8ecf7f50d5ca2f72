/*
 * Shows a sequence of image steps one at a time in an ImageSwitcher and gates progress behind a
 * purchase. Once a remote-configured number of free steps is reached, moving forward starts a
 * purchase unless the product is owned or a rewarded video has granted access. Step data arrives
 * as intent extras, subclasses build each page through addStep, and arrows, keys and touch all
 * call PrevStep or NextStep. A banner ad and a disable-ads product are managed alongside. Buying
 * that product hides the banner, the button and the menu item. A canceled purchase can open an
 * invite dialog that plays a rewarded video, and its reward unlocks the remaining steps for this
 * activity instance.
 */
package com.weldedex.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;

import com.a.a.a.a.i;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public abstract class Step extends BillingActivity implements View.OnTouchListener, RewardedVideoAdListener {
    /**
     * Keys read in onCreate; the starting intent must carry the product id, the names and an int
     * array of image ids under them.
     */
    public static final String extraProductId = "ProductId";
    public static final String extraName = "Name";
    public static final String extraNameEN = "NameEN";
    public static final String extraImages = "Images";
    private String productId = "";
    private String name = "";
    /**
     * Used for the analytics screen event in onResume, while the displayed title uses name.
     */
    protected String nameEN = "";
    private AdView adView = null;

    /**
     * Set only in onRewarded and never reset, so it lasts as long as this activity instance; a
     * recreated activity starts at false.
     */
    private boolean rewardGranted = false;

    private RewardedVideoAd rewardedVideoAd;

    final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    /**
     * One entry per step; its length is the step count shown in the title and the upper bound in
     * NextStep.
     */
    protected int[] images;
    protected ImageSwitcher flipper;
    /**
     * Zero-based; the title shows it plus one.
     */
    private int currentStep;
    private MenuItem disableAdsMenuItem;

    protected String getName() {
        return name;
    }

    private void updateTitle() {
        // Example: name "Tig", currentStep 0 and 5 images give "Tig   1 / 5".
        setTitle(getName() + "   " + Integer.toString(currentStep + 1) + " / " + Integer.toString(images.length));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.step);
        Intent intent = getIntent();
        productId = intent.getStringExtra(extraProductId);
        name = intent.getStringExtra(extraName);
        nameEN = intent.getStringExtra(extraNameEN);
        // getIntArrayExtra returns null when the extra is absent, and updateTitle then fails on
        // images.length, so this extra is required.
        images = intent.getIntArrayExtra(extraImages);
        flipper = (ImageSwitcher) findViewById(R.id.flipper);
        currentStep = 0;
        updateTitle();
        findViewById(R.id.step_prev_image).setOnTouchListener(this);
        findViewById(R.id.step_next_image).setOnTouchListener(this);
        View disableAdsButton = findViewById(R.id.disable_ads);
        disableAdsButton.setOnTouchListener(this);

        int dp = (int) (50 * getResources().getDisplayMetrics().density);
        findViewById(R.id.button_panel).setPadding(0, 0, 0, dp);

        adView = (AdView) findViewById(R.id.adMobBannerView);
        findViewById(R.id.button_panel).setPadding(0, 0, 0, 0);

        // Three cases: the ad product is owned, so banner and button are hidden; adMobPriority is
        // 0, so only the banner is hidden and the button stays; otherwise the banner loads.
        if (isPurchased(getDisableAdsProductId())) {
            adView.setVisibility(View.GONE);
            disableAdsButton.setVisibility(View.GONE);
        } else if (Settings.adMobPriority == 0) {
            adView.setVisibility(View.GONE);
        } else {
            adView.loadAd(((App)getApplication()).getAdRequestBuilder().build());
        }

        // Created and given a listener in all cases, because onPause, onResume and onDestroy call
        // it unconditionally.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // Loaded only for an unowned step product with the flag on; onBillingError shows it only
        // if loading finished.
        if (!isPurchased(productId) && remoteConfig.getBoolean("rewarded_video_enabled")) {
            rewardedVideoAd.loadAd(getString(R.string.admob_rewarded_video_unit_id), ((App)getApplication()).getAdRequestBuilder().build());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.instruction_menu, menu);
        // Kept in a field so onProductPurchased can hide it later.
        disableAdsMenuItem = menu.findItem(R.id.disable_ads);
        disableAdsMenuItem.setVisible(!isPurchased(getDisableAdsProductId()));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (item.getItemId() == R.id.disable_ads) {
            getAnalytics().logActionEvent(getString(R.string.action_disable_ads_step_menu));
            purchase(getDisableAdsProductId());
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    protected int getCurrentStep() {
        return currentStep;
    }

    /**
     * Callers pass 0 when moving back and 1 when moving forward. showAuxiliary is true when
     * another step lies beyond the new one in that direction.
     */
    protected abstract void addStep(int position, int step, boolean showAuxiliary);

    protected void PrevStep() {
        // Going back always leaves a later step, so the next arrow is shown again.
        findViewById(R.id.step_next_image).setVisibility(View.VISIBLE);

        int newStep = getCurrentStep() - 1;
        // Going back from the first step closes the activity.
        if (newStep < 0) {
            finish();
        } else {
            // The new page goes to index 0 and the old page, now at index 1, is removed before
            // switching. NextStep does the reverse: it adds at 1 and removes index 0 after
            // showNext.
            addStep(0, newStep, newStep > 0);
            flipper.removeViewAt(1);
            flipper.showPrevious();
            currentStep--;
            updateTitle();
        }
    }

    protected void NextStep() {
        // Example: free_steps_in_paid_content of 3 lets steps 0 to 3 be reached freely. At
        // currentStep 3, an unowned product without reward starts a purchase instead of advancing.
        // A missing key reads as 0 and gates from the first step.
        if (currentStep >= remoteConfig.getLong("free_steps_in_paid_content") && !isPurchased(productId) && !rewardGranted) {
            purchase(productId);
        } else {
            int newStep = currentStep + 1;
            // Example: 5 images and currentStep 3 give newStep 4, and 4 < 4 is false, so the next
            // arrow is hidden and the hint may appear.
            boolean isLeastOneStepAfterNewStep = newStep < images.length - 1;
            // On the last step newStep equals images.length, so nothing is added, but the arrow
            // and hint logic below still runs.
            if (newStep < images.length) {
                addStep(1, newStep, isLeastOneStepAfterNewStep);
                flipper.showNext();
                currentStep++;
                updateTitle();
                flipper.removeViewAt(0);
            }
            if (isLeastOneStepAfterNewStep) {
                findViewById(R.id.step_next_image).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.step_next_image).setVisibility(View.INVISIBLE);
                // The hint needs the flag on and the ad product unowned. It appears 1500 ms later,
                // and the remote duration is cast to int and passed as the Snackbar duration.
                if (remoteConfig.getBoolean("disable_ads_hint_enabled")) {
                    final boolean disableAdsAlreadyPurchased = isPurchased(getDisableAdsProductId());
                    if (!disableAdsAlreadyPurchased) {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Snackbar snackbar = Snackbar.make(findViewById(R.id.step), getString(R.string.disable_ads_hint), (int) remoteConfig.getLong("disable_ads_hint_duration")).setAction(getString(R.string.disable_ads), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getAnalytics().logActionEvent(getString(R.string.action_disable_ads_step_hint));
                                        purchase(getDisableAdsProductId());
                                    }
                                });
                                View sbView = snackbar.getView();
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sbView.getLayoutParams();
                                // Moves the snackbar from its default bottom position to the top
                                // of its parent.
                                params.gravity = Gravity.TOP;
                                sbView.setLayoutParams(params);
                                snackbar.show();
                            }
                        }, 1500);
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Left, soft-left and up go back; right, soft-right and down go forward; other keys reach
        // the superclass, so keys such as back keep their usual handling.
        if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT) || (keyCode == KeyEvent.KEYCODE_SOFT_LEFT) || (keyCode == KeyEvent.KEYCODE_DPAD_UP)) {
            PrevStep();
            result = true;
        } else if ((keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) || (keyCode == KeyEvent.KEYCODE_SOFT_RIGHT) || (keyCode == KeyEvent.KEYCODE_DPAD_DOWN)) {
            NextStep();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN acts, so one press triggers one move. Handled views consume the event,
        // and everything else returns false.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (view != null) {
                if (view.getId() == R.id.step_prev_image) {
                    PrevStep();
                    return true;
                } else if (view.getId() == R.id.step_next_image) {
                    NextStep();
                    return true;
                } else if (view.getId() == R.id.disable_ads) {
                    getAnalytics().logActionEvent(getString(R.string.action_disable_ads_step_close_button));
                    purchase(getDisableAdsProductId());
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onPause() {
        // Paused only under the same adMobPriority condition that onResume uses to resume it.
        if (Settings.adMobPriority != 0) {
            adView.pause();
        }

        rewardedVideoAd.pause(this);
        super.onPause();
    }


    @Override
    protected void onResume() {
        // Logs the English name so analytics are not split by display language.
        getAnalytics().logScreenEvent(getString(R.string.screen_instruction), nameEN);

        rewardedVideoAd.resume(this);

        // Не показываем рекламу для PRO версии
        if (!isPurchased(getDisableAdsProductId())) {
            // Общие настройки рекламы
            if (Settings.adMobPriority != 0) {
                adView.resume();
            }
        }

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Both ad objects are destroyed before super.onDestroy.
        adView.destroy();
        rewardedVideoAd.destroy(this);

        super.onDestroy();
    }

    @Override
    public void onProductPurchased(String productId, i purchaseInfo) { //called after a successful purchase
        // Only the disable-ads product changes the UI here. The step product needs no update,
        // because NextStep asks isPurchased on every move.
        if (productId.equals(getDisableAdsProductId())) {
            disableAdsMenuItem.setVisible(false);
            findViewById(R.id.disable_ads).setVisibility(View.GONE);

            // Прячем баннер
            adView.pause();
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBillingError(int errorCode, java.lang.Throwable error) {
        // Only a cancel (code 1) with the flag on opens the dialog. Confirming plays the video
        // only if it has loaded; otherwise nothing happens.
        if (errorCode == 1 && remoteConfig.getBoolean("rewarded_video_enabled")) { // Пользователь передумал покупать услугу/товар
            GetInvite.show(this, getAnalytics(), "rewarded_video", getString(R.string.get_invite_on_billing_user_canceled), new GetInvite.ConfirmAction() {
                @Override
                public void onConfirmed() {
                    if (rewardedVideoAd.isLoaded()) {
                        rewardedVideoAd.show();
                    }
                }
            });
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Log.i(this, "onRewarded! currency: " + rewardItem.getType() + "  amount: " + rewardItem.getAmount());

        // Lets NextStep skip the purchase gate for the rest of this activity's life.
        rewardGranted = true;
    }

    /**
     * This and the remaining rewarded-video callbacks only log.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.i(this, "onRewardedVideoAdLeftApplication");

    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.i(this, "onRewardedVideoAdClosed");

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Log.i(this, "onRewardedVideoAdFailedToLoad");

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.i(this, "onRewardedVideoAdLoaded");

    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.i(this, "onRewardedVideoAdOpened");

    }

    @Override
    public void onRewardedVideoStarted() {
        Log.i(this, "onRewardedVideoStarted");

    }

}
