// Stand-in for OpenFeint's entry point: the OpenFeint game network, long shut down, is not
// rebuilt. initialize signs one player in for the running process; scores and unlocks are kept in
// memory by the resource classes.
package com.openfeint.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.openfeint.api.resource.CurrentUser;

public class OpenFeint {

	private static Context context;
	private static CurrentUser currentUser;

	public static void initialize(Context ctx, OpenFeintSettings settings, OpenFeintDelegate delegate) {
		context = ctx;
		if (currentUser == null) {
			currentUser = new CurrentUser();
		}
	}

	/** The context given to initialize, or null before it. */
	public static Context getContext() {
		return context;
	}

	/** The signed-in player, or null before initialize. */
	public static CurrentUser getCurrentUser() {
		return currentUser;
	}

	/** False before initialize; then whether the device reports a connected network. */
	public static boolean isNetworkConnected() {
		if (context == null) {
			return false;
		}
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		return network != null && network.isConnected();
	}
}
