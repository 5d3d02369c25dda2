/*
 * Switches the main activity's folder view when the search action item opens or closes: expanding
 * shows videos, collapsing returns to folders. Both callbacks return true, so the expand or
 * collapse always goes ahead, whatever the item id.
 */
package com.mv.mvplayer.Activities;

import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;

import com.mv.mvplayer.R;

class SearchMenuListener implements MenuItemCompat.OnActionExpandListener {
		final MainActivity activity;

		SearchMenuListener(MainActivity activity){
			this.activity =activity;
		}

		@Override
		public boolean onMenuItemActionCollapse(MenuItem item) {
			if(item.getItemId() == R.id.search) {
				activity.folderViewCallback.showFolders();
			}
			return true;
		}

		@Override
		public boolean onMenuItemActionExpand(MenuItem item) {
			if(item.getItemId() == R.id.search) {
				activity.folderViewCallback.showVideos();
			}
			return true;
		}
	}
