/*
 * Supplies the Flutter activity's launch splash screen, picking a light or dark image from a theme
 * string saved in shared preferences. provideSplashScreen gets the drawable from
 * loadSplashDrawable, which reads both resource ids from the manifest meta-data and loads one. Any
 * failure on that path is rethrown unchanged.
 */
package com.ralraria.truckpart;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import runtime.jvm.internal.Intrinsics;

import io.flutter.embedding.android.DrawableSplashScreen;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.SplashScreen;

public final class MainActivity extends FlutterActivity {
    private final Drawable loadSplashDrawable() {
        try {
            PackageManager packageManager = getPackageManager();
            ComponentName componentName = getComponentName();
            ActivityInfo activityInfo = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA);
            Bundle bundle = activityInfo.metaData;
            int splash = bundle.getInt("io.flutter.embedding.android.SplashScreenDrawable");
            int darkSplash = bundle.getInt("io.flutter.embedding.android.DarkSplashScreenDrawable");
            SharedPreferences prefs = getContext().getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
            Intrinsics.checkNotNull(prefs, "context.getSharedPrefere…s\", Context.MODE_PRIVATE)");
            // If no value is saved, the theme falls back to "light", which keeps the normal splash
            // id.
            String theme = prefs.getString("flutter.theme", "light");

            splash = Intrinsics.areEqual(theme, "dark") ? darkSplash : splash;

            Drawable splashDrawable;
            // API 22 and later load the drawable with the activity theme, so theme attributes
            // inside it resolve. Older levels use the overload that takes no theme.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                splashDrawable = getResources().getDrawable(splash, getTheme());
                Intrinsics.checkNotNull(splashDrawable, "getResources().getDrawab…(finalSplash, getTheme())");
            } else {
                splashDrawable = getResources().getDrawable(splash);
                Intrinsics.checkNotNull(splashDrawable, "getResources().getDrawable(finalSplash)");
            }

            return splashDrawable;
        } catch (Throwable throwable) {
            // sneakyThrow never returns, so this throw only satisfies the compiler. Checked errors
            // such as NameNotFoundException pass out without being declared.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public SplashScreen provideSplashScreen() {
        Drawable drawable = loadSplashDrawable();
        // Stretches the image to fill the view and fades it out over 500 ms.
        return new DrawableSplashScreen(drawable, ImageView.ScaleType.FIT_XY, 500L);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is.
        throw (T) thrown;
    }
}
