package com.elraro.merojobapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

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
        }
        return server;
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

    /** Builds and shows the activity the app started last, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    private static int accounts;

    /** Registers a new account of the role ("jobseeker" or "employer") on the back end; returns its e-mail. */
    static String register(String role) {
        String email = role + (++accounts) + "-" + System.nanoTime() + "@test.example";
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
}
