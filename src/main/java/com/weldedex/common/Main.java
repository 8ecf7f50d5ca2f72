/*
 * Hosts the main screen. On creation it records the first-launch flag, starts a Remote Config
 * fetch, downloads an ad-config XML on a background thread, prepares an interstitial ad, and shows
 * a news dialog when the launch intent asks for one. The downloaded config writes the static ad
 * fields in Settings, and those same fields are read later on the UI thread. The interstitial is
 * loaded only by onInstructionSelected and shown only by a later onResume, so those two calls must
 * happen in that order before an ad can appear. The options menu buys ad removal, opens links,
 * settings or the rate dialog, and carries hidden debug actions.
 */
package com.weldedex.common;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Xml;
import android.view.Menu;
import android.view.MenuItem;

import com.a.a.a.a.i;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crash.FirebaseCrash;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public class Main extends BillingActivity implements ListEventListener {

	/**
	 * Holds the stored flag as it was read at the start of the last onCreate. It stays true for
	 * the whole session in which the app first starts, even though the stored value is already
	 * false.
	 */
	private static boolean firstLaunch = true;
	private MenuItem disableAds;
	private InterstitialAd interstitial;
	private MenuItem developModeItem;

	private FirebaseRemoteConfig firebaseRemoteConfig;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Устанавливаем настройки по умолчанию.
		PreferenceManager.setDefaultValues(this, Resources.XmlIds.common_preferences, false);

		// Отслеживаем первый запуск.
		SharedPreferences globalPreferences = getPreferences(MODE_PRIVATE);
		// The value is read before false is written back, so this session still sees true and
		// every later start sees false.
		firstLaunch = globalPreferences.getBoolean(Settings.FIRST_LAUNCH, true);
		if (firstLaunch) {
			SharedPreferences.Editor editor = globalPreferences.edit();
			editor.putBoolean(Settings.FIRST_LAUNCH, false);
			editor.apply();
		}

		// Инициализация Firebase Remote Config.
		firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
		FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
				.setDeveloperModeEnabled(false)
				.build();
		firebaseRemoteConfig.setConfigSettings(firebaseRemoteConfigSettings);
		firebaseRemoteConfig.setDefaults(Resources.XmlIds.remote_config_defaults);
		// Uses a cache expiry of 3600 seconds. Fetched values take effect only after
		// activateFetched on success; on failure the XML defaults stay in force.
		firebaseRemoteConfig.fetch(3600L).addOnCompleteListener(this, new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				if (task.isSuccessful()) {
					firebaseRemoteConfig.activateFetched();
				}
			}
		});

		// Включаем нужный лаяут.
		setContentView(Resources.LayoutIds.main);

		String firebaseInstanceToken = FirebaseInstanceId.getInstance().getToken();
		Log.i(this, "FCM_Token: " + firebaseInstanceToken);

		// Запускаем побочный поток для загрузки конфигурации рекламы,
		// если не вышло - остаются значения по умолчанию.
		try {
			// doInBackground runs off the UI thread. The surrounding catch only covers a failure
			// to start the task, because loadAdConfig swallows its own errors.
			new AsyncTask<Void, Void, Void>() {
				@Override
				protected Void doInBackground(Void... params) {
					loadAdConfig();
					return null;
				}
			}.execute();
		} catch (Throwable ignored) {}

		// Инициализация рекламы.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(Resources.StringIds.admob_interstitial_unit_id));

		// Обрабатываем Intent.
		Intent intent = getIntent();
		// Only the "news" type is handled; a missing extra or any other value is ignored.
		String type = intent.getStringExtra("type");
		if (type != null) {
			switch (type) {
				case START_NEWS:
					String title = intent.getStringExtra("title");
					String message = intent.getStringExtra("message");
					String url = intent.getStringExtra("url");
					showNewsDialog(title, message, url);
					break;
			}
		}
	}

	public static final String START_NEWS = "news";

	/**
	 * The positive button opens the URL and logs it, and the negative button logs the decline with
	 * the same URL. The screen event is logged before the dialog is built and shown, and a failure
	 * to show is ignored.
	 */
	private void showNewsDialog(String title, String message, final String url) {
		final AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setIcon(Resources.MipmapIds.ic_launcher)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(getString(Resources.StringIds.get), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// With a null or empty URL the positive button only closes the dialog and
						// logs nothing.
						if (url != null && !url.isEmpty()) {
							Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
							// If no activity can open the URL, the error is logged and the click
							// is still recorded afterwards.
							try {
								startActivity(intent);
							} catch (Exception e) {
								Log.e(Main.this, e.getMessage());
							}
							getAnalytics().logActionEvent("click_news_url", url);
						}
					}
				})
				.setNegativeButton(getString(Resources.StringIds.later), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						getAnalytics().logActionEvent("click_decline_news", url);
					}
				})
		;

		getAnalytics().logScreenEvent(getString(Resources.StringIds.screen_news), title);

		try {
			AlertDialog dialog = adb.create();
			dialog.show();
		} catch (Exception ignored) {}
	}

	/**
	 * Consumes the ad-removal purchase and then shows its menu item again so it can be bought once
	 * more.
	 */
	protected void deleteAllPurchases() {
		// Удаление всех покупок.
		consumePurchase(getDisableAdsProductId());

		// После удаления всех покупок показываем пункт меню отключения рекламы.
		disableAds.setVisible(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Вставляем меню.
		getMenuInflater().inflate(Resources.MenuIds.main_menu, menu);

		// Ссылка на пункт "Отключить рекламу", используется после отключения рекламы.
		disableAds = menu.findItem(Resources.ViewIds.disable_ads);
		// Если уже отключена, то пункт меню скрывается.
		disableAds.setVisible(!isPurchased(getDisableAdsProductId()));

		// Ссылка на пункт режима разработчика, его видимость задаётся в onResume.
		developModeItem = menu.findItem(Resources.ViewIds.develop_mode);

		return true;
	}

	protected Class<?> getSettingsClass() {
		return Settings.class;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Purchase, more-apps, settings and rate return true here. The debug items leave this
		// true, so the superclass also receives them.
		boolean useSuper = true;

		if (item.getItemId() == Resources.ViewIds.disable_ads) {
			getAnalytics().logActionEvent(getString(Resources.StringIds.action_disable_ads_main_menu));
			// Надо купить отключение рекламы.
			purchase(getDisableAdsProductId());
			useSuper = false;

		} else if (item.getItemId() == Resources.ViewIds.more_our_app) {
			// Переходим на страницу разработчика в магазине.
			getAnalytics().logActionEvent("click_more_our_apps");
			Url url = new Url(this, getAnalytics(), Resources.StringIds.play_market_company_url,
					Resources.StringIds.google_play_company_url);
			url.open();
			useSuper = false;

		} else if (item.getItemId() == Resources.ViewIds.settings) {
			// Переходим в общие настройки программы.
			getAnalytics().logActionEvent("click_settings");
			startActivity(new Intent(this, getSettingsClass()));
			useSuper = false;

		} else if (item.getItemId() == Resources.ViewIds.rate_this) {
			// Спрашиваем о том, как оценят приложение.
			getAnalytics().logActionEvent("click_rate_this");

			RateDialog.show(this, getAnalytics());
			useSuper = false;

		} else if (item.getItemId() == Resources.ViewIds.make_test_error) {
			getAnalytics().logActionEvent("make_test_error");

			Exception exception = new Exception("Test Android non-fatal error");
			FirebaseCrash.report(exception);

		} else if (item.getItemId() == Resources.ViewIds.delete_all_purchases) {
			getAnalytics().logActionEvent("delete_all_purchases");
			deleteAllPurchases();

		} else if (item.getItemId() == Resources.ViewIds.disable_test_ads) {
			getAnalytics().logActionEvent("disable_test_ads");
			((App)getApplication()).disableTestAds();

		}else if (item.getItemId() == Resources.ViewIds.make_test_news) {
			getAnalytics().logActionEvent("make_test_news");

			showNewsDialog("Title", "Message", "http://company.example");
		}

		return useSuper? super.onOptionsItemSelected(item) : true;
	}

	/**
	 * The checks short-circuit in order, so the fill-rate roll happens only when ads are not
	 * bought and the interstitial priority is nonzero. The ad must already have been loaded by
	 * onInstructionSelected.
	 */
	protected void showInterstitial() {
		boolean enable =
				!isPurchased(getDisableAdsProductId()) &&
						Settings.adMobInterstitialPriority != 0 &&
						rollFillrate(Settings.adMobInterstitialFillrate) &&
						interstitial != null && interstitial.isLoaded();

		if (enable) {
			interstitial.show();
		}
	}

	/**
	 * Builds the request URL by appending the version code to the ads_url string, so version code
	 * 12 becomes that string followed by "12". The response is parsed with SAX, and only "ad"
	 * elements are acted on. Any network, parse or attribute error ends the load silently, and
	 * values applied before the error stay in Settings.
	 */
	private void loadAdConfig() {
		try {
			// Адрес получения конфигурации рекламы.
			String configUrl = getString(Resources.StringIds.ads_url) +
					getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;

			URL url = new URL(configUrl);
			HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
			try {
				InputStream in = new BufferedInputStream(urlConnection.getInputStream());
				ContentHandler contentHandler = new ContentHandler() {
					@Override
					public void setDocumentLocator(Locator locator) {}

					@Override
					public void startDocument() throws SAXException {}

					@Override
					public void endDocument() throws SAXException {}

					@Override
					public void startPrefixMapping(String s, String s1) throws SAXException {}

					@Override
					public void endPrefixMapping(String s) throws SAXException {}

					@Override
					public void startElement(String uri, String localName, String qName,
							Attributes attributes) throws SAXException {
						if (localName.equals("ad")) {
							String network = attributes.getValue("net");
							// Both numbers are parsed before the network name is checked. A
							// missing or non-numeric priority or fillrate on any element therefore
							// throws and stops the whole parse there.
							int priority = Integer.parseInt(attributes.getValue("priority"));
							int fillrate = Integer.parseInt(attributes.getValue("fillrate"));
							// An "admob" element sets only the banner priority, and its fillrate
							// is read but unused. Any other net value is ignored.
							if (network.compareTo("admob") == 0) {
								Settings.adMobPriority = priority;
							} else if (network.compareTo("admob-interstitial") == 0) {
								Settings.adMobInterstitialPriority = priority;
								Settings.adMobInterstitialFillrate = fillrate;
							}}
					}

					@Override
					public void endElement(String s, String s1, String s2) throws SAXException {}

					@Override
					public void characters(char[] ch, int start, int length) throws SAXException {}

					@Override
					public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {}

					@Override
					public void processingInstruction(String target, String data) throws SAXException {}

					@Override
					public void skippedEntity(String name) throws SAXException {}
				};
				Xml.parse(in, Xml.Encoding.UTF_8, contentHandler);
			} finally {
				// The connection is closed whether parsing succeeds or throws.
				urlConnection.disconnect();
			}
		} catch (Exception ignored) {}
	}

	/**
	 * The random value truncates to a uniform integer from 0 to 99. A fill rate of 50 passes for 0
	 * to 49, which is half the time; 0 never passes, and 100 or more always passes.
	 */
	private boolean rollFillrate(int fillRate) {
		return ((int)(Math.random() * 100)) < fillRate;
	}

	public static boolean isFirstLaunch() {
		return firstLaunch;
	}

	/**
	 * Menu items are null until onCreateOptionsMenu has run, hence the null checks below.
	 */
	@Override
	public void onResume() {
		getAnalytics().logScreenEvent(getString(Resources.StringIds.screen_app),
				"Main");

		// Shows an ad only if an earlier onInstructionSelected loaded one and it has finished
		// loading.
		showInterstitial();

		if (isPurchased(getDisableAdsProductId()) && disableAds != null) {
			// Если рекламу уже отключили, то не показываем соответствующий пункт меню.
			disableAds.setVisible(false);
		}

		// Если включен режим разработчика, то показываем определенный пункт меню.
		if (developModeItem != null) {
			// Mirrors the static flag that Settings turns on after ten build clicks.
			developModeItem.setVisible(Settings.developMode);
		}

		super.onResume();
	}

	/**
	 * Only requests an interstitial, using the same purchase and priority checks as
	 * showInterstitial. It is displayed on the next onResume if loading has completed by then.
	 */
	@Override
	public void onInstructionSelected() {
		boolean enable =
				!isPurchased(getDisableAdsProductId()) &&
						Settings.adMobInterstitialPriority != 0;

		if (enable) {
			AdRequest interstitialRequest = ((App)getApplication()).getAdRequestBuilder().build();
			interstitial.loadAd(interstitialRequest);
		}
	}

	@Override
	public void onProductPurchased(String productId, i details) {
		// Hides the purchase item once ad removal is bought; other products leave the menu
		// unchanged.
		if (productId.equals(getDisableAdsProductId())) {
			disableAds.setVisible(false);
		}
	}
	@Override
	public void onBillingError(int errorCode, Throwable error) {

	}
}
