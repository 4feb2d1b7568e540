/*
 * Contract for a host screen that other code can ask to show a two-button alert dialog, show and
 * later dismiss a progress dialog, and display a toast for a given duration.
 */
package com.priteto.base;

import android.content.DialogInterface;

public interface ActivityResponsable {
	void alert(String title, String message, String positiveButtonText,
               DialogInterface.OnClickListener positiveClickListener, String negativeButtonText,
               DialogInterface.OnClickListener negativeClickListener);

	/**
	 * Takes the same arguments as the alert above plus a Boolean cancelable.
	 */
	void alert(String title, String message, String positiveButtonText,
               DialogInterface.OnClickListener positiveClickListener, String negativeButtonText,
               DialogInterface.OnClickListener negativeClickListener, Boolean cancelable);

	void showProgressDialog(String message);

	void showProgressDialog(String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener);

	void dismissProgressDialog();

	void toast(String text, int duration);

}
