/*
 * Activity base that creates an Analytics and a BillingHelper in onCreate and exposes checking,
 * buying and consuming by product id, each delegated to the helper. The activity is itself the
 * helper's PurchaseListener. Results from onActivityResult are offered to the helper first.
 */
package com.weldedex.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

@SuppressWarnings("WeakerAccess")
public abstract class BillingActivity extends AppCompatActivity implements BillingHelper.PurchaseListener {

    //region members

    private Analytics analytics;
    private BillingHelper billing;

    //endregion

    //region protected methods

    protected String getDisableAdsProductId() {
        return getString(R.string.disable_ads_product_id);
    }

    //endregion

    //region override methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        analytics = new Analytics(this);
        billing = new BillingHelper(this, analytics, this);
    }

    //endregion

    //region protected methods

    protected Analytics getAnalytics() { return analytics; }

    protected BillingHelper getBilling() {
        return billing;
    }

    //endregion

    //region public methods

    public boolean isPurchased(String productId) {
        return billing.isPurchased(productId);
    }

    public void purchase(String productId) {
        billing.purchase(productId);
    }

    public void consumePurchase(String productId) {
        billing.consume(productId);
    }

    //endregion

    //region activity events

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results the helper does not claim, and any that arrive before billing exists, fall
        // through to the default handling.
        if (billing == null || !billing.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the helper before the activity is torn down; this relies on onCreate having
        // created it.
        billing.dispose();
        super.onDestroy();
    }

    //endregion

}
