/*
 * Connects a Unity game activity to an ad banner and the OpenFeint service, driven by integer
 * flags written into the app's shared preference file. onCreate clears the ad and check flags,
 * adds a hidden ad layout and then starts listening. onSharedPreferenceChanged dispatches on the
 * changed key: a positive AdsShow reveals the ad and initializes OpenFeint, and a positive CheckOF
 * compares local stats with the server. A positive AchievementOn or LeaderboardOn opens the
 * matching dashboard. Each achievement is unlocked when its stored stat exceeds a threshold from
 * Records, and the best pattern score is submitted when it beats the player's server score.
 */
package com.jalnetor.AngleTransformer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.adwhirl.AdWhirlLayout;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.OpenFeintDelegate;
import com.openfeint.api.OpenFeintSettings;
import com.openfeint.api.resource.Achievement;
import com.openfeint.api.resource.CurrentUser;
import com.openfeint.api.resource.Leaderboard;
import com.openfeint.api.resource.Score;
import com.openfeint.api.ui.Dashboard;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own ad callback and preference listener, so both are registered with this instance.
 */
public class AngleTransformerActivity extends UnityPlayerActivity implements AdWhirlLayout.AdWhirlInterface, SharedPreferences.OnSharedPreferenceChangeListener{

	private final boolean paid = false;
	/**
	 * Preference file named after the package. Flags and stats reach this class only through
	 * writes to it, and every check reads the values as they stand at that moment.
	 */
	private SharedPreferences PlayerPrefs = null;
	private AdWhirlLayout adWhirlLayout = null;

	/**
	 * Filled by the list callbacks started in createOF and replaced on each success; null until
	 * the first reply arrives.
	 */
	public static List<Achievement> achievements = null;
	public static List<Leaderboard> leaderboards = null;
	private String OFname = "AngleTransformer";
	/**
	 * Passed with OFname into OpenFeintSettings when createOF builds the settings.
	 */
	private String OFid = "YOUR_OPENFEINT_APP_ID";
	private String OFkey = "YOUR_OPENFEINT_PRODUCT_KEY";
	private String OFsecret = "YOUR_OPENFEINT_PRODUCT_SECRET";


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PlayerPrefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
		// Both flags are set to 0 before the listener is registered, so these writes trigger no
		// handler and each launch starts with the ad hidden and no pending check.
		SharedPreferences.Editor editor = PlayerPrefs.edit();
		editor.putInt(Records.AdsShow, 0);
		editor.putInt(Records.CheckOF, 0);
		editor.commit();

