/*
 * Supplies the device and outside world to the Robolectric tests. startServer points ServerConfig
 * at one shared GameServer and routes every AsyncTask through a counted thread pool. signIn saves
 * a device account and its prefs and makes sure the server knows the player. settle and pass then
 * run the main looper and those tasks until both stay idle, which is the order tests need:
 * startServer first, then signIn, then building activities and settling. The remaining methods
 * find and touch menu items in the running cocos2d scene.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Looper;
import com.pelritec.android.server.PrefsHelper;
import com.pelritec.android.server.ServerConfig;
import gameserver.GameServer;
import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * What the device and the outside world do for the tests: the game server stand-in on this
 * machine, a device account, and background work run to its end.
 */
public final class Host {
  /**
   * Counts tasks submitted but not yet ended. settle waits for it to reach zero.
   */
  private static final AtomicInteger running = new AtomicInteger();
  /**
   * The pool runs each task on a real thread, so several tasks can be in flight at once.
   */
  private static final ExecutorService threads = Executors.newCachedThreadPool();
  public static GameServer server;

  /**
   * Starts the server stand-in, points the app at it, counts the app's background tasks and lets
   * the device play the app's sounds.
   */
  public static GameServer startServer() throws Exception {
    // Every media source is given a duration of 100 and no preparation delay. The shadow player
    // will not take a data source it has no info for.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    // One server serves all tests in the JVM, and its players are cleared at each start.
    if (server == null) {
      server = new GameServer();
    }
    server.players.clear();
    ServerConfig.baseUrl = server.url();
    // The counter rises before the task is queued, so settle never sees zero while work is
    // waiting. It falls in finally, so a task that throws cannot hold settle forever.
    ShadowPausedAsyncTask.overrideExecutor(task -> {
      running.incrementAndGet();
      threads.execute(() -> {
        try {
          task.run();
        } finally {
          running.decrementAndGet();
        }
      });
    });
    return server;
  }

  /** A device account that is signed in and known to the server, as after the accounts screen. */
  public static GameServer.Player signIn(String account) throws Exception {
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
        .addAccount(new Account(account, "com.google"));
    // commit writes at once, so the next screen reads the account. The auth cookie equals the
    // account name, which is the token given to the player below.
    PrefsHelper.getPrefs(RuntimeEnvironment.getApplication()).edit()
        .putString("accountName", account).putString("authCookie", account).commit();
    // A player already known is returned unchanged, so calling signIn again only switches the
    // current account and keeps the fields the test set.
    GameServer.Player player = server.players.get(account);
    if (player == null) {
      player = new GameServer.Player();
      player.token = account;
      server.players.put(account, player);
    }
    return player;
  }

  /** Runs the main looper and the background tasks until both are idle. */
  public static void settle() throws InterruptedException {
    // Three quiet passes in a row are needed, because a task that ends posts its result to the
    // looper, and that may start another task. A single check could fall in that gap. The 5 ms
    // sleep gives the pool threads time to run.
    for (int quiet = 0; quiet < 3; ) {
      shadowOf(Looper.getMainLooper()).idle();
      if (running.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
        quiet++;
      } else {
        quiet = 0;
      }
      Thread.sleep(5);
    }
  }

  /** Lets the clock run, as the user waits. */
  public static void pass(Duration time) throws InterruptedException {
    // Messages delayed within the given time run first, and then settle drains whatever tasks they
    // started.
    shadowOf(Looper.getMainLooper()).idleFor(time);
    settle();
  }

  /** The first menu item of the running engine scene that matches. */
  public static CCMenuItem item(java.util.function.Predicate<CCMenuItem> wanted) {
    return item(CCDirector.sharedDirector().getRunningScene(), wanted);
  }

  /**
   * Searches depth first in child order, testing each node before its children, so the first match
   * in that order wins. Null means no match anywhere below.
   */
  private static CCMenuItem item(CCNode node, java.util.function.Predicate<CCMenuItem> wanted) {
    for (CCNode child : node.children()) {
      if (child instanceof CCMenuItem && wanted.test((CCMenuItem) child)) {
        return (CCMenuItem) child;
      }
      CCMenuItem inner = item(child, wanted);
      if (inner != null) {
        return inner;
      }
    }
    return null;
  }

  /** Touches the engine's view where the item is, as the player's finger. */
  public static void touch(CCMenuItem item) {
    CGPoint centre = item.worldPosition();
    long now = android.os.SystemClock.uptimeMillis();
    android.view.ViewGroup content = CCDirector.sharedDirector().getActivity().findViewById(android.R.id.content);
    // The engine's y grows upward from the bottom, while the view's y grows downward, so y is the
    // window height minus centre.y. With a height of 480 and an item at 100, the touch is at y =
    // 380.
    content.getChildAt(0).dispatchTouchEvent(android.view.MotionEvent.obtain(now, now,
        android.view.MotionEvent.ACTION_DOWN, centre.x, CCDirector.sharedDirector().winSize().height - centre.y, 0));
  }
}
