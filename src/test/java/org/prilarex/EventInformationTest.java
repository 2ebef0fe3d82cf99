/*
 * The Event Information list and the three programmes that it opens: the pre-conference
 * workshops, the CMEs and the scientific programme.
 */
package org.prilarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.prilarex.activities.CmeDescriptionActivity;
import org.prilarex.activities.CmeIntroductionActivity;
import org.prilarex.activities.CmeMidActivity;
import org.prilarex.activities.ScientificProgramActivity;
import org.prilarex.activities.ScientificProgramDescription;
import org.prilarex.activities.WorkshopDescriptionActivity;
import org.prilarex.activities.WorkshopProgramActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test builds MainActivity afresh through the AppTest helpers, and then follows the intents
 * that the taps start, one screen at a time.
 */
public class EventInformationTest extends AppTest {

	/** Opens the Event Information row of the drawer and taps its row. */
	<T extends Activity> T openEvent(int row) throws Exception {
		start();
		// Drawer row 3 is the Event Information list; tapping one of its rows starts an activity,
		// and follow builds the class the manifest resolves for it, cast to whatever the caller
		// assigns it to.
		tapRow((ListView) openRow(3).findViewById(R.id.listFragmentListView), row);
		return follow(main);
	}

	@Test
	public void workshopsListAndATapDescribesThatWorkshop() throws Exception {
		// Row 0 of Event Information is the workshop programme.
		WorkshopProgramActivity programs = openEvent(0);
		JSONArray workshops = asset("workshops.json").getJSONArray("workshops");
		ListView list = (ListView) programs.findViewById(R.id.workshopProgramListView);
		// One list row per entry of the workshops array in the asset.
		assertEquals(workshops.length(), list.getCount());

		// Row 1 rather than row 0, so a description that always showed the first workshop would
		// fail.
		tapRow(list, 1);
		WorkshopDescriptionActivity description = follow(programs);
		JSONObject workshop = workshops.getJSONObject(1);
		View shown = content(description);
		assertEquals(workshop.getString("topic"), text(shown, R.id.workshopDescriptionTitleTextView));
		assertEquals(workshop.getString("fee"), text(shown, R.id.workshopDescriptionFeeTextView));
		assertEquals(workshop.getString("venue_name"), text(shown, R.id.workshopDescriptionVenueTitleTextView));
		JSONArray academic = workshop.getJSONArray("academic_coordinator");
		// The coordinators are shown as the JSON array joined by newlines with the quotes removed,
		// e.g. ["A","B"] joins to "A" and "B" in quotes on two lines, which becomes A and B on two
		// lines.
		assertEquals(academic.join("\n").replace("\"", ""), text(shown, R.id.workshopDescriptionAcademicCoordinatorTextView));
		ViewGroup coordinators = (ViewGroup) shown.findViewById(R.id.workshopDescriptionWorkshopCoordinatorView);
		JSONArray expected = workshop.getJSONArray("workshop_coordinator");
		// One child view per workshop coordinator, in the asset's order, each checked by name.
		assertEquals(expected.length(), coordinators.getChildCount());
		for (int i = 0; i < expected.length(); i++)
			assertEquals(expected.getJSONObject(i).getString("name"), text(coordinators.getChildAt(i), R.id.workshopCoordinatorNameTextView));
	}

