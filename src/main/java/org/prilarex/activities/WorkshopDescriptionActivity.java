/*
 * Shows the workshop chosen on the list screen. It reads the static
 * WorkshopProgramActivity.SelectedWorkshopProgram rather than intent extras, so that field must be
 * set before this activity starts. onCreate fills fixed text views from the program and joins the
 * academic coordinators one per line. It then inflates one row per workshop coordinator into a
 * container view, in list order.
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
import android.widget.TextView;

import org.prilarex.R;

public class WorkshopDescriptionActivity extends Activity{



	WorkshopProgram wProgram;

	TextView
	titleTextView,
	feeTextView,
	dateTextView,
	dayTextView,
	academicCoordinatorsTextView,
	venueTitleTextView,
	venueAddressTextView;

	ViewGroup workshopCoordinatorView;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_workshop_description);
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#191970")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		// A null value here throws at the first setText below.
		wProgram = WorkshopProgramActivity.SelectedWorkshopProgram;
		titleTextView = (TextView)findViewById(R.id.workshopDescriptionTitleTextView);
		feeTextView = (TextView)findViewById(R.id.workshopDescriptionFeeTextView);
		dateTextView = (TextView)findViewById(R.id.workshopDescriptionDateTextView);
		dayTextView = (TextView)findViewById(R.id.workshopDescriptionDayTextView);
		academicCoordinatorsTextView = (TextView)findViewById(R.id.workshopDescriptionAcademicCoordinatorTextView);
		venueTitleTextView = (TextView)findViewById(R.id.workshopDescriptionVenueTitleTextView);
		venueAddressTextView = (TextView)findViewById(R.id.workshopDescriptionVenueAddressTextView);
		titleTextView.setText(wProgram.topic);
		feeTextView.setText(wProgram.fee);
		// days is used both as shown text and, below, to pick the date string.
		dayTextView.setText(wProgram.days);
		venueTitleTextView.setText(wProgram.venueName);
		venueAddressTextView.setText(wProgram.venueAddress);
		// "1" picks the first fixed date string and any other value picks the second. A null days
		// throws.
		dateTextView.setText(wProgram.days.equals("1")? "January 8, 2013":"January 9, 2013");
		String academicCoordinators = "";
		// Each name gets a trailing newline and trim drops the last one, so ["A","B"] becomes
		// "A\nB".
		for(String x : wProgram.academicCoordinators)
			academicCoordinators+=x+"\n";
		academicCoordinatorsTextView.setText(academicCoordinators.trim());

		workshopCoordinatorView = (ViewGroup)findViewById(R.id.workshopDescriptionWorkshopCoordinatorView);
		LayoutInflater layoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for(int i=0;i<wProgram.workshopCoordinators.size();i++)
		{
			// Inflated with attachToRoot false and then added by addView, so each row is attached
			// exactly once.
			View view = layoutInflater.inflate(R.layout.adapter_workshop_description_coordinators, workshopCoordinatorView, false);
			TextView nameTextView = (TextView)view.findViewById(R.id.workshopCoordinatorNameTextView);
			nameTextView.setText(wProgram.workshopCoordinators.get(i).name);
			// Number and email are shown on two lines in one text view.
			String details = wProgram.workshopCoordinators.get(i).contactNumber + "\n" +
				wProgram.workshopCoordinators.get(i).email;
			TextView descriptionTextView = (TextView)view.findViewById(R.id.workshopCoordinatorDescriptionTextView); 
			descriptionTextView.setText(details);
			workshopCoordinatorView.addView(view);
		}
	}
}
