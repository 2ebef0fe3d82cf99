/*
 * Shows the programme list for one CME, chosen by the integer "ID" extra. onCreate maps IDs 1 to 4
 * to a JSON asset, reads the whole file into a string, and turns each element of its "cme" array
 * into a CmeProgram. ListAdapter then builds one row per program showing its type, topic, time
 * range and description. CmeMidActivity supplies the ID, forwarding the value picked on the
 * introduction screen.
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

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.prilarex.R;

public class CmeDescriptionActivity extends Activity {
	ListView CmeListView;
	ArrayList<CmeProgram> Programs;
	int id;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cme_description);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#191970")));

		Bundle bundle = getIntent().getExtras();
		// The ID forwarded by CmeMidActivity picks which hall's JSON asset is loaded below.
		id = bundle.getInt("ID");

		// Reading json file for respective CME
		String filename = null;
		switch (id) {
		case 1:
			filename = "cmehall1.json";
			break;
		case 2:
			filename = "cmehall2.json";
			break;
		case 3:
			filename = "cmehall3.json";
			break;
		case 4:
			filename = "cmehall4.json";
			break;
		default:
			break;
		}
		String json = "";
		try {
			InputStream is = this.getResources().getAssets().open(filename);
			// available() is taken as the asset's full length, so the buffer is sized once and
			// filled by a single read.
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			json = new String(buffer);
			is.close();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		// The list is created before parsing so the adapter always receives one. If the asset
		// could not be read, json is still empty, JSONObject throws, and the list shows no rows.
		Programs = new ArrayList<CmeProgram>();
		try {
			JSONObject JObject = new JSONObject(json);
			JSONArray jArray = JObject.getJSONArray("cme");
			for (int i = 0; i < jArray.length(); i++) {
				CmeProgram cProgram = new CmeProgram();
				JSONObject currentObject = jArray.getJSONObject(i);
				// Every field is read with getString, so a missing key throws and ends the loop;
				// programs added before that entry stay in the list.
				cProgram.id = currentObject.getString("id");
				cProgram.topic = currentObject.getString("topic");
				cProgram.type = currentObject.getString("type");
				cProgram.startTime = currentObject.getString("starttime");
				cProgram.endTime = currentObject.getString("endtime");
				cProgram.description = currentObject.getString("description");
				Programs.add(cProgram);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		CmeListView = (ListView) findViewById(R.id.cmeDescriptionListView);
		CmeListView.setAdapter(new ListAdapter(getApplicationContext(),
				Programs));
	}

	/**
	 * Plain holder for one entry of the "cme" array; every value, the times included, is kept as
	 * the JSON string.
	 */
	class CmeProgram {
		public String id, topic, type, startTime, endTime, description;
	}

	class ListAdapter extends ArrayAdapter<CmeProgram> {
		Context context;
		ArrayList<CmeProgram> Programs;

		/**
		 * Passes the list to ArrayAdapter, which uses it for the row count, and keeps its own
		 * reference for getView.
		 */
		public ListAdapter(Context context, ArrayList<CmeProgram> Programs) {
			super(context, R.layout.adapter_cme_description, Programs);
			this.context = context;
			this.Programs = Programs;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View rowView = inflater.inflate(
					R.layout.adapter_cme_description, parent, false);

			// Type
			TextView typeTextView = (TextView) rowView
					.findViewById(R.id.cmeDescriptionTypeTextView);
			String typeText = Programs.get(position).type;
			typeTextView.setText(typeText);

			// Topic
			TextView topicTextView = (TextView) rowView
					.findViewById(R.id.cmeDescriptionTopicTextView);
			String topicText = Programs.get(position).topic;
			topicTextView.setText(topicText);

			// Time
			TextView timeTextView = (TextView) rowView
					.findViewById(R.id.cmeDescriptionTimeTextView);
			// Joins the raw strings, so "10:00" and "11:00" become "10:00 to 11:00".
			String timeText = Programs.get(position).startTime + " to "
					+ Programs.get(position).endTime;
			timeTextView.setText(timeText);

			// Description
			TextView descTextView = (TextView) rowView
					.findViewById(R.id.cmeDescriptionDescTextView);
			String descText = Programs.get(position).description;
			descTextView.setText(descText);

			return rowView;
		}

	}
}
