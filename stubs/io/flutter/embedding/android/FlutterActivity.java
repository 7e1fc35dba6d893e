// Stand-in for the Flutter embedding, which no registry here serves: shows the splash and hands
// over at once, as at Flutter's first frame.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public abstract class FlutterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashScreen splash = provideSplashScreen();
        View view = splash.createSplashView(this, savedInstanceState);
        setContentView(view);
        splash.transitionToFlutter(() -> ((ViewGroup) view.getParent()).removeView(view));
    }

    public Context getContext() {
        return this;
    }

    /**
     * Abstract here; Flutter gives a default from manifest metadata.
     */
    public abstract SplashScreen provideSplashScreen();
}
