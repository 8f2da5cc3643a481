/*
 * Builds each game dialog from a layout with no title bar, wires its buttons to small listener
 * classes and shows it. Three static flags, each paired with the screen it was set for, keep a
 * second buy-more, pay-table or bingo-play dialog from opening over the first on the same screen:
 * a show listener raises a flag and a dismiss or cancel listener lowers it. All five pay tables
 * share one flag, so an open pay table blocks every other one on that screen. The token-pack list,
 * bingo result and share calls open without any flag.
 */
package com.dratara.android.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.dratara.android.R;
import com.dratara.android.videobingo.PelriTecVideoBingoActivity;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.slots.BetFormatter;
import com.pelritec.android.share.FacebookShare;
import com.pelritec.android.share.ShareCallback;
import com.pelritec.android.share.WebDialog;

/**
 * The games' dialogs: buying tokens, sharing, the pay tables and the bingo round. A flag marks
 * each kind while one shows, so a second is not stacked on it.
 */
public final class DialogFactory {
  /**
   * True from the buy-more dialog's onShow until its onDismiss; it only blocks a call when
   * buyMoreOwner is the same screen.
   */
  static boolean isBuyMoreShown;
  /**
   * Raised and lowered by the bingo play dialog's listeners and read together with spinOwner.
   */
  static boolean isSpinShown;
  /**
   * One flag for all five pay tables; every per-table listener variant writes this same field.
   */
  static boolean isTableShown;
  /** The screen each flag was set for: a new screen is not kept from its dialog by an old one. */
  private static Activity buyMoreOwner, spinOwner, tableOwner;

  /**
   * The title feature is requested before setContentView because a window feature can't be
   * requested once content is set; callers still attach listeners and call show.
   */
  private static Dialog create(Activity activity, int layout) {
    Dialog dialog = new Dialog(activity);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(layout);
    return dialog;
  }

