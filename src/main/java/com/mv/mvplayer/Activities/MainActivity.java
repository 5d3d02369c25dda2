/*
 * Main screen: onCreate sets up the toolbar, bottom navigation and an interstitial ad, records a
 * weak self reference, then checks permissions. When all four checked permissions are granted, or
 * once the permission dialog returns, loadMedia runs LoadMediaTask, which refills the static
 * videos and folders lists off the main thread, sorts folders by name and shows FoldersFragment.
 * Bottom navigation and the toolbar swap fragments through the back stack, and back with one entry
 * or none shows a rate-us dialog instead of leaving.
 */
package com.mv.mvplayer.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import app.folders.FolderViewCallback;
import app.videomodel.Video;
import app.videomodel.VideoInfo;
import app.folders.ui.FoldersFragment;
import app.folders.ui.RateUsDialogFragment;
import app.folders.ui.VideoListFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.mv.mvplayer.R;
import com.mv.mvplayer.Utils.MediaLoader;
import com.mvplayer.harjot.MusicDNA.activities.HomeActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Main screen of the app.
 * Hosts the fragment container and asks for the storage, phone and audio permissions.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Static, so they outlive this activity; each load reassigns both rather than clearing them,
     * and both are empty before the first load finishes.
     */
    public static List<VideoInfo> folders = new ArrayList<>();
    public static List<Video> videos = new ArrayList<>();
    /**
     * Weak so this static field never keeps a destroyed activity alive; onPostExecute reads it
     * without a null check, so onCreate must set it before any load finishes.
     */
    private static WeakReference<MainActivity> instance = null;

    FolderViewCallback folderViewCallback;

    private InterstitialAd interstitialAd;

    private int [] selectedIds = null;


    private final boolean[] permissionGranted = new boolean[]{false};
    /**
     * Loads a single interstitial once per onCreate; showInterstitialAd shows it only once
     * isLoaded reports true, and MainAdListener receives its events.
     */
    private void initAds(){
        MobileAds.initialize(this, getString(R.string.ads_key_id));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.intertitial_ads_publish_id));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new MainAdListener(this));
    }

    private void showInterstitialAd(){
        // A tap before loading finishes just logs and shows nothing.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }else{
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    public void checkPermissions(Activity activity) {
        // Any one of the four missing sends a request; only when storage read and write, phone
        // state and record audio are all granted does media load right away.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)) {

            // The request also asks for INTERNET, MODIFY_AUDIO_SETTINGS and ACCESS_NETWORK_STATE,
            // which the checks above do not test.
            String[] PERMISSIONS_LIST = {
                    Manifest.permission.INTERNET,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_NETWORK_STATE
            };


            int permission1 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int permission2 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int permission3 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
            int permission5 = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);

            if (permission1 != PackageManager.PERMISSION_GRANTED ||
                    permission2 != PackageManager.PERMISSION_GRANTED ||
                    permission3 != PackageManager.PERMISSION_GRANTED ||
                    permission5 != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is what onRequestPermissionsResult matches on to start loading.
                ActivityCompat.requestPermissions(this, PERMISSIONS_LIST, 1);
            }

        }else {

            loadMedia(false);
        }
    }

    /**
     * Set the folder view callback
     */
    public void setFolderViewCallback(FolderViewCallback folderViewCallback){
        this.folderViewCallback = folderViewCallback;
    }



    /**
     * Set the title of the toolbar
     *
     * @param title title name
     */
    public void setActionBarTitle(String title) {

        // A null title, or no action bar set, leaves the current title unchanged.
        if(title != null)
        {
            if(getSupportActionBar() != null)
            {
               //noinspection ConstantConditions
               getSupportActionBar().setTitle(title);
            }
        }

    }



    /**
     * Load videos from storage.
     */
    public void loadMedia(boolean isHiddenVideoClicked) {
        // AsyncTask.execute runs tasks one at a time on a shared serial executor, so repeated
        // calls queue rather than overlap; true reloads the lists without touching the shown
        // fragment.
        new LoadMediaTask().execute(isHiddenVideoClicked);
    }




    /**
     * Loads the video lists in the background, then shows the folders fragment
     */
    private class LoadMediaTask extends AsyncTask<Boolean, Void, Void> {

        /**
         * Copied from the argument in doInBackground and read in onPostExecute on the main thread.
         */
        boolean skipFragment;


        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Boolean ... params) {
            skipFragment = params[0];
            // MediaLoader gets this activity as its context; its two lists replace the static ones
            // whole.
            MediaLoader mediaList = new MediaLoader(MainActivity.this);
            videos = mediaList.getVideoList();
            folders = mediaList.getVideoInfoList();
            Collections.sort(folders, new FolderNameComparator());
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            // Checking the weak instance skips the fragment once the activity is finishing or has
            // been collected.
            Activity activity = instance.get();
            if (activity != null && !activity.isFinishing()) {
                if(!skipFragment){
                    FragmentTransaction t = getSupportFragmentManager().beginTransaction();
                    FoldersFragment folderFragment = new FoldersFragment();
                    t.replace(R.id.fragmentContainer, folderFragment, FoldersFragment.class.getSimpleName());
                    // After the first load the back stack holds this one entry, so onBackPressed
                    // shows the rate dialog rather than popping it.
                    t.addToBackStack(FoldersFragment.class.getSimpleName());
                    // Commits even when the user left while loading and the state is already saved;
                    // should that state be restored, onCreate loads again.
                    t.commitAllowingStateLoss();
                }
            }
        }

        class FolderNameComparator implements Comparator<VideoInfo> {

            @Override
            public int compare(VideoInfo v1, VideoInfo v2) {
                // String.compareTo is case-sensitive, so capitals sort first: Zoo before apps.
                return v1.getFolderName().compareTo(v2.getFolderName());
            }

        }
    }



    @SuppressLint("NewApi")
    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Either code reloads media and shows the folders fragment, whatever resultCode says.
        if (requestCode == 113 || requestCode == 1) {
            Log.d("TAG", "CODE_WRITE_SETTINGS_PERMISSION success");
            loadMedia(false);
        } else if (requestCode == 113) {
            if (!Settings.System.canWrite(this)) {
                Toast.makeText(this, "App need write setting permission work properly.", Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // More than one entry means a screen beyond the first can be popped; otherwise the rate
        // dialog shows instead of the activity closing.
        if (fm.getBackStackEntryCount() > 1) {
            Log.i("MainActivity", "popping backstack");
            fm.popBackStack();

        } else {
            final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // An earlier dialog tagged dialog is removed in the same transaction, so only one
            // shows at a time.
            Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            // With the transaction on the back stack, dismissing the dialog or pressing back pops
            // it.
            ft.addToBackStack(null);
            new RateUsDialogFragment().show(ft, "dialog");

        }
    }

    /**
     * Home and history open a VideoListFragment (all videos, or the play history). Music opens
     * HomeActivity, then shows the interstitial only if it has loaded.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navigationListener = item -> {
        switch (item.getItemId()){
            default:
                return false;
            case R.id.navigation_home:
                showVideoList(null);
                return true;
            case R.id.navigation_history:
                Bundle args = new Bundle();
                args.putString("history", "history");
                showVideoList(args);
                return true;
            case R.id.navigation_music:
                startActivity(new Intent(MainActivity.this, HomeActivity.class));
                // Shown after HomeActivity is started, and only if isLoaded is already true.
                showInterstitialAd();
                return true;
        }
    };


    /**
     * Replaces the shown fragment with a VideoListFragment, as FoldersFragment opens a folder.
     */
    private void showVideoList(Bundle args) {
        Fragment videoListFragment = new VideoListFragment();
        // Each call adds one back stack entry: folders, then home, then history gives three, and
        // back returns to the home list.
        videoListFragment.setArguments(args);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragmentContainer, videoListFragment, VideoListFragment.class.getSimpleName());
        ft.addToBackStack(VideoListFragment.class.getSimpleName());
        // Plain commit throws IllegalStateException if the state is already saved, unlike the
        // task's commitAllowingStateLoss.
        ft.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The light status bar flag exists from API 23, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        BottomNavigationView bottomNavigationView = findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(navigationListener);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.parseColor("#5083B6"));


        toolbar.setOverflowIcon(getResources().getDrawable(R.drawable.overflow));

        setSupportActionBar(toolbar);
        // Ads begin loading before the permission check, so the interstitial does not wait on
        // media loading.
        initAds();

        instance = new WeakReference<>(this);

        checkPermissions(this);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.option_menu, menu);

        SearchMenuListener searchMenuListener = new SearchMenuListener(MainActivity.this);
        MenuItem searchIcon = menu.findItem(R.id.search);
        // Expanding or collapsing search goes to SearchMenuListener, query text to
        // SearchQueryListener, both given this activity.
        MenuItemCompat.setOnActionExpandListener(searchIcon, searchMenuListener);

        SearchView searchView = (SearchView) searchIcon.getActionView();
        SearchQueryListener searchQueryListener = new SearchQueryListener(MainActivity.this);
        searchView.setOnQueryTextListener(searchQueryListener);

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id)
        {

            case R.id.action_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.mv.mvplayer");
                sendIntent.setType("text/plain");
                // The chooser lets the user pick any app that accepts plain text.
                startActivity(Intent.createChooser(sendIntent, "Share link using"));
                return true;

            case R.id.exit:
                // Only this activity finishes; others in the task stay.
                finish();
                return true;
            case android.R.id.home:
                FragmentManager fm = getSupportFragmentManager();
                // Toolbar up pops like onBackPressed, but with one entry or none it falls back to
                // the default back handling rather than the rate dialog.
                if (fm.getBackStackEntryCount() > 1) {
                    Log.i("MainActivity", "popping backstack");
                    fm.popBackStack();

                } else {
                    Log.i("MainActivity", "nothing on backstack, calling super");
                    super.onBackPressed();
                }
                return true;
        }

        // Unhandled items return false so the framework can offer them elsewhere.
        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
        // Media loads for code 1 whatever was granted; grantResults is not examined.
        if(requestCode == 1) {
            loadMedia(false);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();

    }




    public void showPopUpMenu(View view)
    {
        // Anchored to the given view; item clicks go to ExitMenuListener.
        PopupMenu popUpMenu = new PopupMenu(this, view);
        popUpMenu.setOnMenuItemClickListener(new ExitMenuListener(MainActivity.this));
        popUpMenu.inflate(R.menu.pop_up_menu);
        popUpMenu.show();


    }
}
