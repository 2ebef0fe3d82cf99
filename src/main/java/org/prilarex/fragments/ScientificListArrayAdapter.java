/*
 * Adapter that turns each ScientificProgramDay slot into a row of a slot title and a time range;
 * only slot, type, startTime and endTime are read, and the nested programs are not shown here.
 */
package org.prilarex.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.prilarex.R;
import org.prilarex.misc.ScientificProgramDay;

class ScientificListArrayAdapter extends ArrayAdapter<ScientificProgramDay> {

	Context context;
	ArrayList<ScientificProgramDay> sPrograms;
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View rootView = inflater.inflate(R.layout.adapter_scientific_description,
				parent, false);
		
		TextView textView = (TextView) rootView.findViewById(R.id.scientific_title);
		// E.g. slot "1" with type "Keynote" and times "09:00" and "10:00" give "1. Keynote" and
		// "09:00 to 10:00".
		textView.setText(sPrograms.get(position).slot + ". " +sPrograms.get(position).type);
		
		TextView descTextView = (TextView) rootView.findViewById(R.id.scientific_description);
		descTextView.setText(sPrograms.get(position).startTime+" to "+sPrograms.get(position).endTime);
		
		return rootView;
	}

	public ScientificListArrayAdapter(Context context, ArrayList<ScientificProgramDay> objects) {
		// The list passed to super is the same object kept in sPrograms, so the row count and
		// getView positions agree.
		super(context, R.layout.adapter_scientific_description, objects);
		
		this.context = context;
		this.sPrograms = objects;
	}

}
