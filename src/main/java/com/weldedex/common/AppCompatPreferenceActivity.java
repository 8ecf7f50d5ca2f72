/*
 * Gives a framework PreferenceActivity the support-library action bar and theming by routing
 * content, menu, title and lifecycle calls through an AppCompatDelegate. The delegate is created
 * lazily by getAppCompatDelegate and kept in a field, so every override talks to the same instance
 * for the life of the activity.
 */
package com.weldedex.common;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

@SuppressWarnings("deprecation")
public abstract class AppCompatPreferenceActivity extends PreferenceActivity {

    //region members

    private AppCompatDelegate delegate;

    //endregion

    //region override methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view factory has to be installed before super.onCreate inflates anything, or
        // AppCompat widget substitution does not happen during inflation.
        getAppCompatDelegate().installViewFactory();
        getAppCompatDelegate().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getAppCompatDelegate().onPostCreate(savedInstanceState);
    }

    public ActionBar getSupportActionBar() {
        return getAppCompatDelegate().getSupportActionBar();
    }

    public void setSupportActionBar(Toolbar toolbar) {
        getAppCompatDelegate().setSupportActionBar(toolbar);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return getAppCompatDelegate().getMenuInflater();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Content set through the delegate is placed inside its own decor, which also holds the
        // support action bar; setting it on the window directly would leave that bar out.
        getAppCompatDelegate().setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        getAppCompatDelegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getAppCompatDelegate().setContentView(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        getAppCompatDelegate().addContentView(view, params);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        getAppCompatDelegate().onPostResume();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Keeps the support action bar's title in step with the activity title.
        getAppCompatDelegate().setTitle(title);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getAppCompatDelegate().onConfigurationChanged(newConfig);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getAppCompatDelegate().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getAppCompatDelegate().onDestroy();
    }

    @Override
    public void invalidateOptionsMenu() {
        getAppCompatDelegate().invalidateOptionsMenu();
    }

    //endregion

    //region private methods

    private AppCompatDelegate getAppCompatDelegate() {
        // Created on the first call, whichever override comes first; the null argument means no
        // AppCompatCallback receives action-mode events.
        if (delegate == null) {
            delegate = AppCompatDelegate.create(this, null);
        }
        return delegate;
    }

    //endregion

}
