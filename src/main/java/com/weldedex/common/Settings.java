/*
 * Shows the preference screen and also holds the static ad and developer-mode values that Main
 * reads and that Main's ad-config download overwrites. onCreate loads the preferences, then fills
 * in version and build summaries and attaches click actions. Ten taps on the build entry turn on
 * developer mode. Purchase checks and activity results go through a BillingHelper that is created
 * in onCreate and disposed in onDestroy.
 */
package com.weldedex.common;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.Preference;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

public abstract class Settings extends AppCompatPreferenceActivity
	implements BillingHelper.PurchaseListener {

	/**
	 * Only set to true, after ten build clicks; the shown code never turns it back off, so it
	 * lasts while the class stays loaded.
	 */
	public static boolean developMode = false;
	public static int adMobPriority = 1;
	/**
	 * A value of zero turns interstitials off in Main.
	 */
	public static int adMobInterstitialPriority = 1;
	/**
	 * A percentage tested by Main.rollFillrate; 50 means about half of eligible resumes show an
	 * ad.
	 */
	public static int adMobInterstitialFillrate = 50;

	public static final String BUILD = "build";
	public static final String VERSION = "version";
	public static final String FIRST_LAUNCH = "first_launch";

	public static final String DEVELOPER = "developer";
	public static final String COMMON = "common";

	private BillingHelper billing;
	private Analytics analytics;

	/**
	 * Subclasses may load a different resource, but it must define the developer, version, build
	 * and common keys, because onCreate looks them up right after this call.
	 */
	protected void addPreferencesFromResource() {
		addPreferencesFromResource(Resources.XmlIds.common_preferences);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		analytics = new Analytics(this);

		billing = new BillingHelper(this, analytics, this);

		addPreferencesFromResource();

		Preference preference = findPreference(DEVELOPER);
		preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				new Url(Settings.this, Settings.this.analytics,
						Resources.StringIds.company_url).open();
				return true;
			}
		});

		// If the package lookup fails, the exception is printed and all three summaries stay
		// unset.
		try {
			PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			findPreference(VERSION).setSummary(packageInfo.versionName);
			findPreference(BUILD).setSummary(
					packageInfo.versionCode + "-free-release");
			findPreference(COMMON).setSummary("2.3.2-47-free-release");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		findPreference(VERSION).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				Settings.this.analytics.logActionEvent("click_" + VERSION);
				new Url(Settings.this, Settings.this.analytics,
						Resources.StringIds.play_market_app_url, Resources.StringIds.google_play_app_url,
						Resources.StringIds.utm_source, "settings").open();
				return true;
			}
		});

		findPreference(BUILD).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			// The count belongs to this listener, so it starts over whenever the activity is
			// recreated. Only the tenth click turns the mode on and shows the toast; later clicks
			// do nothing more.
			private int clickCount = 0;

			@Override
			public boolean onPreferenceClick(Preference preference) {
				Settings.this.analytics.logActionEvent("click_" + BUILD);

				if ((++clickCount) == 10) {
					developMode = true;
					Settings.this.analytics.logActionEvent("develop_mode_on");
					Toast.makeText(Settings.this, "Develop Mode On!", Toast.LENGTH_SHORT).show();
				}

				return true;
			}
		});
	}

	protected Analytics getAnalytics() {
		return analytics;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(Resources.MenuIds.settings_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean res = false;

		if (item.getItemId() == Resources.ViewIds.ok) {
			finish();
			res = true;
		} else {
			res = super.onOptionsItemSelected(item);
		}

		return res;
	}

	@Override
	public void onResume() {
		super.onResume();

		analytics.logScreenEvent(getString(Resources.StringIds.screen_app), "Settings");
	}

	public boolean isPurchased(String productId) {
		return billing.isPurchased(productId);
	}

	public void purchase(String productId) {
		billing.purchase(productId);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Billing gets the result first, and the superclass sees it only when billing is absent or
		// does not claim it.
		if (billing == null || !billing.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onDestroy() {
		// Releases billing before the superclass finishes destroying the activity.
		billing.dispose();

		super.onDestroy();
	}
}
