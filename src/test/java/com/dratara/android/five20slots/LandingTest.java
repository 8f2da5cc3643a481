/*
 * Checks the app's launch path under Robolectric, with Host.startServer run before each test. When
 * nobody is signed in, the launcher entry opens the landing screen, which at once starts the
 * accounts screen for a result. When someone is signed in, the landing shows the server balance,
 * and its title popup switches music muting.
 */
package com.dratara.android.five20slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dratara.android.R;
import com.pelritec.android.popup.widget.BasePopup;
import com.pelritec.android.popup.widget.PopupItem;
import com.pelritec.android.server.AccountsActivity;
import com.pelritec.android.server.slots.AccountsLauncher;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class LandingTest {
  @Before
  public void server() throws Exception {
    Host.startServer();
  }

  @Test
  public void launcherOpensTheAccountsScreenWhenNobodyIsSignedIn() throws Exception {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.dratara.android");
    // The launch intent is checked to name the landing activity, then the activity is built from
    // that same intent.
    assertEquals(MafiaMainLandingActivity.class.getName(), launch.getComponent().getClassName());
    Activity landing = Robolectric.buildActivity(MafiaMainLandingActivity.class, launch).setup().get();

    Intent next = shadowOf(landing).getNextStartedActivityForResult().intent;
    assertEquals(AccountsActivity.class.getName(), next.getComponent().getClassName());
    // After the hand-off the balance label still reads the Loading... placeholder.
    assertEquals("Loading...", ((TextView) landing.findViewById(R.id.totalBalance)).getText().toString());
  }

  @Test
  public void signedInLandingShowsTheBalanceAndItsPopupMutes() throws Exception {
    // A balance of 12345 is expected on the label in grouped form, 12,345, once Host.settle has
    // run.
    Host.signIn("ann@example.com").balance = 12345;
    AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Activity.AUDIO_SERVICE);
    // Music volume is set to 5 before the screen opens, and the popup's first item is then
    // expected to start selected.
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
    MafiaMainLandingActivity landing = Robolectric.buildActivity(MafiaMainLandingActivity.class).setup().get();
    Host.settle();
    assertEquals("12,345", ((TextView) landing.findViewById(R.id.totalBalance)).getText().toString());
    assertNull(shadowOf(landing).getNextStartedActivity());

    // Opening the bar from the title view shows a popup; clicking the first child of popupItems
    // must mute the music stream and clear the first item's selected flag.
    landing.onShowBar(landing.findViewById(R.id.title));
    BasePopup popup = (BasePopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    PopupItem sound = (PopupItem) popup.getItems().get(0);
    assertTrue(sound.selected);
    ((ViewGroup) popup.getContentView().findViewById(R.id.popupItems)).getChildAt(0).performClick();
    assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
    assertFalse(sound.selected);
  }
}
