/*
 * Displays the static activity_centraliap layout under the same action bar colour as the other
 * screens, with the home button shown and enabled for up navigation; it holds no state or
 * listeners.
 */
package org.prilarex.activities;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import org.prilarex.R;

public class IapBearersActivity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_centraliap);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#191970")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);

	}
}