		// The ad layout is created before the listener exists, because the AdsShow handler
		// dereferences adWhirlLayout.
		createAdsView();
		PlayerPrefs.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	protected void onDestroy() {
		// The listener goes with the activity, so an old instance no longer acts on the flags.
		PlayerPrefs.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}



	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String s) {
		// Only changes to this activity's own preference file are handled. Compared by reference,
		// since it is the same instance that getSharedPreferences returned. Clearing the file is
		// reported with a null key, which names no flag.
		if(prefs == PlayerPrefs && s != null){
			if(s.equalsIgnoreCase(Records.AdsShow)){
				// A missing key reads as -1, so only a stored positive value acts. AdsShow is not
				// reset here, so OpenFeint is initialized again whenever a new positive value
				// arrives.
				int n = PlayerPrefs.getInt(Records.AdsShow, -1);
				if(n>0){
					
					// The Thread object serves only as a Runnable: runOnUiThread runs its run
					// method on the UI thread, where the view change must happen, and no new
					// thread is started.
					runOnUiThread(new Thread(){
						public void run() {
							adWhirlLayout.setVisibility(android.view.View.VISIBLE);
							createOF();
							FrameLayout nativeView = findViewById(android.R.id.content);
							// Redraws the content frame so the now-visible banner appears.
							nativeView.invalidate();
						};
					});
				}
			}else if(s.equalsIgnoreCase(Records.CheckOF)){
				int n = PlayerPrefs.getInt(Records.CheckOF, -1);
				if(n>0){
					
					// The flag is cleared before the check. This fires the listener once more with
					// value 0, which the n>0 test ignores, and lets a later positive write count
					// as a change again.
					SharedPreferences.Editor editor = prefs.edit();
					editor.putInt(Records.CheckOF, 0);
					editor.commit();
					checkOF();
				}

			}else if(s.equalsIgnoreCase(Records.AchievementOn)){
				int n = PlayerPrefs.getInt(Records.AchievementOn, -1);
				if(n>0){
					// Same clear-then-act pattern as CheckOF, so one request opens the
					// achievements dashboard once.
					SharedPreferences.Editor editor = prefs.edit();
					editor.putInt(Records.AchievementOn, 0);
					editor.commit();
					
					Dashboard.openAchievements();
				}
			}else if(s.equalsIgnoreCase(Records.LeaderboardOn)){
				int n = PlayerPrefs.getInt(Records.LeaderboardOn, -1);
				if(n>0){
					SharedPreferences.Editor editor = prefs.edit();
					editor.putInt(Records.LeaderboardOn, 0);
					editor.commit();
					
					Dashboard.openLeaderboards();
				}
			}
		}
	}

	/**
	 * Starts OpenFeint with default cloud-storage compression and an empty delegate, then asks for
	 * the achievement and leaderboard lists. Both replies arrive asynchronously, and only their
	 * success callbacks are handled.
	 */
	private void createOF(){
		Map options = new HashMap();
		options.put("SettingCloudStorageCompressionStrategy", "CloudStorageCompressionStrategyDefault");
		OpenFeintSettings settings = new OpenFeintSettings(OFname, OFkey, OFsecret, OFid, options);
		OpenFeint.initialize(this, settings, new OpenFeintDelegate(){
		});


		Achievement.list(
				new Achievement.ListCB() {
					@Override
					public void onSuccess(List<Achievement> _achievements) {
						achievements = _achievements;
					}
				});

		Leaderboard.list(new Leaderboard.ListCB() {
			@Override
			public void onSuccess(List<Leaderboard> _leaderboards) {
				leaderboards = _leaderboards;
			}
		});
	}

	/**
	 * Runs only while OpenFeint reports a network connection. Otherwise nothing is queued, and
	 * because the CheckOF flag was already cleared, the request is dropped until the flag is set
	 * again.
	 */
	private void checkOF(){

		if(OpenFeint.isNetworkConnected()){
			checkUploadScore(Records.ID_Leaderboard_N);
			checkAllAchievement();

		}

	}

	/**
	 * Fetches the current user's score on the given leaderboard and, in the callback, submits the
	 * local best if it is higher. Example: a server score of 1200 and a local 1500 submits 1500;
	 * 1500 on both sides submits nothing. With no current user, nothing is requested.
	 */
	private void checkUploadScore(String recordID){
		final Leaderboard leaderboardGet = new Leaderboard(recordID);
		final CurrentUser currentUser = OpenFeint.getCurrentUser();
		if(leaderboardGet != null && currentUser != null){
			leaderboardGet.getUserScore(currentUser,
					new Leaderboard.GetUserScoreCB() {
				@Override
				public void onSuccess(Score score) {
					boolean submit = true;
					long scoreValue = 0;
					// Only the pattern leaderboard maps to a local key, BestScoreP. The comparison
					// is by reference, which holds because the caller passes that same constant.
					if(recordID == Records.ID_Leaderboard_N){
						scoreValue = PlayerPrefs.getInt(Records.BestScoreP, -1);
					}
					Score scoreNew = new  Score(scoreValue, null);
					// A null server score means none is recorded, so the local value is submitted.
					if(score != null && score.score >= scoreNew.score){
						submit = false;
					}else{
						submit = true;
					}

					if(submit){
						//Upload a score to the leaderboard
						Leaderboard leaderboardSubmit = new Leaderboard(recordID);
						scoreNew.submitTo(leaderboardSubmit, new Score.SubmitToCB() {
							@Override
							public void onSuccess(boolean newHighScore) {
								// The outcome is only recorded as the activity result; a failure
								// also shows a short toast with the service's message.
								setResult(RESULT_OK);
							}
							@Override
							public void onFailure(String exceptionMessage) {
								Toast.makeText(AngleTransformerActivity.this, "Error (" + exceptionMessage + ") posting score.", Toast.LENGTH_SHORT).show();
								setResult(RESULT_CANCELED);
							}
						});
					}
				}
			});
		}
	}

	/**
	 * Integer stats are checked before float stats. Each passing check sends its own unlock
	 * request, and already-unlocked achievements are requested again on every run.
	 */
	private void checkAllAchievement(){

		checkAllIntegerAchievement();
		checkAllFloatAchievement();
	}

	private void checkAllIntegerAchievement(){
		// ID_Achievement, Score_Achievement and Real_Achievement are parallel: entry i of each
		// describes one achievement. An insertion must go at the same index in all three, or
		// thresholds get paired with the wrong ID or stat.
		final String ID_Achievement[] = {Records.ID_Achievement_Triangle_Vulnerable,
				Records.ID_Achievement_Square_Vulnerable,
				Records.ID_Achievement_Pentagon_Vulnerable,
				Records.ID_Achievement_Hexagon_Vulnerable,
				Records.ID_Achievement_Heptagon_Vulnerable,
				Records.ID_Achievement_Circle_Vulnerable,
				Records.ID_Achievement_Triangle_Endangered,
				Records.ID_Achievement_Square_Endangered,
				Records.ID_Achievement_Pentagon_Endangered,
				Records.ID_Achievement_Hexagon_Endangered,
				Records.ID_Achievement_Heptagon_Endangered,
				Records.ID_Achievement_Circle_Endangered,
				Records.ID_Achievement_Triangle_Crisis,
				Records.ID_Achievement_Square_Crisis,
				Records.ID_Achievement_Pentagon_Crisis,
				Records.ID_Achievement_Hexagon_Crisis,
				Records.ID_Achievement_Heptagon_Crisis,
				Records.ID_Achievement_Circle_Crisis,
				Records.ID_Achievement_Connector,
				Records.ID_Achievement_Mulit_Connector,
				Records.ID_Achievement_Isolator,
				Records.ID_Achievement_Multi_Isolator,
				Records.ID_Achievement_Interior_Angle_360,
				Records.ID_Achievement_Interior_Angle_540,
				Records.ID_Achievement_Interior_Angle_720,
				Records.ID_Achievement_Invincible_Baby,
				Records.ID_Achievement_Invincible_Student,
				Records.ID_Achievement_Invincible_Teacher,
				Records.ID_Achievement_Invincible_Master,
				Records.ID_Achievement_Primary_School,
				Records.ID_Achievement_High_School,
				Records.ID_Achievement_University,
		};
		final int Score_Achievement[] = {
				Records.Score_Achievement_Triangle_Vulnerable,
				Records.Score_Achievement_Square_Vulnerable,
				Records.Score_Achievement_Pentagon_Vulnerable,
				Records.Score_Achievement_Hexagon_Vulnerable,
				Records.Score_Achievement_Heptagon_Vulnerable,
				Records.Score_Achievement_Circle_Vulnerable,
				Records.Score_Achievement_Triangle_Endangered,
				Records.Score_Achievement_Square_Endangered,
				Records.Score_Achievement_Pentagon_Endangered,
				Records.Score_Achievement_Hexagon_Endangered,
				Records.Score_Achievement_Heptagon_Endangered,
				Records.Score_Achievement_Circle_Endangered,
				Records.Score_Achievement_Triangle_Crisis,
				Records.Score_Achievement_Square_Crisis,
				Records.Score_Achievement_Pentagon_Crisis,
				Records.Score_Achievement_Hexagon_Crisis,
				Records.Score_Achievement_Heptagon_Crisis,
				Records.Score_Achievement_Circle_Crisis,
				Records.Score_Achievement_Connector,
				Records.Score_Achievement_Mulit_Connector,
				Records.Score_Achievement_Isolator,
				Records.Score_Achievement_Multi_Isolator,
				Records.Score_Achievement_Interior_Angle_360,
				Records.Score_Achievement_Interior_Angle_540,
				Records.Score_Achievement_Interior_Angle_720,
				Records.Score_Achievement_Invincible_Baby,
				Records.Score_Achievement_Invincible_Student,
				Records.Score_Achievement_Invincible_Teacher,
				Records.Score_Achievement_Invincible_Master,
				Records.Score_Achievement_Primary_School,
				Records.Score_Achievement_High_School,
				Records.Score_Achievement_University,
		};

		// Several achievements share one stat; each crash counter, for example, is compared with
		// 100, 200 and 500. With 250 stored triangle crashes, Vulnerable and Endangered Triangle
		// unlock and Crisis does not. A missing key gives -1, below every threshold here, so it
		// unlocks nothing.
		int Real_Achievement [] = {
				PlayerPrefs.getInt(Records.CrashedTrangle, -1),
				PlayerPrefs.getInt(Records.CrashedSquare, -1),
				PlayerPrefs.getInt(Records.CrashedPentagon, -1),
				PlayerPrefs.getInt(Records.CrashedHexagon, -1),
				PlayerPrefs.getInt(Records.CrashedHeptagon, -1),
				PlayerPrefs.getInt(Records.CrashedCircle, -1),
				PlayerPrefs.getInt(Records.CrashedTrangle, -1),
				PlayerPrefs.getInt(Records.CrashedSquare, -1),
				PlayerPrefs.getInt(Records.CrashedPentagon, -1),
				PlayerPrefs.getInt(Records.CrashedHexagon, -1),
				PlayerPrefs.getInt(Records.CrashedHeptagon, -1),
				PlayerPrefs.getInt(Records.CrashedCircle, -1),
				PlayerPrefs.getInt(Records.CrashedTrangle, -1),
				PlayerPrefs.getInt(Records.CrashedSquare, -1),
				PlayerPrefs.getInt(Records.CrashedPentagon, -1),
				PlayerPrefs.getInt(Records.CrashedHexagon, -1),
				PlayerPrefs.getInt(Records.CrashedHeptagon, -1),
				PlayerPrefs.getInt(Records.CrashedCircle, -1),
				PlayerPrefs.getInt(Records.LightOn, -1),
				PlayerPrefs.getInt(Records.LightOn, -1),
				PlayerPrefs.getInt(Records.LightOff, -1),
				PlayerPrefs.getInt(Records.LightOff, -1),

				PlayerPrefs.getInt(Records.TransformTS, -1),
				PlayerPrefs.getInt(Records.TransformSP, -1),
				PlayerPrefs.getInt(Records.TransformPH, -1),
				PlayerPrefs.getInt(Records.TransformSuper, -1),
				PlayerPrefs.getInt(Records.TransformSuper, -1),
				PlayerPrefs.getInt(Records.TransformSuper, -1),
				PlayerPrefs.getInt(Records.TransformSuper, -1),
				PlayerPrefs.getInt(Records.BestScoreP, -1),
				PlayerPrefs.getInt(Records.BestScoreP, -1),
				PlayerPrefs.getInt(Records.BestScoreP, -1),
		};
		// The loop is bounded by the ID array, so the other two arrays must be at least as long or
		// indexing throws.
		for(int achievement = 0; achievement < ID_Achievement.length; achievement++){
			checkAchievement(ID_Achievement[achievement], Score_Achievement[achievement], Real_Achievement[achievement]);
		}
	}
	private void checkAllFloatAchievement(){
		//ID_Achievement  Score_Achievement  Real_Achievement

		final String ID_Achievement[] = {Records.ID_Achievement_Escape_Artist,
				Records.ID_Achievement_Infamous_Escape_Artist,
				Records.ID_Achievement_Legendary_Escape_Artist,
				Records.ID_Achievement_Ultimate_Escape_Artist,
				Records.ID_Achievement_Newbie,
				Records.ID_Achievement_Fan,
				Records.ID_Achievement_Addict,
				Records.ID_Achievement_Grandmaster,
				Records.ID_Achievement_Primary_Painter,
				Records.ID_Achievement_Secondary_Painter,
				Records.ID_Achievement_Tertiary_Painter,
				Records.ID_Achievement_Greate_Painter,
				Records.ID_Achievement_Escapee,
				Records.ID_Achievement_Untouchable,
				Records.ID_Achievement_Catch_Me_If_You_Can,
				Records.ID_Achievement_Dodge_The_Bullet,
				Records.ID_Achievement_Colorful,
				Records.ID_Achievement_Evader,
				Records.ID_Achievement_Geometry_Correction};
		final float Score_Achievement[] = {Records.Score_Achievement_Escape_Artist,
				Records.Score_Achievement_Infamous_Escape_Artist,
				Records.Score_Achievement_Legendary_Escape_Artist,
				Records.Score_Achievement_Ultimate_Escape_Artist,
				Records.Score_Achievement_Newbie,
				Records.Score_Achievement_Fan,
				Records.Score_Achievement_Addict,
				Records.Score_Achievement_Grandmaster,
				Records.Score_Achievement_Primary_Painter,
				Records.Score_Achievement_Secondary_Painter,
				Records.Score_Achievement_Tertiary_Painter,
				Records.Score_Achievement_Greate_Painter,
				Records.Score_Achievement_Escapee,
				Records.Score_Achievement_Untouchable,
				Records.Score_Achievement_Catch_Me_If_You_Can,
				Records.Score_Achievement_Dodge_The_Bullet,
				Records.Score_Achievement_Colorful,
				Records.Score_Achievement_Evader,
				Records.Score_Achievement_Geometry_Correction};
		// Stats are read as floats against float thresholds from Records; a missing key again
		// yields -1, below every one of them.
		final float Real_Achievement [] = {
				PlayerPrefs.getFloat(Records.CrashedNone, -1),
				PlayerPrefs.getFloat(Records.CrashedNone, -1),
				PlayerPrefs.getFloat(Records.CrashedNone, -1),
				PlayerPrefs.getFloat(Records.CrashedNone, -1),
				PlayerPrefs.getFloat(Records.TotalTimeInGame, -1),
				PlayerPrefs.getFloat(Records.TotalTimeInGame, -1),
				PlayerPrefs.getFloat(Records.TotalTimeInGame, -1),
				PlayerPrefs.getFloat(Records.TotalTimeInGame, -1),
				PlayerPrefs.getFloat(Records.LongestTimeInColor, -1),
				PlayerPrefs.getFloat(Records.LongestTimeInColor, -1),
				PlayerPrefs.getFloat(Records.LongestTimeInColor, -1),
				PlayerPrefs.getFloat(Records.LongestTimeInColor, -1),
				PlayerPrefs.getFloat(Records.LongestTimeInEvade, -1),
				PlayerPrefs.getFloat(Records.LongestTimeInEvade, -1),
				PlayerPrefs.getFloat(Records.LongestTimeInEvade, -1),
				PlayerPrefs.getFloat(Records.LongestTimeInEvade, -1),
				PlayerPrefs.getFloat(Records.TotalTimeInColor, -1),
				PlayerPrefs.getFloat(Records.TotalTimeInEvade, -1),
				PlayerPrefs.getFloat(Records.TotalTimeInPattern, -1),
		};
		for(int achievement = 0; achievement < ID_Achievement.length; achievement++){
			checkAchievement(ID_Achievement[achievement], Score_Achievement[achievement], Real_Achievement[achievement]);
		}
	}


	/**
	 * Strictly greater: a stat equal to its threshold does not unlock. So 100 crashes against a
	 * threshold of 100 leave the achievement locked, and the 101st unlocks it.
	 */
	private void checkAchievement(String recordID, int recordScore, int realScore) {
		if(realScore>recordScore){
			unlockAchievement(recordID);
		}
	}
	/**
	 * Float overload, picked for the float arrays by overload resolution, with the same strict
	 * comparison.
	 */
	private void checkAchievement(String recordID, float recordScore, float realScore) {
		if(realScore>recordScore){
			unlockAchievement(recordID);
		}
	}
	/**
	 * Sends an unlock request by achievement ID. newUnlock in the reply tells whether the
	 * achievement was newly unlocked, but both cases are handled alike.
	 */
	private void unlockAchievement(String recordID){
		Achievement achievementUnlock = new Achievement(recordID);
		achievementUnlock.unlock(new Achievement.UnlockCB() {
			@Override
			public void onSuccess(boolean newUnlock) {
				setResult(RESULT_OK);
			}
			@Override
			public void onFailure(String exceptionMessage) {
				Toast.makeText(AngleTransformerActivity.this, "Error (" + exceptionMessage + ") unlocking achievement.", Toast.LENGTH_SHORT).show();
				setResult(RESULT_CANCELED);
			}
		});
	}
	/**
	 * Builds the banner layout and adds it to the content frame on top of whatever view
	 * super.onCreate installed. It stays hidden until the AdsShow handler makes it visible.
	 */
	private void createAdsView()
	{
		adWhirlLayout = new AdWhirlLayout(this, "YOUR_ADWHIRL_KEY");
		int diWidth = 320;
		int diHeight = 50;

		float density = getResources().getDisplayMetrics().density;
		adWhirlLayout.setAdWhirlInterface(this);

		// The 320x50 size is in density-independent units, scaled to pixels and truncated by the
		// int cast: density 1.5 gives a maximum of 480x75, and 2.0 gives 640x100.
		adWhirlLayout.setMaxWidth((int) (diWidth * density));
		adWhirlLayout.setMaxHeight((int) (diHeight * density));

		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		FrameLayout nativeView = findViewById(android.R.id.content);
		nativeView.addView(adWhirlLayout, adParams);
		adWhirlLayout.setVisibility(android.view.View.INVISIBLE);
	}
	/**
	 * Required by AdWhirlInterface; no generic ad event is handled.
	 */
	public void adWhirlGeneric(){}

}
