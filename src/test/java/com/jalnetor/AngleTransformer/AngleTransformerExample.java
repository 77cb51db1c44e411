/*
 * Walks the activity through one full session for a reader to watch. It writes sample records,
 * then raises each request flag in turn. After each step it prints the banner, the latest Toast,
 * the held score and the unlocked achievements.
 */
package com.jalnetor.AngleTransformer;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;

import com.openfeint.api.OpenFeint;
import com.openfeint.api.resource.Achievement;
import com.openfeint.api.resource.Leaderboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches the activity as Android does, then plays the game's part, writing a few
 * records and each request flag in turn, and prints what the app did after each.
 */
@RunWith(RobolectricTestRunner.class)
public class AngleTransformerExample {

	@Test
	public void run() {
		AngleTransformerActivity activity = Robolectric.buildActivity(AngleTransformerActivity.class).setup().get();
		SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
		prefs.edit().putInt(Records.BestScoreP, 650000).putInt(Records.CrashedTrangle, 250)
				.putInt(Records.LightOn, 300).putFloat(Records.TotalTimeInGame, 2000f).commit();
		System.out.println("Started; records written: best_score_pattern 650000, Crash_Triangles_number 250,"
				+ " Light_on_time 300, total_in_game_time 2000");
		print(activity);
		// AdsShow comes first because it starts OpenFeint. Without that, the CheckOF that follows
		// would be dropped.
		for (String flag : new String[] {Records.AdsShow, Records.CheckOF, Records.AchievementOn, Records.LeaderboardOn}) {
			prefs.edit().putInt(flag, 1).commit();
			// A handled flag reads back 0.
			System.out.println("\nGame wrote " + flag + " = 1; it reads back " + prefs.getInt(flag, -1));
			print(activity);
		}
	}

	/**
	 * Before AdsShow no player is signed in, so the score prints none. The toast prints null until
	 * one has been shown.
	 */
	private static void print(AngleTransformerActivity activity) {
		FrameLayout content = activity.findViewById(android.R.id.content);
		View banner = content.getChildAt(content.getChildCount() - 1);
		System.out.println("  banner: " + (banner.getVisibility() == View.VISIBLE ? "visible" : "hidden") + ", "
				+ banner.getWidth() + "x" + banner.getHeight() + " px");
		System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
		new Leaderboard(Records.ID_Leaderboard_N).getUserScore(OpenFeint.getCurrentUser(),
				score -> System.out.println("  score on " + Records.ID_Leaderboard_N + ": " + (score == null ? "none" : score.score)));
		Achievement.list(achievements -> {
			StringBuilder ids = new StringBuilder();
			achievements.forEach(a -> ids.append(' ').append(a.resourceID()));
			// An empty list prints " none".
			System.out.println("  achievements unlocked:" + (ids.length() == 0 ? " none" : ids));
		});
	}
}
