/*
 * A timed video bingo game on a 5x5 card. loadCards deals each row in a RowLoadTask into
 * cardNumbers. startGame charges the bet and posts the first message to BingoDrawHandler, which
 * then draws numbers at a pace set by speed. The player taps drawn numbers on the card, and
 * onPanchCard recounts every complete line into lineWins, which the handler pays out after
 * cardSize draws. Pausing and leaving remove the queued draw message so the chain stops.
 */
package com.dratara.android.videobingo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.pelritec.android.server.act.AbstractRussianRouletActivity;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.slots.BetFormatter;
import com.pelritec.android.server.slots.SoundPlayer;
import com.dratara.android.R;
import com.dratara.android.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.Random;

public class PelriTecVideoBingoActivity extends AbstractRussianRouletActivity {

	/**
	 * speed is the draw speed, from 1 to maxSpeed-1. The delay between draws is (maxSpeed - speed)
	 * seconds, so 4 s at 1 and 1 s at 4.
	 */
	int speed = 1;
	int maxSpeed = 5;
	/**
	 * Numbers drawn per game before it settles.
	 */
	int cardSize = 33;
	/**
	 * Read by BingoDrawHandler before it reposts.
	 */
	boolean paused = false;
	Handler drawHandler = new BingoDrawHandler(this);
	/**
	 * Shared with BingoDrawHandler and RowLoadTask.
	 */
	Random random = new Random();
	/**
	 * Integer values drawn this game, filled by BingoDrawHandler.
	 */
	ArrayList drawnNumbers = new ArrayList();
	/**
	 * Drawn numbers the player has tapped on the card.
	 */
	private ArrayList markedNumbers = new ArrayList();
	/**
	 * Complete lines counted at the last tap; read at settlement.
	 */
	int lineWins = 0;
	/** card data, populated when cards are initially loaded */
	int[][] cardNumbers = new int[5][5 ];

	public PelriTecVideoBingoActivity() {

	}

	/**
	 * Entries of cells are indices into BingoCardIds.cardCellIds.
	 */
	private void highlightCells(int[] cells) {
		for (int i = 0; i < cells.length; i++) {
			TextView cell = (TextView) findViewById(BingoCardIds.cardCellIds[cells[i] ]);
			cell.setBackgroundColor(Color.RED);
		}
	}


	/**
	 * Each row fills asynchronously. The drawn and marked lists and the line count are cleared
	 * right away, so a new game starts empty.
	 */
	private void loadCards() {
		new RowLoadTask(this, 0, BingoCardIds.row0Numbers, BingoCardIds.row0Cells).execute();
		new RowLoadTask(this, 1, BingoCardIds.row1Numbers, BingoCardIds.row1Cells).execute();
		new RowLoadTask(this, 2, BingoCardIds.row2Numbers, BingoCardIds.row2Cells).execute();
		new RowLoadTask(this, 3, BingoCardIds.row3Numbers, BingoCardIds.row3Cells).execute();
		new RowLoadTask(this, 4, BingoCardIds.row4Numbers, BingoCardIds.row4Cells).execute();
		drawnNumbers.clear();
		markedNumbers.clear();
		lineWins = 0;
	}

	/**
	 * Credits delta, then leaves through onBackPressed, which returns the new balance.
	 */
	public final void addToBalance(int delta) {
		balance += delta;
		onBackPressed();
	}

	@Override
	protected final void updateBetView() {
		((TextView) findViewById(R.id.ms_bingo_cur_speed)).setText("" + speed);
	}

	/**
	 * Speed resets to 1, so the first draw comes after (5 - 1) = 4 s.
	 */
	public final void startGame() {
		setContentView(R.layout.ms_videobingo_main);
		speed = 1;
		loadCards();
		// The bet is set as pendingLoss before flushWinnings, and the shown balance is then
		// lowered by the bet.
		pendingLoss = bet;
		flushWinnings();
		TextView view = (TextView) findViewById(R.id.totalBalance);
		balance -= bet;
		view.setText(BetFormatter.format(balance));	
		drawHandler.sendMessageDelayed(drawHandler.obtainMessage(0), (maxSpeed - speed) * 1000);
		RussianRoulettApp.analyticsTracker.trackEvent("VideoBingoBet", "Button", "wonspin", (int) bet);
	}

