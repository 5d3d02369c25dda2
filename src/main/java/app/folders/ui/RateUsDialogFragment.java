/*
 * Asks the user to rate the app, with a rating bar, a rate button and an exit button each wired to
 * a small listener class. The rating bar and the rate button both call openPlayStore, while exit
 * finishes the host activity. onCreate gives the dialog no title and a Holo light dialog theme.
 */
package app.folders.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mv.mvplayer.R;

public class RateUsDialogFragment extends DialogFragment {
    private String firstArg;
    private String secondArg;
    private RatingBar ratingBar;

    final void openPlayStore() {

        // Tries the store app's market: scheme first; if no activity can handle it, the same
        // package id is opened as a web page instead. Both attempts use getActivity(), so the
        // fragment must be attached.
        try {
            Uri uri2 = Uri.parse("market://details?id=" + getActivity().getPackageName());
            startActivity(new Intent(Intent.ACTION_VIEW, uri2));
        } catch (ActivityNotFoundException ex) {
            Uri uri2 = Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
            startActivity(new Intent(Intent.ACTION_VIEW, uri2));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_dialog, container, false);

        this.ratingBar = v.findViewById(R.id.ratingBar);
        ratingBar.setClickable(true);
        ratingBar.setOnTouchListener(new RatingTouchListener(this));
        TextView rateTextView = v.findViewById(R.id.buttonRateUs);
        rateTextView.setOnClickListener(new RateUsClickListener(this));
        TextView exitTextView = v.findViewById(R.id.buttonExit);
        exitTextView.setOnClickListener(new ExitClickListener(this));
        return v;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // param1 and param2 are read only when arguments were supplied; otherwise both fields stay
        // null.
        if (getArguments() != null) {
            firstArg = getArguments().getString("param1");
            secondArg = getArguments().getString("param2");
        }
        // 1: dialog style without a title
        this.setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);

    }
}
