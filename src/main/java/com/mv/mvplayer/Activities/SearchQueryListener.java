/*
 * Sends every search text change and every submit to the main activity's folder view filter, and
 * returns true so the search view treats both events as handled.
 */
package com.mv.mvplayer.Activities;

import android.support.v7.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
		final MainActivity activity;

		SearchQueryListener(MainActivity activity){
			this.activity =activity;
		}

		@Override
		public boolean onQueryTextChange(String newText) {
			activity.folderViewCallback.filter(newText);
			return true;
		}

		@Override
		public boolean onQueryTextSubmit(String query) {
			activity.folderViewCallback.filter(query);
			return true;
		}
	}
