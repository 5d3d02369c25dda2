/*
 * Robolectric tests of the banner areas around the folder list. Setup makes one small video in a
 * temporary Movies folder, starts the Host test environment on that root, builds MainActivity and
 * finds the folder fragment by its tag. The tests call the ad listener classes directly and then
 * check which banner views are shown or hidden.
 */
package app.folders.ui;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;

import com.mv.mvplayer.Activities.MainActivity;
import com.mv.mvplayer.Host;
import com.mv.mvplayer.R;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MainActivity main;
    private FoldersFragment f;

    @Before
    public void start() throws Exception {
        // One 320x240 video, so the folder list has a row.
        Host.mp4(new File(tmp.getRoot(), "Movies"), "a.mp4", 3000, 320, 240);
        Host.start(tmp.getRoot());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Queued work runs here, before the fragment is looked up and before any assertion.
        Host.idle();
        f = (FoldersFragment) main.getFragmentManager().findFragmentByTag("FoldersFragment");
    }

    // After the no-fill reports both folder-list banners stay hidden; the video list keeps its banner.
    @Test
    public void noFill() {
        assertEquals(View.GONE, main.findViewById(R.id.banner_container).getVisibility());
        assertEquals(View.GONE, f.bannerAdView.getVisibility());
        ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(0).performClick();
        Host.idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());
    }

    // A loaded AdMob ad shows the Facebook banner; its failure falls back to AdMob, its load hides AdMob.
    @Test
    public void fallback() {
        // Right after this load the container is visible and holds fbBannerAd; once pending work
        // has run it is hidden and bannerAdView shows instead.
        new AdMobFallbackListener(f).onAdLoaded();
        assertEquals(View.VISIBLE, f.bannerContainer.getVisibility());
        assertSame(f.fbBannerAd, f.bannerContainer.getChildAt(0));
        Host.idle();
        assertEquals(View.GONE, f.bannerContainer.getVisibility());
        assertEquals(View.VISIBLE, f.bannerAdView.getVisibility());
        // A load of fbBannerAd swaps them back: the container is visible and bannerAdView is gone.
        new BannerAdListener(f).onAdLoaded(f.fbBannerAd);
        assertEquals(View.VISIBLE, f.bannerContainer.getVisibility());
        assertEquals(View.GONE, f.bannerAdView.getVisibility());
        // A further load adds no second child to the container and keeps bannerAdView hidden.
        new AdMobBannerListener(f).onAdLoaded();
        assertEquals(1, f.bannerContainer.getChildCount());
        assertEquals(View.GONE, f.bannerAdView.getVisibility());
        // Failure code 3 hides the container too.
        new AdMobBannerListener(f).onAdFailedToLoad(3);
        assertEquals(View.GONE, f.bannerContainer.getVisibility());
    }
}
