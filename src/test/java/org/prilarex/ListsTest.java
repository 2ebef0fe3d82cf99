/*
 * The drawer's lists and the screens that their rows open: venue information, conference tours,
 * the organizing committee, and the zoomable pictures.
 */
package org.prilarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.prilarex.activities.IapBearersActivity;
import org.prilarex.activities.OrganisingCommitteeActivity;
import org.prilarex.activities.OrganizingImageActivity;
import org.prilarex.activities.TourDescriptionActivity;
import org.prilarex.activities.VenueDetailActivity;
import org.prilarex.widgets.TouchImageView;
import org.robolectric.Robolectric;

/**
 * Each test builds MainActivity afresh and reaches the lists through its drawer.
 */
public class ListsTest extends AppTest {

	ListView list(int drawerRow) {
		// The list inside the screen that the given drawer row puts in the content frame.
		return (ListView) openRow(drawerRow).findViewById(R.id.listFragmentListView);
	}

	@Test
	public void venueRowsOpenTheCityAndTheVenue() throws Exception {
		start();
		// Drawer row 1 is Venue Information: row 0 opens the city and row 1 the venue, both in
		// VenueDetailActivity.
		ListView venue = list(1);
		tapRow(venue, 0);
		VenueDetailActivity city = follow(main);
		assertEquals("About Indore", city.getActionBar().getTitle());
		assertTrue(text(content(city), R.id.venueDetailTextView).startsWith("Indore"));

		// The same list is tapped again; getNextStartedActivity consumes each intent, so follow
		// sees only the newest one.
		tapRow(venue, 1);
		VenueDetailActivity place = follow(main);
		assertEquals("Venue", place.getActionBar().getTitle());
		assertTrue(text(content(place), R.id.venueDetailTextView).startsWith("The conference is held"));
	}

	@Test
	public void venueRowTwoSwitchesToTheCommittee() {
		start();
		// Venue row 2 starts no activity: it switches the main screen to the committee list.
		tapRow(list(1), 2);
		// Lets the fragment change and the drawer's movement finish before checking.
		settle();
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals(R.array.organising_committee, main.getFragmentManager().findFragmentById(R.id.mainActivityContentFrame).getArguments().getInt("LIST_ID"));
		// The drawer's checked row moves to 5, the Organizing Committee row, in step with the
		// screen.
		assertEquals(5, ((ListView) main.findViewById(R.id.drawerListView)).getCheckedItemPosition());
	}

	@Test
	public void eachTourRowOpensItsTour() throws Exception {
		start();
		// Drawer row 4 lists the tours, one row per entry in tours.json, in the same order.
		ListView list = list(4);
		JSONArray tours = asset("tours.json").getJSONArray("tours");
		assertEquals(tours.length(), list.getCount());
		for (int i = 0; i < tours.length(); i++) {
			JSONObject tour = tours.getJSONObject(i);
			assertEquals(tour.getString("tourname"), text(list.getAdapter().getView(i, null, list), R.id.mainListTitleTextView));
			tapRow(list, i);
			View shown = content(follow(main));
			assertEquals(tour.getString("tourname"), text(shown, R.id.tourTitle));
			assertEquals(tour.getString("route"), text(shown, R.id.routeText));
			assertEquals(tour.getString("dayroute"), text(shown, R.id.tourDetail));
		}
	}

	@Test
	public void aTourPastTheEndLeavesTheViewsEmpty() {
		// An index past the end of the tours; the screen is built directly, without going through
		// the drawer.
		Intent intent = new Intent("org.prilarex.activities.TourDescriptionActivity").putExtra("INDEX", 99);
		View shown = content(Robolectric.buildActivity(TourDescriptionActivity.class, intent).setup().get());
		assertEquals("", text(shown, R.id.tourTitle));
		assertEquals("", text(shown, R.id.routeText));
		assertEquals("", text(shown, R.id.tourDetail));
	}

	@Test
	public void committeeRowsOpenTheirScreens() throws Exception {
		start();
		// Drawer row 5: row 0 opens the office bearers, rows 1 to 3 open pictures, and each row
		// from 4 on opens a committee.
		ListView list = list(5);
		JSONArray organizing = asset("organisingcommittee.json").getJSONArray("organizing");
		assertEquals(organizing.length(), list.getCount());

		tapRow(list, 0);
		IapBearersActivity bearers = follow(main);
		ArrayList<View> people = new ArrayList<View>();
		content(bearers).findViewsWithText(people, "Office bearer", View.FIND_VIEWS_WITH_TEXT);
		// findViewsWithText collects views whose text contains the phrase, so this counts nine
		// office-bearer entries.
		assertEquals(9, people.size());

		Set<Integer> pictures = new HashSet<Integer>();
		for (int i = 1; i <= 3; i++) {
			tapRow(list, i);
			OrganizingImageActivity image = follow(main);
			TouchImageView picture = (TouchImageView) image.findViewById(R.id.touchImageView);
			pictures.add(shadowOf(picture.getDrawable()).getCreatedFromResId());
		}
		// Three distinct resources, so each of rows 1 to 3 shows its own picture.
		assertEquals(3, pictures.size());

		for (int i = 4; i < list.getCount(); i++) {
			tapRow(list, i);
			OrganisingCommitteeActivity committee = follow(main);
			// A committee screen titles itself with the entry's Head and shows its Names.
			assertEquals(organizing.getJSONObject(i).getString("Head"), committee.getTitle());
			assertEquals(organizing.getJSONObject(i).getString("Names"), text(content(committee), R.id.orgDescTextView));
		}
	}

