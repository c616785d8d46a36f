package com.elraro.merojobapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.activity.ViewProfileActivity;
import com.elraro.merojobapp.rest.ElraRoRestAPI;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * What the tests share: the back-end stand-in (one per test JVM, on a free port), waiting for the
 * app while the back end answers on other threads, and the session a login leaves behind.
 */
public final class Run {
    static final String KEY = "test-app-key";
    private static BackendServer server;

    private Run() {
    }

    /** Starts the back end once and points the app at it, before anything builds its REST client. */
    static synchronized BackendServer backend() {
        if (server == null) {
            server = BackendServer.start(0, KEY, Paths.get("stubs/backend/seed.json"));
            System.setProperty("elraro.api.url", server.url());
            System.setProperty("elraro.api.key", KEY);
            try {
                // Android's own http handler (OkHttp-based, in android-all), which takes PATCH.
                URL.setURLStreamHandlerFactory(protocol -> "http".equals(protocol) ? new com.android.okhttp.HttpHandler() : null);
            } catch (Error alreadySet) {
                // Another sandbox of this JVM installed it already.
            }
            androidRetrofit();
        }
        return server;
    }

    /**
     * Retrofit hands its answers to the main looper only where it finds the Android VM
     * (java.vm.name "Dalvik", read once when its Platform class loads); on the JVM it calls back on
     * OkHttp's threads. So its Platform is loaded as on Android before the app builds its client,
     * and the app's callbacks run on the main thread as on a device. (Posted from other threads,
     * EventBus queues MAIN events behind a static flag that a test ending with an answer in flight
     * leaves set, and later tests of this JVM then get no answers at all.)
     */
    private static void androidRetrofit() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, Run.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * Call first in every test (@Before): the back end, and nothing left over from the earlier
     * tests of this JVM (screens Robolectric never paused, ButterKnife's click switch).
     */
    static void setUp() {
        backend();
        clicksOn();
        unsubscribeAll();
    }

    /**
     * Call last in every test (@After): the back end's answers still on their way are handled in
     * this test, not in the next one (where they would write its session and store).
     */
    static void tearDown() {
        settle();
    }

    /** Waits for the back end's answers still on their way and handles them, as a user would wait. */
    static void settle() {
        okhttp3.Dispatcher calls = restCalls();
        until(() -> calls.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dispatcher of the OkHttp client behind the app's REST API. */
    private static okhttp3.Dispatcher restCalls() {
        try {
            java.lang.reflect.Field api = ElraRoRestAPI.class.getDeclaredField("API");
            api.setAccessible(true);
            Object handler = java.lang.reflect.Proxy.getInvocationHandler(api.get(ElraRoRestAPI.getInstance()));
            java.lang.reflect.Field retrofit = handler.getClass().getDeclaredField("this$0");
            retrofit.setAccessible(true);
            return ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) retrofit.get(handler)).callFactory()).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds; Retrofit's answers arrive there. */
    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Clicks bound by ButterKnife (its DebouncingOnClickListener) are taken one at a time: a click
     * turns the others off until a task it posts on the main looper runs. A test that ends before
     * that task runs leaves them off for the next tests of this JVM (the looper's queue is dropped
     * between tests, the switch is static).
     */
    private static void clicksOn() {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Builds and shows the activity the app started last, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, nextIntent(type)).setup().get();
    }

    /**
     * Starts the app from its launcher with the storage and network permissions granted, as a user
     * would; returns the splash once it has moved on to the next screen.
     */
    static SplashScreenActivity splash() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_NETWORK_STATE");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        until(splash::isFinishing);
        return splash;
    }

    /**
     * Starts the app (splash); with a stored session (signIn) it opens the main screen, returned
     * with its controller so that screens opened on top can cover and uncover it.
     */
    static ActivityController<MainActivity> launch() {
        splash();
        return Robolectric.buildActivity(MainActivity.class, nextIntent(MainActivity.class)).setup();
    }

