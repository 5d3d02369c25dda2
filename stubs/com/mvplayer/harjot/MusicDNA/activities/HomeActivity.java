// Stand-in for MusicDNA's music screen (com.mvplayer.harjot.MusicDNA.activities.HomeActivity), another app's activity.
package com.mvplayer.harjot.MusicDNA.activities;

import android.app.Activity;

public class HomeActivity extends Activity {
}
