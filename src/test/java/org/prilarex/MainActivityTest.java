/*
 * The jobs that MainActivity itself offers: the start, home, the drawer, the back key, about,
 * latest updates and the videos.
 */
package org.prilarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.prilarex.activities.about;
import org.prilarex.fragments.HomeFragment;
import org.prilarex.fragments.LatestUpdatesFragment;
import org.prilarex.fragments.ListFragment;
import org.prilarex.fragments.VideosFragment;
import org.prilarex.widgets.FontAwesomeTextView;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Each test builds MainActivity afresh and drives it by direct calls, letting the drawer settle
 * before checking.
 */
public class MainActivityTest extends AppTest {

	@Test
	public void startShowsHomeAndTheDrawerRows() {
		start();
		assertTrue(main.getFragmentManager().findFragmentById(R.id.mainActivityContentFrame) instanceof HomeFragment);
		// The drawer starts closed, with Home in the frame.
		assertFalse(drawerOpen());
		ListView drawer = (ListView) main.findViewById(R.id.drawerListView);
		String[] labels = {"Home", "Venue Information", "Latest Updates", "Event Information", "Conference Tours", "Organizing Committee", "Videos & Pictures"};
		assertEquals(labels.length, drawer.getCount());
		for (int i = 0; i < labels.length; i++) {
			View row = drawer.getAdapter().getView(i, null, drawer);
			assertEquals(labels[i], text(row, R.id.drawerLabel));
			assertTrue(row.findViewById(R.id.drawerLogo) instanceof FontAwesomeTextView);
			// Each row's logo is a FontAwesomeTextView holding a single character.
			assertEquals(1, text(row, R.id.drawerLogo).length());
		}
	}

	@Test
	public void homeVisitsTheSiteAndExploresTheDrawer() {
		View home = start().getFragmentManager().findFragmentById(R.id.mainActivityContentFrame).getView();
		assertTrue(text(home, R.id.homeFragmentExploreApp).length() > 0);
		home.findViewById(R.id.homeFragmentVisitSite).performClick();
		// Visit Site starts an ACTION_VIEW intent for the conference site.
		Intent site = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://www.conference-site.example", site.getDataString());

		home.findViewById(R.id.homeFragmentExploreApp).performClick();
		// The drawer only moves while settle runs its animation.
		settle();
		assertTrue(drawerOpen());
	}

	@Test
	public void eachDrawerRowPutsItsScreenInTheFrame() {
		start();
		Class<?>[] screens = {HomeFragment.class, ListFragment.class, LatestUpdatesFragment.class, ListFragment.class, ListFragment.class, ListFragment.class, VideosFragment.class};
		// 0 where a row's fragment gets no LIST_ID, since Bundle.getInt gives 0 for a missing key.
		int[] lists = {0, R.array.venue, 0, R.array.event_information, R.array.conference_tour, R.array.organising_committee, 0};
		ListView drawer = (ListView) main.findViewById(R.id.drawerListView);
		// Goes from 6 down to 0 so that every tap changes the screen, starting from Home and
		// ending on Home.
		for (int row = 6; row >= 0; row--) {
			openRow(row);
			Fragment shown = main.getFragmentManager().findFragmentById(R.id.mainActivityContentFrame);
			assertEquals(screens[row], shown.getClass());
			assertEquals(lists[row], shown.getArguments().getInt("LIST_ID"));
			assertEquals(row, drawer.getCheckedItemPosition());
			// Choosing a row also closes the drawer.
			assertFalse(drawerOpen());
		}
	}

	@Test
	public void homeButtonOpensAndClosesTheDrawerAndTheTitleFollows() {
		start();
		// The home button toggles the drawer; the title reads Explore while it is open and goes
		// back to the app title when it closes.
		main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		settle();
		assertTrue(drawerOpen());
		assertEquals("Explore", main.getActionBar().getTitle());
		main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		settle();
		assertFalse(drawerOpen());
		assertEquals("Pedicon 2014", main.getActionBar().getTitle());
	}

	@Test
	public void backOpensTheDrawerThenGoesHome() {
		start();
		// The first back press only opens the drawer and starts nothing.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		settle();
		assertTrue(drawerOpen());
		assertEquals(null, shadowOf(main).getNextStartedActivity());

		// The second press closes the drawer and sends the user to the home screen through a HOME
		// intent, without finishing the activity.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		settle();
		assertFalse(drawerOpen());
		Intent home = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertFalse(main.isFinishing());

		// The count starts again: the next press opens the drawer once more.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Lets the drawer finish opening before checking it.
		settle();
		assertTrue(drawerOpen());
	}

	@Test
	public void infoOpensAbout() throws Exception {
		start();
		// The menu has to be filled through onCreateOptionsMenu before the info item can be found
		// in it.
		RoboMenu menu = new RoboMenu(main);
		main.onCreateOptionsMenu(menu);
		main.onOptionsItemSelected(menu.findItem(R.id.info));
		about screen = follow(main);
		// The about text is looked up from the decor view and compared with the about string
		// resource.
		assertEquals(main.getString(R.string.about), text(screen.getWindow().getDecorView(), R.id.textView));
		assertTrue(((ImageView) screen.findViewById(R.id.imageView)).getDrawable() != null);
		assertTrue(((ImageView) screen.findViewById(R.id.imageView2)).getDrawable() != null);
	}

	@Test
	public void latestUpdatesShowsFiveUpdates() {
		start();
		View updates = openRow(2);
		// Five update lines, each required to be non-empty.
		int[] ids = {R.id.update1, R.id.update2, R.id.update3, R.id.update4, R.id.update5};
		for (int id : ids)
			assertTrue(text(updates, id).length() > 0);
	}

	@Test
	public void eachVideoButtonOpensItsOwnVideo() {
		start();
		View videos = openRow(6);
		// Seven buttons, each with a picture, each starting an ACTION_VIEW intent for a video
		// address.
		int[] ids = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7};
		Set<String> addresses = new HashSet<String>();
		for (int id : ids) {
			ImageButton button = (ImageButton) videos.findViewById(id);
			assertTrue(button.getDrawable() != null);
			button.performClick();
			Intent video = shadowOf(main).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, video.getAction());
			assertTrue(video.getDataString().startsWith("http://www.youtube.com/watch?v="));
			addresses.add(video.getDataString());
		}
		// Seven different addresses, so no two buttons open the same video.
		assertEquals(ids.length, addresses.size());
	}
}
