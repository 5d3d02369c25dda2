// Stand-in for the support library's Fragment (android.support.v4.app.l), built on android.app.Fragment.
package android.support.v4.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class l extends Fragment {

    // The framework lifecycle is forwarded to the obfuscated callbacks below.
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        a(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        X();
    }

    @Override
    public void onPause() {
        super.onPause();
        V();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        W();
    }

    public void a(Context context) {
    }

    public void c(Bundle savedInstanceState) {
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void X() {
    }

    public void V() {
    }

    public void W() {
    }

    public Activity m() {
        return getActivity();
    }

    public void m(Bundle args) {
        setArguments(args);
    }

    public Bundle r() {
        return getArguments();
    }

    public Resources D() {
        return getResources();
    }

    public boolean L() {
        return isAdded();
    }

    public r y() {
        return new r(getFragmentManager());
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public String a(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }
}
