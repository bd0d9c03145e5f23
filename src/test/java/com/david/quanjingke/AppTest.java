package com.david.quanjingke;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.provider.ApplicationProvider;
import com.david.quanjingke.ui.account.LoginActivity;
import com.david.quanjingke.ui.account.password.PasswordLoginActivity;
import com.david.quanjingke.utils.ActivityManagerUtils;
import com.david.quanjingke.utils.NoDoubleClickUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * Base of the app's tests: one in-process stand-in backend for the whole run, the app pointed at
 * it through Const's "quanjingke.server" property, and what the host (Robolectric here) does for
 * the app: creating the manifest's ApplicationProvider, running the main looper while the app
 * waits for the server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so every test class in the JVM shares one server.
     */
    public static StubServer server;
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    static {
        // A server given with -Dquanjingke.server is used as it is; server then stays null, and
        // the helpers that read its log need the in-process one.
        if (System.getProperty("quanjingke.server") == null) {
            server = StubServer.start(0);
            System.setProperty("quanjingke.server", server.baseUrl());
        }
    }

    @Before
    public void setUpHost() {
        Robolectric.setupContentProvider(ApplicationProvider.class, "com.david.quanjingke.applicationProvider");
        // Each test is a fresh install in a new process: nothing is left of an earlier test's
        // activities, user, event bus or tap guard (Robolectric keeps the JVM's static state).
        ActivityManagerUtils.getInstance().appExit();
        UserManager.getInstance().setUser(null);
        // Cleared so the next EventBus.getDefault() builds a new bus without an earlier test's
        // subscribers.
        resetStatic(EventBus.class, "defaultInstance", null);
        // With 0, the first tap in a test is not taken as a repeat of a tap from an earlier test.
        resetStatic(NoDoubleClickUtils.class, "lastClickTime", 0L);
    }

    /**
     * Answers still on their way when a test ends would reach the next test's looper before
     * Robolectric has set that test up: they are let in, then every screen is closed as the
     * system would, so its presenters drop what is still to come.
     */
    @After
    public void closeScreens() {
        settle();
        // Closed newest first, in reverse order of launch.
        for (int i = launched.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = launched.get(i);
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // closed by the test itself
            }
        }
        launched.clear();
        // Runs whatever the destroy calls posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void resetStatic(Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            // A renamed field fails loudly instead of leaving state behind.
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (network answers come back on it). */
    public static void waitUntil(BooleanSupplier condition) {
        // Wall-clock time, because the answers are produced on other threads, outside the looper's
        // clock.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // Gives the background network threads time to deliver.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the app's pending requests finish. */
    public static void settle() {
        long end = System.currentTimeMillis() + 400;
        while (System.currentTimeMillis() < end) {
            // With a condition that is always true this is a single idle of the main looper,
            // repeated for 400 ms.
            waitUntil(() -> true);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T start(Class<T> activity) {
        return start(activity, new Intent());
    }

    public static <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setClass replaces any component already set in the given intent.
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), activity);
        return launch(activity, intent).get();
    }

    /** Starts the activity as the system would and keeps it to close at the test's end. */
    public static <T extends Activity> ActivityController<T> launch(Class<T> activity, Intent intent) {
        // setup() takes the activity through create, start and resume, so it is visible.
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        launched.add(controller);
        return controller;
    }

    /** The next activity the given one started, started for real. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity takes the start off the queue, so a second call sees the start
        // after it.
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
        }
        return launch(expected, next).get();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(View root, int id) {
        // Idled so that work posted by the click runs before the test goes on.
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last SMS code the server wrote to its log for this mobile. */
    public static String smsCode(String mobile) {
        Pattern p = Pattern.compile("SMS to " + mobile + " event=\\w+ code=(\\d+)");
        List<String> log = server.log();
        // Held while scanning so that lines appended meanwhile do not disturb the walk; the newest
        // match wins, so a resend gives the latest code.
        synchronized (log) {
            for (int i = log.size() - 1; i >= 0; i--) {
                Matcher m = p.matcher(log.get(i));
                if (m.find()) {
                    return m.group(1);
                }
            }
        }
        throw new AssertionError("no SMS code for " + mobile);
    }

    /** Signs in on the password screen as a person would. */
    public static void signIn(String mobile, String password) {
        PasswordLoginActivity login = start(PasswordLoginActivity.class);
        type(login, R.id.phone_et, mobile);
        type(login, R.id.password_et, password);
        click(login.getWindow().getDecorView(), R.id.login_tv);
        // A finished login screen plus a stored user means sign-in is complete.
        waitUntil(() -> UserManager.getInstance().isLogin() && login.isFinishing());
    }

    /** Signs in on the SMS login screen with the code the server sent (a new mobile registers). */
    public static void smsSignIn(LoginActivity login, String mobile) {
        // Only lines after this point count, so an earlier SMS to the same mobile does not satisfy
        // the wait.
        int sent = server.log().size();
        type(login, R.id.phone_et, mobile);
        click(login.getWindow().getDecorView(), R.id.send_code);
        waitUntil(() -> server.log().subList(sent, server.log().size()).toString().contains("SMS to " + mobile));
        type(login, R.id.code_et, smsCode(mobile));
        click(login.getWindow().getDecorView(), R.id.login_tv);
        waitUntil(() -> UserManager.getInstance().isLogin() && login.isFinishing());
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The time a person leaves between two taps (the app drops a second tap within a second). */
    public static void pause() {
        // 1100 ms clears the one-second tap guard; idleFor also advances the looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }
}
