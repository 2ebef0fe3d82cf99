/*
 * Shows the slots of one conference day, read from the main_conference.json asset, and opens a
 * slot's description on tap. The day comes from the DAY_INDEX argument, GetData parses that day
 * into sPrograms before the adapter is set, and the raw jsonString kept by GetData is forwarded
 * with the tap so the next screen receives the same text.
 */
package org.prilarex.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.prilarex.R;
import org.prilarex.misc.Program;
import org.prilarex.misc.ScientificProgramDay;

public class ScientificListFragment extends Fragment implements AdapterView.OnItemClickListener {

	ArrayList<ScientificProgramDay> sPrograms;
	ListView listView;
	String jsonString;
	int dayIndex;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceData){
		View rootView = inflater.inflate(R.layout.fragment_scientific_list, container, false);
		// DAY_INDEX is one-based; a Bundle without it reads as 0, which makes the lookup in
		// GetData throw JSONException and leaves the list empty.
		dayIndex = getArguments().getInt("DAY_INDEX");
		
		GetData();
		
		listView = (ListView) rootView.findViewById(R.id.scientificListView);
		listView.setAdapter(new ScientificListArrayAdapter(rootView.getContext(), sPrograms));
		listView.setOnItemClickListener(this);
		
		return rootView;
	}
	
	public ScientificListFragment() {
	}
	
	/**
	 * Stores the day in the arguments Bundle as well as the field, since the framework recreates
	 * fragments with the empty constructor and restores only the arguments.
	 */
	public ScientificListFragment(int index) {
		dayIndex = index;
		Bundle args = new Bundle();
		args.putInt("DAY_INDEX", index);
		setArguments(args);
	}
	
	private void GetData() {
		sPrograms = new ArrayList<ScientificProgramDay>();
		
		// Reading the conference data from the assets
		jsonString = "";
		
		try {
			InputStream is = getResources().getAssets().open("main_conference.json");
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			jsonString = new String(buffer);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
			JSONObject jObject = new JSONObject(jsonString);
			JSONArray days = jObject.getJSONArray("days");
			// Day 1 maps to days[0]; each entry's "day" array holds the slots in display order.
			JSONArray sDay = days.getJSONObject(dayIndex-1).getJSONArray("day");
			for(int i=0; i < sDay.length(); i++) {
				ScientificProgramDay sProgramDay = new ScientificProgramDay();
				JSONObject slot = sDay.getJSONObject(i);
				sProgramDay.slot = slot.getString("slot");
				sProgramDay.startTime = slot.getString("time_start");
				sProgramDay.endTime = slot.getString("time_end");
				sProgramDay.type = slot.getString("type");
				
				// Nested programs are parsed into each slot even though the list rows show only
				// slot-level fields.
				JSONArray programs = slot.getJSONArray("programs");
				for (int j=0; j < programs.length(); j++) {
					JSONObject program = programs.getJSONObject(j);
					Program sProgram = new Program();
					
					sProgram.topic = program.getString("topic");
					sProgram.description = program.getString("description");
					sProgram.venue = program.getString("venue");
					
					sProgramDay.Programs.add(sProgram);
				}
				
				sPrograms.add(sProgramDay);
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i,
			long l) {
		Intent intent = new Intent("org.prilarex.activities.ScientificProgramDescription");
		intent.putExtra("DAY_INDEX", dayIndex);
		// SLOT is one-based to match DAY_INDEX, so the first row sends 1.
		intent.putExtra("SLOT", i+1);
		intent.putExtra("JSON", jsonString);
		startActivity(intent);
	}
	
}
