/*
 * Shows the reward, computed once from the bet the caller passed, and hands it back when the
 * player collects.
 */
package com.dratara.android.russianroulettslots;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dratara.android.R;
import com.pelritec.android.server.slots.BetFormatter;

/**
 * The comrades' reward, opened when the fifth comrade portrait lights: ten times the bet,
 * returned to the slot as the "bet" extra with result 0.
 */
public class GiveBrActivity extends Activity {
	static final int REWARD_MULTIPLIER = 10;

	long reward;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.give_br);
		// With no "bet" extra, the default of 1 gives a reward of 10; a bet of 50 gives 500.
		reward = REWARD_MULTIPLIER * getIntent().getLongExtra("bet", 1);
		((TextView) findViewById(R.id.rewardText)).setText(
				getString(R.string.comradeReward, BetFormatter.format(reward)));
	}

	public void onCollect(View view) {
		// Result code 0 equals Activity.RESULT_CANCELED, so the caller must read the "bet" extra
		// rather than test for RESULT_OK.
		setResult(0, new Intent().putExtra("bet", reward));
		finish();
	}
}
