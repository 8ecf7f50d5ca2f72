/*
 * Application base that owns the shared Google Analytics tracker and starts the ads, Crashlytics
 * and Answers SDKs at process start. Subclasses supply the tracker id, Analytics gets the tracker
 * through getDefaultTracker, and screens build ad requests from getAdRequestBuilder.
 */
package com.weldedex.common;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.squareup.leakcanary.LeakCanary;

import io.fabric.sdk.android.Fabric;

@SuppressWarnings("WeakerAccess")
public abstract class App extends Application {

    /**
     * Creates the tracker on the first call and returns that same instance afterwards;
     * synchronized so two concurrent first calls cannot create two trackers.
     */
    public synchronized Tracker getDefaultTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(getTrackerId());
            tracker.a(true);
        }
        return tracker;
    }

    //region members

    protected abstract int getTrackerId();

    private Tracker tracker;
    private boolean adsEnabled = true;

    //endregion

    protected App() {}

    //region override methods

    @Override
    public void onCreate() {

        super.onCreate();

        // LeakCanary runs its heap analysis in a separate process that also creates this
        // Application; that process skips all SDK setup.
        if (!LeakCanary.isInAnalyzerProcess(this)) {

            LeakCanary.install(this);

            // Initialize the Google Mobile Ads SDK.
            MobileAds.initialize(this, getString(R.string.admob_app_id));

            // initialize Fabric toolkit
            Fabric.with(this, new Crashlytics(), new Answers());

            Log.i(this, "App was initialized successfully!");

        }

    }

    //endregion

    //region public methods

    public void disableTestAds() {
        adsEnabled = false;
    }

    public AdRequest.Builder getAdRequestBuilder() {

        // for test
        AdRequest.Builder builder = new AdRequest.Builder();
        // While the flag is true, the emulator and every id in test_devices_ids are registered as
        // test devices; after disableTestAds the builder has none.
        if (adsEnabled) {
            builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
            for (String deviceId : getResources().getStringArray(R.array.test_devices_ids)) {
                builder.addTestDevice(deviceId);
            }
        }

        return builder;

    }

    //endregion

}
