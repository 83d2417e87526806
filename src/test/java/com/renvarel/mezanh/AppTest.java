/*
 * Gives every test a base for driving the app's screens under Robolectric: clear the static state
 * the modules keep, start an activity, then let its delayed work run. freshProcess runs before
 * each test and resets the statics of the classes in MODULES. launch, library and follow then open
 * screens one after another, passing along the intent the previous screen asked for. click and
 * idle advance the main looper so posted and delayed work settles before a test asserts. texts and
 * withText read back only the views that are visible.
 */
package com.renvarel.mezanh;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: starts the screens the way the app does and reads them. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Classes whose static fields freshProcess resets; a class left out of this list keeps
     * whatever the previous test stored in it.
     */
    static final Class<?>[] MODULES = {main_2.class, starter.class, act_library.class, act_contents_book.class,
            act_search.class, act_settings.class, act_about.class, act_favorite.class, act_listcontent.class,
            code_settings.class, functions.class};

    /** Robolectric keeps static fields between tests: each test starts the process afresh. */
    @Before
    public void freshProcess() throws Exception {
        // Only static, non-final fields are touched. Finals are constants and cannot be set this
        // way anyway.
        for (Class<?> c : MODULES)
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) || Modifier.isFinal(m)) continue;
                f.setAccessible(true);
                Class<?> t = f.getType();
                // A boolean becomes false, except a field named isFirst, which becomes true. Int,
                // long, float and double fields become zero, and any other type becomes null.
                f.set(null, t == boolean.class ? (Object) f.getName().equals("isFirst") : t == int.class ? (Object) 0
                        : t == long.class ? (Object) 0L : t == float.class ? (Object) 0f : t == double.class ? (Object) 0d : null);
            }
    }

    /**
     * Advances the main looper in 50 ms slices, so 1500 means 30 slices. A value that is not a
     * multiple of 50 is rounded up to the next slice, and 0 runs none.
     */
    static void idle(long ms) {
        for (long t = 0; t < ms; t += 50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static <T extends Activity> T launch(Class<T> c) {
        return launch(c, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), c));
    }

    static <T extends Activity> T launch(Class<T> c, Intent i) {
        // setup() takes the activity through create, start and resume. The 1.5 s idle afterwards
        // lets the screen's delayed work finish before the caller looks at it.
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle(1500);
        return a;
    }

    /** The app's start: main_2 opens the database and hands over to the library. */
    static act_library library() {
        main_2 m = launch(main_2.class);
        return (act_library) follow(m);
    }

    /** Starts the activity that {@code from} asked for last, as Android would. */
    @SuppressWarnings("unchecked")
    static Activity follow(Activity from) {
        // getNextStartedActivity also removes the intent from the queue, so a second follow on the
        // same activity needs a new start.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", i);
        try {
            // The class comes from the intent's component, and the intent itself is passed on, so
            // its extras reach the new activity.
            return launch((Class<Activity>) Class.forName(i.getComponent().getClassName()), i);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    static void click(View v) {
        v.performClick();
        idle(800);
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree. Texts are
        // gathered depth first, parent before children, and empty texts are left out.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The visible TextView showing exactly this text. */
    static TextView withText(View root, String text) {
        // Returns the first exact match, searching depth first. It returns null when nothing
        // matches or when root itself is not visible.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }
}
