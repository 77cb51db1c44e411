/*
 * Drives the activity under Robolectric and checks what it does in answer to each write: flags
 * read back as 0, the banner's visibility and size, the score and unlocks that the OpenFeint
 * classes keep in static fields, and Toast text. launch must run first, because every other helper
 * reads activity or prefs. Expected scores are worked out from heldScore() at run time, not
 * written as fixed numbers.
 */
package com.jalnetor.AngleTransformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;

import com.adwhirl.AdWhirlLayout;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.resource.Achievement;
import com.openfeint.api.resource.Leaderboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Each test launches the activity and plays the game's part by writing into its preference file.
 * The OpenFeint stand-in's memory carries from one test to the next, so each test uses records of
 * its own and reads what the service held before.
 */
@RunWith(RobolectricTestRunner.class)
public class AngleTransformerActivityTest {

	/**
	 * Set by launch. JUnit makes a new instance for each test, so these fields start empty each
	 * time, unlike the static OpenFeint state.
	 */
	private ActivityController<AngleTransformerActivity> controller;
	private AngleTransformerActivity activity;
	private SharedPreferences prefs;

	private void launch() {
		// setup() takes the activity through create, start and resume and makes it visible, so the
		// banner is attached and measured before any assertion.
		controller = Robolectric.buildActivity(AngleTransformerActivity.class).setup();
		activity = controller.get();
		// The test's writes only count if this name matches the file the activity reads.
		prefs = activity.getSharedPreferences("com.jalnetor.AngleTransformer", Context.MODE_PRIVATE);
	}

	private void showAds() {
		prefs.edit().putInt(Records.AdsShow, 1).commit();
	}

	/**
	 * Writes 1 and expects 0 straight back, so the activity must handle the flag and clear it
	 * while commit runs. The -1 default tells a missing key apart from a cleared one.
	 */
	private void request(String flag) {
		prefs.edit().putInt(flag, 1).commit();
		assertEquals(0, prefs.getInt(flag, -1));
	}

	private static List<String> unlocked() {
		List<String> ids = new ArrayList<String>();
		// Achievement.list answers at once, so ids is filled before the return.
		Achievement.list(achievements -> achievements.forEach(a -> ids.add(a.resourceID())));
		return ids;
	}

	private static long heldScore() {
		// A one-element array, because the lambda cannot assign a local. A null answer (no score
		// yet, or no signed-in player) counts as 0.
		long[] held = {0};
		new Leaderboard(Records.ID_Leaderboard_N).getUserScore(OpenFeint.getCurrentUser(),
				score -> held[0] = score == null ? 0 : score.score);
		return held[0];
	}

	private AdWhirlLayout banner() {
		FrameLayout content = activity.findViewById(android.R.id.content);
		// The banner is expected to be the last view added to the content frame. If anything else
		// is added after it, this cast fails.
		return (AdWhirlLayout) content.getChildAt(content.getChildCount() - 1);
	}

	@Test
	public void startResetsFlagsAndLaysHiddenBannerOverGame() {
		Context context = RuntimeEnvironment.getApplication();
		// Both flags are set before the activity exists, so 0 afterwards shows that start-up
		// resets them.
		context.getSharedPreferences("com.jalnetor.AngleTransformer", Context.MODE_PRIVATE).edit()
				.putInt(Records.AdsShow, 1).putInt(Records.CheckOF, 1).commit();
		launch();
		assertEquals(0, prefs.getInt(Records.AdsShow, -1));
		assertEquals(0, prefs.getInt(Records.CheckOF, -1));
		AdWhirlLayout banner = banner();
		assertEquals(View.INVISIBLE, banner.getVisibility());
		float density = activity.getResources().getDisplayMetrics().density;
		// 320x50 dp converted to pixels with the same truncating cast; at density 1.5 that is
		// 480x75.
		assertEquals((int) (320 * density), banner.getWidth());
		assertEquals((int) (50 * density), banner.getHeight());
		// Once the activity is destroyed, showAds must leave the banner hidden, so the activity
		// must stop reacting to the file.
		controller.destroy();
		showAds();
		assertEquals(View.INVISIBLE, banner.getVisibility());
	}

