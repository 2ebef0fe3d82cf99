/*
 * One generic list screen driven by a LIST_ID argument naming a typed-array resource whose first
 * four entries point at the titles, descriptions, images and target pages for that list.
 * onCreateView resolves the first three into the adapter; onItemClick resolves the fourth and
 * starts the page for the tapped row, adding the row index for some lists and routing some venue
 * rows to the host activity instead.
 */
package org.prilarex.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import org.prilarex.R;

public class ListFragment extends Fragment implements AdapterView.OnItemClickListener {
	
	ListView listView;
	
	String[] Titles;
	TypedArray Images;
	String[] Descriptions;
	
	int listId;
	
	public interface OrganisingCommitteeHandler {
	    void OrganisingCommitteeRequested();
	}
	
	public OrganisingCommitteeHandler mCallback;

    @Override
    public void onAttach(Activity activity) {
    	super.onAttach(activity);
        // The host must implement OrganisingCommitteeHandler or this cast throws
        // ClassCastException.
        mCallback = (OrganisingCommitteeHandler) activity;
    }
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_main_list, container, false);
		listView = (ListView) rootView.findViewById(R.id.listFragmentListView);
		
		// LIST_ID must be set in the arguments; with no arguments getArguments returns null and
		// this line throws.
		listId = getArguments().getInt("LIST_ID");
		
		TypedArray Ids = getResources().obtainTypedArray(listId);
		// getResourceId falls back to the event-information arrays when an entry is missing from
		// the chosen typed array.
		Titles = getResources().getStringArray(Ids.getResourceId(0, R.array.eventinformation_titles));
		Descriptions = getResources().getStringArray(Ids.getResourceId(1, R.array.eventinformation_descriptions));
		Images = getResources().obtainTypedArray(Ids.getResourceId(2, R.array.eventinformation_images));
		
		listView.setAdapter(new ListAdapter(rootView.getContext(), Titles, Descriptions, Images));
		listView.setOnItemClickListener(this);
		
		return rootView;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
		TypedArray Ids = getResources().obtainTypedArray(listId);
		// Each page entry is used as an intent action string, so the pages array needs one entry
		// per title row or pages[index] throws ArrayIndexOutOfBoundsException.
		String[] pages = getResources().getStringArray(Ids.getResourceId(3, R.array.event_registrations_pages));
		Intent intent = new Intent(pages[index]);
		
		// Only these three lists attach the row position as the INDEX extra; other lists start
		// their page with no extras.
		switch(listId) {
		case R.array.conference_tour:
			intent.putExtra("INDEX", index);
			break;
        case R.array.organising_committee:
        	intent.putExtra("INDEX", index);
        	break;
        case R.array.venue:
        	intent.putExtra("INDEX", index);
        	break;
		}
		
		if (listId == R.array.event_information && index==2) {
			Toast.makeText(getActivity().getBaseContext(),  "Loading...Please Wait",  Toast.LENGTH_LONG).show();
			
		}
		
		// On the venue list, rows at index 2 and above go to the host's
		// OrganisingCommitteeRequested and no activity starts; e.g. tapping index 1 starts
		// pages[1] with INDEX 1.
		if(listId == R.array.venue && index>=2) {
        	mCallback.OrganisingCommitteeRequested();
        } else {
		startActivity(intent);
        }
	}
	
	class ListAdapter extends ArrayAdapter<String> {
		
		public final Context context;
		public final String[] Titles;
		public final String[] Descriptions;
		public final TypedArray Images;
		
		public ListAdapter(Context context, String[] Titles, String[] Descriptions, TypedArray Images) {
			super(context, R.layout.adapter_main_list, Titles);
			
			this.context = context;
			this.Titles = Titles;
			this.Descriptions = Descriptions;
			this.Images = Images;
			
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			View rootView = inflater.inflate(R.layout.adapter_main_list,
					parent, false );
			
			TextView TitleTextView = (TextView) rootView.findViewById(R.id.mainListTitleTextView);
			TitleTextView.setText(Titles[position]);
			
			TextView descTV = (TextView) rootView.findViewById(R.id.mainListDescriptionTextView);
			descTV.setText(Descriptions[position]);
			
			ImageView imageView = (ImageView) rootView.findViewById(R.id.mainListImageView);
			// Returns -1 if the images entry at this position holds no resource.
			imageView.setImageResource(Images.getResourceId(position, -1));
			
			return rootView;
		}
		
	}

}
