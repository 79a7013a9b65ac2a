/*
 * Robolectric tests check where LauncherActivity sends each intent. A launcher intent at task root
 * opens the Unity player with no data. A view link first finishes and relaunches LauncherActivity
 * in a new task, and that second start hands the link to the player. Starts that are not task root
 * finish, and the plain one starts nothing.
 */
package com.welletec.app;

import static android.content.Intent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import com.unity3d.player.UnityPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
	static final Uri LINK = Uri.parse("game://x");
	/**
	 * Flags the player launch must carry; next compares the whole flag value, so any extra flag
	 * fails.
	 */
	static final int GAME = FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK | FLAG_ACTIVITY_NO_ANIMATION;

	LauncherActivity start(Intent intent, boolean root) {
		var controller = Robolectric.buildActivity(LauncherActivity.class, intent);
		// Task-root state is set before create so that onCreate already sees it.
		shadowOf(controller.get()).setIsTaskRoot(root);
		return controller.create().get();
	}

	Intent next(LauncherActivity activity, Class<?> target, int flags) {
		var intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(target.getName(), intent.getComponent().getClassName());
		assertEquals(flags, intent.getFlags());
		return intent;
	}

	@Test
	public void launcherStartsGame() {
		var launcher = new Intent(ACTION_MAIN).addCategory(CATEGORY_LAUNCHER).addFlags(FLAG_ACTIVITY_NEW_TASK);
		assertNull(next(start(launcher, true), UnityPlayerActivity.class, GAME).getData());
	}

	@Test
	public void linkRestartsInOwnTask() {
		var first = start(new Intent(ACTION_VIEW, LINK), true);
		assertTrue(first.isFinishing());
		var again = next(first, LauncherActivity.class, FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_NO_ANIMATION);
		// The relaunch intent is started again as task root, standing in for the new task.
		assertEquals(LINK, next(start(again, true), UnityPlayerActivity.class, GAME).getData());
	}

	@Test
	public void runningGameKeepsLink() {
		var link = start(new Intent(ACTION_VIEW, LINK).addFlags(FLAG_ACTIVITY_NEW_TASK), false);
		var none = start(new Intent().addFlags(FLAG_ACTIVITY_NEW_TASK), false);
		// Read after both starts, so the later start without data must leave the stored link in
		// place.
		assertEquals(LINK, LauncherActivity.newIntentData);
		assertTrue(link.isFinishing() && none.isFinishing());
		assertNull(shadowOf(none).getNextStartedActivity());
	}
}
