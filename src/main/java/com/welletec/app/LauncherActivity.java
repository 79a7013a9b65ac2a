/*
 * Forwards each launch and its data URI to the Unity player activity. A launch lacking
 * FLAG_ACTIVITY_NEW_TASK is first restarted as a new-task copy of this activity, which then either
 * starts the player or, when it is not the task root, leaves the URI in newIntentData.
 */
package com.welletec.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

public class LauncherActivity extends Activity{
	/**
	 * Set only by a non-root instance whose launch carried data; nothing in this class clears it.
	 */
	public static Uri newIntentData;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		var intentData = getIntent().getData();
        // Relaunch this activity in its own task if it wasn't started as one
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0) {
            var intent = new Intent(this, getClass());
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | 
                Intent.FLAG_ACTIVITY_NO_ANIMATION
            );
            if (intentData != null)
                intent.setData(intentData);
            startActivity(intent);
            // Finishing keeps only the relaunched copy, whose NEW_TASK flag sends it down the else
            // branch.
            finish();
        } else {
            if (isTaskRoot()){
				var intent = new Intent(this, UnityPlayerActivity.class);
				// CLEAR_TASK together with NEW_TASK empties the task first, so this launcher is
				// gone and Back cannot return to it.
				intent.addFlags(
					Intent.FLAG_ACTIVITY_NEW_TASK | 
					Intent.FLAG_ACTIVITY_CLEAR_TASK | 
					Intent.FLAG_ACTIVITY_NO_ANIMATION
				);
				if (intentData != null)
					intent.setData(intentData);
				startActivity(intent);
			} else {
				// Game is already running; hand the data over and close
				if (intentData != null)
					newIntentData = intentData;
				finish();
			}
        }
	}
}
