// Stand-in for OpenFeint's achievement: the OpenFeint game network, long shut down, is not
// rebuilt. It holds the signed-in player's unlocked achievements, in memory.
package com.openfeint.api.resource;

import com.openfeint.api.OpenFeint;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Achievement {

	public interface UnlockCB {
		void onSuccess(boolean newUnlock);

		void onFailure(String exceptionMessage);
	}

	public interface ListCB {
		void onSuccess(List<Achievement> achievements);
	}

	private static final Set<String> unlocked = new LinkedHashSet<String>();

	private final String resourceID;

	public Achievement(String resourceID) {
		this.resourceID = resourceID;
	}

	public String resourceID() {
		return resourceID;
	}

	/** Marks this achievement unlocked; newUnlock is true the first time. */
	public void unlock(UnlockCB cb) {
		if (OpenFeint.getCurrentUser() == null) {
			cb.onFailure("no player is signed in");
			return;
		}
		cb.onSuccess(unlocked.add(resourceID));
	}

	/** Answers the achievements unlocked. */
	public static void list(ListCB cb) {
		List<Achievement> achievements = new ArrayList<Achievement>();
		for (String id : unlocked) {
			achievements.add(new Achievement(id));
		}
		cb.onSuccess(achievements);
	}
}
