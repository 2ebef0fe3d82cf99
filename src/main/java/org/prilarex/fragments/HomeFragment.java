/*
 * Home screen fragment with two buttons: one opens the conference website in an external viewer,
 * the other asks the host activity to open its navigation drawer through the DrawerHandler
 * callback captured in onAttach.
 */
package org.prilarex.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.prilarex.R;

public class HomeFragment extends Fragment {
	
	Button navigateToWebsite, exploreApp;
	DrawerHandler mCallback;
	
	public interface DrawerHandler {
	        void openDrawer();
	        void closeDrawer();
	    }
    
    @Override
    public void onAttach(Activity activity) {
    	super.onAttach(activity);
        // The cast makes implementing DrawerHandler a requirement for the host activity; otherwise
        // attaching throws ClassCastException.
        mCallback = (DrawerHandler) activity;
    }
    
    
	public HomeFragment() {
		//Empty constructor
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.fragment_home, container, false);
		
        navigateToWebsite = (Button) rootView.findViewById(R.id.homeFragmentVisitSite);
        navigateToWebsite.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String webPath = "http://www.conference-site.example";
				Uri uri = Uri.parse(webPath);
		         
		        // ACTION_VIEW with an http Uri lets the system choose an installed app that
		        // handles web pages.
		        Intent intent = new Intent(Intent.ACTION_VIEW);
		        intent.setData(uri);
		        startActivity(intent);
				
			}
		});
        
        exploreApp = (Button) rootView.findViewById(R.id.homeFragmentExploreApp);
        exploreApp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// mCallback is set in onAttach, which runs before onCreateView, so it is present
				// whenever this button exists.
				mCallback.openDrawer();
				
			}
		});
		
        return rootView;
	}
	
	
}
