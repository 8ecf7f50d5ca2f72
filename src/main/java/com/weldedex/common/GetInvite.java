/*
 * Shows a confirmation dialog that offers the user something, logging the dialog as a screen view
 * and each button tap as an action. The public overloads attach a confirm action, either opening
 * the pro version page or starting a purchase of a product id. They go through showIfUnderLimit,
 * which uses a process-wide counter to limit how often users flagged notInvited see the dialog.
 */
package com.weldedex.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

@SuppressWarnings("WeakerAccess")
public class GetInvite {

    //region inner classes

    public abstract static class ConfirmAction {
        /**
         * Runs only when the user taps the positive button.
         */
        public abstract void onConfirmed();
    }

    //endregion

    //region private static methods

    public static void show(Activity activity, final Analytics analytics, String actionLabel,
                            String message, final ConfirmAction confirmAction) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(R.mipmap.ic_launcher)
                .setTitle(activity.getString(R.string.app_name))
                .setMessage(message)
                .setPositiveButton(activity.getString(R.string.get),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                analytics.logActionEvent("click_get");
                                confirmAction.onConfirmed();
                            }
                        })
                .setNegativeButton(activity.getString(R.string.later),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                analytics.logActionEvent("click_later");
                                //nothing to do
                            }
                        });

        // Logged when the dialog is built, just before it is shown; e.g. action label "Export"
        // gives screen name "GetInvite Export".
        analytics.logScreenEvent(
                activity.getString(R.string.screen_app),
                "GetInvite " + actionLabel
        );

        builder.create().show();

    }

    /**
     * Static, so it is shared by every caller and only starts again from zero in a new process;
     * only calls with notInvited true increment it.
     */
    private static int showCount = 0;

    private static void showIfUnderLimit(Activity activity, Analytics analytics, String actionLabel,
                                         String message, boolean notInvited, ConfirmAction confirmAction) {

        // Users not flagged notInvited always see the dialog. For flagged users the counter is
        // incremented before the comparison, so the first such call (count 1) shows it and every
        // later call (count 2, 3, ...) does not.
        if (!notInvited || ++showCount < 2) {
            show(activity, analytics, actionLabel, message, confirmAction);
        }

    }

    //endregion

    //region public static methods

    public static void show(final Activity activity, final Analytics analytics, final BillingHelper billing,
                            String actionLabel, String message, boolean notInvited) {
        showIfUnderLimit(activity, analytics, actionLabel, message, notInvited,
                new ConfirmAction() {
                    public void onConfirmed() {
                        billing.openProVersionPage();
                    }
                });
    }

    public static void show(final Activity activity, final Analytics analytics, final BillingHelper billing,
                            String actionLabel, String message, final String productId, boolean notInvited) {
        showIfUnderLimit(activity, analytics, actionLabel, message, notInvited,
                new ConfirmAction() {
                    public void onConfirmed() {
                        billing.purchase(productId);
                    }
                });
    }

    //endregion

}
