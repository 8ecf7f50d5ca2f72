/*
 * Extends the shared application class: supplies the tracker config resource and, on creation,
 * runs util.startPOA before handing the application context to WalletUtils.
 */
package com.valnono.howtodraw;

import com.evrobex.sdk.billing.helpers.WalletUtils;
import com.evrobex.util;

public class App extends com.weldedex.common.App {
	public App() {
	}

	@Override
	protected int getTrackerId() {
		return R.xml.global_tracker;
	}

	public void launchPOA() {
		util.startPOA(this, getApplicationContext());
	}

	@Override
	public void onCreate() {
		super.onCreate();
		launchPOA();
		setApplicationContextSDK();
	}

	public void setApplicationContextSDK() {
		WalletUtils.setContext(getApplicationContext());
	}
}
