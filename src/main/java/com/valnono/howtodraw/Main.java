/*
 * Main activity that applies GreenTheme before the base onCreate builds its views, seeds
 * preference defaults, names Settings as the settings screen, and also consumes catalog purchases
 * when all purchases are deleted.
 */
package com.valnono.howtodraw;

import android.os.Bundle;
import android.preference.PreferenceManager;

import com.weldedex.common.ListEventListener;

public class Main extends com.weldedex.common.Main implements ListEventListener {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.GreenTheme);
		super.onCreate(savedInstanceState);
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
	}

	@Override
	protected void deleteAllPurchases() {
		super.deleteAllPurchases();
		// Starting at 1 leaves the product at productIndexes[0] unconsumed here.
		for (int i = 1; i < ProductCatalog.productIndexes.length; i++)
			consumePurchase(ProductCatalog.productIds[ProductCatalog.productIndexes[i]]);
	}

	@Override
	protected Class<?> getSettingsClass() {
		return Settings.class;
	}
}
