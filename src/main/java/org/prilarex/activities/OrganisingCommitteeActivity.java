/*
 * Shows one committee entry picked by the INDEX extra. It reads organisingcommittee.json from
 * assets and takes that position in the "organizing" array. The Names text fills the text view and
 * Head becomes the title. index must be set before ParseJson runs, since ParseJson reads the
 * field.
 */
package org.prilarex.activities;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.prilarex.R;

public class OrganisingCommitteeActivity extends Activity {

	int index;
	TextView mainTextView;
	ArrayList<OrgCommittee> OrgCommitteeList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_organising_description);
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#191970")));
		getActionBar().setDisplayHomeAsUpEnabled(true);

		// Falls back to 0 when INDEX is absent, but the intent must carry an extras bundle.
		index = getIntent().getExtras().getInt("INDEX", 0);

		mainTextView = (TextView)findViewById(R.id.orgDescTextView);
		OrgCommitteeList = new ArrayList<OrgCommittee>();

		String json = "";
		try {
			InputStream is = getAssets().open("organisingcommittee.json");
			// available() is taken as the whole asset length for one read. Any failure is
			// swallowed and leaves json empty, so ParseJson then throws.
			int size = is.available();
			byte[] data = new byte[size];
			is.read(data);
			json = new String(data);
			is.close();
		} catch (Exception e) {
		}
		// This blank holder is shown if parsing throws, giving null text and title.
		OrgCommittee orgCommittee = new OrgCommittee();
		try {
			orgCommittee = ParseJson(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		mainTextView.setText(orgCommittee.names);
		setTitle(orgCommittee.head);
	}

	/**
	 * Throws JSONException when a key is missing or index is past the end of the array.
	 */
	private OrgCommittee ParseJson(String json) throws JSONException {
		OrgCommittee orgCommittee = new OrgCommittee();
		JSONObject jObjOrg = new JSONObject(json);
		JSONArray orgArray = jObjOrg.getJSONArray("organizing");
		JSONObject jObjOrgCommittee = orgArray.getJSONObject(index);
		orgCommittee.id = jObjOrgCommittee.getInt("id");
		orgCommittee.head = jObjOrgCommittee.getString("Head");
		orgCommittee.names = jObjOrgCommittee.getString("Names");

		return orgCommittee;
	}
}