	@Test
	public void showAdsMakesBannerVisibleAndInitialisesOpenFeint() {
		// Cleared so that the non-null checks below show that showAds filled these fields, not an
		// earlier test.
		AngleTransformerActivity.achievements = null;
		AngleTransformerActivity.leaderboards = null;
		launch();
		// The game clearing its records is reported with a null key, which is passed over.
		prefs.edit().clear().commit();
		showAds();
		assertEquals(View.VISIBLE, banner().getVisibility());
		assertNotNull(OpenFeint.getCurrentUser());
		assertNotNull(AngleTransformerActivity.achievements);
		assertNotNull(AngleTransformerActivity.leaderboards);
	}

	@Test
	public void sendRecordsSubmitsBestScoreAndUnlocksTiersStrictlyAbove() {
		launch();
		showAds();
		// One above the held score, so the submit is a new best. If nothing is held, 0 gives 1.
		long best = heldScore() + 1;
		prefs.edit().putInt(Records.BestScoreP, (int) best).putInt(Records.CrashedTrangle, 250)
				.putFloat(Records.TotalTimeInGame, 400f).commit();
		request(Records.CheckOF);
		assertEquals(best, heldScore());
		List<String> unlocked = unlocked();
		assertTrue(unlocked.contains(Records.ID_Achievement_Triangle_Vulnerable));
		assertTrue(unlocked.contains(Records.ID_Achievement_Triangle_Endangered));
		assertFalse(unlocked.contains(Records.ID_Achievement_Triangle_Crisis));
		assertTrue(unlocked.contains(Records.ID_Achievement_Newbie));
		assertFalse(unlocked.contains(Records.ID_Achievement_Fan));
	}

	@Test
	public void valueEqualToThresholdUnlocksNothing() {
		launch();
		showAds();
		// Both values are exactly at their thresholds. Nothing unlocking shows the comparison is
		// strict.
		prefs.edit().putInt(Records.CrashedSquare, 100).putFloat(Records.LongestTimeInColor, 30f).commit();
		request(Records.CheckOF);
		assertFalse(unlocked().contains(Records.ID_Achievement_Square_Vulnerable));
		assertFalse(unlocked().contains(Records.ID_Achievement_Primary_Painter));
	}

	@Test
	public void scoreBelowTheOneHeldIsNotSubmitted() {
		launch();
		showAds();
		// Score.submitTo replaces the held score whatever its value. The score staying at held
		// therefore shows that the activity skips the lower one itself. From 0: 5 is sent, then 4
		// is skipped.
		long held = heldScore() + 5;
		prefs.edit().putInt(Records.BestScoreP, (int) held).commit();
		request(Records.CheckOF);
		prefs.edit().putInt(Records.BestScoreP, (int) held - 1).commit();
		request(Records.CheckOF);
		assertEquals(held, heldScore());
	}

	/** A sandbox of its own, so that OpenFeint is not yet initialised. */
	@Test
	@Config(instrumentedPackages = "com.openfeint.api")
	public void sendRecordsWithoutOpenFeintIsDropped() {
		launch();
		prefs.edit().putInt(Records.BestScoreP, 700).putInt(Records.CrashedCircle, 600).commit();
		request(Records.CheckOF);
		// A dropped request shows nothing.
		assertEquals(0, ShadowToast.shownToastCount());
		// OpenFeint only starts here. A score of 0 and no unlocks show that the earlier records
		// were not kept to be sent later.
		showAds();
		assertEquals(0, heldScore());
		assertTrue(unlocked().isEmpty());
	}

	@Test
	public void openAchievementsShowsTheUnlockedOnes() {
		launch();
		showAds();
		// 101 is one past the 100 that unlocks nothing for squares.
		prefs.edit().putInt(Records.CrashedHexagon, 101).commit();
		request(Records.CheckOF);
		request(Records.AchievementOn);
		assertTrue(ShadowToast.getTextOfLatestToast().contains(Records.ID_Achievement_Hexagon_Vulnerable));
	}

	@Test
	public void openLeaderboardsShowsThePlayersScore() {
		launch();
		showAds();
		long best = heldScore() + 3;
		prefs.edit().putInt(Records.BestScoreP, (int) best).commit();
		request(Records.CheckOF);
		request(Records.LeaderboardOn);
		// Dashboard builds the text as id=score for each leaderboard holding a score.
		assertTrue(ShadowToast.getTextOfLatestToast().contains(Records.ID_Leaderboard_N + "=" + best));
	}
}
