/*
 * Main landing screen. It shows the balance, a quick-action popup and menu entries, and launches
 * games in another package, or local screens, with the profile's email, name and balance as
 * extras. Results return through onActivityResult, keyed by request code, which updates the
 * balance, the profile name or note, or reacts to the accounts screen. The profile and balance
 * fields belong to AbstractRussianRouletActivity. quickActionBar is built only on the setup branch
 * of onCreate, so onShowBar relies on that branch having run.
 */
package com.pelritec.android.server.act;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.pelritec.android.popup.widget.colored.ColoredPopupItem;
import com.pelritec.android.popup.widget.BasePopup;
import com.pelritec.android.popup.widget.HorizontalPopup;
import com.pelritec.android.popup.widget.OnItemSelectedListener;
import com.pelritec.android.server.AccountsActivity;
import com.pelritec.android.server.DrawableIds;
import com.pelritec.android.server.FindProfileTask;
import com.pelritec.android.server.LayoutIds;
import com.pelritec.android.server.MenuIds;
import com.pelritec.android.server.StringIds;
import com.pelritec.android.server.ViewIds;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.slots.AccountsLauncher;
import com.pelritec.android.server.slots.BetFormatter;
import com.pelritec.android.server.slots.RatingPrompt;
import com.pelritec.android.server.slots.SecondaryRequestCodes;

import java.util.List;

public class DrataRaMainLandingActivity extends AbstractRussianRouletActivity {

	/**
	 * Created with the field, so it exists before onCreate attaches it to the popup. It routes
	 * item 0 to mute toggling and item 1 to screenshot sharing.
	 */
	private OnItemSelectedListener quickActionListener = new MenuActionListener(this);

	private BasePopup quickActionBar;
	
	/**
	 * Starts a local activity class for a game result. The profile getters are called without a
	 * check, so this needs a loaded profile.
	 */
	public final void launchActivity(Class intentClass){
		Intent intent = new Intent();
		intent.putExtra("email", profile.getEmail());
		intent.putExtra("name", profile.getUserName());
		intent.putExtra("balance", profile.getBalance());
		intent.setClass(this, intentClass);
		this.startActivityForResult(intent, BetFormatter.gameRequestCode);
	}
	
	/**
	 * Targets a class in the com.dratara.android package and asks PackageManager whether any
	 * activity resolves. If none does, or anything throws, dialog 9 is shown instead of starting
	 * the game.
	 */
	public final void launchGame(String packageName){
		try{
			Intent intent = new Intent();
			intent.putExtra("email", profile.getEmail());
			intent.putExtra("name", profile.getUserName());
			intent.putExtra("balance", profile.getBalance());
			intent.setClassName("com.dratara.android", packageName);
			
			PackageManager pckManager = getPackageManager();
			List<ResolveInfo> applications = pckManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
			
			boolean appInstalled =(applications.size() > 0);
			
			if(appInstalled) this.startActivityForResult(intent, BetFormatter.gameRequestCode);
			else this.showDialog(9);
		}
		catch(Exception e){
			e.printStackTrace();
			this.showDialog(9);
		}		
	}
	
