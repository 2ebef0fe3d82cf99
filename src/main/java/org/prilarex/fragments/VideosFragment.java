/*
 * Video page with seven image buttons, each wired to open one fixed video address through an
 * ACTION_VIEW intent. The pairing is by view ID, button1 through button7, and all listeners follow
 * the same steps, so adding a video means a new ImageButton in fragment_videos plus one more
 * listener of the same shape.
 */
package org.prilarex.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import org.prilarex.R;

public class VideosFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_videos, container, false);
		// Each ID must exist in the fragment_videos layout; a missing one gives null here and the
		// setOnClickListener call below throws NullPointerException.
		final ImageButton b1 = (ImageButton) rootView.findViewById(R.id.button1);
		final ImageButton b2 = (ImageButton) rootView.findViewById(R.id.button2);
		final ImageButton b3 = (ImageButton) rootView.findViewById(R.id.button3);
		final ImageButton b4 = (ImageButton) rootView.findViewById(R.id.button4);
		final ImageButton b5 = (ImageButton) rootView.findViewById(R.id.button5);
		final ImageButton b6 = (ImageButton) rootView.findViewById(R.id.button6);
		final ImageButton b7 = (ImageButton) rootView.findViewById(R.id.button7);

		
	// The listener captures nothing from this method, so the video a button opens depends only on
	// which ID is given which address.
	b1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String video_path = "http://www.youtube.com/watch?v=5EldMVkfp3s";
				Uri uri =  Uri.parse(video_path);
		         
		        // The system picks an installed app that can view this Uri, such as a video app or
		        // browser; if none exists startActivity throws ActivityNotFoundException.
		        Intent intent = new Intent(Intent.ACTION_VIEW);
		        intent.setData(uri);
		        startActivity(intent);
			}
	});
	// Same steps as b1 with a different address, and likewise for b3 to b7 below.
	b2.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String video_path = "http://www.youtube.com/watch?v=MjSlZQRwy7k";
			Uri uri =  Uri.parse(video_path);
	         
	        Intent intent = new Intent(Intent.ACTION_VIEW);
	        intent.setData(uri);
	        startActivity(intent);
		}
});
	b3.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String video_path = "http://www.youtube.com/watch?v=prXq2WzSWQs";
			Uri uri =  Uri.parse(video_path);
	         
	        Intent intent = new Intent(Intent.ACTION_VIEW);
	        intent.setData(uri);
	        startActivity(intent);
		}
});
	b4.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String video_path = "http://www.youtube.com/watch?v=KmGbFkbVzos";
			Uri uri =  Uri.parse(video_path);
	         
	        Intent intent = new Intent(Intent.ACTION_VIEW);
	        intent.setData(uri);
	        startActivity(intent);
		}
});
	b5.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String video_path = "http://www.youtube.com/watch?v=Yh4fiPlDHbY";
			Uri uri =  Uri.parse(video_path);
	         
	        Intent intent = new Intent(Intent.ACTION_VIEW);
	        intent.setData(uri);
	        startActivity(intent);
		}
});
	b6.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String video_path = "http://www.youtube.com/watch?v=vG-J3Waehog";
			Uri uri =  Uri.parse(video_path);
	         
	        Intent intent = new Intent(Intent.ACTION_VIEW);
	        intent.setData(uri);
	        startActivity(intent);
		}
});
	b7.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String video_path = "http://www.youtube.com/watch?v=gV4GXju7vQg";
			Uri uri =  Uri.parse(video_path);
	         
	        Intent intent = new Intent(Intent.ACTION_VIEW);
	        intent.setData(uri);
	        startActivity(intent);
		}
});
	// The view is returned with all seven listeners set, so every button responds as soon as the
	// fragment shows.
	return rootView;

	}
}
