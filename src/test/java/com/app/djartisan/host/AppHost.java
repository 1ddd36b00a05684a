package com.app.djartisan.host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the app's start, as Android would do it under Robolectric: the Application from the manifest is
 * already made by Robolectric; this starts the manifest's LAUNCHER activity, lets its looper run, prints what the
 * screen shows (the texts of its view tree), then starts the next activity the screen asked for, and so on.
 */
public class AppHost {
    private final PrintStream out;
    public final List<Activity> screens = new ArrayList<>();

    public AppHost(PrintStream out) {
        this.out = out;
    }

    /** Follows the start chain from the launcher for at most {@code steps} screens; returns the screens reached. */
    public List<Activity> start(int steps) {
        Application app = RuntimeEnvironment.getApplication();
        out.println("Application: " + app.getClass().getName());
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (next != null && steps-- > 0) {
            Activity activity = show(next);
            if (activity == null) break;
            next = nextStarted(app, activity);
        }
        if (next == null) out.println("(no further screen was started)");
        return screens;
    }

    /** Starts the activity the intent names, lets it settle, and prints its texts. */
    public Activity show(Intent intent) {
        String name = intent.getComponent() == null ? String.valueOf(intent) : intent.getComponent().getClassName();
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            out.println("== " + name + ": not in the build yet, can't be shown");
            return null;
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        idle(3);
        Activity activity = controller.get();
        screens.add(activity);
        out.println("== " + cls.getSimpleName() + (activity.isFinishing() ? " (finished itself)" : ""));
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        for (String t : texts) out.println("   " + t);
        return activity;
    }

    /** Lets the main looper run for the given seconds of the app's clock. */
    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private Intent nextStarted(Application app, Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null ? next : shadowOf(app).getNextStartedActivity();
    }

    private static void texts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) into.add(t.toString().trim().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), into);
        }
    }
}
