/*
 * Supplies a three-page pager in which each page is a ScientificListFragment built with the
 * argument 1, 2 or 3 for page index 0, 1 or 2.
 */
package org.prilarex.misc;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import org.prilarex.fragments.ScientificListFragment;

public class TabsPagerAdapter extends FragmentPagerAdapter  {

    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int index) {

        // An index outside 0 to 2 matches no case and returns null.
        Fragment fragment = null;
        switch (index) {
            case 0:
                // ScientificListFragment
                fragment = new ScientificListFragment(1);
                break;
            case 1:
                // ScientificListFragment
                fragment = new ScientificListFragment(2);
                break;
            case 2:
                // ScientificListFragment
                fragment = new ScientificListFragment(3);
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {

        // Must equal the number of switch cases in getItem, so the pager never asks for an index
        // that yields null.
        return 3;

    }

}
