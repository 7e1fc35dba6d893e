// Stand-in for the Flutter embedding, which no registry here serves.
package io.flutter.embedding.android;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public final class DrawableSplashScreen implements SplashScreen {
    private final Drawable drawable;
    private final ImageView.ScaleType scaleType;
    private final long crossfadeMillis;
    private View view;

    public DrawableSplashScreen(Drawable drawable, ImageView.ScaleType scaleType, long crossfadeMillis) {
        this.drawable = drawable;
        this.scaleType = scaleType;
        this.crossfadeMillis = crossfadeMillis;
    }

    @Override
    public View createSplashView(Context context, Bundle savedInstanceState) {
        ImageView image = new ImageView(context);
        image.setImageDrawable(drawable);
        image.setScaleType(scaleType);
        return view = image;
    }

    @Override
    public void transitionToFlutter(Runnable onTransitionComplete) {
        // Needs createSplashView first here; Flutter's class instead runs the callback at once
        // when no view exists.
        view.animate().alpha(0f).setDuration(crossfadeMillis).withEndAction(onTransitionComplete);
    }
}
