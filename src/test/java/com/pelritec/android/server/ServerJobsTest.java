/*
 * Runs the landing, accounts, leaderboard, settings and friends screens against the GameServer
 * that Host starts before each test. Each test checks both what the screens show and what the
 * server then holds. A screen started for a result is rebuilt from the very intent the landing
 * screen started, and its result goes back through receiveResult, so the path is the one the
 * user's taps would take. Host.settle follows every step that reaches the server, because answers
 * arrive on background threads and land on the main looper only afterwards.
 */
package com.pelritec.android.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;
import com.dratara.android.R;
import com.dratara.android.five20slots.MafiaMainLandingActivity;
import com.pelritec.android.server.act.LeaderBoardActivity;
import com.pelritec.android.server.act.UserFriendsActivity;
import com.pelritec.android.server.act.UserSettingsActivity;
import com.pelritec.android.server.slots.BetFormatter;
import com.pelritec.android.server.slots.SecondaryRequestCodes;
import gameserver.GameServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import testing.Host;

/** Sign-in and the game server's jobs, from their screens. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
  private GameServer server;

  @Before
  public void start() throws Exception {
    // startServer clears the players, so each test begins with an empty server.
    server = Host.startServer();
  }

  private static String text(android.app.Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private MafiaMainLandingActivity landing() throws Exception {
    // Settling here lets the landing screen's profile load, or its failure, finish before a test
    // looks at it.
    MafiaMainLandingActivity landing = Robolectric.buildActivity(MafiaMainLandingActivity.class).setup().get();
    Host.settle();
    return landing;
  }

  @Test
  public void firstStartSignsInRegistersAndLoadsTheProfile() throws Exception {
    // A device account exists but no sign-in is saved, so the landing screen is expected to open
    // the account chooser for a result.
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
        .addAccount(new Account("cat@example.com", "com.google"));
    MafiaMainLandingActivity landing = landing();
    ShadowActivity.IntentForResult chooser = shadowOf(landing).getNextStartedActivityForResult();
    AccountsActivity accounts = Robolectric.buildActivity(AccountsActivity.class, chooser.intent).setup().get();
    // The chooser lists the device accounts by name, as plain strings.
    assertEquals("cat@example.com", ((ListView) accounts.findViewById(R.id.accountList)).getItemAtPosition(0));

    // Syncing is expected to register the chosen account with the server and finish with OK_CODE.
    accounts.findViewById(R.id.syncButton).performClick();
    Host.settle();
    assertTrue(accounts.isFinishing());
    assertEquals(BetFormatter.OK_CODE, shadowOf(accounts).getResultCode());
    assertNotNull(server.player("cat@example.com"));

    // Once the chooser's result is handed back, the landing screen loads the new profile. A new
    // player's 10000 shows with a grouping comma as "10,000".
    shadowOf(landing).receiveResult(chooser.intent, BetFormatter.OK_CODE, shadowOf(accounts).getResultIntent());
    Host.settle();
    assertEquals("10,000", text(landing, R.id.totalBalance));
  }

  @Test
  public void signedInAccountsScreenWelcomesAndLogsOut() throws Exception {
    Host.signIn("dan@example.com");
    MafiaMainLandingActivity landing = landing();
    // For a player who is already signed in, the accounts screen shows a welcome and a logout
    // button instead of the list.
    shadowOf(landing).clickMenuItem(R.id.accounts);
    Intent opened = shadowOf(landing).getNextStartedActivityForResult().intent;
    AccountsActivity accounts = Robolectric.buildActivity(AccountsActivity.class, opened).setup().get();
    assertEquals("Welcome, dan@example.com", text(accounts, R.id.welcomeText));
    accounts.findViewById(R.id.logoutButton).performClick();
    assertEquals(BetFormatter.LOG_OUT_CODE, shadowOf(accounts).getResultCode());

    // A LOG_OUT_CODE result makes the landing screen open the chooser again, and that chooser
    // shows the account list.
    shadowOf(landing).receiveResult(opened, BetFormatter.LOG_OUT_CODE, null);
    Intent reopened = shadowOf(landing).getNextStartedActivityForResult().intent;
    AccountsActivity again = Robolectric.buildActivity(AccountsActivity.class, reopened).setup().get();
    assertNotNull(again.findViewById(R.id.accountList));
  }

  @Test
  public void withoutAnyDeviceAccountTheChooserOffersToAddOne() throws Exception {
    // No account is added and no sign-in is saved here, so AccountManager has nothing to offer and
    // the screen asks to add one.
    AccountsActivity accounts = Robolectric.buildActivity(AccountsActivity.class).setup().get();
    AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Add account", offer.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    // Declining the offer leaves the chooser with EXIT_CODE.
    offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    Host.settle();
    assertTrue(accounts.isFinishing());
    assertEquals(BetFormatter.EXIT_CODE, shadowOf(accounts).getResultCode());
  }

  @Test
  public void leaderboardsListThePlayersByWealthWithTheOwnRank() throws Exception {
    Host.signIn("eve@example.com").wealth = 50;
    GameServer.Player rich = Host.signIn("rich@example.com");
    rich.wealth = 900;
    rich.userName = "Rich";
    // signIn saves the account name each time it is called, so signing eve in again makes her the
    // current player after rich.
    Host.signIn("eve@example.com");

    Intent intent = new Intent().putExtra("name", "Eve");
    LeaderBoardActivity board = Robolectric.buildActivity(LeaderBoardActivity.class, intent).setup().get();
    Host.settle();
    // With a wealth of 50 below rich's 900, eve ranks 2, and her own row shows her wealth.
    assertEquals("2", text(board, R.id.playerPosition));
    assertEquals("50", text(board, R.id.playerWealth));
    ListView rows = board.findViewById(R.id.leaderboardList);
    assertEquals(2, rows.getAdapter().getCount());
    // Each adapter row is a map, and the player's shown name is under "Player".
    assertEquals("Rich", ((java.util.Map) rows.getAdapter().getItem(0)).get("Player"));

    MafiaMainLandingActivity landing = landing();
    ((ViewPager) landing.findViewById(R.id.landingPager)).setCurrentItem(1);
    Host.settle();
    assertEquals("2", text(landing, R.id.myRankText));
    assertEquals(2, ((ListView) landing.findViewById(R.id.leaderboardList)).getAdapter().getCount());
  }

  @Test
  public void anEmptyLeaderboardAnswerShowsNoRows() throws Exception {
    Host.signIn("fay@example.com");
    // Emptying the players after sign-in makes the leaderboard answer empty. The list still gets
    // an adapter, holding no rows.
    server.players.clear();
    LeaderBoardActivity board = Robolectric.buildActivity(LeaderBoardActivity.class).setup().get();
    Host.settle();
    assertEquals(0, ((ListView) board.findViewById(R.id.leaderboardList)).getAdapter().getCount());
  }

  @Test
  public void settingsChangeTheNameUnlessTakenOrUnchanged() throws Exception {
    Host.signIn("gus@example.com").userName = "Gus";
    Host.signIn("hal@example.com").userName = "Hal";
    // gus is signed in last, so he is the player whose settings open.
    Host.signIn("gus@example.com");
    MafiaMainLandingActivity landing = landing();
    shadowOf(landing).clickMenuItem(R.id.account_settings);
    Intent open = shadowOf(landing).getNextStartedActivityForResult().intent;

    UserSettingsActivity same = Robolectric.buildActivity(UserSettingsActivity.class, open).setup().get();
    // Leaving with the name unchanged gives EXIT_CODE and no change.
    same.onExit(null);
    assertEquals(BetFormatter.EXIT_CODE, shadowOf(same).getResultCode());

    UserSettingsActivity settings = Robolectric.buildActivity(UserSettingsActivity.class, open).setup().get();
    ((TextView) settings.findViewById(R.id.userNameText)).setText("hal");
    settings.onExit(null);
    Host.settle();
    assertEquals("The user name already exists. Please select another one",
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    // After the refusal the screen stays open, so the user can type another name.
    assertTrue(!settings.isFinishing());

    ((TextView) settings.findViewById(R.id.userNameText)).setText("Gustav");
    settings.onExit(null);
    Host.settle();
    assertEquals(BetFormatter.OK_CODE, shadowOf(settings).getResultCode());
    // The server holds the new name, and the landing screen takes it from the result intent handed
    // back.
    assertEquals("Gustav", server.player("gus@example.com").userName);
    shadowOf(landing).receiveResult(open, BetFormatter.OK_CODE,
        shadowOf(settings).getResultIntent());
    assertEquals("Gustav", landing.profile.getUserName());
  }

  @Test
  public void friendsShowTheBonusAndSetTheReferrerNote() throws Exception {
    Host.signIn("ivy@example.com").userName = "Ivy";
    GameServer.Player me = Host.signIn("joe@example.com");
    me.userName = "Joe";
    me.todayTotal = 600;
    // These numbers feed the friends screen's bonus line and its count line.
    me.totalFriends = 3;
    MafiaMainLandingActivity landing = landing();
    shadowOf(landing).clickMenuItem(R.id.menuFriends);
    Intent open = shadowOf(landing).getNextStartedActivityForResult().intent;
    UserFriendsActivity friends = Robolectric.buildActivity(UserFriendsActivity.class, open).setup().get();
    assertTrue(text(friends, R.id.friendsBonusText).startsWith("Number of friends who played today: 3"));
    assertEquals("You have 3 friends", text(friends, R.id.friendsCountText));

    ((TextView) friends.findViewById(R.id.friendNote)).setText("Nobody");
    friends.onExit(null);
    Host.settle();
    assertEquals("The user name does not exists. Please select another one",
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

    ((TextView) friends.findViewById(R.id.friendNote)).setText("Ivy");
    friends.onExit(null);
    Host.settle();
    assertEquals(BetFormatter.OK_CODE, shadowOf(friends).getResultCode());
    // Naming ivy as referrer raises her totalFriends from 0 to 1.
    assertEquals(1, server.player("ivy@example.com").totalFriends);
    shadowOf(landing).receiveResult(open, BetFormatter.OK_CODE,
        shadowOf(friends).getResultIntent());
    assertEquals("Ivy", landing.profile.getNote());
    // Setting the note leaves the user name as it was.
    assertEquals("Joe", landing.profile.getUserName());
  }

  @Test
  public void pausingSendsTheTotalsAndTheNextLoadShowsThem() throws Exception {
    GameServer.Player player = Host.signIn("kim@example.com");
    ActivityController<MafiaMainLandingActivity> first = Robolectric.buildActivity(MafiaMainLandingActivity.class).setup();
    Host.settle();
    // A spin of +250 from a new player's 10000 gives 10250. Pausing sends the totals at once,
    // without waiting for the fifteenth spin.
    first.get().recordSpin(first.get().balance, 250);
    first.pause();
    Host.settle();
    assertEquals(10250, player.balance);
    // A freshly built landing screen loads the sent balance back from the server.
    assertEquals("10,250", text(landing(), R.id.totalBalance));
  }

  @Test
  public void anUnreachableServerShowsTheNoNetworkDialogWhoseOkLeaves() throws Exception {
    Host.signIn("lee@example.com");
    // The base URL now points at a local port the server does not serve, so the profile load
    // fails.
    ServerConfig.baseUrl = "http://127.0.0.1:9/";
    MafiaMainLandingActivity landing = landing();
    AlertDialog noNetwork = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(shadowOf(noNetwork).getMessage().toString().startsWith("No network"));
    // OK on the no-network dialog closes the landing screen.
    noNetwork.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Host.settle();
    assertTrue(landing.isFinishing());
  }

  @Test
  public void aTokenThatCannotBeHadSignsNobodyIn() throws Exception {
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
        .addAccount(new Account("fay@example.com", "com.google"));
    AccountsActivity accounts = Robolectric.buildActivity(AccountsActivity.class).setup().get();
    // The call count is taken before the task runs, so only this task's calls are searched below.
    int calls = server.calls.size();
    // The account is not on the device, so no token can be had. The callback fails the test if it
    // is ever handed a value.
    new AuthTokenTask(accounts, "gone@example.com", "oauth2:email", 99, value -> fail(value)).execute();
    Host.settle();
    assertFalse(accounts.isFinishing());
    // The screen neither finishes nor changes its result code, and no registration reaches the
    // server.
    assertEquals(1, shadowOf(accounts).getResultCode());
    assertFalse(server.calls.subList(calls, server.calls.size()).contains("registerUserWithIdAndVer"));
  }
}
