/*
 * Offers four buttons, one per CME, and each starts CmeMidActivity with an "ID" extra of 1 to 4.
 * That number is the only state passed along: CmeMidActivity uses it to pick an image, then
 * forwards it to CmeDescriptionActivity, which uses it to pick a JSON file.
 */
package org.prilarex.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import org.prilarex.R;

public class CmeIntroductionActivity extends Activity {
	/**
	 * Each button is bound to its own view ID in onCreate; button N sends ID N.
	 */
	Button cme1Button, cme2Button, cme3Button, cme4Button;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cme_introduction);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#191970")));

		cme1Button = (Button) findViewById(R.id.cmeIntroductionCme1Button);
		cme2Button = (Button) findViewById(R.id.cmeIntroductionCme2Button);
		cme3Button = (Button) findViewById(R.id.cmeIntroductionCme3Button);
		cme4Button = (Button) findViewById(R.id.cmeIntroductionCme4Button);

		cme1Button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The target is named by an intent action string rather than by class, so it
				// starts only if an activity is registered for that action.
				Intent i = new Intent("org.prilarex.activities.CmeMidActivity");
				i.putExtra("ID", 1);
				startActivity(i);
			}
		});
		cme2Button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent("org.prilarex.activities.CmeMidActivity");
				i.putExtra("ID", 2);
				startActivity(i);
			}
		});

		cme3Button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent("org.prilarex.activities.CmeMidActivity");
				i.putExtra("ID", 3);
				startActivity(i);
			}
		});

		cme4Button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent("org.prilarex.activities.CmeMidActivity");
				i.putExtra("ID", 4);
				startActivity(i);
			}
		});
	}
}
