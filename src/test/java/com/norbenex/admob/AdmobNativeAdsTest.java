/*
 * Robolectric tests of AdmobNativeAds' static calls on a fresh GameActivity. Each test triggers
 * loads with InitAds, ShowAds or LoadAds, idles the main looper so the stubs' posted callbacks
 * run, and then checks readiness, the holders' children and the container's visibility. Slot 0
 * lands in the small holder.
 */
package com.norbenex.admob;

import static com.norbenex.admob.AdmobNativeAds.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.graphics.drawable.ColorDrawable;
import android.view.*;
import android.widget.TextView;
import com.norbenex.example.GameActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdmobNativeAdsTest {
    /**
     * Both units match the stub AdLoader's pattern, so they load, while an empty unit fails.
     */
    static final String SMALL = "ca-app-pub-1/1", MEDIUM = "ca-app-pub-1/2";
    ActivityController<GameActivity> game;

    @Before
    public void setUp() {
        // initialized is static and outlives a test, so it is reset each time.
        initialized = false;
        game = Robolectric.buildActivity(GameActivity.class).setup();
    }

    static void load() {
        InitAds(SMALL, MEDIUM);
        // The stub answers through a post to the main looper, so no ad exists until it is idled.
        idleMainLooper();
        assertTrue(IsAdsReady(0) && IsAdsReady(1));
    }

    static void show(int slot) {
        ShowAds(slot, 0, 0, 300, 100, "#FFFFFF", "#000000");
    }

    ViewGroup view(int id) {
        return game.get().findViewById(id);
    }

    int container() {
        return view(R.id.native_ad_container).getVisibility();
    }

    @Test
    public void showAdsPlacesAndColoursTheAd() {
        load();
        ShowAds(0, 10, 20, 300, 100, "#112233", "#445566");
        assertEquals(View.VISIBLE, container());
        View ad = view(R.id.ad_small_holder).getChildAt(0);
        // getX and getY return floats, hence "10.0,20.0".
        assertEquals("10.0,20.0 300x100", ad.getX() + "," + ad.getY() + " " + ad.getLayoutParams().width + "x" + ad.getLayoutParams().height);
        // "#112233" has no alpha, so parseColor gives full alpha: 0xFF112233.
        assertEquals(0xFF112233, ((ColorDrawable) ad.getBackground()).getColor());
        assertEquals(0xFF445566, ((TextView) ad.findViewById(R.id.ad_headline)).getCurrentTextColor());
        // Constant states are compared because getDrawable returns a new Drawable each call.
        assertSame(game.get().getDrawable(com.norbenex.lib.R.drawable.native_button_small).getConstantState(),
                ad.findViewById(R.id.ad_call_to_action).getBackground().getConstantState());
    }

    @Test
    public void hideAdsHidesTheContainerOnceNoSlotShows() {
        load();
        show(0);
        show(1);
        HideAds(0);
        assertEquals(0, view(R.id.ad_small_holder).getChildCount());
        assertEquals(View.VISIBLE, container());
        HideAds(1);
        assertEquals(View.GONE, container());
    }

    @Test
    public void failedSmallLoadLeavesMediumUnloadedUntilLoadAds() {
        // The empty unit fails the stub's pattern, so the small load reports an error.
        InitAds("", MEDIUM);
        idleMainLooper();
        assertFalse(IsAdsReady(0) || IsAdsReady(1));
        LoadAds(1);
        idleMainLooper();
        assertTrue(IsAdsReady(1));
    }

    @Test
    public void showAdsOnlyLoadsWithoutAnAdAndDoesNothingBeforeInitAds() {
        // The unit is set directly so that ShowAds has one while initialized is still false.
        smallAdHandler.SetAdUnit(SMALL);
        show(0);
        idleMainLooper();
        assertFalse(IsAdsReady(0));
        initialized = true;
        show(0);
        idleMainLooper();
        assertTrue(IsAdsReady(0));
        // Showing a slot with no ad only starts a load; the view stays unplaced after the ad
        // arrives.
        assertEquals(0, view(R.id.ad_small_holder).getChildCount());
    }

    @Test
    public void adArrivingAfterTheActivityIsDestroyedIsNotKept() {
        InitAds(SMALL, MEDIUM);
        // Destroying before idling makes the load callbacks run after onDestroy.
        game.destroy();
        idleMainLooper();
        assertFalse(IsAdsReady(0));
    }

    @Test
    public void truncateTextCutsOnlyPastLength() {
        assertEquals("hello", StringHelper.truncateText("hello", 5));
        assertEquals("hel...", StringHelper.truncateText("hello", 3));
    }
}
