/*
 * Shows a zoomable image for the CME chosen on the introduction screen and, when the button is
 * pressed, opens that CME's programme list. The "ID" extra picks the drawable and is passed on
 * unchanged, so ID 1 shows cme_office here and loads cmehall1.json in CmeDescriptionActivity.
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
import org.prilarex.widgets.TouchImageView;

public class CmeMidActivity extends Activity {
	Button navigateButton;
	/**
	 * Kept as a field so the click listener below can forward it.
	 */
	int ID;
	TouchImageView touchImageView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cmemid);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#191970")));

		Bundle bundle = getIntent().getExtras();
		ID = bundle.getInt("ID");
		navigateButton = (Button) findViewById(R.id.cmemidbutton);
		touchImageView = (TouchImageView) findViewById(R.id.cmemidtouchimageview);
		
		// Each of IDs 1 to 4 maps to one drawable; any other value leaves this at 0.
		int image_id = 0;
		
		switch(ID){
		case 1:
			image_id=R.drawable.cme_office;
			break;
		case 2:
			image_id=R.drawable.cme_hospital;
			break;
		case 3:
			image_id=R.drawable.cme_vaccinology;
			break;
		case 4:
			image_id=R.drawable.cme_post_graduates;
			break;
		default: break;
		}
		
		touchImageView.setImageResource(image_id);
		
		
		navigateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(
						"org.prilarex.activities.CmeDescriptionActivity");
				i.putExtra("ID", ID);
				startActivity(i);
			}
		});
	}
}
