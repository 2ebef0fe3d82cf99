/*
 * Loads every workshop from the bundled workshops.json asset into WorkshopProgram objects, shows
 * them in a list, and opens the description screen when one is tapped. onCreate reads and parses
 * the whole file before the adapter is set, so the list is built once from a fully filled
 * ArrayList. The tapped program is handed on through the static SelectedWorkshopProgram and not
 * through intent extras, so the next screen depends on shared state set just before it starts.
 */
package org.prilarex.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.prilarex.R;

public class WorkshopProgramActivity extends Activity implements AdapterView.OnItemClickListener {
	ArrayList<WorkshopProgram> WorkshopPrograms;
	ListView listView;
	/**
	 * Static, so it outlives this activity instance; it holds the last tapped program and is
	 * overwritten on every tap.
	 */
	public static WorkshopProgram SelectedWorkshopProgram;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_workshop_program);
		
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#191970")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		WorkshopPrograms = new ArrayList<WorkshopProgram>();
		
		// Reading the workshop data from the assets
		String jsonString = "";
		
		// The whole asset is read into one buffer sized by available(); if opening or reading
		// throws, jsonString stays empty, the JSONObject parse below then throws JSONException,
		// and the list is shown empty.
		try {
			InputStream is = getResources().getAssets().open("workshops.json");
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			jsonString = new String(buffer);
			is.close();
		} catch (Exception ex) {
			
		}
		
		// Set WorkshopPrograms array with contents of JSON
		try {
			// Any missing key or wrong type throws out of the whole loop, so programs added before
			// the failing entry stay in the list and later ones are dropped.
			JSONObject jObject = new JSONObject(jsonString);
			JSONArray workshops = jObject.getJSONArray("workshops");
			for (int i=0; i < workshops.length(); i++) {
				JSONObject workshop = workshops.getJSONObject(i);
				WorkshopProgram wProgram = new WorkshopProgram();
				wProgram.id = workshop.getString("id");
				wProgram.topic = workshop.getString("topic");
				wProgram.days = workshop.getString("days");
				wProgram.venueAddress = workshop.getString("venue_address");
				wProgram.venueName = workshop.getString("venue_name");
				wProgram.fee = workshop.getString("fee");
				
				// Academic coordinators are a plain array of strings, while workshop coordinators
				// below are objects whose JSON key contact is stored as contactNumber.
				JSONArray wAcademicCoordinators = workshop.getJSONArray("academic_coordinator");
				for (int j=0; j < wAcademicCoordinators.length(); j++) {
					wProgram.academicCoordinators.add(wAcademicCoordinators.getString(j));
				}
				JSONArray wWorkshopCoordinators = workshop.getJSONArray("workshop_coordinator");
				for (int j=0; j < wWorkshopCoordinators.length(); j++) {
					WorkshopCoordinator wCoordinator = new WorkshopCoordinator();
					JSONObject jCoordinator  = wWorkshopCoordinators.getJSONObject(j);
					wCoordinator.name = jCoordinator.getString("name");
					wCoordinator.contactNumber = jCoordinator.getString("contact");
					wCoordinator.email = jCoordinator.getString("email");
					wProgram.workshopCoordinators.add(wCoordinator);
				}
				
				WorkshopPrograms.add(wProgram);
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		
		listView = (ListView) findViewById(R.id.workshopProgramListView);
		listView.setAdapter(new ListViewAdapter(getApplicationContext(), WorkshopPrograms));
		listView.setOnItemClickListener(this);
		
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		// An implicit intent resolved by its action name, so this string must match an intent
		// filter declared for the target activity.
		Intent intent = new Intent("org.prilarex.activities.WorkshopDescriptionActivity");
		// The click position indexes WorkshopPrograms directly, which holds because the adapter
		// was built over this same list in the same order.
		SelectedWorkshopProgram = WorkshopPrograms.get(i);
		startActivity(intent);
		
	}
	
	class ListViewAdapter extends ArrayAdapter<WorkshopProgram> {
		Context context;
		ArrayList<WorkshopProgram> Programs;

		public ListViewAdapter(Context context, ArrayList<WorkshopProgram> object) {
			super(context, R.layout.adapter_workshop_programs, object);
			this.context = context;
			this.Programs = object;
			
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			View rootView = inflater.inflate(R.layout.adapter_workshop_programs,
					parent, false);
			
			TextView workshopTopicTextView = (TextView) rootView.findViewById(R.id.workshopTopicTextView);
			// The title joins id and topic, e.g. id "3" and topic "Optics" give "3. Optics"; the
			// day line appends " day" to days, so "2" shows as "2 day".
			workshopTopicTextView.setText(Programs.get(position).id+". "+Programs.get(position).topic);
			
			TextView workshopDayTextView = (TextView) rootView.findViewById(R.id.workshopDayTextView);
			workshopDayTextView.setText(Programs.get(position).days+" day");
			
			// Each academic coordinator is followed by a newline, so names A and B give A,
			// newline, B, newline with a trailing break, and an empty list leaves the text blank.
			String coords = "";
			for (int i=0; i < Programs.get(position).academicCoordinators.size(); i++) {
				coords += Programs.get(position).academicCoordinators.get(i)+"\n";
				
			}
			
			TextView workshopCoordinatorTextView = (TextView) rootView.findViewById(R.id.workshopCoordinatorTextView);
			workshopCoordinatorTextView.setText(coords);
			
			return rootView;
		}
		
	}

}
