// Stand-in for OpenFeint's leaderboard: the OpenFeint game network, long shut down, is not
// rebuilt. It holds the signed-in player's score on each leaderboard, in memory.
package com.openfeint.api.resource;

import com.openfeint.api.OpenFeint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Leaderboard {

	public interface GetUserScoreCB {
		void onSuccess(Score score);
	}

	public interface ListCB {
		void onSuccess(List<Leaderboard> leaderboards);
	}

	static final Map<String, Score> scores = new LinkedHashMap<String, Score>();

	private final String resourceID;

	public Leaderboard(String resourceID) {
		this.resourceID = resourceID;
	}

	public String resourceID() {
		return resourceID;
	}

	/** Answers the score held for the player on this leaderboard, or null when there is none. */
	public void getUserScore(CurrentUser user, GetUserScoreCB cb) {
		cb.onSuccess(user != null && user == OpenFeint.getCurrentUser() ? scores.get(resourceID) : null);
	}

	/** Answers the leaderboards that hold a score. */
	public static void list(ListCB cb) {
		List<Leaderboard> leaderboards = new ArrayList<Leaderboard>();
		for (String id : scores.keySet()) {
			leaderboards.add(new Leaderboard(id));
		}
		cb.onSuccess(leaderboards);
	}
}
