package com.app.djartisan.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the app's start, as Android would do it under Robolectric: the Application from the manifest is
 * already made by Robolectric; this starts the manifest's LAUNCHER activity, lets its looper run, prints what the
 * screen shows (the texts of its view tree and of its dialog), does what the user does there (if anything is given
 * for that screen), then starts the next activity the app asked for, and so on.
 */
public class AppHost {
    private final PrintStream out;
    public final List<Activity> screens = new ArrayList<>();
    private final Map<String, Consumer<Activity>> user = new HashMap<>();

    public AppHost(PrintStream out) {
        this.out = out;
    }

    /** What the user does on each screen of the class with that simple name, once it has shown. */
    public AppHost onScreen(String screen, Consumer<Activity> action) {
        user.put(screen, action);
        return this;
    }

    /** Follows the start chain from the launcher for at most {@code steps} screens; returns the screens reached. */
    public List<Activity> start(int steps) {
        Application app = RuntimeEnvironment.getApplication();
        out.println("Application: " + app.getClass().getName());
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (next != null && steps-- > 0) {
            if (next.getComponent() == null) {
                out.println("== " + next + ": a screen of the system, not shown here");
                next = shadowOf(app).getNextStartedActivity();
                continue;
            }
            Activity activity = show(next);
            if (activity == null) break;
            Consumer<Activity> action = user.get(activity.getClass().getSimpleName());
            if (action != null && !activity.isFinishing()) {
                action.accept(activity);
            }
            next = nextStarted(app, activity);
            // A reply from the backend takes longer on a busy machine: wait up to ~16 s more before the chain ends.
            for (int i = 0; next == null && i < 8; i++) {
                settle();
                next = nextStarted(app, activity);
            }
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
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        screens.add(activity);
        out.println("== " + cls.getSimpleName() + (activity.isFinishing() ? " (finished itself)" : ""));
        print(activity.getWindow().getDecorView());
        Dialog dialog = dialog(activity);
        if (dialog != null) {
            out.println("   [dialog]");
            print(dialog.getWindow().getDecorView());
        }
        return activity;
    }

    /**
     * Shows the next screen of the app that the screen given (or the app, from it) started, past screens of the system;
     * fails where it started none.
     */
    public Activity next(Activity from) {
        Intent intent = nextStarted(RuntimeEnvironment.getApplication(), from);
        while (intent != null && intent.getComponent() == null) {
            out.println("== " + intent + ": a screen of the system, not shown here");
            intent = nextStarted(RuntimeEnvironment.getApplication(), from);
        }
        if (intent == null) throw new AssertionError("no screen was started from " + from.getClass().getSimpleName());
        return show(intent);
    }

    /** The dialog showing now over a screen that is still open, if any. */
    public static Dialog dialog() {
        return dialog(null);
    }

    /** The dialog showing now over the screen (over any open screen where null), if any. */
    public static Dialog dialog(Activity screen) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            Activity owner = screenOf(dialog.getContext());
            if (dialog.isShowing() && owner != null && (screen == null ? !owner.isFinishing() : owner == screen)) return dialog;
        }
        return null;
    }

    private static Activity screenOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Taps the view showing the text (on the screen's dialog showing, else on the screen), then lets the app settle. */
    public void tap(Activity activity, String text) {
        Dialog dialog = dialog(activity);
        View view = dialog == null ? null : find(dialog.getWindow().getDecorView(), text, false);
        if (view == null) view = find(activity.getWindow().getDecorView(), text, false);
        if (view == null) throw new IllegalStateException("no \"" + text + "\" on " + activity.getClass().getSimpleName());
        out.println("   (the user taps \"" + text + "\")");
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        if (!click(view)) out.println("   (it is not enabled or clickable: nothing happens)");
        settle();
    }

    /**
     * Taps the view as on a device (use it instead of performClick): only a view that shows (is visible, where it is
     * in no window, as a list's row made by a test), is enabled and is clickable acts on it. Returns whether it did.
     */
    public static boolean click(View view) {
        boolean shows = view.isAttachedToWindow() ? view.isShown() : view.getVisibility() == View.VISIBLE;
        if (!shows || !view.isEnabled() || !view.isClickable()) return false;
        view.performClick();
        return true;
    }

    /** Types the text into the field whose hint is given. */
    public void type(Activity activity, String hint, String text) {
        View field = find(activity.getWindow().getDecorView(), hint, true);
        if (field == null) throw new IllegalStateException("no field \"" + hint + "\" on " + activity.getClass().getSimpleName());
        out.println("   (the user types " + text + " into \"" + hint + "\")");
        ((EditText) field).setText(text);
    }

    /** Prints the texts of the view tree. */
    public void print(View root) {
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        for (String t : texts) out.println("   " + t);
    }

    /**
     * Runs the main looper, its clock and the replies that come from the backend, for about two seconds, and on
     * (up to ~12 s) while a request is still on its way (a busy machine answers late).
     */
    public static void settle() {
        for (int i = 0; i < 240; i++) {
            boolean waiting = AppStart.Runner.requestInFlight();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            if (i >= 39 && !waiting) return;
        }
    }

    private Intent nextStarted(Application app, Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null ? next : shadowOf(app).getNextStartedActivity();
    }

    private static View find(View view, String text, boolean hint) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView) {
            CharSequence t = hint ? ((TextView) view).getHint() : ((TextView) view).getText();
            if (t != null && text.equals(t.toString().trim())) return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, hint);
                if (found != null) return found;
            }
        }
        return null;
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
