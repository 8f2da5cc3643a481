package com.dratara.android.five20slots.payout;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;

import com.dratara.android.five20slots.DrataRaFive20SlotsActivity;
import com.dratara.android.five20slots.DrataRaFive20SlotsOlympicActivity;
import com.dratara.android.five20slots.DrataRaFive20SlotsScubaActivity;
import com.dratara.android.five20slots.R;

/**
 * The one-argument overloads are chosen at compile time by the argument's declared type, not by
 * its runtime class.
 */
public final class DialogShower {

	/**
	 * Shows a borderless dialog with the given layout; its OK button dismisses it.
	 * 
	 * @param activity
	 *            the activity context
	 * @param resourceId
	 *            the layout of the dialog
	 */
	public static void showDialog(final Activity activity, final int resourceId) {
		final Dialog dialog = new Dialog(activity);
		// This must come before setContentView, or Android throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The window background is transparent, so only the layout's own drawing shows, with no
		// default frame.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(resourceId);
		// Tapping outside cancels the dialog, and canceling also dismisses it.
		dialog.setCanceledOnTouchOutside(true);
		// The layout must contain R.id.okButton; otherwise findViewById returns null and the next
		// line throws.
		Button okay = (Button) dialog.findViewById(R.id.okButton);
		okay.setOnClickListener(new DialogDismissClickListener2(dialog));
		// These three listeners do nothing, so cancel, dismiss and show have no side effects here.
		dialog.setOnCancelListener(new EmptyCancelListener2());
		dialog.setOnDismissListener(new EmptyDismissListener2());
		dialog.setOnShowListener(new EmptyShowListener2());
		dialog.show();
	}

	/**
	 * Shows the info dialog of the main game; its OK button dismisses it.
	 * 
	 * @param activity
	 *            the activity context
	 */
	public static void showDialog(final DrataRaFive20SlotsActivity activity) {
		// Same steps as the first overload, with the layout fixed to infoDialog.
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.infoDialog);
		dialog.setCanceledOnTouchOutside(true);
		Button okay = (Button) dialog.findViewById(R.id.okButton);
		okay.setOnClickListener(new DialogDismissClickListener(dialog));
		dialog.setOnCancelListener(new EmptyCancelListener3());
		dialog.setOnDismissListener(new EmptyDismissListener3());
		dialog.setOnShowListener(new EmptyShowListener3());
		dialog.show();
	}

	/**
	 * Shows the info dialog of the Olympic game; its OK button dismisses it.
	 * 
	 * @param activity
	 *            the activity context
	 */
	public static void showDialog(final DrataRaFive20SlotsOlympicActivity activity) {
		// Same steps, with the layout fixed to olympicInfoDialog.
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.olympicInfoDialog);
		dialog.setCanceledOnTouchOutside(true);
		Button okay = (Button) dialog.findViewById(R.id.okButton);
		okay.setOnClickListener(new DialogDismissClickListener4(dialog));
		dialog.setOnCancelListener(new EmptyCancelListener());
		dialog.setOnDismissListener(new EmptyDismissListener());
		dialog.setOnShowListener(new EmptyShowListener());
		dialog.show();
	}

	/**
	 * Shows the info dialog of the Scuba game; its OK button dismisses it.
	 * 
	 * @param activity
	 *            the activity context
	 */
	public static void showDialog(final DrataRaFive20SlotsScubaActivity activity) {
		// Same steps, with the layout fixed to scubaInfoDialog.
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.scubaInfoDialog);
		dialog.setCanceledOnTouchOutside(true);
		Button okay = (Button) dialog.findViewById(R.id.okButton);
		okay.setOnClickListener(new DialogDismissClickListener3(dialog));
		dialog.setOnCancelListener(new EmptyCancelListener4());
		dialog.setOnDismissListener(new EmptyDismissListener4());
		dialog.setOnShowListener(new EmptyShowListener4());
		dialog.show();
	}
}