  /** Not enough tokens: share for tokens, buy more, or close. */
  public static void showBuyMoreDialog(Activity activity) {
    // Both conditions must hold to skip: a flag raised for another screen lets this call through
    // and moves ownership here.
    if (isBuyMoreShown && buyMoreOwner == activity) {
      return;
    }
    // The owner is recorded now, while the flag itself waits for onShow.
    buyMoreOwner = activity;
    // A page view is counted on each opening that gets past the guard.
    RussianRoulettApp.analyticsTracker.trackPageView("/ShowBuyMoreTokens");
    Dialog dialog = create(activity, R.layout.buy_more_dialog);
    dialog.findViewById(R.id.facebookShareButton).setOnClickListener(new FacebookShareClickListener(dialog, activity));
    dialog.findViewById(R.id.twitterShareButton).setOnClickListener(new TweeterShareClickListener(dialog, activity));
    dialog.findViewById(R.id.moreTokensButton).setOnClickListener(new ShowMoreTokensClickListener(dialog, activity));
    dialog.findViewById(R.id.dialogCloseButton).setOnClickListener(new BuyTokensDismissClickListener(dialog));
    dialog.setOnShowListener(new ShowSetsBuyMoreFlagListener());
    // No listener of the set clears the flag, so the factory does it when the dialog goes.
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface d) {
        isBuyMoreShown = false;
      }
    });
    dialog.show();
  }

  /** The six token packs, each bought through the store. */
  public static void showBuyMoreMoreDialog(Activity activity) {
    // No flag guards this dialog, so each call opens another pack list.
    Dialog dialog = create(activity, R.layout.buy_packs_dialog);
    dialog.findViewById(R.id.pack1Button).setOnClickListener(new BuyPack1ClickListener(dialog, activity));
    dialog.findViewById(R.id.pack2Button).setOnClickListener(new BuyPack2ClickListener(dialog, activity));
    dialog.findViewById(R.id.pack3Button).setOnClickListener(new BuyPack3ClickListener(dialog, activity));
    dialog.findViewById(R.id.pack4Button).setOnClickListener(new BuyPack4ClickListener(dialog, activity));
    dialog.findViewById(R.id.pack5Button).setOnClickListener(new BuyPack5ClickListener(dialog, activity));
    dialog.findViewById(R.id.pack6Button).setOnClickListener(new BuyPack6ClickListener(dialog, activity));
    dialog.findViewById(R.id.dialogCloseButton).setOnClickListener(new ClickOnDismissClickListener(dialog));
    dialog.show();
  }

  /**
   * Shared body of the pay-table dialogs: the caller builds the dialog and hands over its listener
   * set; this applies the guard, fills the text from the string-array resource rows and shows the
   * dialog.
   */
  private static void showTable(Activity activity, int rows, View.OnClickListener close, Dialog dialog,
      DialogInterface.OnShowListener show, DialogInterface.OnCancelListener cancel,
      DialogInterface.OnDismissListener dismiss) {
    // When the guard returns, the dialog the caller built is never shown.
    if (isTableShown && tableOwner == activity) {
      return;
    }
    tableOwner = activity;
    StringBuilder text = new StringBuilder();
    // Each row gets a trailing newline and trim then drops the last one, so rows A, B, C become
    // A\nB\nC.
    for (String row : activity.getResources().getStringArray(rows)) {
      text.append(row).append('\n');
    }
    ((TextView) dialog.findViewById(R.id.payTableText)).setText(text.toString().trim());
    dialog.findViewById(R.id.dialogCloseButton).setOnClickListener(close);
    // All listeners are set before show, so onShow raises the flag for this dialog.
    dialog.setOnShowListener(show);
    dialog.setOnCancelListener(cancel);
    dialog.setOnDismissListener(dismiss);
    dialog.show();
  }

  /** Pay table of the five-reel slot. */
  public static void showTableDialog(Activity activity) {
    Dialog dialog = create(activity, R.layout.pay_table_dialog);
    // The five-reel table uses the plain, unlettered listener classes.
    showTable(activity, R.array.slotsPayTable, new DismissOnlyClickListener(dialog), dialog,
        new ShowSetsTableFlagListener(), new CancelClearsTableFlagListener(), new DismissClearsTableFlagListener());
  }

  /** Pay table of the three-reel slot. */
  public static void showThreeTableDialog(Activity activity) {
    Dialog dialog = create(activity, R.layout.pay_table_dialog);
    showTable(activity, R.array.threePayTable, new DismissOnlyClickListenerB(dialog), dialog,
        new ShowSetsTableFlagListenerB(), new CancelClearsTableFlagListenerB(), new DismissClearsTableFlagListenerB());
  }

  /** Pay table of the fruit slot. */
  public static void showFrutyTableDialog(Activity activity) {
    Dialog dialog = create(activity, R.layout.pay_table_dialog);
    showTable(activity, R.array.frutyPayTable, new DismissOnlyClickListenerC(dialog), dialog,
        new ShowSetsTableFlagListenerC(), new CancelClearsTableFlagListenerC(), new DismissClearsTableFlagListenerC());
  }

  /** Pay table of the multi-line pirate slot. */
  public static void showPirateTableDialog(Activity activity) {
    Dialog dialog = create(activity, R.layout.pay_table_dialog);
    showTable(activity, R.array.piratePayTable, new DismissOnlyClickListenerD(dialog), dialog,
        new ShowSetsTableFlagListenerD(), new CancelClearsTableFlagListenerD(), new DismissClearsTableFlagListenerD());
  }

  /** Pay table of video poker. */
  public static void showPokerTableDialog(Activity activity) {
    Dialog dialog = create(activity, R.layout.pay_table_dialog);
    // Poker reuses the five-reel table's listener classes; both write the one shared flag anyway.
    showTable(activity, R.array.pokerPayTable, new DismissOnlyClickListener(dialog), dialog,
        new ShowSetsTableFlagListener(), new CancelClearsTableFlagListener(), new DismissClearsTableFlagListener());
  }

  /** Asks to play a bingo round; its button starts the game. */
  public static void showBingoPlayDialog(final PelriTecVideoBingoActivity activity) {
    // Same guard as the buy-more dialog, keyed to spinOwner.
    if (isSpinShown && spinOwner == activity) {
      return;
    }
    spinOwner = activity;
    final Dialog dialog = create(activity, R.layout.bingo_play_dialog);
    // Back and outside touches can't cancel it, so the play button is the only wired way to close
    // it.
    dialog.setCancelable(false);
    dialog.findViewById(R.id.bingoPlayButton).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Dismissing fires the spin-flag dismiss listener, so the next round can show this dialog
        // again.
        dialog.dismiss();
        activity.startGame();
      }
    });
    dialog.setOnShowListener(new ShowSetsSpinFlagListener());
    dialog.setOnCancelListener(new CancelClearsSpinFlagListener());
    dialog.setOnDismissListener(new DismissClearsSpinFlagListener());
    dialog.show();
  }

  /** The bingo round's result: 0, 1, 2 or 3 and more lines pay 0, 2, 10 or 50 times the bet. */
  public static void showBingoFinishDialog(PelriTecVideoBingoActivity activity, int lineWins, int bet) {
    // Example: a bet of 20 with 2 lines pays 200, and 4 lines pay 50 times like 3, so 1000; zero
    // or fewer lines pay 0.
    int win = lineWins >= 3 ? 50 * bet : lineWins == 2 ? 10 * bet : lineWins == 1 ? 2 * bet : 0;
    Dialog dialog = create(activity, R.layout.bingo_finish_dialog);
    // Not cancelable either: the finish button alone closes it, and its listener receives the
    // dialog, the activity and the win.
    dialog.setCancelable(false);
    ((TextView) dialog.findViewById(R.id.bingoResultText)).setText(
        "Lines: " + lineWins + "\nYou won: " + BetFormatter.format(win));
    dialog.findViewById(R.id.bingoFinishButton).setOnClickListener(new BingoDismissClickListener(dialog, activity, win));
    dialog.show();
  }

  /** Thanks the player once a share went through; it may be told on any thread. */
  private static ShareCallback shareCallback(final Activity activity, final String network) {
    // One callback per network; the network name becomes the analytics label.
    return new ShareCallback() {
      @Override
      public void onComplete() {
        // The event is logged on whichever thread completes the share; only the toast, which needs
        // the UI thread, is posted with runOnUiThread.
        RussianRoulettApp.analyticsTracker.trackEvent("RussianRouletSlots", "shared", network, 1);
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            Toast.makeText(activity, "Thanks for sharing!", Toast.LENGTH_SHORT).show();
          }
        });
      }
    };
  }

  public static void shareOnFacebook(Activity activity) {
    // The app name is passed as the title and the share message as the text.
    FacebookShare.share(activity, shareCallback(activity, "facebook"), activity.getString(R.string.app_name),
        activity.getString(R.string.shareMessage));
  }

  public static void shareOnTwitter(Activity activity) {
    // The message is URI-encoded so spaces and symbols survive as the status query parameter.
    WebDialog.showWebDialog(activity, shareCallback(activity, "twitter"),
        "https://api.twitter.com/1.1/statuses/update.json?status=" + android.net.Uri.encode(activity.getString(R.string.shareMessage)));
  }
}
