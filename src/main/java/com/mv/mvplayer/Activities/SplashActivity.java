/*
 * Splash screen that loads two fonts into static fields, initializes the ads SDK, starts loading
 * an interstitial, and after 500 ms finishes itself and opens MainActivity.
 */
package com.mv.mvplayer.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.mv.mvplayer.R;

public class SplashActivity extends AppCompatActivity {
    /**
     * Static fields filled in onCreate; null until a load succeeds.
     */
    public static Typeface gidoleFont;
    public static Typeface introFont;
    InterstitialAd interstitialAd;

    /**
     * True only when an active network exists and is connected or connecting, and the mobile or
     * wifi network is as well; a null active network gives false.
     */
    public boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (null != activeNetwork) {
            if (activeNetwork.isConnectedOrConnecting()) {
                NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

                if (null != mobileNetwork) {
                    if (mobileNetwork.isConnectedOrConnecting()) {
                        return true;
                    }
                }

                if (null != wifiNetwork) {
                    if (wifiNetwork.isConnectedOrConnecting()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // One try covers both fonts, so if the first fails the second is not loaded; the error is
        // printed and the splash goes on.
        try
        {
            introFont = Typeface.createFromAsset(getAssets(), "fonts/Intro_Cond_Light.otf");
            gidoleFont = Typeface.createFromAsset(getAssets(), "fonts/Gidole-Regular.ttf");


        }catch (Exception e)
        {
            e.printStackTrace();
        }
        MobileAds.initialize(this, getString(R.string.ads_key_id));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        }
        MobileAds.initialize(this, getString(R.string.ads_key_id));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.intertitial_ads_publish_id));
        AdRequest adRequest = new AdRequest.Builder()
               .build();
        interstitialAd.loadAd(adRequest);
        // The Handler is bound to the main thread's looper, so the lambda runs there 500 ms later.
        new Handler().postDelayed(()->{
            // Both branches do the same thing, so network state does not change where the app
            // goes.
            if(!(isNetworkConnected(this))){
                // finish only schedules closing, so the startActivity after it still runs, and the
                // splash is not left behind in the back stack.
                finish();
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }else{
                finish();
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
        },500);


    }
}
