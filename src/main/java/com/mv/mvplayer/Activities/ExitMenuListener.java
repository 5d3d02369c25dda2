/*
 * Handles popup menu clicks: the exit item finishes the main activity and reports the click as
 * consumed, and any other item returns false.
 */
package com.mv.mvplayer.Activities;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.mv.mvplayer.R;

class ExitMenuListener implements PopupMenu.OnMenuItemClickListener {
		final MainActivity activity;

		ExitMenuListener(MainActivity activity){
			this.activity =activity;
		}

		@Override
		public boolean onMenuItemClick(MenuItem item) {
			switch(item.getItemId()){
				case R.id.exit:
					activity.finish();
					return true;
			}
			return false;
		}
	}
