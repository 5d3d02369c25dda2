/*
 * Builds a vertical RecyclerView of videos in onCreateView, registers itself with MainActivity as
 * the folder view callback, and loads a banner ad. Taps reach onItemClick or onClick. Outside an
 * action mode they stop a running FloatWindowService and open VideoPlayerActivity with the whole
 * list and the tapped index. Inside one they toggle the row's selection. Long presses are caught
 * by a GestureDetectorCompat fed from onInterceptTouchEvent and open the action mode, whose menu
 * plays, describes or deletes the selection. Adapter positions index into the videos field, which
 * is re-read from the adapter after filtering or data changes.
 */
package app.folders.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.app.AlertDialog;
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

import app.errors.ErrorLogger;
import app.folders.FolderViewCallback;
import app.videomodel.FormatUtils;
import app.videomodel.Video;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.mv.mvplayer.Activities.MainActivity;
import com.mv.mvplayer.Activities.VideoPlayerActivity;
import com.mv.mvplayer.R;
import com.mv.mvplayer.Utils.VideoHistory;
import com.mv.mvplayer.Utils.MyRecyclerView;
import com.mv.mvplayer.Utils.VideoProvider;
import com.mv.mvplayer.b7hdvideoplayer.VideosAdapter;
import com.mv.mvplayer.floating.FloatWindowService;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one of three lists, picked by the arguments: none gives MainActivity.videos, a
 * "history" entry gives the play history, and otherwise the videos in "folder_path". A long press
 * starts a contextual action mode for multi-select.
 */
