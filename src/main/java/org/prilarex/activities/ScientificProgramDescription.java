/*
 * Lists every program in one slot of the scientific schedule. The caller passes the whole schedule
 * JSON as an extra along with DAY_INDEX and SLOT, both counted from 1. onCreate walks to that
 * slot, copies its fields and programs into a ScientificProgramDay, and hands slot.Programs to
 * ListViewAdapter. The adapter draws one row per program with its topic, description and venue.
 */
package org.prilarex.activities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.prilarex.R;
import org.prilarex.misc.Program;
import org.prilarex.misc.ScientificProgramDay;

public class ScientificProgramDescription extends Activity {
	ScientificProgramDay slot;

	int dayIndex;
	int slotIndex;
	String jsonString;

	ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scientific_description);
		listView = (ListView)findViewById(R.id.scientificDescriptionListView);
		
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#191970")));

		// The extras bundle must be present, and the schedule comes from it rather than from
		// assets.
		Bundle bundle = getIntent().getExtras();

		dayIndex = bundle.getInt("DAY_INDEX");
		slotIndex = bundle.getInt("SLOT");
		jsonString = bundle.getString("JSON");
		slot = new ScientificProgramDay();
		try {
			JSONObject jObject = new JSONObject(jsonString);
			JSONArray days = jObject.getJSONArray("days");
			// Indices are counted from 1: DAY_INDEX 2 and SLOT 3 read days[1].day[2].
			JSONArray sDay = days.getJSONObject(dayIndex - 1).getJSONArray("day");
			JSONObject jSlot = sDay.getJSONObject(slotIndex - 1 );
			slot.slot = jSlot.getString("slot");
			slot.type = jSlot.getString("type");
			slot.startTime = jSlot.getString("time_start");
			slot.endTime = jSlot.getString("time_end");
			JSONArray programs = jSlot.getJSONArray("programs");
			// Each program needs topic, venue and description. A missing key throws, and the
			// remaining programs are skipped.
			for(int i=0;i<programs.length();i++)
			{
				Program program = new Program();
				JSONObject jProgram = programs.getJSONObject(i);
				program.topic = jProgram.getString("topic");
				program.venue = jProgram.getString("venue");
				program.description = jProgram.getString("description");
				slot.Programs.add(program);
			}
		} catch (Exception e) {
		}
		
		listView.setAdapter(new ListViewAdapter(getApplicationContext(), slot.Programs));
		getActionBar().setTitle(slot.type);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
	}

	/**
	 * Holds the same list reference as slot.Programs and reads it by row position.
	 */
	class ListViewAdapter extends ArrayAdapter<Program>{

		Context context;
		ArrayList<Program> Programs;

		public ListViewAdapter(Context context,
				ArrayList<Program> object) {
			super(context, R.layout.adapter_scientific_description, object);
			this.context = context;
			Programs = object;
		}


		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater)context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View rowView = inflater.inflate(R.layout.adapter_scientific_detail_view, parent, false);
			TextView topicTextView = (TextView)rowView.findViewById(R.id.scientificDescTopicTextView);
			topicTextView.setText(Programs.get(position).topic);
			TextView descTextView = (TextView)rowView.findViewById(R.id.scientificDescriptionTextView);
			descTextView.setText(Programs.get(position).description);
			
			TextView venueTextView = (TextView)rowView.findViewById(R.id.scientificDescriptionVenueTextView);
			venueTextView.setText(Programs.get(position).venue);
			
			return rowView;
		}


	}
}
