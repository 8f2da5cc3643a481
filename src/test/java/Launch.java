/*
 * Runs one app screen in Robolectric, driven by system properties. The host server starts and an
 * optional account is added. The intent is then built and filled with extras, and the activity is
 * set up and given two seconds. The decor view and any open dialog are then drawn to PNG files,
 * and print walks them for visible text.
 */
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import testing.Host;

/**
 * The start command: Robolectric is the host, with the game server stand-in on this machine.
 * Starts the manifest's launcher (or -Dactivity= with -Dextras=key=value,...), optionally after
 * adding a device account (-Daccount=), runs the main looper and background work, saves
 * target/screen.png and prints the texts on screen and the screen started next.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
  @Test
  public void start() throws Exception {
    // The server starts before the activity, so the screen's first requests can reach it.
    Host.startServer();
    String account = System.getProperty("account", "");
    if (!account.isEmpty()) {
      shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
          .addAccount(new Account(account, "com.google"));
    }
    String name = System.getProperty("activity", "");
    Intent intent = name.isEmpty()
        ? RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
        : new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
    // An empty property splits into one empty string, which has no '=' and is skipped. Only the
    // first '=' divides key from value, so "a=b=c" stores "b=c" under "a".
    for (String pair : System.getProperty("extras", "").split(",")) {
      if (pair.contains("=")) {
        String key = pair.substring(0, pair.indexOf('='));
        String value = pair.substring(pair.indexOf('=') + 1);
        // Whole numbers, signed or not, go in as long extras: "5" becomes 5L, while "5.0" stays a
        // string.
        if (value.matches("-?\\d+")) {
          intent.putExtra(key, Long.parseLong(value));
        } else {
          intent.putExtra(key, value);
        }
      }
    }
    Class<? extends Activity> type =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() runs create, start and resume and makes the window visible.
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    Host.pass(Duration.ofSeconds(2));

    save(activity.getWindow().getDecorView(), "target/screen.png");
    System.out.println("Screen: " + type.getName());
    print(activity.getWindow().getDecorView());
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      save(dialog.getWindow().getDecorView(), "target/dialog.png");
      System.out.println("Dialog (target/dialog.png):");
      print(dialog.getWindow().getDecorView());
    }
    Intent next = shadowOf(activity).getNextStartedActivity();
    System.out.println("Started next: " + (next == null ? "nothing" : next.getComponent()));
  }

  private static void save(View view, String path) throws Exception {
    // At least one pixel each way, since createBitmap rejects a zero width or height, as on a view
    // that was never laid out.
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
        Bitmap.Config.ARGB_8888);
    view.draw(new android.graphics.Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(path)) {
      // PNG is lossless, so the quality of 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  private static void print(View view) {
    // A GONE or INVISIBLE view keeps its whole subtree out of the printout.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // Empty texts are skipped; the walk is depth first, so texts print in child order.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