	/**
	 * Sends one event carrying a pointer for each x,y pair, so four numbers make two fingers.
	 */
	static void touch(View view, int action, float... xy) {
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			// The ids stay the same from event to event, which lets the gesture detector follow
			// each finger.
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		// Down time and event time are the same; the event has no meta or button state, x and y
		// precision of 1, and no device, edge flags, source or flags.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	/** Two fingers, from and then to pixels either side of the middle: the scaling starts only past the platform's minimum span. */
	static void spread(View view, float from, float to) {
		// Both fingers sit on the centre line, at equal distances from the middle.
		float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
		touch(view, MotionEvent.ACTION_DOWN, cx - from, cy);
		// The pointer index 1, shifted into the action, marks the second finger as the one going
		// down.
		touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - from, cy, cx + from, cy);
		// Ten even steps from from to to; e.g. from 100 to 200 gives half-spans of 110, 120 and so
		// on up to 200, so the span grows from 220 to 400.
		for (int step = 1; step <= 10; step++) {
			float half = from + (to - from) * step / 10;
			touch(view, MotionEvent.ACTION_MOVE, cx - half, cy, cx + half, cy);
		}
		// The second finger lifts first, so TouchImageView carries on from finger 0.
		touch(view, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - to, cy, cx + to, cy);
		touch(view, MotionEvent.ACTION_UP, cx - to, cy);
	}

	/**
	 * The nine matrix values, indexed by constants such as MSCALE_X and MTRANS_X.
	 */
	static float[] values(View view) {
		float[] values = new float[9];
		((TouchImageView) view).getImageMatrix().getValues(values);
		return values;
	}

	@Test
	public void pictureZoomsWithTwoFingersWithinItsBoundAndPansWhileZoomed() {
		Intent intent = new Intent("org.prilarex.activities.OrganizingImageActivity").putExtra("INDEX", 1);
		View picture = Robolectric.buildActivity(OrganizingImageActivity.class, intent).setup().get().findViewById(R.id.touchImageView);
		float fitted = values(picture)[Matrix.MSCALE_X];
		assertTrue(fitted > 0);

		// A single finger does not move the picture at its fitted size.
		touch(picture, MotionEvent.ACTION_DOWN, 100, 100);
		touch(picture, MotionEvent.ACTION_MOVE, 150, 100);
		touch(picture, MotionEvent.ACTION_UP, 150, 100);
		// At zoom 1 a one-finger move is ignored, so the horizontal offset stays at 0.
		assertEquals(0, values(picture)[Matrix.MTRANS_X], 0.01f);

		// The span doubles, but scaling begins only once the detector passes its minimum span, so
		// the test expects between 1.5 and 3 times the fitted scale rather than exactly 2.
		spread(picture, 100, 200);
		float zoomed = values(picture)[Matrix.MSCALE_X];
		assertTrue(zoomed > fitted * 1.5f);
		assertTrue(zoomed < fitted * 3);

		float left = values(picture)[Matrix.MTRANS_X];
		touch(picture, MotionEvent.ACTION_DOWN, 100, 100);
		touch(picture, MotionEvent.ACTION_MOVE, 130, 100);
		touch(picture, MotionEvent.ACTION_UP, 130, 100);
		// A 30-pixel drag moves the offset by exactly 30, which shows that keepInView needed no
		// correction at this zoom.
		assertEquals(left + 30, values(picture)[Matrix.MTRANS_X], 0.01f);

		// Spreading from 100 to 400 asks for more than MAX_ZOOM allows, so onScale clamps the zoom
		// at 3 times the fitted scale.
		spread(picture, 100, 400);
		assertEquals(fitted * 3, values(picture)[Matrix.MSCALE_X], 0.01f);
		// Pinching in below the fitted size is clamped at zoom 1, back to the fitted scale.
		spread(picture, 400, 90);
		assertEquals(fitted, values(picture)[Matrix.MSCALE_X], 0.01f);
	}
}
