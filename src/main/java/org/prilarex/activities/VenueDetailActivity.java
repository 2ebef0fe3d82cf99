/*
 * Shows a heading and body text from one of two asset JSON files chosen by the INDEX extra. The
 * top-level Head field becomes the action-bar title and Detail fills the text view.
 */
package org.prilarex.activities;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.prilarex.R;

public class VenueDetailActivity extends Activity{


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_venue_details);
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#191970")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		textView = (TextView)findViewById(R.id.venueDetailTextView);

		index = getIntent().getExtras().getInt("INDEX");

		String fileName;
		// Only 0 selects the city file, and every other value, including a missing INDEX read as 0
		// by getInt, selects the venue file.
		if(index == 0)
			fileName = "aboutindore.json";
		else fileName = "aboutvenue.json";
		String jsonString = "";

		// Read errors are printed and leave jsonString empty. JSONObject then throws, and the
		// title and text stay as the layout set them.
		try {
			InputStream is = getResources().getAssets().open(fileName);
			int size = is.available();
			byte[] data = new byte[size];
			is.read(data);
			jsonString = new String(data);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		try {
			JSONObject jObject = new JSONObject(jsonString);

			getActionBar().setTitle(jObject.getString("Head"));
			textView.setText(jObject.getString("Detail"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	int index;
	TextView textView;
}