public class VideoListFragment extends Fragment implements RecyclerView.OnItemTouchListener,
        VideosAdapter.OnVideoClickListener, View.OnClickListener,
        ActionMode.Callback, FolderViewCallback {

    /**
     * Shared with the adapter and passed whole to the player. Selected and clicked positions are
     * looked up here, so it must stay in step with the adapter's list.
     */
    List<Video> videos = new ArrayList<>();
    private GestureDetectorCompat gestureDetector;
    VideosAdapter adapter;
    private MyRecyclerView recyclerView;
    private ActionMode actionMode;
    /**
     * Static and set in onAttach, so DeleteTask can reach the activity from a background thread.
     * Being weak, it does not keep the activity alive, and readers must check get() for null.
     */
    private static WeakReference<MainActivity> activityRef;
    /**
     * Set in onCreateView and read again in onResume, which the fragment lifecycle runs after the
     * view is created.
     */
    private Bundle args;
    private View rootView;
    private AdView adView;
    private AdRequest adRequest;
    /**
     * Assigned in onCreateView and used later by onResume for resource lookups.
     */
    Context context;

    public VideoListFragment() {
        // Required empty public constructor
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Finishing the mode calls onDestroyActionMode, which clears the adapter's selection and
        // nulls actionMode.
        if (actionMode != null)
            actionMode.finish();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title follows the same argument rules that pick the list in onCreateView.
        if (null == args)
            ((MainActivity) getActivity()).setActionBarTitle(getResources().getString(R.string.home));
        else {
            // Only whether a "history" value is present matters, not what it holds; without it the
            // folder_name argument becomes the title.
            if (null == args.getString("history")) {
                ((MainActivity) getActivity()).setActionBarTitle(args.getString("folder_name"));
            } else ((MainActivity) getActivity()).setActionBarTitle(context.getResources().getString(R.string.history));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        context = getActivity();
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_videos, container, false);

        //set the view change callback
        ((MainActivity) getActivity()).setFolderViewCallback(this);

        // Looked up here so that loadAd, called at the end of this method, has a view to load
        // into.
        adView = rootView.findViewById(R.id.adView);

        //check if it is from folder contents
        args = getArguments();

        //get list of videos
        if (null == args)
            videos = MainActivity.videos;
        else if (null != args.getString("history")) {
            // When the history comes back null, videos keeps its previous list, which is the empty
            // list from the field initializer on first creation.
            List<Video> lastPlayed = VideoHistory.getHistory(context);
            if (null != lastPlayed)
                videos = lastPlayed;
        } else {
            VideoProvider videoProvider = new VideoProvider(getActivity());
            // Each call builds a fresh VideoProvider and queries only the given folder path.
            List<Video> videos_ = videoProvider.getVideosInFolder(args.getString("folder_path"));
            videos = videos_;
        }

        //setup recyclerview and list adapter
        adapter = new VideosAdapter(context, videos, this);

        recyclerView = rootView.findViewById(R.id.rv_videos);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // This new LinearLayoutManager replaces the one configured above; its default orientation
        // is also vertical.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Touches go to onInterceptTouchEvent, which feeds the gesture detector for long-press detection.
        recyclerView.addOnItemTouchListener(this);

        // GestureListener reads recyclerView and actionMode from the enclosing fragment, so both
        // must be set up before long presses arrive.
        gestureDetector = new GestureDetectorCompat(context, new GestureListener());
        loadAd();
        return rootView;
    }

    @Override
    public void onDataChanged() {
        // Re-reads the adapter's list so later position lookups in play and details match the rows
        // on screen.
        videos = adapter.getVideos();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast throws if the host is not a MainActivity; the exception is only logged, and
            // activityRef keeps its previous value.
            activityRef = new WeakReference<>((MainActivity) getActivity());
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onItemClick(Video video, int position) {
        // In action mode a tap edits the selection instead of playing. invalidate re-runs
        // onPrepareActionMode so the menu follows the new count, and the mode closes once the
        // count reaches 0.
        if (actionMode != null) {
            toggleSelection(position);
            actionMode.invalidate();

            if (adapter.getSelectedCount() == 0)
                actionMode.finish();
        } else {
            playVideo(video, position);
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public void onLongPress(MotionEvent event) {
            // Maps the press point to a row. Presses outside any row, or while a mode is already
            // open, are ignored.
            View view = recyclerView.findChildViewUnder(event.getX(), event.getY());
            if (actionMode != null || view == null)
                return;

            // Start the CAB using this fragment's ActionMode.Callback
            actionMode = getActivity().startActionMode(VideoListFragment.this);

            // The pressed row becomes the first selected item, so the title shows a count of 1.
            toggleSelection(recyclerView.getChildAdapterPosition(view));

            super.onLongPress(event);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            return super.onSingleTapConfirmed(event);
        }
    }


    private void toggleSelection(int idx) {
        adapter.toggleSelection(idx);
        final int checkedCount = adapter.getSelectedCount();

        // Requires actionMode to be non-null. For example, after selecting a third row the title
        // is built from the selected_count string with 3.
        actionMode.setTitle(getString(R.string.selected_count, checkedCount));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // The detector only observes the touches. Returning false leaves scrolling and child
        // clicks to the RecyclerView.
        gestureDetector.onTouchEvent(e);
        return false;
    }


    @Override
    public void showVideos() {

    }

    @Override
    public void showFolders() {

    }

    @Override
    public void filter(String query) {
        // The adapter exists only after onCreateView, so a filter request arriving earlier is
        // dropped.
        if (null != adapter) {
            adapter.getFilter().filter(query);
            videos = adapter.getVideos();
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // These are adapter positions, used below as indexes into videos.
        final List<Integer> selectedItemPositions = adapter.getSelectedPositions();
        switch (item.getItemId()) {
            case R.id.menu_play:
                // Plays the first selected position; onPrepareActionMode shows the first menu item
                // only when exactly one row is selected.
                playVideoAt(selectedItemPositions.get(0));
                return true;

            case R.id.menu_details:
                Dialog alertDialog;
                // One selection shows that video's full details. Several show their count and
                // summed size, formatted with 1024-based units, e.g. 1536 total bytes gives "1.5
                // KB".
                if (adapter.getSelectedCount() == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Video Details");
                    builder.setMessage(getVideoInfoText(videos.get(selectedItemPositions.get(0))));
                    builder.setPositiveButton("Ok", new DismissDialogListener(VideoListFragment.this));
                    alertDialog = builder.create();
                } else {
                    long mFilesSize = 0;
                    for (int i = selectedItemPositions.size() - 1; i >= 0; i--) {
                        Video videos_ = videos.get(selectedItemPositions.get(i));
                        mFilesSize += videos_.getSize();
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Video Details");
                    builder.setMessage("Selected Videos : " + adapter.getSelectedCount() + "\nTotal Size : " + FormatUtils.formatFileSize(mFilesSize, false));
                    builder.setPositiveButton("Ok", new DismissDialogListener(VideoListFragment.this));
                    alertDialog = builder.create();
                }
                alertDialog.show();
                break;
            case R.id.menu_delete:
                // Deletion is offered only once write permission is held. Otherwise the permission
                // is requested with request code 1 and nothing is deleted, so the user must choose
                // delete again.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED)
                        Log.e("MYTAG", "Permission Granted");
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getResources().getString(R.string.delete_video));
                    builder.setMessage(getResources().getString(R.string.this_will_delete_video));
                    // The listener receives the selected positions and the mode so the confirmed
                    // delete can act on this selection.
                    builder.setPositiveButton("Delete", new DeleteVideosListener(VideoListFragment.this, selectedItemPositions, mode));
                    builder.setNegativeButton("Cancel", new CancelDeleteVideosListener(VideoListFragment.this));
                    Dialog alertDialoge = builder.create();
                    alertDialoge.show();
                }
                return true;

            default:
                break;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Only views with the video_item id are handled; the position comes from the RecyclerView,
        // not from a stored index.
        if (v != null && v.getId() == R.id.video_item) {
            final int idx = recyclerView.getChildAdapterPosition(v);
            if (actionMode != null) {
                toggleSelection(idx);
                actionMode.invalidate();

                if (adapter.getSelectedCount() == 0)
                    actionMode.finish();
            } else {
                playVideoAt(idx);
            }
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Inflate a menu resource providing context menu items
        mode.getMenuInflater().inflate(R.menu.menu_cab_videos, menu);
        // Returning true lets the mode start; false would cancel it.
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Clearing the field lets the next long press open a new mode and makes taps play videos
        // again.
        actionMode = null;
        adapter.clearSelection();
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // The first menu item is shown for exactly one selection and hidden for more; with zero
        // selected its visibility is left unchanged.
        if (adapter.getSelectedCount() == 1) {
            menu.getItem(0).setVisible(true);
        } else if (adapter.getSelectedCount() > 1) {
            menu.getItem(0).setVisible(false);
        }
        return true;
    }

    /**
     * Builds the single-video details message, one labelled field per block separated by blank
     * lines.
     */
    private String getVideoInfoText(Video video) {
        String title = "Title : " + video.getTitle();
        String filename = "\n\nName : " + video.getFileName();
        String filePath = "\n\nPath : " + video.getPath();
        String createdDate = "\n\nCreated Date : " + video.getCreatedDate();
        String type = "\n\nVideo Type : " + video.getVideoType();
        String resolution = "\n\nResolution : " + video.getResolution();
        String duration = "\n\nDuration : " + video.getDuration();
        String formattedFileSize = "\n\nSize : " + video.getFormattedSize();
        String result = title + filename + filePath + createdDate + type + resolution + duration + formattedFileSize;
        return result;
    }

    /**
     * Matches by fully qualified class name against the running-service list. On newer Android
     * versions that list covers only the caller's own services.
     */
    private boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                Log.i("isMyServiceRunning?", "true");
                return true;
            }
        }
        Log.i("isMyServiceRunning?", "false");
        return false;
    }

    /**
     * Used by onItemClick, which already has the Video. The path check is made on that object
     * rather than a lookup in videos.
     */
    private void playVideo(Video video, int position) {

        //stop the service if its already running
        if (isServiceRunning(FloatWindowService.class, getActivity().getApplicationContext())) {
            // The floating player is stopped before the full-screen player opens.
            getActivity().stopService(new Intent(getActivity(), FloatWindowService.class));
        }

        // isAdded() and a non-negative position are required before starting the player.
        if (isAdded() && position >= 0) {
            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
            if (video.getPath() != null) {
                //pass a list of videos to play
                Bundle bundle = new Bundle();
                bundle.putInt("video_index", position);
                // The cast succeeds only when the list's implementation is Serializable; the
                // player receives the whole list plus the starting index.
                bundle.putSerializable("video_list", (Serializable) videos);

                intent.putExtra("video_info", bundle);

                startActivity(intent);
            }
        }
    }

    private void playVideoAt(int position) {

        //stop the service if its already running
        if (isServiceRunning(FloatWindowService.class, getActivity().getApplicationContext())) {
            getActivity().stopService(new Intent(getActivity(), FloatWindowService.class));
        }

        if (isAdded() && position >= 0) {
            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
            // Unlike playVideo, the path is read from videos at this position, so position must
            // also be below the list size.
            if (videos.get(position).getPath() != null) {
                //pass a list of videos to play
                Bundle bundle = new Bundle();
                bundle.putInt("video_index", position);
                bundle.putSerializable("video_list", (Serializable) videos);

                intent.putExtra("video_info", bundle);

                startActivity(intent);
            }
        }
    }

    /**
     * Deletes media by id off the main thread and then asks MainActivity to reload its media. It
     * holds no fragment reference and relies on activityRef instead.
     */
    public class DeleteTask extends AsyncTask<List<Long>, Void, Void> {

        @Override
        protected void onPreExecute() {
        }

        @SafeVarargs
        @Override
        protected final Void doInBackground(List<Long>... ids) {
            // Skips the work when the activity has been collected or is closing.
            final Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing())
                return null;

            VideoProvider videoProvider = new VideoProvider(activity);
            // Only the first id list passed to execute is used.
            videoProvider.deleteVideos(ids[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void nothing) {
            // Runs on the main thread; the same null and finishing checks guard the reload call.
            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing())
                return;
            ((MainActivity) activity).loadMedia(true);
        }
    }

    private void loadAd(){
        // A new request is built on each call; the field keeps only the latest one.
        adRequest =   new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
