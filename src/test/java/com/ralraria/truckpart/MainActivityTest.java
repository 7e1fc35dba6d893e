/*
 * Robolectric tests that launch MainActivity with an optional theme stored under "flutter.theme"
 * and check its splash: which drawable it shows, its FIT_XY scaling, its 500 ms fade ending in
 * removal, and a Resources.NotFoundException when the dark splash meta-data is absent.
 */
package com.ralraria.truckpart;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private ViewGroup launch(String theme) {
        // Pausing the choreographer ties animation frames to the looper clock, so the splash stays
        // until a test idles time forward.
        ShadowChoreographer.setPaused(true);
        if (theme != null) {
            // commit writes at once, so the value is in place before the activity starts; a null
            // theme leaves any earlier value untouched.
            context.getSharedPreferences("FlutterSharedPreferences", 0).edit().putString("flutter.theme", theme).commit();
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.content);
    }

    private void assertSplash(String theme, String drawable) {
        ImageView splash = (ImageView) launch(theme).getChildAt(0);
        assertEquals(context.getResources().getIdentifier(drawable, "drawable", context.getPackageName()),
                shadowOf(splash.getDrawable()).getCreatedFromResId());
        assertEquals(ImageView.ScaleType.FIT_XY, splash.getScaleType());
    }

    @Test
    public void showsSplashThatStoredThemePicks() {
        // The null case runs first because later calls store a theme that a null call would not
        // clear.
        assertSplash(null, "splash_light");
        assertSplash("dark", "splash_dark");
        // Matching is case-sensitive, so "Dark" gets the light splash.
        assertSplash("Dark", "splash_light");
    }

    @Test
    public void splashFadesOutOver500Millis() {
        ViewGroup content = launch(null);
        assertEquals(500, content.getChildAt(0).animate().getDuration());
        // Ten 100 ms steps give 1000 ms, twice the fade, so the end action has removed the splash.
        for (int frame = 0; frame < 10; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void missingMetaDataFailsWithResourceError() throws Exception {
        // 128 is GET_META_DATA, needed for info.metaData to be filled.
        ActivityInfo info = context.getPackageManager().getActivityInfo(new ComponentName(context, MainActivity.class), 128);
        info.metaData.remove("io.flutter.embedding.android.DarkSplashScreenDrawable");
        shadowOf(context.getPackageManager()).addOrUpdateActivity(info);
        assertThrows(Resources.NotFoundException.class, () -> launch("dark"));
    }
}