	/**
	 * Request code 0 feeds the returned bet delta into recordSpin. The accounts code reloads the
	 * profile on OK, reopens accounts on retry and closes on cancel. The secondary code stores the
	 * returned name or note, and the game code copies the returned balance onto the screen.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent intent){
		if(requestCode == 0 && intent != null){
        	// A missing "bet" extra gives delta 0, which recordSpin still receives.
        	long delta =  intent.getLongExtra("bet", 0L);
        	recordSpin(balance, delta);
        } 
        else if(requestCode == AccountsLauncher.accountsRequestCode){
        	if(resultCode == BetFormatter.OK_CODE){
        		// On OK the profile is fetched again, and dialog 0 is shown after the task is
        		// started.
        		FindProfileTask pt = new FindProfileTask(this);
        		pt.execute(new Long[0]);
        		
        		this.showDialog(0);
        	}
        	else if(resultCode == BetFormatter.LOG_OUT_CODE) AccountsLauncher.openAccounts(this);
        	else if(resultCode == BetFormatter.EXIT_CODE) finish();
        }
        else if(requestCode == SecondaryRequestCodes.requestCode
        		&& intent != null && this.profile != null){
        	// Settings return the new name, friends the new note.
        	if(resultCode == BetFormatter.OK_CODE && intent.hasExtra("note")) {
        		profile.setNote(intent.getStringExtra("note"));
        	}
        	else if(resultCode == BetFormatter.OK_CODE) {
        		// A missing "name" extra passes null on to setUserName.
        		String name = intent.getStringExtra("name");
        		profile.setUserName(name);
        	}
        }
        else if(requestCode == BetFormatter.gameRequestCode
        		&& intent != null && intent.hasExtra("balance")){
    		// Only the activity's balance field and the view change here; the profile object keeps
    		// its old balance.
    		balance = intent.getLongExtra("balance", balance);

			TextView amount = (TextView) this.findViewById(ViewIds.balanceText);
			amount.setText(BetFormatter.format(balance));        	
        }
	}

    @Override
    public void onBackPressed() {
    	// Back does not close the screen here; it opens dialog 7 instead of calling super.
    	this.showDialog(7);
    }
	
	public void onCreate(Bundle savedInstanceState) {
		// Writes run=true to the private "TEST" preferences and uses commit's result as
		// needsSetup, which is true only when the write reached storage.
		SharedPreferences prefs = this.getSharedPreferences("TEST", android.content.Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		boolean check = editor.putBoolean("run", true).commit();
		needsSetup = check;
		
        super.onCreate(savedInstanceState);
        
        // When the write failed, only dialog 10 appears: no layout is set and quickActionBar stays
        // null.
        if(!needsSetup) this.showDialog(10);
        else{
	        RussianRoulettApp.analyticsTracker.trackPageView("/AbstractRussianMainLandingActivity");
	        
	        setContentView(LayoutIds.mainLanding);
	
	        TextView distractor = (TextView) this.findViewById(ViewIds.balanceText);
	        // Placeholder text until other code writes the balance, for example onActivityResult
	        // on a game result.
	        distractor.setText("Loading...");
	        
			quickActionBar = new HorizontalPopup(this);
			// Item order sets the positions MenuActionListener switches on: 0 is sound and 1 is
			// share. Positions 2 and 3 have no case there and do nothing.
			quickActionBar.addItem(new ColoredPopupItem(this,
					DrawableIds.soundOnIcon, 
					DrawableIds.soundOffIcon, 
	 				StringIds.soundLabel,
	 				isSoundOn()));
			
			quickActionBar.addItem(new ColoredPopupItem(this,
					DrawableIds.shareIcon, 
	 				StringIds.shareLabel));
			
			quickActionBar.addItem(new ColoredPopupItem(this,
					DrawableIds.thirdActionIcon, 
	 				StringIds.thirdActionLabel));
			
			quickActionBar.addItem(new ColoredPopupItem(this,
					DrawableIds.fourthActionIcon,
					StringIds.fourthActionLabel));
			
			quickActionBar.setOnItemSelectedListener(quickActionListener);
	
	        // The rating prompt runs last, after the layout and popup are built.
	        RatingPrompt.show(this);
        }		
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(MenuIds.landingMenu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }	
    
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean done;
		
		if(item.getItemId() == ViewIds.menuAccounts){
			RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletShowAccounts");
			
			// reset=true is sent to AccountsActivity. Its result comes back under
			// accountsRequestCode and is handled in onActivityResult.
			Intent count = new Intent(this, AccountsActivity.class);
			count.putExtra("reset", true);
			startActivityForResult(count, AccountsLauncher.accountsRequestCode);
			done = true;
        }
		else if(item.getItemId() == ViewIds.menuLeaderboard){
			RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletShowLeaderboard");
			
			Intent intent = new Intent(this, LeaderBoardActivity.class);
			
			// Without a loaded profile the leaderboard does not open, but the item still counts as
			// handled.
			if(profile != null){
				// Falls back to the email when no user name is set.
				String profileName = (profile.getUserName() != null) ?
						profile.getUserName() : profile.getEmail();
				intent.putExtra("name", profileName);
				intent.putExtra("balance", profile.getBalance());
				intent.putExtra("email", profile.getEmail());
				startActivity(intent);
			}
			
			done = true;
		}
		else if(item.getItemId() == ViewIds.menuAccountSettings){
			RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletShowAccountSettings");
			
			Intent intent = new Intent(this, UserSettingsActivity.class);
			
			if(profile != null){
				intent.putExtra("email", profile.getEmail());
				intent.putExtra("name", profile.getUserName());
				// Settings and friends share SecondaryRequestCodes.requestCode; onActivityResult
				// tells them apart by the extra each returns.
				this.startActivityForResult(intent, SecondaryRequestCodes.requestCode);				
			}
			
			done = true;
		}
		else if(item.getItemId() == ViewIds.menuFriends){
			RussianRoulettApp.analyticsTracker.trackPageView("/ShowRussianRouletShowFreindsSettings");
			
			Intent intent = new Intent(this, UserFriendsActivity.class);
			
			// Friends gets the counts and the current note. The returned note is recognised in
			// onActivityResult by its "note" extra.
			if(profile != null){
				intent.putExtra("email", profile.getEmail());
				intent.putExtra("name", profile.getUserName());
				intent.putExtra("total_friends", profile.getTotalFriends());
				intent.putExtra("today_total", profile.getTodayTotal());
				intent.putExtra("note", profile.getNote());
				this.startActivityForResult(intent, SecondaryRequestCodes.requestCode);				
			}
			
			done = true;
		}
		else{
			// Unmatched items go to the framework default.
			done = super.onOptionsItemSelected(item);
		}
		
		return done;
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		
		RussianRoulettApp.analyticsTracker.trackPageView("/AbstractRussianMainLandingActivityResume");
	}
	
	/**
	 * Each onRun method passes a fully qualified activity class to launchGame, which checks that
	 * it resolves before starting it.
	 */
	public void onRunCGame1(View v){
		launchGame("com.dratara.android.russianroulettslots.RussianRouletThreeSlotsActivity");
	}
	
