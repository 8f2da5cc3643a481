/*
 * Shows the leaderboard. onCreate fills in the player name, starts LeaderBoardTask and shows
 * progress dialog 0. showLeaderboard receives a result list, removes that dialog, and either binds
 * rows into the list view or, on null, shows no-network dialog 3. buildRows turns PlayerAccount
 * entries into maps keyed by the three column titles, which SimpleAdapter maps onto the three row
 * view ids by position.
 */
package com.pelritec.android.server.act;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.pelritec.android.server.LayoutIds;
import com.pelritec.android.server.LeaderBoardTask;
import com.pelritec.android.server.ViewIds;
import com.pelritec.android.server.model.PlayerAccount;
import com.pelritec.android.server.slots.BetFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LeaderBoardActivity extends Activity {
	private String playerName;
	@SuppressWarnings("unused")
    private String playerEmail;
	
	/**
	 * Parallel to columnTitles: index i of each pairs a map key with a view id, so both arrays
	 * must keep the same length and order.
	 */
	int[] columnViewIds = new int[]{
        ViewIds.rowPosition, ViewIds.rowPlayer, ViewIds.rowWealth
    };
	String[] columnTitles = new String[]{"Pos", "Player", "Wealth"};
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		setContentView(LayoutIds.leaderboard);
		
		playerName = this.getIntent().getStringExtra("name");
		playerEmail = this.getIntent().getStringExtra("email");
		
        TextView tv = (TextView) this.findViewById(ViewIds.playerName);
		tv.setText(playerName);
		
		LeaderBoardTask lbt = new LeaderBoardTask(this);
		lbt.execute(new Long[0]);
		
		this.showDialog(0);
	}

	/**
	 * Skips element 0, then makes the first entry with a non-null position the header, which is
	 * not listed. Every entry after it becomes a row, numbered from 1 whatever its own position.
	 * For example, [x, a(null), b(5), c, d] takes the header from b and lists c as 1 and d as 2,
	 * while a is skipped.
	 */
	private ArrayList buildRows(List result){
		ArrayList rows = new ArrayList();
		
		boolean headerSet = false;
		HashMap row;
		String columnTitle;
		String str;
		int pos = 1;
		
		// The first element is always dropped; an empty list gives no rows.
		if (result.isEmpty()) {
			return rows;
		}
		// Removes from the caller's list itself, so passing the same list again drops one more
		// element.
		result.remove(0);
		for (PlayerAccount profile : (List<PlayerAccount>) result){
			// The first entry with a position is the player's own and fills the header
			if(profile.getPosition() != null || headerSet){
				if(!headerSet){
					TextView amount = (TextView) this.findViewById(ViewIds.playerWealth);
					amount.setText(String.valueOf(BetFormatter.format(profile.getWealth())));
					
					TextView name = (TextView) this.findViewById(ViewIds.playerPosition);
					name.setText(String.valueOf(profile.getPosition()));
					
					headerSet = true;
					continue;
				}
				
				row = new HashMap();
				
				for(int i = 0; i < columnTitles.length; i++){
					columnTitle = columnTitles[i];
					str = null;
					
					switch(i){
					case 0:
						str = String.valueOf(pos);
						pos++;
						break;
					case 1:
						// The player column falls back to the email when no user name is set.
						str = profile.getUserName() != null ? profile.getUserName() : profile.getEmail();
						break;
					case 2:
						str = String.valueOf(BetFormatter.format(profile.getWealth()));
						break;					
					}
					
					row.put(columnTitle, str);	
				}
				
				rows.add(row);
			}
		}		
		
		return rows;
	}
	
	public final void showLeaderboard(List result){
		// The progress dialog is removed before either outcome, so it does not stay up once a
		// result arrives.
		this.removeDialog(0);
		
		if(result != null){
			ArrayList rows = buildRows(result);
			
			ListView listView = (ListView) this.findViewById(ViewIds.leaderboardList);
			
			// SimpleAdapter reads each map's values under columnTitles and puts them into the
			// matching columnViewIds of leaderboardRow.
			SimpleAdapter adapter = new SimpleAdapter(
		    		this, 
		    		rows, 
		    		LayoutIds.leaderboardRow, 
		    		columnTitles, 
		    		columnViewIds
			);
			
			listView.setAdapter(adapter);
		}
		else this.showDialog(3);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		
		switch(id){
		case 0:
			dialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);
			break;
		case 3:
	    	AlertDialog.Builder builderLB = new AlertDialog.Builder(this);
	    	builderLB.setTitle("DrataRa");
	    	builderLB.setMessage("No network is currently available. Please check your network connection and try it later.");
	    	// OK only closes the dialog; the leaderboard screen stays open.
	    	builderLB.setPositiveButton("OK", new LeaderBoardDismissListener(this));
	    	dialog = builderLB.create();
			break;
		default:
			dialog = null;
		}
		
		return dialog;
	}	
	
}
