// Stand-in for the support library's DialogFragment: shows the fragment's view in a Dialog.
package android.support.v4.app;

import android.app.Dialog;
import android.view.Window;

public class DialogFragment extends Fragment {
    public static final int STYLE_NO_TITLE = 1;

    private int style;
    private int theme;
    private Dialog dialog;

    // Adds this fragment under the tag (no container) and commits.
    public void show(FragmentTransaction ft, String tag) {
        ft.t.add(this, tag);
        ft.commit();
    }

    public void setStyle(int style, int theme) {
        this.style = style;
        this.theme = theme;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog == null && getView() != null) {
            // The dialog is built only once the fragment has a view, so a fragment with no view
            // gets no dialog, unlike the support class, which always makes one.
            dialog = new Dialog(getActivity(), theme);
            if (style == STYLE_NO_TITLE) {
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            }
            dialog.setContentView(getView());
            dialog.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