	@Test
	public void eachCmeButtonOpensItsOwnCme() throws Exception {
		CmeIntroductionActivity introduction = openEvent(1);
		// Buttons, pictures and assets line up by index: button i shows pictures[i] and then lists
		// cmehall(i+1).json.
		int[] buttons = {R.id.cmeIntroductionCme1Button, R.id.cmeIntroductionCme2Button, R.id.cmeIntroductionCme3Button, R.id.cmeIntroductionCme4Button};
		int[] pictures = {R.drawable.cme_office, R.drawable.cme_hospital, R.drawable.cme_vaccinology, R.drawable.cme_post_graduates};
		for (int i = 0; i < 4; i++) {
			introduction.findViewById(buttons[i]).performClick();
			CmeMidActivity mid = follow(introduction);
			// The Robolectric shadow of the drawable tells which resource it was made from.
			assertEquals(pictures[i], shadowOf(((ImageView) mid.findViewById(R.id.cmemidtouchimageview)).getDrawable()).getCreatedFromResId());

			mid.findViewById(R.id.cmemidbutton).performClick();
			CmeDescriptionActivity description = follow(mid);
			// Opened only once main exists, since asset reads through main's assets.
			JSONArray cme = asset("cmehall" + (i + 1) + ".json").getJSONArray("cme");
			ListView list = (ListView) description.findViewById(R.id.cmeDescriptionListView);
			assertEquals(cme.length(), list.getCount());
			assertEquals(cme.getJSONObject(0).getString("topic"), text(list.getAdapter().getView(0, null, list), R.id.cmeDescriptionTopicTextView));
		}
	}

	ListView day(ScientificProgramActivity programme, int page) {
		// This is the tag the support FragmentPagerAdapter gives its page fragments, made of the
		// pager's id and the position; the assertion fails if that page has not been built.
		Fragment fragment = programme.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.scientificViewPager + ":" + page);
		assertNotNull(fragment);
		return (ListView) fragment.getView().findViewById(R.id.scientificListView);
	}

	@Test
	public void scientificProgrammeShowsADayAPageAndASlotItsProgrammes() throws Exception {
		ScientificProgramActivity programme = openEvent(2);
		// Opening the programme shows this toast before the days are listed.
		assertEquals("Loading...Please Wait", ShadowToast.getTextOfLatestToast());
		// Three tabs, one per conference day.
		assertEquals(3, programme.getActionBar().getTabCount());
		JSONArray days = asset("main_conference.json").getJSONArray("days");

		ListView first = day(programme, 0);
		// Page 0 has one row per slot in the first day's "day" array.
		assertEquals(days.getJSONObject(0).getJSONArray("day").length(), first.getCount());
		tapRow(first, 1);
		ScientificProgramDescription slot = follow(programme);
		JSONObject expected = days.getJSONObject(0).getJSONArray("day").getJSONObject(1);
		// The slot screen titles its action bar with the slot's "type".
		assertEquals(expected.getString("type"), slot.getActionBar().getTitle());
		ListView programs = (ListView) slot.findViewById(R.id.scientificDescriptionListView);
		assertEquals(expected.getJSONArray("programs").length(), programs.getCount());
		assertEquals(expected.getJSONArray("programs").getJSONObject(0).getString("topic"),
				text(programs.getAdapter().getView(0, null, programs), R.id.scientificDescTopicTextView));
	}

	@Test
	public void tabsAndPagesMoveTogether() throws Exception {
		ScientificProgramActivity programme = openEvent(2);
		ViewPager pager = (ViewPager) programme.findViewById(R.id.scientificViewPager);
		// Choosing a tab moves the pager; then moving the pager moves the tab selection.
		programme.getActionBar().setSelectedNavigationItem(2);
		assertEquals(2, pager.getCurrentItem());
		pager.setCurrentItem(1);
		assertEquals(1, programme.getActionBar().getSelectedNavigationIndex());
	}

	@Test
	public void dayPagesAreRebuiltWhenTheScreenIsMadeAgain() throws Exception {
		// Started only so that main exists for asset to read from.
		start();
		// recreate destroys the activity and builds it again, so the pages checked below must come
		// from the rebuilt screen.
		ScientificProgramActivity programme = Robolectric.buildActivity(ScientificProgramActivity.class).setup().recreate().get();
		JSONArray days = asset("main_conference.json").getJSONArray("days");
		// Page 1 sits next to the shown page 0, inside the pager's default of one page kept on
		// either side, so it has been built.
		assertEquals(days.getJSONObject(1).getJSONArray("day").length(), day(programme, 1).getCount());
	}
}
