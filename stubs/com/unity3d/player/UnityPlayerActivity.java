// Stand-in for Unity's player activity: the Unity engine is not rebuilt. In place of the game it
// shows one plain full-screen view of a solid colour.
package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class UnityPlayerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View gameView = new View(this);
		gameView.setBackgroundColor(Color.rgb(30, 60, 120));
		setContentView(gameView);
	}
}
