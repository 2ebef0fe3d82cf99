/*
 * Shows one of three fixed drawables in a zoomable TouchImageView, chosen by the INDEX extra.
 */
package org.prilarex.activities;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import org.prilarex.R;
import org.prilarex.widgets.TouchImageView;

public class OrganizingImageActivity extends Activity {

	TouchImageView touchImageView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_touchimageview);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#191970")));
		touchImageView = (TouchImageView)findViewById(R.id.touchImageView);
		int image_id = 0;
		// getInt without a default yields 0 when INDEX is absent.
		int id = getIntent().getExtras().getInt("INDEX");
		// Only 1, 2 and 3 map to images. Any other value leaves image_id at 0, which is passed to
		// setImageResource as is.
		switch(id)
		{
		case 1:
			image_id = R.drawable.central_iap_executive_board;
			
			break;
		case 2:
			image_id =  R.drawable.untitled234;
			break;
		case 3:
		 	image_id = R.drawable.office_bearers;
			break;
		}
		touchImageView.setImageResource(image_id);

	}
}
