/*
 * Shows a tour's name, route and day route, picked by the INDEX extra. onCreate reads tours.json
 * from assets, and parseJson takes tours[INDEX], counted from 0, into a Tour. The name goes to the
 * title view, dayroute to the detail view and route to the route view. id and the photo fields are
 * parsed but not shown.
 */
package org.prilarex.activities;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.prilarex.R;

public class TourDescriptionActivity extends Activity{


	TextView tourTitle;
	TextView tourDetail;
	TextView routeText;
	int Tour_Index;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tour_description);
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#191970")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		tourTitle = (TextView)findViewById(R.id.tourTitle);
		routeText = (TextView)findViewById(R.id.routeText);
		tourDetail = (TextView)findViewById(R.id.tourDetail);
		Tour_Index = getIntent().getExtras().getInt("INDEX");

		String jsonString = null;
		try {
			InputStream is = getAssets().open("tours.json");
			// available() is taken as the full asset size for one read. If opening or reading
			// fails, jsonString stays null.
			int size = is.available();
			byte[] data = new byte[size];
			is.read(data);
			jsonString = new String(data);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// This blank Tour is displayed when parsing throws, so every view gets null text.
		Tour tour = new Tour();
		try {
			tour = parseJson(jsonString, Tour_Index);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		tourTitle.setText(tour.tourName);
		tourDetail.setText(tour.dayRoute);
		
		routeText.setText(tour.route);
	}

	/**
	 * Every listed key is required, and getJSONObject throws when tour_index is past the end of
	 * the array.
	 */
	private Tour parseJson(String jsonString, int tour_index) throws JSONException {
		JSONObject jObject = new JSONObject(jsonString);
		JSONArray tours = jObject.getJSONArray("tours");

		Tour tour = new Tour();

		JSONObject obj = tours.getJSONObject(tour_index);

		tour.id = obj.getInt("id");
		tour.tourName = obj.getString("tourname");
		tour.route = obj.getString("route");
		tour.photo1 = obj.getString("photo1");
		tour.photo2 = obj.getString("photo2");
		tour.dayRoute = obj.getString("dayroute");
		return tour;
	}

}
