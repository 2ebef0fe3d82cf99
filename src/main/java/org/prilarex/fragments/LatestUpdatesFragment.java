/*
 * The drawer's Latest Updates screen: the news lines of layout fragment_latest_updates.
 */
package org.prilarex.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.prilarex.R;

public class LatestUpdatesFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_latest_updates, container, false);
	}
}
