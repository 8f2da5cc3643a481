/*
 * Plays video bingo against a local server with a balance of 100. play clicks the play button of
 * each showing dialog that has one. The full game then waits out the draws, taps every card cell,
 * and expects the finish dialog and the result intent to report the win for lineWins. Cells are
 * numbered row by row, with cell / 5 giving the row and cell % 5 the column.
 */
package com.dratara.android.videobingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;
import com.dratara.android.R;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class VideoBingoTest {
  private PelriTecVideoBingoActivity game;

  @Before
  public void open() throws Exception {
    Host.startServer();
    Host.signIn("pam@example.com").balance = 100;
    game = Robolectric.buildActivity(PelriTecVideoBingoActivity.class).setup().get();
    Host.settle();
  }

  private void play() throws Exception {
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog.isShowing() && dialog.findViewById(R.id.bingoPlayButton) != null) {
        dialog.findViewById(R.id.bingoPlayButton).performClick();
      }
    }
    Host.settle();
  }

  private void tapCard() {
    for (int cell : BingoCardIds.cardCellIds) {
      game.findViewById(cell).performClick();
    }
  }

  @Test
  public void aGameFromThePlayDialogToTheCreditedWin() throws Exception {
    play();
    // Starting play takes the balance from 100 to 96.
    assertEquals(96, game.balance);
    while (game.drawnNumbers.size() < game.cardSize) {
      Host.pass(Duration.ofSeconds(4));
    }
    assertEquals("0", ((TextView) game.findViewById(R.id.ms_bingo_cur_left)).getText().toString());
    tapCard();
    int lines = game.lineWins;
    Host.pass(Duration.ofSeconds(5));

    Dialog finish = ShadowDialog.getLatestDialog();
    // One line pays 8, two pay 40, and three or more pay 200, so two lines would return 96 + 40 =
    // 136.
    long win = lines >= 3 ? 200 : lines == 2 ? 40 : lines == 1 ? 8 : 0;
    assertEquals("Lines: " + lines + "\nYou won: " + win,
        ((TextView) finish.findViewById(R.id.bingoResultText)).getText().toString());
    finish.findViewById(R.id.bingoFinishButton).performClick();
    assertTrue(game.isFinishing());
    assertEquals(96 + win, shadowOf(game).getResultIntent().getLongExtra("balance", -1));
  }

  /** Draws the numbers of these cells too and taps the card. */
  private int linesAfter(int... cells) {
    for (int cell : cells) {
      game.drawnNumbers.add(game.cardNumbers[cell / 5][cell % 5]);
    }
    tapCard();
    return game.lineWins;
  }

  @Test
  public void rowsColumnsAndDiagonalsCountWithAFreeCentre() throws Exception {
    Host.settle();
    // Cells 5 to 8 then 9 complete row 1, and 2, 17 and 22 with the free 12 complete column 2.
    // Then 0, 18 and 24 with 6 and 12 complete the diagonal, 20, 16 and 4 with 8 and 12 the other
    // diagonal, and 10, 11, 13 and 14 complete row 2.
    assertEquals(0, linesAfter(5, 6, 7, 8));
    assertEquals(1, linesAfter(9));
    assertEquals(2, linesAfter(2, 17, 22));
    assertEquals(3, linesAfter(0, 18, 24));
    assertEquals(4, linesAfter(20, 16, 4));
    assertEquals(5, linesAfter(10, 11, 13, 14));
  }

  @Test
  public void pauseAndResumeKeepOneDrawChain() throws Exception {
    // Draws come one per 4 seconds; 20 paused seconds add none, and unpausing resumes at the same
    // pace.
    play();
    Host.pass(Duration.ofSeconds(4));
    assertEquals(1, game.drawnNumbers.size());
    game.findViewById(R.id.pauseButton).performClick();
    Host.pass(Duration.ofSeconds(20));
    assertEquals(1, game.drawnNumbers.size());
    game.findViewById(R.id.bingo_card_unpause).performClick();
    Host.pass(Duration.ofSeconds(4));
    assertEquals(2, game.drawnNumbers.size());
    Host.pass(Duration.ofSeconds(4));
    assertEquals(3, game.drawnNumbers.size());
  }
}
