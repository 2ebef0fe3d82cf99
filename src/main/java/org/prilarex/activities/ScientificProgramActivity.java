/*
 * The scientific programme: a page a day in scientificViewPager, each a ScientificListFragment
 * given by TabsPagerAdapter, with one action-bar tab a day kept in step with the page shown.
 */
package org.prilarex.activities;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import org.prilarex.R;
import org.prilarex.misc.TabsPagerAdapter;

/**
 * Tabs and pages drive each other: a tab choice moves the pager through onTabSelected, and a swipe
 * selects the tab through the page listener set up in onCreate, so tab position and page index are
 * the same number.
 */
public class ScientificProgramActivity extends FragmentActivity implements ActionBar.TabListener {
	ViewPager viewPager;
	ActionBar actionBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scientific_program);
		// Kept in a field because the page listener created below reads it after onCreate has
		// returned.
		actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#191970")));
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		TabsPagerAdapter adapter = new TabsPagerAdapter(getSupportFragmentManager());
		viewPager = (ViewPager) findViewById(R.id.scientificViewPager);
		viewPager.setAdapter(adapter);
		// One tab per adapter page, labelled from 1, so page 0 is "Day 1" and page 2 is "Day 3";
		// tabs are added in page order so tab position i is page i.
		for (int i = 0; i < adapter.getCount(); i++)
			actionBar.addTab(actionBar.newTab().setText("Day " + (i + 1)).setTabListener(this));

		// A swipe selects the matching tab, which calls onTabSelected, which asks the pager for
		// the page it already shows, so the exchange ends there.
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				actionBar.setSelectedNavigationItem(position);
			}
		});
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// The tab's position is used directly as the page index, which relies on the tabs having
		// been added in page order.
		viewPager.setCurrentItem(tab.getPosition());
	}

	/**
	 * Nothing to undo here, because the newly selected tab moves the pager.
	 */
	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	/**
	 * Choosing the tab already shown leaves the pager where it is.
	 */
	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}
}
