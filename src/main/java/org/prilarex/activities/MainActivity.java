/*
 * Runs a navigation drawer whose list rows each swap a fragment into the main content frame, and
 * selects the first row in code at startup so content shows at once. onItemClick is the single
 * path for every row change: drawer taps, the startup call and requests from the committee list
 * all go through it. The back key is taken over, with draweropenflag shared between onKeyDown and
 * closeDrawer: the first press opens the drawer and the next sends the app to the home screen. An
 * ActionBarDrawerToggle ties the action-bar home button and title to the drawer's state.
 */
package org.prilarex.activities;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.prilarex.R;
import org.prilarex.fragments.HomeFragment;
import org.prilarex.fragments.LatestUpdatesFragment;
import org.prilarex.fragments.ListFragment;
import org.prilarex.fragments.VideosFragment;
import org.prilarex.misc.DrawerAdapter;

public class MainActivity extends FragmentActivity implements AdapterView.OnItemClickListener, HomeFragment.DrawerHandler, ListFragment.OrganisingCommitteeHandler{
	//Views

	DrawerLayout mainLayout;
	LinearLayout drawerLayout;
	ListView drawerListView;

	ActionBarDrawerToggle mDrawerToggle;


	
	
	//Extra
	int draweropenflag = 0;
    /**
     * Row labels in the order onItemClick's switch reads them by index, so adding or moving a row
     * means changing that switch and drawerLogos to match.
     */
    String[] drawerValues={"Home","Venue Information","Latest Updates","Event Information","Conference Tours","Organizing Committee","Videos & Pictures"};
    /**
     * String resource ids for each row's icon, kept parallel to drawerValues by index.
     */
    int[] drawerLogos={R.string.logo_home,R.string.logo_venue,R.string.logo_updates,R.string.logo_eventinformation,R.string.logo_conferencetours,R.string.logo_organizingcommitee,R.string.logo_photos};
    
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		 // Keys other than back keep the default handling.
		 if (keyCode != KeyEvent.KEYCODE_BACK) {
			 return super.onKeyDown(keyCode, event);
		 }
		
		 // With the flag at 0 the press opens the drawer and sets the flag to 1, and true is
		 // returned, so back never finishes this activity.
		 if ((keyCode == KeyEvent.KEYCODE_BACK) && draweropenflag==0) {
			 draweropenflag=1;
			 openDrawer();
		 }
		 
		 else{
		
		 // With the flag at 1, closeDrawer resets it to 0, and a launcher home intent then moves
		 // the app to the background instead of destroying it.
		 closeDrawer();
		 
		 Intent intent=new Intent(Intent.ACTION_MAIN);
		 intent.addCategory(Intent.CATEGORY_HOME);
		 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		 startActivity(intent);
		 }
		 return true;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Passed on so the toggle can refresh its state after a configuration change.
		mDrawerToggle.onConfigurationChanged(newConfig);
	}

    @Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Run after onCreate and any restore, so the toggle icon matches whether the drawer is
		// open.
		mDrawerToggle.syncState();
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// The info item starts the about screen but still reaches the toggle check below, which
    	// handles the home button that opens and closes the drawer.
    	switch (item.getItemId()) {
		case R.id.info:
			Intent i=new Intent(this,about.class);
			startActivity(i);
			break;

		default:
			break;
		}
        if (mDrawerToggle.onOptionsItemSelected(item)) {
          return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#191970")));
		
		mainLayout=(DrawerLayout)findViewById(R.id.mainActivityLayout);
		drawerLayout=(LinearLayout)findViewById(R.id.mainActivityDrawerLinearLayout);
		
		drawerListView = (ListView)findViewById(R.id.drawerListView);
		drawerListView.setAdapter(new DrawerAdapter(getApplicationContext(),drawerValues,drawerLogos));
		drawerListView.setOnItemClickListener(this);
		
		// Fakes a tap on row 0 so onItemClick loads HomeFragment. This runs before mDrawerToggle
		// is built, which works because onItemClick never uses the toggle.
		drawerListView.performItemClick(drawerListView, 0, drawerListView.getItemIdAtPosition(0));
		
		
		// The toggle shows ic_drawer as the home icon and swaps the action-bar title once the
		// drawer has fully closed or opened.
		mDrawerToggle=new ActionBarDrawerToggle(this, mainLayout, R.drawable.ic_drawer, R.string.drawer_open, R.string.drawer_close){

	        /** Called when a drawer has settled in a completely closed state. */
	        @Override
	        public void onDrawerClosed(View view) {
	        	getActionBar().setTitle("Pedicon 2014");
	        }

	        /** Called when a drawer has settled in a completely open state. */
	        @Override
	        public void onDrawerOpened(View drawerView) {
	            getActionBar().setTitle("Explore");
	        }
	      };
	      // Registering the toggle as the listener is what makes its open and close callbacks
	      // fire.
	      mainLayout.setDrawerListener(mDrawerToggle);
	      getActionBar().setDisplayHomeAsUpEnabled(true);
	      getActionBar().setHomeButtonEnabled(true);

	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
		// A plain Fragment is kept when the index is outside 0 to 6, so the transaction below
		// always has something to put in the frame.
		Fragment fragment = new Fragment();
		Bundle args = new Bundle();
		switch(index)
		{
			case 0:
				fragment = new HomeFragment();
				break;
			case 1:
				// The ListFragment rows differ only in the LIST_ID array resource. Other rows
				// leave args empty.
				args.putInt("LIST_ID",R.array.venue);
				fragment = new ListFragment();
				break;
			case 2:
				fragment = new LatestUpdatesFragment();
				break;
			case 3:
				args.putInt("LIST_ID",R.array.event_information);
				fragment = new ListFragment();
				break;
			case 4:
				args.putInt("LIST_ID",R.array.conference_tour);
				fragment = new ListFragment();
				break;
			case 5:
				args.putInt("LIST_ID",R.array.organising_committee);
				fragment = new ListFragment();
				break;
			case 6:
				fragment = new VideosFragment();
				break;
		}
		
		fragment.setArguments(args);
		
		FragmentManager fragmentManager  = getFragmentManager();
		// Each selection replaces the frame and is pushed on the back stack, so repeated taps pile
		// up entries.
		fragmentManager.beginTransaction().replace(R.id.mainActivityContentFrame, fragment).addToBackStack(null).commit();
				
		drawerListView.setItemChecked(index, true);
		closeDrawer();
		
	}
	
	/**
	 * Besides closing the drawer, this is the only place draweropenflag goes back to 0.
	 */
	public void closeDrawer()
	{
		mainLayout.closeDrawer(drawerLayout);
		draweropenflag=0;
	}
	
	/**
	 * Leaves draweropenflag unchanged, so only onKeyDown sets it.
	 */
	public void openDrawer()
	{
		mainLayout.openDrawer(drawerLayout);
	}


	@Override
	public void OrganisingCommitteeRequested() {
		// Sends the request through row 5, the organizing committee row, so the fragment and the
		// checked row change exactly as for a tap.
		drawerListView.performItemClick(drawerListView, 5, drawerListView.getItemIdAtPosition(5));
	}
	

}
