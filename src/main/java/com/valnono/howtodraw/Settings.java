package com.valnono.howtodraw;

import com.a.a.a.a.i;

/**
 * The app's settings screen: the common preferences followed by the app's own.
 */
public class Settings extends com.weldedex.common.Settings {

	@Override
	protected void addPreferencesFromResource() {
		super.addPreferencesFromResource();
		addPreferencesFromResource(R.xml.preferences);
	}

	@Override
	public void onProductPurchased(String productId, i purchaseInfo) {
	}

	@Override
	public void onBillingError(int errorCode, Throwable error) {
	}
}
