// Stand-in for OpenFeint's dashboard: the OpenFeint game network, long shut down, is not rebuilt.
// In place of the dashboard's screens it shows what the service holds as a Toast, from the context
// given to OpenFeint.initialize; nothing is shown before that.
package com.openfeint.api.ui;

import android.content.Context;
import android.widget.Toast;

import com.openfeint.api.OpenFeint;
import com.openfeint.api.resource.Achievement;
import com.openfeint.api.resource.Leaderboard;

public class Dashboard {

	public static void openAchievements() {
		final Context context = OpenFeint.getContext();
		if (context == null) {
			return;
		}
		Achievement.list(achievements -> {
			StringBuilder text = new StringBuilder("Achievements unlocked:");
			for (Achievement achievement : achievements) {
				text.append(' ').append(achievement.resourceID());
			}
			Toast.makeText(context, text, Toast.LENGTH_LONG).show();
		});
	}

	public static void openLeaderboards() {
		final Context context = OpenFeint.getContext();
		if (context == null) {
			return;
		}
		Leaderboard.list(leaderboards -> {
			StringBuilder text = new StringBuilder("Leaderboards:");
			for (Leaderboard leaderboard : leaderboards) {
				leaderboard.getUserScore(OpenFeint.getCurrentUser(),
						score -> text.append(' ').append(leaderboard.resourceID()).append('=').append(score.score));
			}
			Toast.makeText(context, text, Toast.LENGTH_LONG).show();
		});
	}
}
