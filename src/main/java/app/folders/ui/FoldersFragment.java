/*
 * Shows either the folder list or the full video list, both backed by MainActivity's static lists,
 * and switches between them when MainActivity calls the FolderViewCallback methods. Tapping a
 * folder opens VideoListFragment on the back stack, while a long press starts a contextual action
 * mode for inspecting or deleting the selected folders. Tapping a video stops any floating player
 * service and launches VideoPlayerActivity with the adapter's list. An AdMob banner request whose
 * success starts an Audience Network banner fills the ad slot, and listener classes switch the two
 * views.
 */
package app.folders.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.errors.ErrorLogger;
import app.folders.FolderViewCallback;
import app.videomodel.FormatUtils;
import app.videomodel.Video;
import app.videomodel.VideoInfo;

import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mv.mvplayer.Activities.MainActivity;
import com.mv.mvplayer.Activities.VideoPlayerActivity;
import com.mv.mvplayer.R;
import com.mv.mvplayer.Utils.FolderDeleter;
import com.mv.mvplayer.Utils.MyRecyclerView;
import com.mv.mvplayer.b7hdvideoplayer.FolderAdapter;
import com.mv.mvplayer.b7hdvideoplayer.VideosAdapter;
import com.mv.mvplayer.floating.FloatWindowService;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FoldersFragment extends Fragment implements RecyclerView.OnItemTouchListener,
        FolderAdapter.OnFolderClickListener, ActionMode.Callback, FolderViewCallback {

    /**
     * Static and shared by every instance; it is set in onAttach and read by DeleteFoldersTask and
     * the gesture listener, whose get() returns null once the activity has been collected.
     */
    private static WeakReference<MainActivity> activityRef;
    private Context context;
    private GestureDetectorCompat gestureDetector;
    private MyRecyclerView folderRecycler;
    /**
     * Package-private, like folders and the banner fields below, so the listener classes in this
     * package read and change them directly.
     */
    FolderAdapter folderAdapter;
    private MyRecyclerView videoRecycler;
    private ActionMode actionMode;
    /**
     * Replaced in onCreateView by MainActivity.folders, the same instance given to FolderAdapter,
     * so adapter positions index straight into this list.
     */
    List<VideoInfo> folders = new ArrayList<>();
    private List<Video> videos = new ArrayList<>();
    private VideosAdapter videoAdapter;
    LinearLayout bannerContainer;
    /**
     * Rebuilt in onResume and loadAdMobBanner; BannerAdListener reuses it to retry AdMob after an
     * Audience Network error.
     */
    AdRequest adRequest;
    AdView bannerAdView;
    /**
     * Current Audience Network banner; loadFacebookAd destroys any previous one before creating
     * the next, and BannerAdListener destroys it on error.
     */
    com.facebook.ads.AdView fbBannerAd;
    /**
     * Keeps the AdMob view found in onCreateView so that onDestroy can destroy it.
     */
    private AdView adViewToDestroy;

    private View rootView;

    /**
     * Scans the running services that ActivityManager reports and matches on the fully qualified
     * class name, returning true at the first match. From API 26 getRunningServices lists only the
     * caller's own services, which still covers this app's own service.
     */
    private boolean isServiceRunning(Class<?> serviceClass, Context mContext) {
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service :
                manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                Log.i("isMyServiceRunning?", "true");
                return true;
            }
        }
        Log.i("isMyServiceRunning?", "false");
        return false;
    }

    /**
     * Any running floating window service is stopped before launching. Then, for an attached
     * fragment and a non-negative index, the index and the adapter's current video list travel to
     * VideoPlayerActivity in a bundle under video_info.
     */
    private void startVideoPlayer(Video video, int index) {


        if (isServiceRunning(FloatWindowService.class, getActivity().getApplicationContext())) {
            getActivity().stopService(new Intent(getActivity(), FloatWindowService.class));
        }


        if (isAdded() && index >= 0) {

            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
            Bundle bundle = new Bundle();
            Video mVideo;

            mVideo = video;

            if (mVideo.getPath() != null) {

                bundle.putInt("video_index", index);
                // The cast succeeds only when the adapter hands back a serializable list such as
                // ArrayList, and the player reads video_index against this same list.
                bundle.putSerializable("video_list", (Serializable) videoAdapter.getVideos());
                intent.putExtra("video_info", bundle);
                startActivity(intent);
            }
        }
    }

    /**
     * Deletes the folder paths off the main thread through FolderDeleter, then asks MainActivity
     * to reload media so the shared lists reflect the deletion. Each step is skipped when the
     * activity is gone or finishing. Only params[0] is read, so execute must receive exactly one
     * list.
     */
    public class DeleteFoldersTask extends AsyncTask<List<String>, Void, Void> {

        @SafeVarargs
        @Override
        protected final Void doInBackground(List<String>... params) {

            Activity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                new FolderDeleter(activity).deleteFolders(params[0]);
            }
            return null;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onPostExecute(Void result) {

            Activity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                ((MainActivity) activity).loadMedia(true);
            }
        }
    }

    /**
     * Toggles the row and retitles the action mode with the new count; actionMode must already be
     * set, which both callers ensure.
     */
    private void updateSelection(int position) {
        this.folderAdapter.toggleSelection(position);
        this.actionMode.setTitle(getString(R.string.selected_count, folderAdapter.getSelectedCount()));
    }

    public void onVideoClicked(Video video, int index) {
        startVideoPlayer(video, index);
    }

    /**
     * First banner attempt, made from onCreateView. Its listener hides the AdMob view once an ad
     * loads and starts the Audience Network banner in the container.
     */
    private void loadAdMobBanner() {

        adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        this.bannerAdView.setAdListener(new AdMobBannerListener(this));
    }

    /**
     * Replaces any existing Audience Network banner: it destroys the old one, empties the
     * container, initializes the SDK, then adds and loads a new 50dp banner. The AdMob listeners
     * call it on each successful load, so each AdMob success triggers one new Audience Network
     * request.
     */
    final void loadFacebookAd() {
        if (fbBannerAd != null) {
            fbBannerAd.destroy();
            fbBannerAd = null;
        }
        bannerContainer.removeAllViews();

        AudienceNetworkAds.initialize(getActivity());
        fbBannerAd = new com.facebook.ads.AdView(getActivity(), "FB_PLACEMENT_ID_PLACEHOLDER", AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(fbBannerAd);
        fbBannerAd.loadAd();
        fbBannerAd.setAdListener(new BannerAdListener(this));
    }

    /**
     * Ending the action mode runs onDestroyActionMode, which clears the adapter selection, before
     * the AdMob view is destroyed.
     */
    @Override
    public void onDestroy() {
        if (actionMode != null) {
            actionMode.finish();
        }
        if (adViewToDestroy != null) {
            adViewToDestroy.destroy();
        }
        super.onDestroy();
    }

    /**
     * Each resume looks the banner views up again, hides both and starts a fresh AdMob request
     * with the fallback listener, and the views stay hidden until that request reports back. On
     * first display this follows loadAdMobBanner from onCreateView, so a second request is made
     * and its listener replaces AdMobBannerListener.
     */
    @Override
    public void onResume() {
        super.onResume();
        adRequest = new AdRequest.Builder().build();
        bannerAdView = rootView.findViewById(R.id.adView);
        bannerContainer = rootView.findViewById(R.id.banner_container);
        bannerAdView.setVisibility(View.GONE);
        bannerContainer.setVisibility(View.GONE);
        bannerAdView.loadAd(adRequest);
        this.bannerAdView.setAdListener(new AdMobFallbackListener(this));
        ((MainActivity) getActivity()).setActionBarTitle(getResources().getString(R.string.app_name));
    }

    /**
     * Builds both lists from MainActivity's static data and registers this fragment as the
     * activity's FolderViewCallback, so the activity can switch lists or filter. The touch
     * listener and gesture detector together make long presses on folder rows start selection.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        rootView = inflater.inflate(R.layout.fragment_folders, container, false);
        folders = MainActivity.folders;
        ((MainActivity) getActivity()).setFolderViewCallback(this);
        bannerContainer = rootView.findViewById(R.id.banner_container);
        bannerAdView = rootView.findViewById(R.id.adView);
        adViewToDestroy = bannerAdView;
        folderAdapter = new FolderAdapter(context, folders, this);
        folderRecycler = rootView.findViewById(R.id.rv_folders);
        LinearLayoutManager folderLayoutManager = new LinearLayoutManager(context);
        folderLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        folderRecycler.setLayoutManager(folderLayoutManager);
        folderRecycler.setHasFixedSize(true);
        folderRecycler.setAdapter(folderAdapter);
        // Routes touches on the folder list to onInterceptTouchEvent, which feeds the long-press
        // detector.
        folderRecycler.addOnItemTouchListener(this);
        gestureDetector = new GestureDetectorCompat(context, new FolderLongPressListener());
        videos = MainActivity.videos;
        videoAdapter = new VideosAdapter(context, videos, new VideoClickListener(this));
        videoRecycler = rootView.findViewById(R.id.rv_songs);
        LinearLayoutManager videoLayoutManager = new LinearLayoutManager(context);
        videoLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        videoRecycler.setLayoutManager(videoLayoutManager);
        videoRecycler.setHasFixedSize(true);
        videoRecycler.setAdapter(videoAdapter);
        // Replaces the manager configured just above with a new default one, which is also
        // vertical.
        videoRecycler.setLayoutManager(new LinearLayoutManager(context));
        loadAdMobBanner();
        return rootView;
    }

    /**
     * Only the video list is filtered; the query goes to the video adapter's Filter, which does
     * its filtering off the main thread and then publishes the results.
     */
    @Override
    public void filter(String query) {
        if (folderAdapter != null)
            videoAdapter.getFilter().filter(query);
    }

    /**
     * Handles the two contextual menu items. With exactly one folder selected, Details shows its
     * name, path, video count and size; otherwise it shows the selected count and the summed size.
     * Delete shows a confirmation dialog whose OK button runs DeleteFoldersListener with the
     * selected positions and this mode. Details returns false, delete returns true, and any other
     * item returns false.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
        List<Integer> selectedIndices = this.folderAdapter.getSelectedPositions();

        switch (item.getItemId()) {
            case R.id.menu_details:
                View container;
                Dialog dialog;
                TextView folderNameText, folderPathText, totalVideosText, size, videoSizeText, selectedItemsText;
                Button okButton;

                if (this.folderAdapter.getSelectedCount() == 1) {
                    container = LayoutInflater.from(getActivity()).inflate(R.layout.
                            dialog_box_details_folder, null);
                    folderNameText = container.findViewById(R.id.folder_name);
                    folderPathText = container.findViewById(R.id.folder_path);
                    totalVideosText = container.findViewById(R.id.total_videos);
                    size = container.findViewById(R.id.size);
                    okButton = container.findViewById(R.id.btn_ok);

                    for (int i = selectedIndices.size() - 1; i >= 0; i--) {
                        int index = selectedIndices.get(i);
                        folderNameText.setText(this.folders.get(index).getFolderName());
                        folderPathText.setText(this.folders.get(index).getFolderPath());
                        totalVideosText.setText(String.format(Locale.US, "%d", this.folders.get(index).getVideoCount()));
                        size.setText(FormatUtils.formatFileSize(this.folders.get(index).getTotalSize(), false));
                    }
                }
                else {
                    container = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_box_details_multiple_folder, null);
                    videoSizeText = container.findViewById(R.id.video_size);
                    okButton = container.findViewById(R.id.btn_ok);
                    selectedItemsText = container.findViewById(R.id.total_selected);
                    selectedItemsText.setText("" + this.folderAdapter.getSelectedCount());
                    // Sizes are summed in a long before formatting; for example, folders of 300
                    // and 500 bytes pass 800 to formatFileSize.
                    long folderSize = 0;
                    for (int i = selectedIndices.size() - 1; i >= 0; i--) {
                        int index = selectedIndices.get(i);
                        folderSize += this.folders.get(index).getTotalSize();
                    }
                    videoSizeText.setText(FormatUtils.formatFileSize(folderSize, false));
                }

                dialog = new Dialog(getActivity(), R.style.CustomDialog);
                dialog.setContentView(container);
                dialog.show();
                okButton.setOnClickListener(new DetailsDismissListener(this, dialog));
                break;

            case R.id.menu_delete:
                container = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_box_delete, null);
                TextView message = container.findViewById(R.id.message);
                TextView title = container.findViewById(R.id.title_text);
                title.setText(getResources().getString(R.string.delete_folder));
                message.setText(getResources().getString(R.string.this_will_delete_folder));
                Button okButton1 = container.findViewById(R.id.btn_ok);

                Button cancelButton = container.findViewById(R.id.btn_cancel);
                dialog = new Dialog(getActivity(), R.style.CustomDialog);
                dialog.setContentView(container);
                dialog.show();
                okButton1.setOnClickListener(new DeleteFoldersListener(this, selectedIndices, dialog, actionMode));
                cancelButton.setOnClickListener(new CancelDialogListener(this, dialog));

                return true;
        }
        return false;
    }

    /**
     * While the action mode is active, a tap toggles the folder's selection and ends the mode once
     * nothing is left selected. Otherwise the folder's path and name become arguments of a new
     * VideoListFragment that replaces this one. The back-stack entry lets Back return to the
     * folders.
     */
    @Override
    public void onItemClick(final VideoInfo folder, final int index) {

        if (actionMode != null) {
            updateSelection(index);
            if (folderAdapter.getSelectedCount() == 0) {
                this.actionMode.finish();
            }
        } else {
            Bundle args = new Bundle();
            args.putString("folder_path", folder.getFolderPath());
            args.putString("folder_name", folder.getFolderName());
            Fragment videoListFragment = new VideoListFragment();
            videoListFragment.setArguments(args);
            FragmentTransaction ft = requireFragmentManager().beginTransaction();
            ft.replace(R.id.fragmentContainer, videoListFragment, "open_folder");
            ft.addToBackStack(VideoListFragment.class.getSimpleName());
            ft.commit();
        }

    }

    @Override
    public void showVideos() {
        videoRecycler.setVisibility(View.VISIBLE);
        folderRecycler.setVisibility(View.GONE);
    }

    @Override
    public void showFolders() {
        videoRecycler.setVisibility(View.GONE);
        folderRecycler.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the host activity in the static reference; a host that is not MainActivity throws
     * ClassCastException, which is logged and leaves the previous reference in place.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            activityRef = new WeakReference<>((MainActivity) getActivity());

        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        actionMode.getMenuInflater().inflate(R.menu.menu_cab_folders, menu);
        return true;
    }

    /**
     * Resetting actionMode here lets the next long press start a new mode and makes taps open
     * folders again.
     */
    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        this.actionMode = null;
        this.folderAdapter.clearSelection();
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }

    /**
     * Every touch on the folder list goes to the long-press detector; returning false leaves the
     * event with the RecyclerView, so scrolling and item clicks still work.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        this.gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    // Long press on a folder starts the selection action mode
    private class FolderLongPressListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Ignored when a mode is already running or the press lands between rows; otherwise the
         * row under the finger becomes the first selected position.
         */
        @Override
        public void onLongPress(MotionEvent e) {
            View child = folderRecycler.findChildViewUnder(e.getX(), e.getY());
            if (actionMode == null && child != null) {
                actionMode = getActivity().startActionMode(FoldersFragment.this);
                updateSelection(folderRecycler.getChildAdapterPosition(child));
                super.onLongPress(e);
            }
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Activity activity = activityRef.get();
            return super.onSingleTapConfirmed(e);
        }
    }
}
