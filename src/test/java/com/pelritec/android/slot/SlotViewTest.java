/*
 * Builds two reels over six standard drawables with 20 by 20 items, scrolls both at once, and runs
 * the clock. The test checks the start and finish callbacks, their order, the item each reel ends
 * on with wrap-around, and the symbol lookup relative to the current item.
 */
package com.pelritec.android.slot;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.pelritec.android.slot.adapter.SymbolAdapter;
import com.pelritec.android.slot.listener.ReelListener;
import com.pelritec.android.slot.listener.ScrollListener;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class SlotViewTest {
  private final List<String> calls = new ArrayList<String>();

  private SlotView reel(Activity activity, final String name) {
    SlotView reel = new SlotView(activity, null);
    // The same six ids serve as the adapter's images and as the reel's symbols, so item n shows
    // ids[n].
    int[] ids = {android.R.drawable.star_on, android.R.drawable.star_off, android.R.drawable.ic_delete,
        android.R.drawable.ic_input_add, android.R.drawable.ic_lock_lock, android.R.drawable.ic_menu_add};
    reel.setViewAdapter(new SymbolAdapter(activity, ids, 20, 20));
    reel.symbols = ids;
    reel.addScrollListener(new ScrollListener() {
      @Override
      public void onScrollingStarted(SlotView r) {
        calls.add(name + " started");
      }

      @Override
      public void onScrollingFinished(SlotView r) {
        calls.add(name + " finished");
      }
    });
    return reel;
  }

  @Test
  public void scrollEndsOnTheComputedItemWithEachCallbackOnceInStartOrder() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    SlotView first = reel(activity, "first");
    SlotView second = reel(activity, "second");
    // A one-element array lets the anonymous listener count changes.
    final int[] changes = {0};
    first.addReelListener(new ReelListener() {
      @Override
      public void onChanged(SlotView reel, int oldItem, int newItem) {
        changes[0]++;
      }
    });
    first.setCurrentItem(2);
    second.setCurrentItem(5);

    // The scroll distance counts items and wraps over the six. The first reel ends at (2 - 61) mod
    // 6 = 1, and the second at (5 + 8) mod 6 = 13 mod 6 = 1.
    first.scroll(-61);
    second.scroll(8);
    // Scrolling reports start at once, in the order the reels were scrolled.
    assertEquals(List.of("first started", "second started"), calls);
    Host.pass(Duration.ofSeconds(5));
    // The finish callbacks follow only after the clock has run, and in the same order as the
    // starts.
    assertEquals(List.of("first started", "second started", "first finished", "second finished"), calls);
    assertEquals(1, first.getCurrentItem());
    assertEquals(1, second.getCurrentItem());
    assertEquals(android.R.drawable.star_off, first.getCurrentSymbol());
    // The offset is taken from the current item 1, so -1 gives item 0, star_on.
    assertEquals(android.R.drawable.star_on, first.getSymbolAt(-1));
    // Changes are reported for items passed along the way, not only once at the end.
    assertEquals(true, changes[0] >= 6);
  }
}
