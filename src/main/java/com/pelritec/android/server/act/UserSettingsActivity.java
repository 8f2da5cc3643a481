/*
 * Lets the player change their user name. onCreate shows the current name. onExit closes with
 * EXIT_CODE when the text matches ignoring case; otherwise it shows progress dialog 0 and starts
 * UpdateProfileNameTask with the new name. handleNameCheck takes the task's answer: false shows
 * name-taken dialog 1, and true returns the text as the "name" extra with OK_CODE, which the
 * landing screen stores in the profile.
 */
package com.pelritec.android.server.act;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelritec.android.server.LayoutIds;
import com.pelritec.android.server.UpdateProfileNameTask;
import com.pelritec.android.server.ViewIds;
import com.pelritec.android.server.slots.BetFormatter;

public class UserSettingsActivity extends Activity {
	private String accountName;
	@SuppressWarnings("unused")
    private String accountEmail;
	
	public final void handleNameCheck(Boolean response){
		// The progress dialog is removed first, so it is gone whichever way the check went.
		this.removeDialog(0);
		
		if(!response) this.showDialog(1);
		else{
			TextView tv = (TextView) this.findViewById(ViewIds.userNameText);
			Intent returnIntent = new Intent();
			returnIntent.putExtra("name", tv.getText().toString());
			setResult(BetFormatter.OK_CODE, returnIntent);	
			
			// Calls super.onBackPressed because this class's own onBackPressed would replace the
			// OK result with EXIT_CODE.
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
		
		setContentView(LayoutIds.userSettings);
		
		// This name is the baseline onExit compares the edited text against.
		accountName = this.getIntent().getStringExtra("name");
		accountEmail = this.getIntent().getStringExtra("email");
		
		TextView tv = (TextView) this.findViewById(ViewIds.userNameText);
		tv.setText(accountName);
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
	    	builderLB.setMessage("The user name already exists. Please select another one");
	    	builderLB.setPositiveButton("OK", new SettingsDismissListener(this));
	    	dialog = builderLB.create();
			break;
		default:
			dialog = null;
		}
		
		return dialog;
	}
	
	
	/**
	 * 	Closes the screen, first checking the entered user name when it has changed
	 * 
	 * @param v the clicked view
	 */
	public void onExit(View v){
		TextView tv = (TextView) this.findViewById(ViewIds.userNameText);
		String newName = tv.getText().toString();
		
		// The match ignores case, so changing only letter case closes without a server call and
		// returns EXIT_CODE, leaving the stored name as it was.
		if(newName.equalsIgnoreCase(accountName)){
			setResult(BetFormatter.EXIT_CODE);
			super.onBackPressed();
		}
		else{
			this.showDialog(0);
			
			UpdateProfileNameTask task = new UpdateProfileNameTask(this);
			// Dialog 0 stays up until handleNameCheck removes it.
			task.execute(new String[]{newName});
		}		
	}	
	
}
