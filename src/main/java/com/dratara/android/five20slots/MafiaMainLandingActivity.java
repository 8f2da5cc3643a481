/*
 * Runs the landing screen: it fills a leaderboard from a loaded player list, sets up a pager of
 * landing pages and a quick-action popup, and starts the games. onPlayersLoaded turns the list
 * into SimpleAdapter rows through buildRows, which also fills the player's own wealth and rank
 * header. Three game buttons open slot activities by class, and the fourth starts a game by its
 * fully qualified class name. The back key opens dialog 7 instead of leaving, and
 * superOnBackPressed is the path that skips it.
 */
package com.dratara.android.five20slots;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.pelritec.android.server.act.DrataRaMainLandingActivity;
import com.pelritec.android.server.adapter.LandingPagerAdapter;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.model.PlayerAccount;
import com.pelritec.android.server.slots.BetFormatter;
import com.pelritec.android.popup.widget.BasePopup;
import com.pelritec.android.popup.widget.HorizontalPopup;
import com.pelritec.android.popup.widget.OnItemSelectedListener;
import com.pelritec.android.popup.widget.colored.ColoredPopupItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MafiaMainLandingActivity extends DrataRaMainLandingActivity {

	private OnItemSelectedListener menuListener = new MainLandingMenuListener(
			this);
	/**
	 * Parallel to columnNames: the value stored under columnNames[j] is shown in the view
	 * toViewIds[j].
	 */
	int[] toViewIds = { ViewIds.positionText, ViewIds.playerText, ViewIds.wealthText };
	String[] columnNames = { "Pos", "Player", "Wealth" };

	private BasePopup popup;

	@Override
	public final void onPlayersLoaded(final List result) {
		removeDialog(0);
		if (result != null) {
			final List data = buildRows(result);
			final ListView view = (ListView) findViewById(ViewIds.leaderboardList);
			final SimpleAdapter adapter = new SimpleAdapter(this, data,
					LayoutIds.leaderboardRow, columnNames, toViewIds);
			view.setAdapter(adapter);
			((ProgressBar) findViewById(ViewIds.leaderboardProgress))
					.setVisibility(View.INVISIBLE);
		} else {
			// Show an alert message dialog.
			showDialog(3);
		}
	}

	/**
	 * Turns loaded players into leaderboard rows. The first entry is removed from the caller's own
	 * list; an empty list gives no rows. Players are skipped until one has a non-null getPosition(). That
	 * player fills the wealth and rank header and is not listed. Every later player becomes a row,
	 * whatever its getPosition() returns.
	 */
	private ArrayList buildRows(final List players) {
		final ArrayList data = new ArrayList();
		if (players.isEmpty()) {
			return data;
		}
		players.remove(0);
		// Rank shown in the Pos column, counted from 1 by list order and not taken from
		// getPosition. With [A(null), B(4), C, D] left after the removal, B fills the header, C
		// shows 1 and D shows 2.
		int i = 1;
		boolean setHeader = false;
		for (final Iterator iterator = players.iterator(); iterator.hasNext();) {
			final PlayerAccount player = (PlayerAccount) iterator.next();
			if (player.getPosition() != null || setHeader) {
				if (!setHeader) {
					((TextView) findViewById(ViewIds.myWealthText)).setText(String
							.valueOf(BetFormatter.format(player.getWealth()
									.longValue())));
					((TextView) findViewById(ViewIds.myRankText)).setText(String
							.valueOf(player.getPosition()));
					setHeader = true;
				} else {
					final HashMap row = new HashMap();
					for (int j = 0; j < columnNames.length; j++) {
						final String key = columnNames[j];
						String rowValue = null;
						switch (j) {
						case 0:
							rowValue = String.valueOf(i);
							i++;
							break;
						case 1:
							// Falls back to the email when there is no user name.
							if (player.getUserName() != null)
								rowValue = player.getUserName();
							else
								rowValue = player.getEmail();
							break;
						case 2:
							rowValue = String.valueOf(BetFormatter.format(player.getWealth()));
							break;
						default:
							rowValue = null;
							break;
						}
						row.put(key, rowValue);
					}
					data.add(row);
				}
			}
		}
		return data;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RussianRoulettApp.analyticsTracker.trackPageView("/AlienMainLandingActivity");
		// The same adapter serves as both the page source and the page-change listener.
		final LandingPagerAdapter adapter = new LandingPagerAdapter(
				this, getSupportFragmentManager());
		final ViewPager pager = (ViewPager) findViewById(ViewIds.landingPager);
		pager.setAdapter(adapter);
		pager.setOnPageChangeListener(adapter);
		// Same four popup items as the slot screens, handled here by menuListener.
		popup = new HorizontalPopup(this);
		popup.addItem(new ColoredPopupItem(this, DrawableIds.soundOnIcon,
				DrawableIds.soundOffIcon, StringIds.soundLabel, isSoundOn()));
		popup.addItem(new ColoredPopupItem(this, DrawableIds.shareIcon,
				StringIds.shareLabel));
		popup.addItem(new ColoredPopupItem(this, DrawableIds.payTableIcon,
				StringIds.payTableLabel));
		popup.addItem(new ColoredPopupItem(this, DrawableIds.buyTokensIcon,
				StringIds.buyTokensLabel));
		popup.setOnItemSelectedListener(menuListener);
	}

	@Override
	public void onBackPressed() {
		// Shows the exit dialog instead of leaving; superOnBackPressed is the way out without it.
		showDialog(7);
	}

	// creating the view as per the dialog id
	@Override
	protected Dialog onCreateDialog(final int id) {
		// Builds dialogs 7, 1 and 8 here, each case returning; any other id, including 3 from
		// onPlayersLoaded, goes to the superclass.
		switch (id) {
		case 7:
			final AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle("Amazing DrataRa");
			builder1.setMessage(
					"Come back tomorrow to play a daily bonus game and win more tokens!!!");
			builder1.setPositiveButton(getString(StringIds.backDialogPositive),
					new ExitDialogListener(this));
			builder1.setNegativeButton(getString(StringIds.backDialogNegative),
					new LandingBuyTokensListener(this));
			return builder1.create();
		case 1:
			RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletNotEnoughBalance");
			final AlertDialog.Builder balanceAlertBuilder = new AlertDialog.Builder(
					this);
			balanceAlertBuilder.setTitle("DrataRa");
			balanceAlertBuilder
					.setMessage("You don't have enough balance. Buy more or come back tomorrow.");
			balanceAlertBuilder.setPositiveButton("OK",
					new LandingDismissListener(this));
			balanceAlertBuilder.setNegativeButton("Buy More Tokens",
					new LandingPurchaseListener(this));
			return balanceAlertBuilder.create();
		case 8:
			RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletNoVersion");
			final AlertDialog.Builder versionAlertBuilder = new AlertDialog.Builder(
					this);
			versionAlertBuilder.setTitle("DrataRa");
			versionAlertBuilder
					.setMessage("Your installed version is not current, please update.");
			versionAlertBuilder.setPositiveButton("OK",
					new LandingRateAppListener(this));
			return versionAlertBuilder.create();
		}
		return super.onCreateDialog(id);
	}

	public void onRunNGame1(final View v) {
		launchActivity(DrataRaFive20SlotsActivity.class);
	}

	public void onRunNGame2(final View v) {
		launchActivity(DrataRaFive20SlotsScubaActivity.class);
	}

	public void onRunNGame3(final View v) {
		launchActivity(DrataRaFive20SlotsOlympicActivity.class);
	}

	public void onRunNGame4(final View v) {
		// Named by its fully qualified class name as a string, not by a class literal as the slot
		// games are.
		launchGame("com.dratara.android.blackjack.DrataRaBlackjackActivity");
	}

	@Override
	public void onShowBar(final View v) {
		// Uses a fixed analytics category rather than a per-game name.
		RussianRoulettApp.analyticsTracker.trackEvent("AlienSlot", "Button", "clickedShowQuickActionMenu", 0);
		popup.showAt(v);
	}

	// Runs the inherited back handling, skipping the exit confirmation dialog.
	void superOnBackPressed() {
		super.onBackPressed();
	}

}
