package com.pelritec.android.server.act;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelritec.android.server.UpdateFriendNameTask;
import com.pelritec.android.server.LayoutIds;
import com.pelritec.android.server.ViewIds;
import com.pelritec.android.server.slots.BetFormatter;

/**
 * Shows friend counts and lets the player edit the note text. The edited text is returned to the
 * caller as the "note" extra.
 */
public class UserFriendsActivity extends Activity {
	private String friendNote;
	private Long todayTotal;
	private Long totalFriends;
	private String accountName;

	/**
	 * Callback for UpdateFriendNameTask. A false response keeps the screen open behind dialog 1. A
	 * true response returns the field text with resultOk. super.onBackPressed bypasses this
	 * class's override, so resultOk is not replaced by resultCancel.
	 */
	public final void handleNameCheck(Boolean response){
		this.removeDialog(0);
		
		if(!response) this.showDialog(1);
		else{
			TextView tv = (TextView) this.findViewById(ViewIds.friendNote);
			Intent returnIntent = new Intent();
			returnIntent.putExtra("note", tv.getText().toString());
			setResult(BetFormatter.OK_CODE, returnIntent);	
			
			super.onBackPressed();
		}
	}
	
	@Override
    public void onBackPressed() {
		setResult(BetFormatter.EXIT_CODE);
		super.onBackPressed();
	}	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(LayoutIds.userFriends);
		
		accountName = this.getIntent().getStringExtra("name");
		// Missing extras read as 0.
		totalFriends = this.getIntent().getLongExtra("total_friends", 0);
		todayTotal = this.getIntent().getLongExtra("today_total", 0);
		friendNote = this.getIntent().getStringExtra("note");
		
		TextView tv1 = (TextView) this.findViewById(ViewIds.friendsBonusText);
		// Assumes 200 tokens per friend: a todayTotal of 600 shows 3 friends. Integer division
		// drops the remainder, so 650 also shows 3.
		tv1.setText("Number of friends who played today: " + (todayTotal/200) + " " +
				" " +
				"\n Each friend brought you 200 tokens! Daily friends bonus: " + todayTotal + " tokens");
		
		TextView tv2 = (TextView) this.findViewById(ViewIds.friendsCountText);
		tv2.setText("You have " + totalFriends + " friends");
		
		TextView tv3 = (TextView) this.findViewById(ViewIds.friendNote);
		tv3.setText(friendNote);
	}	
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		
		switch(id){
		case 0:
			dialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);
			break;
		case 1:
	    	AlertDialog.Builder builderLB = new AlertDialog.Builder(this);
	    	builderLB.setTitle("DrataRa");
	    	builderLB.setMessage("The user name does not exists. Please select another one");
	    	builderLB.setPositiveButton("OK", new FriendsDismissListener(this));
	    	dialog = builderLB.create();
			break;
		default:
			dialog = null;
		}
		
		return dialog;
	}
	
	
	/**
	 * 	Closes the screen, first checking the entered name when it differs from the account name
	 * 
	 * @param v the clicked view
	 */
	public void onExit(View v){
		TextView tv = (TextView) this.findViewById(ViewIds.friendNote);
		String newName = tv.getText().toString();
		
		// The comparison ignores case, so a change in letter case alone closes without a server
		// call. A null note always goes to the task.
		if(newName.equalsIgnoreCase(friendNote)){
			setResult(BetFormatter.EXIT_CODE);
			super.onBackPressed();
		}
		else{
			this.showDialog(0);
			
			UpdateFriendNameTask task = new UpdateFriendNameTask(this);
			task.execute(new String[]{newName});
		}		
	}
}