	@Override
	public void onBackPressed() {
		// Stops the draw chain, the queued draw included.
		paused = true;
		drawHandler.removeMessages(0);
		// The balance goes back to the caller under the key "balance" with result code 0.
		Intent i = new Intent();
		i.putExtra("balance", balance);
		setResult(0, i);
		super.onBackPressed();
	}

	@Override
	public void onClickLess(View view) {
		SoundPlayer.play(this, R.raw.add_bet);
		// Keeps speed at 1 or more.
		if((speed - 1) > 0) {
			speed--;
			updateBetView();
		}
	}

	@Override
	public void onClickMore(View view) {
		SoundPlayer.play(this, R.raw.add_bet);
		// Keeps speed below maxSpeed, so at most 4.
		if((speed + 1) < maxSpeed) {
			speed++;
			updateBetView();
		}
	}
	
	public void onClickPause(View view) {
		// Once all numbers are out the game settles by itself, and pausing changes nothing.
		if (drawnNumbers.size() >= cardSize) {
			return;
		}
		if (this.paused) {
			this.paused = false;
			// Resuming posts a fresh draw; pausing removed the queued one, so one chain runs.
			drawHandler.sendMessageDelayed(drawHandler.obtainMessage(0), (maxSpeed - speed) * 1000);
			( (TextView)findViewById(R.id.bingo_card_unpause) ).setVisibility(View.GONE);
		} else {
			// Pausing shows the unpause notice on top and removes the queued draw.
			TextView infoView = (TextView)findViewById(R.id.bingo_card_unpause);
			infoView.setVisibility(View.VISIBLE);
			infoView.bringToFront();
			infoView.requestFocus();
			this.paused = true;
			drawHandler.removeMessages(0);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ms_videobingo_main);
		
		// Only the play dialog and the cards are set up here; draws begin with startGame.
		DialogFactory.showBingoPlayDialog(this);
		
		loadCards();

		// Highest bet allowed in this game.
		this.maxBet = 256;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {		
		return true;
	}

	/**
	 * user selects number on card
	 * 
	 * @param view
	 */
	public void onPanchCard(View view) {
		// The cell text is the number; non-numeric text makes new Integer throw
		// NumberFormatException.
		String value = ((TextView) view).getText().toString();
		Integer c = new Integer(value);
		// see if number has been drawn
		if (drawnNumbers.contains(c) ) {
			view.setBackgroundResource(R.drawable.ms_rounded_corner_red);
			markedNumbers.add(c);
			// lineWins is recounted from zero over all 12 lines on each mark, so it holds every
			// line complete right now. The third row, third column and both diagonals skip
			// cardNumbers[2][2], so the centre cell need not be marked.
			lineWins = 0;
			// check rows
			// 1. first row horizontal
			if ( (markedNumbers.contains(cardNumbers[0][0])) 
			&& (markedNumbers.contains(cardNumbers[0][1]))
			&& (markedNumbers.contains(cardNumbers[0][2]))
			&& (markedNumbers.contains(cardNumbers[0][3]))
			&& (markedNumbers.contains(cardNumbers[0][4])) ) {
				highlightCells(BingoCardIds.row0Cells);
				lineWins++;
			}
			// 2. second row horizontal
			if ( (markedNumbers.contains(cardNumbers[1][0])) 
			&& (markedNumbers.contains(cardNumbers[1][1]))
			&& (markedNumbers.contains(cardNumbers[1][2]))
			&& (markedNumbers.contains(cardNumbers[1][3]))
			&& (markedNumbers.contains(cardNumbers[1][4])) ) {
				highlightCells(BingoCardIds.row1Cells);
				lineWins++;
			}
			// 3. third row horizontal
			if ( (markedNumbers.contains(cardNumbers[2][0])) 
			&& (markedNumbers.contains(cardNumbers[2][1]))
			&& (markedNumbers.contains(cardNumbers[2][3]))
			&& (markedNumbers.contains(cardNumbers[2][4])) ) {
				highlightCells(BingoCardIds.row2Cells);
				lineWins++;
			}
			// 4. fourth row horizontal
			if ( (markedNumbers.contains(cardNumbers[3][0])) 
			&& (markedNumbers.contains(cardNumbers[3][1]))
			&& (markedNumbers.contains(cardNumbers[3][2]))
			&& (markedNumbers.contains(cardNumbers[3][3]))
			&& (markedNumbers.contains(cardNumbers[3][4])) ) {
				highlightCells(BingoCardIds.row3Cells);
				lineWins++;
			}
			// 5. fifth row horizontal
			if ( (markedNumbers.contains(cardNumbers[4][0])) 
			&& (markedNumbers.contains(cardNumbers[4][1]))
			&& (markedNumbers.contains(cardNumbers[4][2]))
			&& (markedNumbers.contains(cardNumbers[4][3]))
			&& (markedNumbers.contains(cardNumbers[4][4])) ) {
				highlightCells(BingoCardIds.row4Cells);
				lineWins++;
			}
			
			// check columns
			// 1. first col vertical
			if ( (markedNumbers.contains(cardNumbers[0][0])) 
			&& (markedNumbers.contains(cardNumbers[1][0]))
			&& (markedNumbers.contains(cardNumbers[2][0]))
			&& (markedNumbers.contains(cardNumbers[3][0]))
			&& (markedNumbers.contains(cardNumbers[4][0])) ) {
				highlightCells(BingoCardIds.col0Cells);
				lineWins++;
			}
			// 2. second col vertical
			if ( (markedNumbers.contains(cardNumbers[0][1])) 
			&& (markedNumbers.contains(cardNumbers[1][1]))
			&& (markedNumbers.contains(cardNumbers[2][1]))
			&& (markedNumbers.contains(cardNumbers[3][1]))
			&& (markedNumbers.contains(cardNumbers[4][1])) ) {
				highlightCells(BingoCardIds.col1Cells);
				lineWins++;
			}
			// 3. third col vertical
			if ( (markedNumbers.contains(cardNumbers[0][2])) 
			&& (markedNumbers.contains(cardNumbers[1][2]))
			&& (markedNumbers.contains(cardNumbers[3][2]))
			&& (markedNumbers.contains(cardNumbers[4][2])) ) {
				highlightCells(BingoCardIds.col2Cells);
				lineWins++;
			}
			// 4. fourth col vertical
			if ( (markedNumbers.contains(cardNumbers[0][3])) 
			&& (markedNumbers.contains(cardNumbers[1][3]))
			&& (markedNumbers.contains(cardNumbers[2][3]))
			&& (markedNumbers.contains(cardNumbers[3][3]))
			&& (markedNumbers.contains(cardNumbers[4][3])) ) {
				highlightCells(BingoCardIds.col3Cells);
				lineWins++;
			}
			// 5. fifth col vertical
			if ( (markedNumbers.contains(cardNumbers[0][4])) 
			&& (markedNumbers.contains(cardNumbers[1][4]))
			&& (markedNumbers.contains(cardNumbers[2][4]))
			&& (markedNumbers.contains(cardNumbers[3][4]))
			&& (markedNumbers.contains(cardNumbers[4][4])) ) {
				highlightCells(BingoCardIds.col4Cells);
				lineWins++;
			}
			
			// check diagonals
			// 1. left down diag
			if ( (markedNumbers.contains(cardNumbers[0][0])) 
			&& (markedNumbers.contains(cardNumbers[1][1]))
			&& (markedNumbers.contains(cardNumbers[3][3]))
			&& (markedNumbers.contains(cardNumbers[4][4])) ) {
				highlightCells(BingoCardIds.diagonalCells);
				lineWins++;
			}
			// 2. right down diag
			if ( (markedNumbers.contains(cardNumbers[4][0])) 
			&& (markedNumbers.contains(cardNumbers[3][1]))
			&& (markedNumbers.contains(cardNumbers[1][3]))
			&& (markedNumbers.contains(cardNumbers[0][4])) ) {
				highlightCells(BingoCardIds.antiDiagonalCells);
				lineWins++;
			}

		}
	}

	

	@Override
	protected void onResume() {
		// Shows how many numbers are left to draw, which is cardSize at the start of a game.
		super.onResume();
		( (TextView) findViewById(R.id.ms_bingo_cur_left) ).setText( String.valueOf( this.cardSize - this.drawnNumbers.size() ) );
	}
}
