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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * What the device and the outside world do for the tests: the game server stand-in on this
 * machine, a device account, and background work run to its end.
 */
public final class Host {
  private static final AtomicInteger running = new AtomicInteger();
  private static final ExecutorService threads = Executors.newCachedThreadPool();
  public static GameServer server;

  /**
   * Starts the server stand-in, points the app at it, counts the app's background tasks and lets
   * the device play the app's sounds.
   */
  public static GameServer startServer() throws Exception {
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    if (server == null) {
      server = new GameServer();
    }
    server.players.clear();
    ServerConfig.baseUrl = server.url();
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
    PrefsHelper.getPrefs(RuntimeEnvironment.getApplication()).edit()
        .putString("accountName", account).putString("authCookie", account).commit();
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
    shadowOf(Looper.getMainLooper()).idleFor(time);
    settle();
  }

  /** The first menu item of the running engine scene that matches. */
  public static org.cocos2d.f.c item(java.util.function.Predicate<org.cocos2d.f.c> wanted) {
    return item(org.cocos2d.g.b.g().runningScene(), wanted);
  }

  private static org.cocos2d.f.c item(org.cocos2d.g.g node, java.util.function.Predicate<org.cocos2d.f.c> wanted) {
    for (org.cocos2d.g.g child : node.children()) {
      if (child instanceof org.cocos2d.f.c && wanted.test((org.cocos2d.f.c) child)) {
        return (org.cocos2d.f.c) child;
      }
      org.cocos2d.f.c inner = item(child, wanted);
      if (inner != null) {
        return inner;
      }
    }
    return null;
  }

  /** Touches the engine's view where the item is, as the player's finger. */
  public static void touch(org.cocos2d.f.c item) {
    org.cocos2d.k.c centre = item.worldPosition();
    long now = android.os.SystemClock.uptimeMillis();
    android.view.ViewGroup content = org.cocos2d.g.b.b().findViewById(android.R.id.content);
    content.getChildAt(0).dispatchTouchEvent(android.view.MotionEvent.obtain(now, now,
        android.view.MotionEvent.ACTION_DOWN, centre.a, org.cocos2d.g.b.g().h().b - centre.b, 0));
  }
}