    /**
     * Shows the activity the app started last on top of the one below, as the system does: the one
     * below pauses, the new one is built and shown, then the one below stops.
     */
    static <T extends Activity> ActivityController<T> cover(ActivityController<? extends Activity> below, Class<T> type) {
        Intent intent = nextIntent(type);
        below.pause();
        ActivityController<T> top = Robolectric.buildActivity(type, intent).setup();
        below.stop();
        return top;
    }

    /**
     * Closes the finished activity on top, as the system does: the one below restarts, receives its
     * result (onActivityResult, when it started the top one for a result) and resumes; the top one
     * stops and is destroyed.
     */
    static void uncover(ActivityController<? extends Activity> below, ActivityController<? extends Activity> top) {
        Activity finished = top.get();
        top.pause();
        below.restart();
        shadowOf(below.get()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        below.resume();
        top.stop().destroy();
    }

    /**
     * Signs the account in, starts the app and taps the bottom bar's Profile tab; returns the main
     * screen once the profile (name) is shown.
     */
    static ActivityController<MainActivity> profileTab(String email) {
        signIn(email);
        ActivityController<MainActivity> main = launch();
        main.get().findViewById(R.id.menu_profile).performClick();
        TextView name = main.get().findViewById(R.id.tv_profile_name);
        until(() -> name.getText().length() > 0);
        return main;
    }

    /** Taps the Profile tab's section row of this title; returns the section screen it opens on top. */
    static ActivityController<ViewProfileActivity> section(ActivityController<MainActivity> main, String title) {
        RecyclerView rows = main.get().findViewById(R.id.profile_recycler);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = rows.getChildAt(i).findViewById(R.id.tv_profile_menu_name);
            if (row.getText().toString().equals(title)) {
                rows.getChildAt(i).findViewById(R.id.ll_profile_menu_container).performClick();
                return cover(main, ViewProfileActivity.class);
            }
        }
        throw new AssertionError("no profile section " + title);
    }

    private static Intent nextIntent(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return intent;
    }

    private static int accounts;

    /** Registers a new account of the role ("jobseeker" or "employer") on the back end; returns its e-mail. */
    static String register(String role) {
        String email = role + (++accounts) + "-" + System.nanoTime() + "@test.example.com";
        call("POST", role.equals("employer") ? "/api/v1/users/clients/" : "/api/v1/users/jobseekers/", null,
                "{\"name\":\"Test " + role + "\",\"email\":\"" + email + "\",\"password\":\"password1\","
                        + "\"contact_number\":{\"number\":\"9800000000\",\"number_type\":\"Mobile\"},"
                        + "\"job_category_id\":\"\",\"industry_id\":\"\"}");
        return email;
    }

    /** Logs in on the back end and keeps the session as LoginFragment does after a login; returns the token. */
    static String signIn(String email) {
        JsonObject login = JsonParser.parseString(call("POST", "/api/v1/authentication/", null,
                "{\"email\":\"" + email + "\",\"password\":\"password1\"}")).getAsJsonObject();
        ElraRoApp app = ElraRoApp.getInstance();
        app.saveUserRole(login.get("user_category").getAsString());
        app.saveToken(login.get("token").getAsString());
        app.saveId(login.get("id").getAsInt());
        app.saveProfileId(login.get("profile_id").getAsInt());
        return login.get("token").getAsString();
    }

    /** Calls the back end directly, as another client would; returns the answer's body. */
    static String call(String method, String path, String token, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(backend().url() + path).openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("APP-KEY", KEY);
            connection.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                connection.setRequestProperty("Authorization", "Token " + token);
            }
            if (json != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) {
                return "";
            }
            try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return scanner.hasNext() ? scanner.next() : "";
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Unregisters every EventBus subscriber. Robolectric does not pause the screens a test built,
     * and EventBus's default bus outlives the test, so they would otherwise stay subscribed and
     * take (toast, store, request again) the answers of later tests.
     */
    private static void unsubscribeAll() {
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        try {
            java.lang.reflect.Field subscribers = bus.getClass().getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            for (Object subscriber : new java.util.ArrayList<>(((java.util.Map<?, ?>) subscribers.get(bus)).keySet())) {
                bus.unregister(subscriber);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
