// Stand-in for OpenFeint's score: the OpenFeint game network, long shut down, is not rebuilt.
// A submitted score is kept in memory as the player's score on that leaderboard.
package com.openfeint.api.resource;

import com.openfeint.api.OpenFeint;

public class Score {

	public interface SubmitToCB {
		void onSuccess(boolean newHighScore);

		void onFailure(String exceptionMessage);
	}

	public long score;

	/** The stand-in shows no score text, so displayText is not kept. */
	public Score(long score, String displayText) {
		this.score = score;
	}

	public void submitTo(Leaderboard leaderboard, SubmitToCB cb) {
		if (OpenFeint.getCurrentUser() == null) {
			cb.onFailure("no player is signed in");
			return;
		}
		Score held = Leaderboard.scores.put(leaderboard.resourceID(), this);
		cb.onSuccess(held == null || score > held.score);
	}
}