	public void onRunCGame2(View v){
		launchGame("com.dratara.android.russianroulettslots.RussianRouletSlotsActivity");
	}
	
	public void onRunCGame3(View v){
		launchGame("com.dratara.android.videopoker.VideoPokerActivity");
	}
	
	public void onRunCGame4(View v){
		launchGame("com.dratara.android.videobingo.PelriTecVideoBingoActivity");
	}	
	
	public void onRunVGame1(View v){
		launchGame("com.dratara.android.russianroulettslots.RussianRouletFrutySlotsActivity");
	}
	
	public void onRunVGame2(View v){
		launchGame("com.dratara.android.russianroulettslots.RussianRouletFrutyMultySlotsActivity");
	}

	public void onRunVGame3(View v){
		launchGame("com.dratara.android.five20slots.DrataRaFive20SlotsSpookyActivity");
	}
	
	public void onRunVGame4(View v){
		launchGame("com.dratara.android.five20slots.DrataRaFive20SlotsTurkeyActivity");
	}	

	public void onShowBar(View v){
		RussianRoulettApp.analyticsTracker.trackEvent("AbstractRussianSlot",
				"Button",
				"clickedShowQuickActionMenu",
				0);
		
		quickActionBar.showAt(v);
	}
	
	public void onShowLeaderBoard(View v){
		RussianRoulettApp.analyticsTracker.trackPageView("/ShowLeaderBoard");
		
		// This path sends bet, name and balance but no email, unlike the menu's leaderboard entry.
		Intent intent = new Intent();
		intent.putExtra("bet", bet);
		intent.putExtra("name", profile.getUserName());
		intent.putExtra("balance", profile.getBalance());
		intent.setClass(this, LeaderBoardActivity.class);
		startActivity(intent);
	}	
	
}
