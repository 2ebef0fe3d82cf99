/*
 * What the tests share: the app started from its launcher activity, taps on list rows, the drawer
 * let settle, and the screen that the last start opens, found through the manifest as the system
 * finds it.
 */
package org.prilarex;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.prilarex.activities.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected MainActivity main;

	protected MainActivity start() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		return main;
	}

	/** Taps a drawer row and returns the view of the screen it puts in the content frame. */
	protected View openRow(int row) {
		tapRow((ListView) main.findViewById(R.id.drawerListView), row);
		settle();
		return main.getFragmentManager().findFragmentById(R.id.mainActivityContentFrame).getView();
	}

	protected static void tapRow(ListView list, int row) {
		list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getItemIdAtPosition(row));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the drawer's animation to its end: DrawerLayout moves only while computeScroll is called. */
	protected void settle() {
		DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.mainActivityLayout);
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			drawer.computeScroll();
		}
	}

	protected boolean drawerOpen() {
		return ((DrawerLayout) main.findViewById(R.id.mainActivityLayout)).isDrawerOpen(main.findViewById(R.id.mainActivityDrawerLinearLayout));
	}

	/** Builds the activity that the manifest gives the intent that from started last. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T follow(Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing was started", intent);
		ResolveInfo screen = from.getPackageManager().resolveActivity(intent, 0);
		assertNotNull("no activity for " + intent, screen);
		Class<T> type = (Class<T>) Class.forName(screen.activityInfo.name);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	protected JSONObject asset(String name) throws Exception {
		try (InputStream in = main.getAssets().open(name)) {
			return new JSONObject(new String(in.readAllBytes(), "UTF-8"));
		}
	}

	protected static View content(Activity screen) {
		return screen.findViewById(android.R.id.content);
	}

	protected static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
