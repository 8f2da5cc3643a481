/*
 * Fills one row of the bingo card: in the background it picks five distinct values from the row's
 * 15 candidates and stores them in activity.cardNumbers[rowIndex]. It then writes them into the
 * row's cells on the main thread.
 */
package com.dratara.android.videobingo;

import android.os.AsyncTask;
import android.widget.TextView;

import java.util.ArrayList;

final class RowLoadTask extends AsyncTask {
	final PelriTecVideoBingoActivity activity;
	private int[] textIds;
	private int[] cardValues;
	private int rowIndex;
	
	public RowLoadTask(PelriTecVideoBingoActivity activity, int rowIndex, int[] coordinates, int[] textIds) {
		super();
		this.activity = activity;
		this.textIds = textIds;
		// The candidate values for this row; nextInt(15) indexes them.
		this.cardValues = coordinates;
		this.rowIndex = rowIndex;
	}


	@Override
	protected final Object doInBackground(Object[] nothingness)
	{
		ArrayList panchNumbers = new ArrayList();
		int[] rowNumbers = new int[5];
		
		// Retries until it has five distinct values, so the row needs at least five distinct
		// candidates.
		while (panchNumbers.size() < 5) {
			int draw = cardValues[activity.random.nextInt(15) ];
			if (!panchNumbers.contains(draw) ) {
				rowNumbers[panchNumbers.size() ] = draw;
				panchNumbers.add(draw);
			}
		}
		
		this.activity.cardNumbers[rowIndex] = rowNumbers;
		
		return rowNumbers;
	}

	
	@Override
	protected final void onPostExecute(Object result)
	{
		int[] rowNumbers = (int[])result;
		for (int i = 0; i < 5; i++) {
			( (TextView)activity.findViewById(BingoCardIds.cardCellIds[textIds[i] ]) ).setText(String.valueOf(rowNumbers[i]));
		}
	}
}
