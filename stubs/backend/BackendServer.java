/*
 * BackendServer: a stand-in for the app's REST back end (the service rest/ElraRoAPI and
 * utils/HTTPConnection talk to), for local runs and Robolectric tests. It serves the 65 ElraRoAPI
 * endpoints plus the multipart profile-picture upload, keeps all state in memory, seeded at start
 * from stubs/backend/seed.json, and computes every answer from that state. See README.md.
 * Plain JDK (com.sun.net.httpserver) and Gson; Java 8 source level.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    private static final String SEEKER = "jobseeker", EMPLOYER = "employer";
    /** Timestamps as the app parses them ("yyyy-MM-dd'T'HH:mm:ssssss" reads up to the seconds). */
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS");
    private static final DateTimeFormatter DEADLINE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern RELATIVE_TIME = Pattern.compile("now(?:([+-])(\\d+)([dhm]))?");
    private static final Pattern ISO_TIME =
            Pattern.compile("(\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d)(?:\\.(\\d{1,9}))?(Z|[+-]\\d\\d:?\\d\\d)?");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final String REQUIRED = "This field is required.";

    private final HttpServer http;
    private final ExecutorService pool;
    private final String appKey;
    /** The whole state: constants, users, employers, jobseekers, jobs, applications, saved_jobs, notifications, blog. */
    private final JsonObject db;
    private final Map<String, Integer> tokens = new HashMap<>();          // auth token -> user id
    private final Map<String, byte[]> media = new HashMap<>();            // /media/... path -> bytes
    private final Map<String, String> mediaTypes = new HashMap<>();       // /media/... path -> content type
    private int nextId;
    private volatile boolean verbose;

    // ------------------------------------------------------------------ lifecycle

    /** Starts the server on 127.0.0.1:port (0 = any free port) with state read from seedFile. */
    public static BackendServer start(int port, String appKey, Path seedFile) {
        try {
            return new BackendServer(port, appKey, seedFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private BackendServer(int port, String appKey, Path seedFile) throws IOException {
        if (appKey == null || appKey.isEmpty()) throw new IllegalArgumentException("appKey must not be empty");
        this.appKey = appKey;
        db = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        db.remove("_comment");
        resolveTimes(db);
        JsonElement seededMedia = db.remove("media");
        if (seededMedia != null) {
            for (Map.Entry<String, JsonElement> e : seededMedia.getAsJsonObject().entrySet()) {
                JsonObject m = e.getValue().getAsJsonObject();
                byte[] bytes = m.has("base64") ? Base64.getDecoder().decode(str(m, "base64"))
                        : str(m, "text").getBytes(StandardCharsets.UTF_8);
                media.put(e.getKey(), bytes);
                mediaTypes.put(e.getKey(), str(m, "content_type"));
            }
        }
        nextId = maxId(db) + 1;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(runnable -> {
            Thread t = new Thread(runnable, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** -Dbackend.port (8080), -Delraro.api.key (random if unset), -Dbackend.seed (stubs/backend/seed.json). */
    public static void main(String[] args) {
        int port = Integer.getInteger("backend.port", 8080);
        String key = System.getProperty("elraro.api.key");
        if (key == null || key.isEmpty()) {
            byte[] b = new byte[16];
            new SecureRandom().nextBytes(b);
            key = hex(b);
        }
        Path seed = Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        BackendServer server = start(port, key, seed);
        server.verbose = true;
        System.out.println("REST back-end stand-in listening at " + server.url());
        System.out.println("APP-KEY: " + key);
        System.out.println("Run the app with -Delraro.api.url=" + server.url() + " -Delraro.api.key=" + key);
    }

    // ------------------------------------------------------------------ HTTP plumbing

    /** One parsed request. */
    private static final class Req {
        final String method;
        final List<String> seg = new ArrayList<>();     // path segments after /api/v1/
        final Map<String, String> query = new LinkedHashMap<>();
        final HttpExchange ex;
        final byte[] body;
        List<String> args = new ArrayList<>();           // segments matched by "*"

        Req(HttpExchange ex, byte[] body) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase();
            this.body = body;
            String raw = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            if (raw.startsWith("/api/v1/") || raw.equals("/api/v1")) {
                for (String s : raw.substring("/api/v1".length()).split("/")) {
                    if (!s.isEmpty()) seg.add(URLDecoder.decode(s.replace("+", "%2B"), "UTF-8"));
                }
            } else {
                seg.add("\u0000");                       // matches no route
            }
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    if (pair.isEmpty()) continue;
                    int i = pair.indexOf('=');
                    query.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                            i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        boolean isMultipart() {
            String ct = header("Content-Type");
            return ct != null && ct.toLowerCase().startsWith("multipart/form-data");
        }

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (JsonParseException ignored) {
                // reported below
            }
            throw fail(400, "JSON parse error: a JSON object is expected.");
        }

        int arg(int i) {
            return parseId(args.get(i));
        }
    }

    private static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    /** Thrown to answer with an error status and JSON body. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonObject body;

        Fail(int status, JsonObject body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    private static Fail fail(int status, String detail) {
        return new Fail(status, o("detail", detail));
    }

    /** A 400 answer in the {"field": ["message"]} form. */
    private static Fail invalid(String field, String message) {
        JsonObject body = new JsonObject();
        body.add(field, list(message));
        return new Fail(400, body);
    }

    /** A 400 answer {"non_field_errors": "message"}: the app reads that field as a string. */
    private static Fail refused(String message) {
        return new Fail(400, o("non_field_errors", message));
    }

    private static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    private static Reply created(JsonElement body) {
        return new Reply(201, body);
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        String path = ex.getRequestURI().getRawPath();
        try {
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/media/") && ex.getRequestMethod().equalsIgnoreCase("GET")) {
                serveMedia(ex, URLDecoder.decode(path, "UTF-8"));
                return;
            }
            String key = ex.getRequestHeaders().getFirst("APP-KEY");
            if (key == null || !MessageDigest.isEqual(key.getBytes(StandardCharsets.UTF_8), appKey.getBytes(StandardCharsets.UTF_8))) {
                throw fail(403, "Invalid or missing APP-KEY.");
            }
            Req req = new Req(ex, body);
            synchronized (this) {
                reply = route(req);
            }
        } catch (Fail f) {
            reply = new Reply(f.status, f.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, o("detail", "Server error: " + e));
        }
        if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status);
        if (reply.status == 204) {
            ex.sendResponseHeaders(204, -1);
        } else {
            byte[] out = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(reply.status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private void serveMedia(HttpExchange ex, String path) throws IOException {
        byte[] bytes;
        String type;
        synchronized (this) {
            bytes = media.get(path);
            type = mediaTypes.get(path);
        }
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    /** True when the request's path fits pattern ("*" = any one segment) and its method is one of methods ("PUT|PATCH"). */
    private static boolean is(Req r, String methods, String pattern) {
        String[] p = pattern.split("/");
        if (p.length != r.seg.size()) return false;
        List<String> args = new ArrayList<>();
        for (int i = 0; i < p.length; i++) {
            if (p[i].equals("*")) args.add(r.seg.get(i));
            else if (!p[i].equals(r.seg.get(i))) return false;
        }
        if (!Arrays.asList(methods.split("\\|")).contains(r.method)) return false;
        r.args = args;
        return true;
    }

    // ------------------------------------------------------------------ routes

    private Reply route(Req r) {
        // users and sessions
        if (is(r, "POST", "users/jobseekers")) return register(r, SEEKER);
        if (is(r, "POST", "users/clients")) return register(r, EMPLOYER);
        if (is(r, "POST", "authentication")) return login(r);
        if (is(r, "POST", "authentication/facebook/verify-user")) return facebookVerify(r);
        if (is(r, "POST", "authentication/facebook")) return facebookLogin(r);
        if (is(r, "POST", "users/reset-password")) return resetPassword(r);
        if (is(r, "POST", "users/change-password-new")) return changePassword(r);
        if (is(r, "POST", "users/deactivate-account")) return deactivate(r);
        if (is(r, "POST", "push-notifications/user_devices")) return registerDevice(r);
        // public data
        if (is(r, "GET", "constants")) return ok(db.get("constants").deepCopy());
        if (is(r, "GET", "jobs")) return jobList(r);
        if (is(r, "POST", "jobs/job-apply")) return apply(r);
        if (is(r, "GET", "jobs/*")) return ok(publicJob(publishedJob(r.arg(0))));
        if (is(r, "GET", "blog/categories")) return blogCategories();
        if (is(r, "GET", "blog/categories/*/posts")) return blogPosts(r.args.get(0));
        if (is(r, "GET", "blog/posts/*")) return blogPost(r.args.get(0));
        if (is(r, "GET", "notifications")) return notifications(r);
        // employer
        if (is(r, "GET", "clients/jobs")) return employerJobs(r);
        if (is(r, "GET", "clients/jobs/*")) return employerJob(r);
        if (is(r, "GET", "clients/all-info/*")) return ok(employerAllInfo(ownEmployer(r, r.args.get(0))));
        if (is(r, "PATCH", "clients/basic_info/me")) return r.isMultipart() ? uploadPicture(r, EMPLOYER) : employerBasicInfo(r);
        if (is(r, "PATCH", "clients/contact-detail/me")) return contactDetail(r);
        if (is(r, "POST", "clients/social_accounts") || is(r, "PUT|DELETE", "clients/social_accounts/*"))
            return crud(r, employerProfile(r), "social_accounts", this::socialAccount);
        if (is(r, "POST", "clients/me/contacts") || is(r, "PUT|DELETE", "clients/me/contacts/*"))
            return crud(r, employerProfile(r), "contacts", this::contactPerson);
        if (is(r, "POST", "clients/services") || is(r, "PUT|DELETE", "clients/services/*"))
            return crud(r, employerProfile(r), "services", this::service);
        // job seeker
        if (is(r, "GET", "jobseekers/all-info/*")) return ok(seekerAllInfo(ownSeeker(r, r.args.get(0))));
        if (is(r, "PUT", "jobseekers/basic-info/me")) return seekerBasicInfo(r);
        if (is(r, "PATCH", "jobseekers/basic-info/me")) return uploadPicture(r, SEEKER);
        if (is(r, "PUT", "jobseekers/job-preferences/me")) return jobPreferences(r);
        if (is(r, "GET", "jobseekers/me/applications")) return applications(r);
        if (is(r, "GET", "jobseekers/me/profile-views")) return employerActivity(r, "profile_views");
        if (is(r, "GET", "jobseekers/me/resume-downloads")) return employerActivity(r, "resume_downloads");
        if (is(r, "GET", "jobseekers/me/followings")) return employerActivity(r, "followings");
        if (is(r, "GET|POST", "jobseekers/me/favorite-jobs")) return favorites(r);
        if (is(r, "DELETE", "jobseekers/me/favorite-jobs/*")) return unfavorite(r);
        if (is(r, "POST", "jobseekers/educations") || is(r, "PUT|DELETE", "jobseekers/educations/*"))
            return crud(r, seekerProfile(r), "user_educations", this::education);
        if (is(r, "POST", "jobseekers/trainings") || is(r, "PUT|DELETE", "jobseekers/trainings/*"))
            return crud(r, seekerProfile(r), "user_trainings", this::training);
        if (is(r, "POST", "jobseekers/work-experiences") || is(r, "PUT|DELETE", "jobseekers/work-experiences/*"))
            return crud(r, seekerProfile(r), "work_experiences", this::workExperience);
        if (is(r, "POST", "jobseekers/me/languages") || is(r, "PUT|DELETE", "jobseekers/me/languages/*"))
            return crud(r, seekerProfile(r), "languages", this::language);
        if (is(r, "POST", "jobseekers/me/social-accounts") || is(r, "PUT|DELETE", "jobseekers/me/social-accounts/*"))
            return crud(r, seekerProfile(r), "social_accounts", this::socialAccount);
        if (is(r, "POST", "jobseekers/me/references") || is(r, "PUT|DELETE", "jobseekers/me/references/*"))
            return crud(r, seekerProfile(r), "references", this::reference);
        if (is(r, "POST", "jobseekers/*/user-other-info")) return otherInfo(r, ownSeekerByProfile(r, r.args.get(0)), null);
        if (is(r, "PUT", "jobseekers/me/user-other-info/*")) return otherInfo(r, seekerProfile(r), r.arg(0));
        if (is(r, "DELETE", "jobseekers/phone-numbers/*")) return deletePhone(r);
        throw fail(404, "Not found.");
    }

    // ------------------------------------------------------------------ accounts

    private Reply register(Req r, String category) {
        JsonObject b = r.json(), errors = new JsonObject();
        String name = str(b, "name"), email = str(b, "email"), password = str(b, "password");
        JsonObject phone = obj(b, "contact_number");
        if (blank(name)) errors.add("name", list(REQUIRED));
        if (blank(email)) errors.add("email", list(REQUIRED));
        else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add("email", list("Enter a valid email address."));
        else if (userByEmail(email) != null) errors.add("email", list("A user with that email already exists."));
        if (blank(password)) errors.add("password", list(REQUIRED));
        else if (password.length() < 8) errors.add("password", list("Ensure this field has at least 8 characters."));
        if (phone == null || blank(str(phone, "number"))) errors.add("contact_number", list(REQUIRED));
        String choiceKey = category.equals(SEEKER) ? "job_category_id" : "industry_id";
        String choice = null;
        if (!blank(str(b, choiceKey))) {
            choice = constantName(category.equals(SEEKER) ? "JOB_CATEGORIES" : "INDUSTRIES", str(b, choiceKey));
            if (choice == null) errors.add(choiceKey, list("Invalid pk \"" + str(b, choiceKey) + "\" - object does not exist."));
        }
        if (errors.size() > 0) throw new Fail(400, errors);
        JsonObject number = phone.deepCopy();
        if (blank(str(number, "number_type"))) number.addProperty("number_type", category.equals(SEEKER) ? "Mobile" : "Work");
        createAccount(category, name.trim(), email.trim(), password, number, choice);
        return created(o("email", email.trim(), "name", name.trim()));
    }

    /** Adds a user and an empty profile of the given role; returns the user. */
    private JsonObject createAccount(String category, String name, String email, String password, JsonObject phone, String choice) {
        int uid = nextId++, pid = nextId++;
        JsonObject user = o("id", uid, "email", email, "password", password, "name", name, "user_category", category,
                "profile_id", pid, "is_active", true, "display_picture", null,
                "facebook_tokens", new JsonArray(), "devices", new JsonArray(), "date_joined", now());
        arr(db, "users").add(user);
        JsonArray phones = new JsonArray();
        if (phone != null) phones.add(withId(nextId++, phone));
        JsonArray choices = new JsonArray();
        if (choice != null) choices.add(choice);
        if (category.equals(SEEKER)) {
            arr(db, "jobseekers").add(o("id", pid, "user_id", uid, "created_at", now(), "is_disabled", false,
                    "job_categories", choices, "phone_numbers", phones));
        } else {
            arr(db, "employers").add(o("id", pid, "industry", choice, "phone_numbers", phones, "contacts", new JsonArray(),
                    "services", new JsonArray(), "social_accounts", new JsonArray()));
        }
        return user;
    }

    private Reply login(Req r) {
        JsonObject b = r.json();
        if (blank(str(b, "email"))) throw invalid("email", REQUIRED);
        if (blank(str(b, "password"))) throw invalid("password", REQUIRED);
        JsonObject u = userByEmail(str(b, "email"));
        if (u == null || !bool(u, "is_active") || !str(b, "password").equals(str(u, "password"))) {
            throw refused("Unable to log in with provided credentials.");
        }
        return ok(session(u));
    }

    /** {token, user_category, id, profile_id}; one token per user, kept until the account is deactivated. */
    private JsonObject session(JsonObject u) {
        int id = num(u, "id");
        String token = null;
        for (Map.Entry<String, Integer> e : tokens.entrySet()) if (e.getValue() == id) token = e.getKey();
        if (token == null) {
            byte[] b = new byte[20];
            new SecureRandom().nextBytes(b);
            token = hex(b);
            tokens.put(token, id);
        }
        return o("token", token, "user_category", str(u, "user_category"), "id", id, "profile_id", num(u, "profile_id"));
    }

    private Reply facebookVerify(Req r) {
        String accessToken = str(r.json(), "access_token");
        if (blank(accessToken)) throw invalid("access_token", REQUIRED);
        JsonObject u = userByFacebookToken(accessToken);
        if (u == null || !bool(u, "is_active")) {
            return ok(o("detail", "No account is linked to this access token.", "access_token", accessToken));
        }
        return ok(session(u));
    }

    /** Links the access token to the account of the given e-mail, creating a job seeker when there is none. */
    private Reply facebookLogin(Req r) {
        JsonObject b = r.json();
        String accessToken = str(b, "access_token"), email = str(b, "email");
        if (blank(accessToken)) throw invalid("access_token", REQUIRED);
        JsonObject u = userByFacebookToken(accessToken);
        if (u == null) {
            if (blank(email)) throw invalid("email", REQUIRED);
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw invalid("email", "Enter a valid email address.");
            u = userByEmail(email);
            if (u == null) {
                String category = null;
                if (!blank(str(b, "job_category_id"))) {
                    category = constantName("JOB_CATEGORIES", str(b, "job_category_id"));
                    if (category == null) throw invalid("job_category_id", "Invalid pk \"" + str(b, "job_category_id") + "\" - object does not exist.");
                }
                JsonObject phone = blank(str(b, "mobile_number")) ? null
                        : o("number", str(b, "mobile_number").trim(), "number_type", "Mobile");
                u = createAccount(SEEKER, email.trim().substring(0, email.trim().indexOf('@')), email.trim(), null, phone, category);
            }
            arr(u, "facebook_tokens").add(accessToken);
        }
        if (!bool(u, "is_active")) throw refused("This account has been deactivated.");
        return ok(session(u));
    }

    private Reply resetPassword(Req r) {
        String email = str(r.json(), "email");
        if (blank(email)) throw invalid("email", REQUIRED);
        JsonObject u = userByEmail(email);
        if (u == null || !bool(u, "is_active")) throw invalid("email", "There is no active account with this e-mail address.");
        return ok(o("email", str(u, "email"), "detail", "Password reset e-mail has been sent."));
    }

    private Reply changePassword(Req r) {
        JsonObject u = auth(r), b = r.json();
        String old = str(b, "old_password"), password = str(b, "password"), again = str(b, "password_again");
        if (blank(old)) throw invalid("old_password", REQUIRED);
        if (!old.equals(str(u, "password"))) throw invalid("old_password", "Your old password was entered incorrectly. Please enter it again.");
        if (blank(password)) throw invalid("password", REQUIRED);
        if (password.length() < 8) throw invalid("password", "Ensure this field has at least 8 characters.");
        if (again != null && !again.equals(password)) throw invalid("password_again", "The two password fields didn't match.");
        u.addProperty("password", password);
        return ok(o("detail", "New password has been saved."));
    }

    private Reply deactivate(Req r) {
        JsonObject u = auth(r);
        String password = str(r.json(), "password");
        if (blank(password)) throw invalid("password", REQUIRED);
        if (!password.equals(str(u, "password"))) throw invalid("password", "Incorrect password.");
        u.addProperty("is_active", false);
        tokens.values().removeIf(id -> id == num(u, "id"));
        return ok(o("detail", "Your account has been deactivated."));
    }

    private Reply registerDevice(Req r) {
        JsonObject u = auth(r), b = r.json();
        String regId = str(b, "reg_id");
        if (blank(regId)) throw invalid("reg_id", REQUIRED);
        String type = blank(str(b, "device_type")) ? "android" : str(b, "device_type");
        JsonObject device = o("id", nextId++, "reg_id", regId, "device_type", type, "active", true, "date_created", now());
        arr(u, "devices").add(device);
        return created(device);
    }

    // ------------------------------------------------------------------ jobs

    private Reply jobList(Req r) {
        LocalDateTime since = null;
        if (!blank(r.query.get("modified_at"))) {
            since = parseTime(r.query.get("modified_at"), true);
            if (since == null) throw invalid("modified_at", "Enter a valid date/time.");
        }
        List<JsonObject> live = new ArrayList<>();
        for (JsonElement e : arr(db, "jobs")) {
            JsonObject j = e.getAsJsonObject();
            if (isLive(j) && (since == null || time(modifiedAt(j)).isAfter(since))) live.add(j);
        }
        live.sort(Comparator.<JsonObject>comparingInt(j -> num(obj(j, "job_service"), "level"))
                .thenComparing(j -> time(str(j, "posted_at")), Comparator.reverseOrder()));
        JsonArray results = new JsonArray();
        for (JsonObject j : live) results.add(publicJob(j));
        JsonObject out = o("results", results);
        if ("true".equalsIgnoreCase(r.query.get("unpublished"))) {
            JsonArray gone = new JsonArray();
            for (JsonElement e : arr(db, "jobs")) {
                JsonObject j = e.getAsJsonObject();
                String at = str(j, "unpublished_at");
                if (!isPublished(j) && at != null && (since == null || time(at).isAfter(since))) gone.add(String.valueOf(num(j, "id")));
            }
            out.add("unpublished_jobs", gone);
        }
        return ok(out);
    }

    private JsonObject publishedJob(int id) {
        JsonObject j = find(arr(db, "jobs"), id);
        if (j == null || !isPublished(j)) throw fail(404, "Not found.");
        return j;
    }

    private static boolean isPublished(JsonObject j) {
        return "Published".equals(str(j, "status"));
    }

    private static boolean isLive(JsonObject j) {
        return isPublished(j) && time(str(j, "deadline")).isAfter(LocalDateTime.now());
    }

    private static String modifiedAt(JsonObject j) {
        return str(j, "modified_at") != null ? str(j, "modified_at") : str(j, "posted_at");
    }

    /** The fields both job views share, with employer, images and links filled in from the state. */
    private JsonObject jobCore(JsonObject j) {
        JsonObject out = j.deepCopy(), employer = find(arr(db, "employers"), num(j, "employer_id"));
        out.remove("employer_id");
        out.remove("unpublished_at");
        String slug = str(j, "slug") != null ? str(j, "slug") : slugify(str(j, "title")) + "-" + num(j, "id");
        out.addProperty("slug", slug);
        out.add("client", o("id", num(j, "employer_id"), "client_name", employerName(employer)));
        out.add("logo", o("url", str(j, "logo") != null ? str(j, "logo") : employer == null ? null : str(employer, "logo")));
        out.add("banner", o("url", str(j, "banner") != null ? str(j, "banner") : employer == null ? null : str(employer, "banner")));
        out.addProperty("absolute_url", "/jobs/" + num(j, "id") + "/" + slug + "/");
        out.addProperty("posted_date", str(j, "posted_at") == null ? null : str(j, "posted_at").substring(0, 10));
        out.addProperty("modified_at", modifiedAt(j));
        return out;
    }

    /** Job / JobNew / ApplicationJobDetail shape; "applied" lists the applicants as Viewer entries. */
    private JsonObject publicJob(JsonObject j) {
        JsonObject out = jobCore(j);
        JsonArray applied = new JsonArray();
        for (JsonObject a : applicationsOf("job_id", num(j, "id"))) {
            JsonObject u = find(arr(db, "users"), num(a, "user_id"));
            applied.add(o("id", num(a, "id"), "name", str(u, "name"), "display_picture", absolute(str(u, "display_picture")),
                    "status", str(a, "status"), "created_at", str(a, "created_at"), "is_employer", false));
        }
        out.add("applied", applied);
        return out;
    }

    /** EmployerJob shape: status, applicants{total}, applied[{id, created_at, profile_id, status, display_picture}], favorite_by. */
    private JsonObject employerJobView(JsonObject j) {
        JsonObject out = jobCore(j);
        JsonArray applied = new JsonArray(), favoriteBy = new JsonArray();
        for (JsonObject a : applicationsOf("job_id", num(j, "id"))) {
            JsonObject u = find(arr(db, "users"), num(a, "user_id"));
            applied.add(o("id", num(a, "id"), "created_at", str(a, "created_at"), "profile_id", num(u, "profile_id"),
                    "status", str(a, "status"), "display_picture", str(u, "display_picture")));
        }
        for (JsonElement e : arr(db, "saved_jobs")) {
            if (num(e.getAsJsonObject(), "job_id") != num(j, "id")) continue;
            JsonObject u = find(arr(db, "users"), num(e.getAsJsonObject(), "user_id"));
            favoriteBy.add(o("id", num(u, "id"), "email", str(u, "email"), "name", str(u, "name"),
                    "display_picture", str(u, "display_picture"), "user_category", str(u, "user_category")));
        }
        out.add("applicants", o("total", applied.size()));
        out.add("applied", applied);
        out.add("favorite_by", favoriteBy);
        return out;
    }

    /** JobEntity shape used inside the applications list. */
    private JsonObject jobEntity(JsonObject j) {
        JsonObject core = jobCore(j), out = new JsonObject();
        for (String k : new String[]{"id", "title", "slug", "logo", "client", "job_locations", "job_level", "job_service"}) {
            out.add(k, core.get(k));
        }
        return out;
    }

    private Reply apply(Req r) {
        JsonObject u = auth(r);
        if (!SEEKER.equals(str(u, "user_category"))) throw fail(403, "Only job seekers can apply for jobs.");
        Integer jobId = optInt(r.json(), "job_id");
        if (jobId == null) throw fail(400, "job_id is required.");
        JsonObject job = find(arr(db, "jobs"), jobId);
        if (job == null || !isPublished(job)) throw fail(404, "This job does not exist or is no longer published.");
        if (!isLive(job)) throw fail(400, "The deadline for this job has passed.");
        for (JsonObject a : applicationsOf("user_id", num(u, "id"))) {
            if (num(a, "job_id") == jobId) throw fail(400, "You have already applied for this job.");
        }
        int id = nextId++;
        arr(db, "applications").add(o("id", id, "job_id", jobId, "user_id", num(u, "id"), "status", "Applied", "created_at", now()));
        job.addProperty("modified_at", now());                    // the applicant list changed
        return created(o("apply_id", id, "detail", "You have successfully applied for " + str(job, "title") + "."));
    }

    private Reply applications(Req r) {
        JsonObject u = role(r, SEEKER);
        JsonArray results = new JsonArray();
        for (JsonObject a : newestFirst(applicationsOf("user_id", num(u, "id")))) {
            JsonObject job = find(arr(db, "jobs"), num(a, "job_id"));
            if (job != null) results.add(o("id", num(a, "id"), "job", jobEntity(job)));
        }
        return ok(o("results", results));
    }

    private Reply favorites(Req r) {
        JsonObject u = role(r, SEEKER);
        if (r.method.equals("GET")) {
            JsonArray results = new JsonArray();
            for (JsonElement e : arr(db, "saved_jobs")) {
                JsonObject s = e.getAsJsonObject();
                if (num(s, "user_id") == num(u, "id")) results.add(o("id", num(s, "id"), "job_id", num(s, "job_id")));
            }
            return ok(o("results", results));
        }
        Integer jobId = optInt(r.json(), "job_id");
        if (jobId == null) throw invalid("job_id", REQUIRED);
        JsonObject job = find(arr(db, "jobs"), jobId);
        if (job == null || !isPublished(job)) throw invalid("job_id", "Invalid pk \"" + jobId + "\" - object does not exist.");
        for (JsonElement e : arr(db, "saved_jobs")) {
            JsonObject s = e.getAsJsonObject();
            if (num(s, "user_id") == num(u, "id") && num(s, "job_id") == jobId) return ok(o("id", num(s, "id"), "job_id", jobId));
        }
        int id = nextId++;
        arr(db, "saved_jobs").add(o("id", id, "user_id", num(u, "id"), "job_id", jobId, "created_at", now()));
        return created(o("id", id, "job_id", jobId));
    }

    private Reply unfavorite(Req r) {
        JsonObject u = role(r, SEEKER);
        JsonArray saved = arr(db, "saved_jobs");
        for (int i = 0; i < saved.size(); i++) {
            JsonObject s = saved.get(i).getAsJsonObject();
            if (num(s, "id") == r.arg(0) && num(s, "user_id") == num(u, "id")) {
                saved.remove(i);
                return new Reply(204, null);
            }
        }
        throw fail(404, "Not found.");
    }

    private Reply employerJobs(Req r) {
        JsonObject u = role(r, EMPLOYER);
        JsonArray results = new JsonArray();
        for (JsonElement e : arr(db, "jobs")) {
            if (num(e.getAsJsonObject(), "employer_id") == num(u, "profile_id")) results.add(employerJobView(e.getAsJsonObject()));
        }
        return ok(o("count", results.size(), "next", null, "previous", null, "results", results));
    }

    private Reply employerJob(Req r) {
        JsonObject u = role(r, EMPLOYER), job = find(arr(db, "jobs"), r.arg(0));
        if (job == null || num(job, "employer_id") != num(u, "profile_id")) throw fail(404, "Not found.");
        return ok(employerJobView(job));
    }

    // ------------------------------------------------------------------ notifications, status lists, blog

    private Reply notifications(Req r) {
        JsonObject u = auth(r);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : arr(db, "notifications")) {
            if (num(e.getAsJsonObject(), "user_id") == num(u, "id")) mine.add(e.getAsJsonObject());
        }
        JsonArray list = new JsonArray();
        for (JsonObject n : newestFirst(mine)) {
            JsonObject job = find(arr(db, "jobs"), num(n, "job_id"));
            if (job == null) continue;
            list.add(o("id", num(n, "id"), "client_name", employerName(find(arr(db, "employers"), num(job, "employer_id"))),
                    "job_title", str(job, "title"), "job_id", num(job, "id")));
        }
        return ok(o("id", num(u, "id"), "notifications", list));
    }

    /** Profile views, resume downloads and followings of the signed-in job seeker, newest first. */
    private Reply employerActivity(Req r, String key) {
        JsonObject p = seekerProfile(r);
        JsonArray results = new JsonArray();
        for (JsonObject v : newestFirst(objects(arr(p, key)))) {
            JsonObject employer = find(arr(db, "employers"), num(v, "employer_id"));
            String logo = employer == null ? null : str(employer, "logo");
            results.add(key.equals("followings")
                    ? o("id", num(v, "id"), "employer_name", employerName(employer), "created_at", str(v, "created_at"), "display_picture", absolute(logo))
                    : o("id", num(v, "id"), "name", employerName(employer), "created_at", str(v, "created_at"), "display_picture", logo));
        }
        return ok(o("results", results));
    }

    private Reply blogCategories() {
        JsonArray results = new JsonArray();
        for (JsonElement c : arr(obj(db, "blog"), "categories")) {
            results.add(o("title", str(c.getAsJsonObject(), "title"), "slug", str(c.getAsJsonObject(), "slug")));
        }
        return ok(o("results", results));
    }

    private Reply blogPosts(String categorySlug) {
        if (bySlug(arr(obj(db, "blog"), "categories"), categorySlug) == null) throw fail(404, "Not found.");
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject p : objects(arr(obj(db, "blog"), "posts"))) if (categorySlug.equals(str(p, "category"))) posts.add(p);
        JsonArray results = new JsonArray();
        for (JsonObject p : newestFirst(posts)) {
            results.add(o("title", str(p, "title"), "excerpt", str(p, "excerpt"), "header_img", str(p, "header_img"), "slug", str(p, "slug")));
        }
        return ok(o("results", results));
    }

    private Reply blogPost(String slug) {
        JsonObject p = bySlug(arr(obj(db, "blog"), "posts"), slug);
        if (p == null) throw fail(404, "Not found.");
        JsonObject category = bySlug(arr(obj(db, "blog"), "categories"), str(p, "category"));
        return ok(o("title", str(p, "title"), "category", category == null ? null : str(category, "title"),
                "created_at", str(p, "created_at"), "body", str(p, "body"), "header_img", absolute(str(p, "header_img")), "slug", slug));
    }

    // ------------------------------------------------------------------ profiles

    /** JobSeekerProfileAllData shape of one stored job-seeker profile. */
    private JsonObject seekerAllInfo(JsonObject p) {
        JsonObject u = find(arr(db, "users"), num(p, "user_id")), out = p.deepCopy();
        for (String k : new String[]{"user_id", "followings", "profile_views", "resume_downloads"}) out.remove(k);
        for (String k : new String[]{"website", "job_preference_locations", "available_for", "skills", "specializations", "disabilities",
                "industries", "job_categories", "user_favorite_by", "references", "social_accounts", "user_educations", "user_trainings",
                "work_experiences", "languages", "phone_numbers", "documents"}) {
            arr(out, k);
        }
        JsonArray documents = new JsonArray();
        for (JsonObject d : objects(arr(p, "documents"))) {
            JsonObject doc = d.deepCopy();
            doc.addProperty("attachment", absolute(str(d, "attachment")));
            documents.add(doc);
        }
        out.add("documents", documents);
        out.add("user", o("id", num(u, "id"), "name", str(u, "name"), "email", str(u, "email"),
                "display_picture", str(u, "display_picture"), "documents", documents.deepCopy()));
        out.add("profile_views", viewers(p, "profile_views", "Viewed"));
        out.add("resume_downloads", viewers(p, "resume_downloads", "Downloaded"));
        out.addProperty("view_count", String.valueOf(arr(p, "profile_views").size()));
        out.addProperty("experience_months", experienceMonths(p));
        JsonArray applied = new JsonArray();
        for (JsonObject a : newestFirst(applicationsOf("user_id", num(u, "id")))) {
            JsonObject job = find(arr(db, "jobs"), num(a, "job_id"));
            if (job != null) applied.add(o("id", num(a, "id"), "job", jobEntity(job)));
        }
        out.add("applied_jobs", applied);
        return out;
    }

    private JsonArray viewers(JsonObject p, String key, String status) {
        JsonArray out = new JsonArray();
        for (JsonObject v : newestFirst(objects(arr(p, key)))) {
            JsonObject employer = find(arr(db, "employers"), num(v, "employer_id"));
            out.add(o("id", num(v, "id"), "name", employerName(employer), "display_picture", absolute(employer == null ? null : str(employer, "logo")),
                    "status", status, "created_at", str(v, "created_at"), "is_employer", true));
        }
        return out;
    }

    private static int experienceMonths(JsonObject p) {
        long months = 0;
        for (JsonObject w : objects(arr(p, "work_experiences"))) {
            if (num(w, "start_year") <= 0) continue;
            // work-experience months are stored 0-11, the way the app's WorkAddFrag sends them
            YearMonth start = YearMonth.of(num(w, "start_year"), Math.max(0, Math.min(11, num(w, "start_month"))) + 1);
            YearMonth end = bool(w, "is_current") || num(w, "end_year") <= 0 ? YearMonth.now()
                    : YearMonth.of(num(w, "end_year"), Math.max(0, Math.min(11, num(w, "end_month"))) + 1);
            months += Math.max(0, ChronoUnit.MONTHS.between(start, end) + (bool(w, "is_current") ? 0 : 1));
        }
        return (int) months;
    }

    /** EmployerAllData shape of one stored employer profile. */
    private JsonObject employerAllInfo(JsonObject e) {
        JsonObject out = o("id", num(e, "id"));
        JsonArray users = new JsonArray();
        for (JsonObject u : employerUsers(num(e, "id"))) {
            users.add(o("id", num(u, "id"), "name", str(u, "name"), "email", str(u, "email"),
                    "display_picture", str(u, "display_picture"), "documents", new JsonArray()));
        }
        out.add("users", users);
        for (String k : new String[]{"location", "industry", "org_ownership", "org_size", "website", "about"}) out.add(k, e.get(k));
        for (String k : new String[]{"phone_numbers", "contacts", "services", "social_accounts"}) out.add(k, arr(e, k).deepCopy());
        return out;
    }

    private Reply seekerBasicInfo(Req r) {
        JsonObject u = role(r, SEEKER), p = profileOf(u), b = r.json();
        if (b.has("name")) {
            if (blank(str(b, "name"))) throw invalid("name", "This field may not be blank.");
            u.addProperty("name", str(b, "name").trim());
        }
        if (b.has("dob") && !blank(str(b, "dob"))) {
            if (!str(b, "dob").matches("\\d{4}-\\d\\d-\\d\\d")) throw invalid("dob", "Date has wrong format. Use YYYY-MM-DD.");
            p.addProperty("dob", str(b, "dob"));
        }
        for (String k : new String[]{"religion", "gender", "marital_status", "nationality"}) if (b.has(k)) p.add(k, b.get(k));
        if (b.has("is_disabled")) p.addProperty("is_disabled", bool(b, "is_disabled"));
        if (b.has("disabilities")) {
            JsonArray list = new JsonArray();
            for (JsonObject d : objects(arr(b, "disabilities"))) list.add(o("name", str(d, "name"), "description", str(d, "description")));
            p.add("disabilities", list);
        }
        for (String k : new String[]{"current_address", "permanent_address"}) if (obj(b, k) != null) p.add(k, location(obj(b, k)));
        if (b.has("phone_numbers")) p.add("phone_numbers", phones(b.get("phone_numbers"), arr(p, "phone_numbers"), "phone_numbers"));
        return ok(seekerBasicView(u, p));
    }

    private static JsonObject seekerBasicView(JsonObject u, JsonObject p) {
        JsonObject out = o("name", str(u, "name"), "display_picture", str(u, "display_picture"));
        for (String k : new String[]{"dob", "religion", "is_disabled", "disabilities", "current_address", "permanent_address",
                "gender", "marital_status", "nationality", "phone_numbers"}) {
            out.add(k, p.has(k) ? p.get(k).deepCopy() : JsonNull.INSTANCE);
        }
        return out;
    }

    private Reply employerBasicInfo(Req r) {
        JsonObject u = role(r, EMPLOYER), e = profileOf(u), b = r.json();
        if (b.has("name")) {
            if (blank(str(b, "name"))) throw invalid("name", "This field may not be blank.");
            u.addProperty("name", str(b, "name").trim());
        }
        if (b.has("industry")) {
            String industry = constantName("INDUSTRIES", str(b, "industry"));
            if (industry == null) throw invalid("industry", "Invalid pk \"" + str(b, "industry") + "\" - object does not exist.");
            e.addProperty("industry", industry);
        }
        String website = str(b, "website");
        if (!blank(website) && !website.matches("https?://\\S+")) throw invalid("website", "Enter a valid URL.");
        for (String k : new String[]{"about", "website", "org_ownership", "org_size"}) if (b.has(k)) e.add(k, b.get(k));
        return ok(employerBasicView(u, e));
    }

    private static JsonObject employerBasicView(JsonObject u, JsonObject e) {
        return o("id", num(e, "id"), "name", str(u, "name"), "display_picture", str(u, "display_picture"), "industry", e.get("industry"),
                "org_ownership", e.get("org_ownership"), "org_size", e.get("org_size"), "website", e.get("website"), "about", e.get("about"));
    }

    private Reply contactDetail(Req r) {
        JsonObject e = employerProfile(r), b = r.json();
        if (obj(b, "location") != null) e.add("location", location(obj(b, "location")));
        if (b.has("phone_numbers")) e.add("phone_numbers", phones(b.get("phone_numbers"), arr(e, "phone_numbers"), "phone_numbers"));
        return ok(o("location", e.get("location"), "phone_numbers", arr(e, "phone_numbers").deepCopy()));
    }

    /** Multipart PATCH with part "display_picture": stores the bytes under /media/ and points the user's picture at them. */
    private Reply uploadPicture(Req r, String category) {
        JsonObject u = role(r, category);
        String ct = r.header("Content-Type");
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (!m.find()) throw fail(400, "Multipart form parse error - boundary missing.");
        byte[] b = r.body, delimiter = ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        while (pos >= 0) {
            int headersStart = pos + delimiter.length - 2;
            int headersEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0) break;
            String headers = new String(b, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
            int end = indexOf(b, delimiter, headersEnd + 4);
            if (end < 0) break;
            if (headers.contains("name=\"display_picture\"")) {
                Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                Matcher t = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
                String file = f.find() ? f.group(1).replaceAll("[^A-Za-z0-9._-]", "_") : "picture.jpg";
                String path = "/media/display_pictures/" + num(u, "id") + "-" + nextId++ + "-" + (file.isEmpty() ? "picture.jpg" : file);
                media.put(path, Arrays.copyOfRange(b, headersEnd + 4, end));
                mediaTypes.put(path, t.find() ? t.group(1) : "image/jpeg");
                u.addProperty("display_picture", path);
                return ok(category.equals(SEEKER) ? seekerBasicView(u, profileOf(u)) : employerBasicView(u, profileOf(u)));
            }
            pos = end + 2;
        }
        throw invalid("display_picture", "No file was submitted.");
    }

    private Reply jobPreferences(Req r) {
        JsonObject p = seekerProfile(r), b = r.json();
        if (b.has("job_categories")) {
            JsonArray names = new JsonArray();
            for (JsonElement e : arr(b, "job_categories")) {
                String name = constantName("JOB_CATEGORIES", text(e));
                if (name == null) throw invalid("job_categories", "Invalid pk \"" + text(e) + "\" - object does not exist.");
                names.add(name);
            }
            p.add("job_categories", names);
        }
        if (b.has("job_level") && !blank(str(b, "job_level"))) {
            String level = choice("JOB_LEVEL_CHOICES", str(b, "job_level"));
            if (level == null) throw invalid("job_level", "\"" + str(b, "job_level") + "\" is not a valid choice.");
            p.addProperty("job_level", level);
        }
        if (b.has("available_for")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(b, "available_for")) {
                String value = choice("AVAILABLE_FOR", text(e));
                if (value == null) throw invalid("available_for", "\"" + text(e) + "\" is not a valid choice.");
                list.add(value);
            }
            p.add("available_for", list);
        }
        for (String k : new String[]{"skills", "specializations"}) {
            if (!b.has(k)) continue;
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(b, k)) if (!blank(text(e))) list.add(text(e).trim());
            p.add(k, list);
        }
        for (String k : new String[]{"expected_salary", "current_salary"}) {
            JsonObject s = obj(b, k);
            if (s == null) continue;
            p.add(k, o("currency", str(s, "currency"), "operator", str(s, "operator"), "minimum", number(s, "minimum", k),
                    "maximum", number(s, "maximum", k), "unit", str(s, "unit")));
        }
        if (b.has("bio")) p.add("bio", b.get("bio"));
        if (b.has("job_preference_locations")) {
            JsonArray list = new JsonArray();
            for (JsonObject l : objects(arr(b, "job_preference_locations"))) list.add(location(l));
            p.add("job_preference_locations", list);
        }
        JsonObject out = o("id", num(p, "id"));
        for (String k : new String[]{"job_categories", "job_level", "available_for", "skills", "specializations",
                "expected_salary", "current_salary", "bio", "job_preference_locations"}) {
            out.add(k, p.has(k) ? p.get(k).deepCopy() : JsonNull.INSTANCE);
        }
        return ok(out);
    }

    private Reply otherInfo(Req r, JsonObject p, Integer id) {
        JsonObject b = r.json(), old = obj(p, "userotherinfo");
        if (id != null && (old == null || num(old, "id") != id)) throw fail(404, "Not found.");
        JsonObject info = o("id", old == null ? nextId++ : num(old, "id"));
        for (String k : new String[]{"travel", "relocate", "two_wheeler_license", "four_wheeler_license", "own_two_wheeler", "own_four_wheeler"}) {
            info.addProperty(k, b.has(k) ? bool(b, k) : old != null && bool(old, k));
        }
        p.add("userotherinfo", info);
        return old == null ? created(info.deepCopy()) : ok(info.deepCopy());
    }

    private Reply deletePhone(Req r) {
        JsonArray phones = arr(seekerProfile(r), "phone_numbers");
        for (int i = 0; i < phones.size(); i++) {
            if (num(phones.get(i).getAsJsonObject(), "id") == r.arg(0)) {
                phones.remove(i);
                return new Reply(204, null);
            }
        }
        throw fail(404, "Not found.");
    }

    // ------------------------------------------------------------------ profile sections (create / update / delete)

    /** Turns a request body (and, on update, the stored entry) into the stored entry, without its id. */
    private interface Section {
        JsonObject build(JsonObject body, JsonObject old);
    }

    /** POST on the collection creates; PUT on collection/{id} replaces (keys left out keep their value); DELETE removes. */
    private Reply crud(Req r, JsonObject owner, String key, Section section) {
        JsonArray list = arr(owner, key);
        if (r.args.isEmpty()) {
            JsonObject fields = section.build(r.json(), null);
            JsonObject entry = withId(nextId++, fields);
            list.add(entry);
            return created(entry.deepCopy());
        }
        int id = r.arg(r.args.size() - 1);
        for (int i = 0; i < list.size(); i++) {
            if (num(list.get(i).getAsJsonObject(), "id") != id) continue;
            if (r.method.equals("DELETE")) {
                list.remove(i);
                return new Reply(204, null);
            }
            JsonObject entry = withId(id, section.build(r.json(), list.get(i).getAsJsonObject()));
            list.set(i, entry);
            return ok(entry.deepCopy());
        }
        throw fail(404, "Not found.");
    }

    private JsonObject education(JsonObject b, JsonObject old) {
        JsonObject institution = obj(pickObj(b, old, "institution")), program = obj(pickObj(b, old, "program"));
        if (institution == null || blank(str(institution, "name"))) throw invalid("institution", REQUIRED);
        if (program == null || blank(str(program, "name"))) throw invalid("program", REQUIRED);
        JsonObject degree = obj(program, "degree");
        if (program.has("degree_id")) {
            degree = constant("EDUCATION_DEGREES", str(program, "degree_id"));
            if (degree == null) throw invalid("program", "Invalid degree_id \"" + str(program, "degree_id") + "\".");
            degree = degree.deepCopy();
        } else if (degree == null && old != null) {
            degree = obj(obj(old, "program"), "degree");
        }
        return o("is_current", bool(pick(b, old, "is_current")),
                "program", o("name", str(program, "name").trim(), "degree", degree),
                "year", integer(pick(b, old, "year"), "year", true), "month", month(pick(b, old, "month"), "month", 1),
                "marks_secured", text(pick(b, old, "marks_secured")), "grade_type", text(pick(b, old, "grade_type")),
                "board", text(pick(b, old, "board")),
                "institution", o("name", str(institution, "name").trim(),
                        "institution_type", blank(str(institution, "institution_type")) ? "Education" : str(institution, "institution_type")));
    }

    private JsonObject training(JsonObject b, JsonObject old) {
        String name = text(pick(b, old, "training"));
        if (blank(name)) throw invalid("training", REQUIRED);
        JsonObject institution = obj(pickObj(b, old, "institution")), date = obj(pickObj(b, old, "completion_date"));
        if (institution == null || blank(str(institution, "name"))) throw invalid("institution", REQUIRED);
        if (date == null) throw invalid("completion_date", REQUIRED);
        return o("training", name.trim(),
                "institution", o("name", str(institution, "name").trim(),
                        "institution_type", blank(str(institution, "institution_type")) ? "Vocation" : str(institution, "institution_type")),
                "completion_date", o("year", integer(date.get("year"), "completion_date", true), "month", month(date.get("month"), "completion_date", 1),
                        "day", date.has("day") ? integer(date.get("day"), "completion_date", true) : 1),
                "duration", integer(pick(b, old, "duration"), "duration", true),
                "duration_type", text(pick(b, old, "duration_type")), "objective", text(pick(b, old, "objective")));
    }

    private JsonObject workExperience(JsonObject b, JsonObject old) {
        String org = text(pick(b, old, "org_name")), designation = text(pick(b, old, "designation"));
        if (blank(org)) throw invalid("org_name", REQUIRED);
        if (blank(designation)) throw invalid("designation", REQUIRED);
        JsonElement where = pick(b, old, "job_location");
        JsonObject location = where != null && where.isJsonObject() ? location(where.getAsJsonObject())
                : blank(text(where)) ? null : o("address", text(where), "city", text(where));
        boolean current = bool(pick(b, old, "is_current"));
        String industry = text(pick(b, old, "industry")), category = text(pick(b, old, "job_category"));
        return o("is_archived", bool(pick(b, old, "is_archived")), "org_name", org.trim(), "hide_org_name", bool(pick(b, old, "hide_org_name")),
                "industry", industry == null ? null : orName(constantName("INDUSTRIES", industry), industry),
                "designation", designation.trim(), "job_level", text(pick(b, old, "job_level")), "available_for", text(pick(b, old, "available_for")),
                "job_category", category == null ? null : orName(constantName("JOB_CATEGORIES", category), category),
                "job_location", location, "job_description", text(pick(b, old, "job_description")),
                "start_year", integer(pick(b, old, "start_year"), "start_year", true),
                "start_month", month(pick(b, old, "start_month"), "start_month", 0),
                "start_day", orOne(integer(pick(b, old, "start_day"), "start_day", false)),
                "end_year", current ? 0 : integer(pick(b, old, "end_year"), "end_year", true),
                "end_month", current ? 0 : month(pick(b, old, "end_month"), "end_month", 0),
                "end_day", current ? 0 : orOne(integer(pick(b, old, "end_day"), "end_day", false)), "is_current", current);
    }

    private JsonObject language(JsonObject b, JsonObject old) {
        String name = text(pick(b, old, "name"));
        if (blank(name)) throw invalid("name", REQUIRED);
        JsonArray proficiencies = new JsonArray();
        JsonElement given = pick(b, old, "proficiencies");
        if (given != null && given.isJsonArray()) {
            for (JsonObject p : objects(given.getAsJsonArray())) {
                int score = integer(p.get("score"), "proficiencies", true);
                if (blank(str(p, "type")) || score < 1 || score > 5) throw invalid("proficiencies", "Each entry needs a type and a score from 1 to 5.");
                proficiencies.add(o("type", str(p, "type"), "score", String.valueOf(score)));
            }
        }
        return o("name", name.trim(), "proficiencies", proficiencies);
    }

    private JsonObject socialAccount(JsonObject b, JsonObject old) {
        String name = text(pick(b, old, "account_name")), link = text(pick(b, old, "url"));
        if (blank(name)) throw invalid("account_name", REQUIRED);
        if (blank(link)) throw invalid("url", REQUIRED);
        if (!link.trim().matches("https?://\\S+")) throw invalid("url", "Enter a valid URL.");
        return o("account_name", name.trim(), "url", link.trim());
    }

    private JsonObject reference(JsonObject b, JsonObject old) {
        String name = text(pick(b, old, "name")), email = text(pick(b, old, "email"));
        if (blank(name)) throw invalid("name", REQUIRED);
        if (!blank(email) && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw invalid("email", "Enter a valid email address.");
        return o("name", name.trim(), "designation", text(pick(b, old, "designation")), "email", email, "org_name", text(pick(b, old, "org_name")),
                "phone_numbers", phones(b.get("phone_numbers"), old == null ? new JsonArray() : arr(old, "phone_numbers"), "phone_numbers"));
    }

    private JsonObject contactPerson(JsonObject b, JsonObject old) {
        String name = text(pick(b, old, "name")), email = text(pick(b, old, "email"));
        if (blank(name)) throw invalid("name", REQUIRED);
        if (!blank(email) && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw invalid("email", "Enter a valid email address.");
        return o("name", name.trim(), "email", email, "designation", text(pick(b, old, "designation")),
                "contact_numbers", phones(b.get("contact_numbers"), old == null ? new JsonArray() : arr(old, "contact_numbers"), "contact_numbers"));
    }

    private JsonObject service(JsonObject b, JsonObject old) {
        String name = text(pick(b, old, "name"));
        if (blank(name)) throw invalid("name", REQUIRED);
        return o("name", name.trim(), "description", text(pick(b, old, "description")));
    }

    /** The sent numbers replace the stored ones; an entry keeps its id when it names one of the stored numbers. */
    private JsonArray phones(JsonElement given, JsonArray old, String field) {
        if (given == null || given.isJsonNull()) return old.deepCopy();
        if (!given.isJsonArray()) throw invalid(field, "Expected a list of items.");
        JsonArray out = new JsonArray();
        for (JsonObject p : objects(given.getAsJsonArray())) {
            if (blank(str(p, "number"))) throw invalid(field, "Each phone number needs a number.");
            Integer id = optInt(p, "id");
            out.add(o("id", id != null && find(old, id) != null ? id : nextId++, "number", str(p, "number").trim(),
                    "number_type", blank(str(p, "number_type")) ? "Mobile" : str(p, "number_type")));
        }
        return out;
    }

    private static JsonObject location(JsonObject l) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"address", "street", "city", "country", "latitude", "longitude"}) {
            if (l.has(k) && !l.get(k).isJsonNull()) out.add(k, l.get(k));
        }
        return out;
    }

    // ------------------------------------------------------------------ lookups and access rules

    private JsonObject auth(Req r) {
        String h = r.header("Authorization");
        if (blank(h)) throw fail(401, "Authentication credentials were not provided.");
        String[] parts = h.trim().split("\\s+");
        Integer id = parts.length == 2 && parts[0].equalsIgnoreCase("Token") ? tokens.get(parts[1]) : null;
        JsonObject u = id == null ? null : find(arr(db, "users"), id);
        if (u == null || !bool(u, "is_active")) throw fail(401, "Invalid token.");
        return u;
    }

    private JsonObject role(Req r, String category) {
        JsonObject u = auth(r);
        if (!category.equals(str(u, "user_category"))) throw fail(403, "You do not have permission to perform this action.");
        return u;
    }

    private JsonObject profileOf(JsonObject u) {
        JsonObject p = find(arr(db, SEEKER.equals(str(u, "user_category")) ? "jobseekers" : "employers"), num(u, "profile_id"));
        if (p == null) throw fail(404, "Profile not found.");
        return p;
    }

    private JsonObject seekerProfile(Req r) {
        return profileOf(role(r, SEEKER));
    }

    private JsonObject employerProfile(Req r) {
        return profileOf(role(r, EMPLOYER));
    }

    /** The signed-in job seeker's profile, addressed as "me". */
    private JsonObject ownSeeker(Req r, String ref) {
        JsonObject u = role(r, SEEKER);
        if (!ref.equals("me")) throw fail(404, "Not found.");
        return profileOf(u);
    }

    /** The signed-in job seeker's profile, addressed by its profile id (a user id is not found). */
    private JsonObject ownSeekerByProfile(Req r, String ref) {
        JsonObject u = role(r, SEEKER);
        if (!ref.equals(String.valueOf(num(u, "profile_id")))) throw fail(404, "Not found.");
        return profileOf(u);
    }

    /** The signed-in employer's profile, addressed as "me". */
    private JsonObject ownEmployer(Req r, String ref) {
        JsonObject u = role(r, EMPLOYER);
        if (!ref.equals("me")) throw fail(404, "Not found.");
        return profileOf(u);
    }

    private JsonObject userByEmail(String email) {
        for (JsonObject u : objects(arr(db, "users"))) if (email.trim().equalsIgnoreCase(str(u, "email"))) return u;
        return null;
    }

    private JsonObject userByFacebookToken(String token) {
        for (JsonObject u : objects(arr(db, "users"))) {
            for (JsonElement t : arr(u, "facebook_tokens")) if (token.equals(text(t))) return u;
        }
        return null;
    }

    private List<JsonObject> employerUsers(int employerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : objects(arr(db, "users"))) {
            if (EMPLOYER.equals(str(u, "user_category")) && num(u, "profile_id") == employerId) out.add(u);
        }
        return out;
    }

    private String employerName(JsonObject employer) {
        if (employer == null) return null;
        List<JsonObject> users = employerUsers(num(employer, "id"));
        return users.isEmpty() ? null : str(users.get(0), "name");
    }

    private List<JsonObject> applicationsOf(String key, int id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : objects(arr(db, "applications"))) if (num(a, key) == id) out.add(a);
        return out;
    }

    /** The {id, name} constants entry given its id or its name (case-insensitive); null when unknown. */
    private JsonObject constant(String list, String idOrName) {
        if (idOrName == null) return null;
        for (JsonObject e : objects(arr(obj(db, "constants"), list))) {
            if (idOrName.trim().equals(String.valueOf(num(e, "id"))) || idOrName.trim().equalsIgnoreCase(str(e, "name"))) return e;
        }
        return null;
    }

    private String constantName(String list, String idOrName) {
        return str(constant(list, idOrName), "name");
    }

    /** A constants choice given as shown ("Mid Level") or as the app's key ("mid_level"). */
    private String choice(String list, String value) {
        if (value == null) return null;
        for (JsonElement e : arr(obj(db, "constants"), list)) {
            String shown = text(e);
            if (shown.equalsIgnoreCase(value.trim()) || shown.toLowerCase().replaceAll("[^a-z0-9]+", "_").equals(value.trim().toLowerCase())) {
                return shown;
            }
        }
        return null;
    }

    private String absolute(String path) {
        return path == null || !path.startsWith("/") ? path : url() + path;
    }

    // ------------------------------------------------------------------ time

    private static String now() {
        return STAMP.format(LocalDateTime.now());
    }

    /** Stored times are local "yyyy-MM-dd'T'HH:mm:ss[.ffffff]". */
    private static LocalDateTime time(String s) {
        LocalDateTime t = s == null ? null : parseTime(s, false);
        return t == null ? LocalDateTime.MIN : t;
    }

    /**
     * Reads an ISO date-time with optional fraction and offset into local time. With appFormat the
     * fraction is read as the app writes it ("SSSSSS" = milliseconds padded to six digits).
     */
    private static LocalDateTime parseTime(String s, boolean appFormat) {
        Matcher m = ISO_TIME.matcher(s.trim().replace(' ', '+'));
        if (!m.matches()) return null;
        try {
            LocalDateTime t = LocalDateTime.parse(m.group(1));
            String f = m.group(2);
            if (f != null) {
                long nanos = appFormat && f.length() == 6 && Long.parseLong(f) < 1000 ? Long.parseLong(f) * 1_000_000L
                        : Long.parseLong((f + "000000000").substring(0, 9));
                t = t.plusNanos(nanos);
            }
            if (m.group(3) != null) {
                ZoneOffset offset = m.group(3).equals("Z") ? ZoneOffset.UTC : ZoneOffset.of(m.group(3).length() == 5
                        ? m.group(3).substring(0, 3) + ":" + m.group(3).substring(3) : m.group(3));
                t = OffsetDateTime.of(t, offset).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
            }
            return t;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Replaces seed times written as "now", "now-3d", "now+30d", "now-5h", "now-90m" (deadlines without fraction). */
    private static void resolveTimes(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) resolveTimes(x);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                JsonElement v = x.getValue();
                Matcher m = v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() ? RELATIVE_TIME.matcher(v.getAsString()) : null;
                if (m != null && m.matches()) {
                    LocalDateTime t = LocalDateTime.now();
                    if (m.group(1) != null) {
                        long n = Long.parseLong(m.group(2)) * (m.group(1).equals("-") ? -1 : 1);
                        t = t.plus(n, m.group(3).equals("d") ? ChronoUnit.DAYS : m.group(3).equals("h") ? ChronoUnit.HOURS : ChronoUnit.MINUTES);
                    }
                    x.setValue(new JsonPrimitive((x.getKey().equals("deadline") ? DEADLINE : STAMP).format(t)));
                } else {
                    resolveTimes(v);
                }
            }
        }
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(Comparator.comparing((JsonObject x) -> time(str(x, "created_at"))).reversed());
        return out;
    }

    // ------------------------------------------------------------------ small JSON helpers

    /** A JsonObject from key/value pairs; values may be JsonElements, strings, numbers, booleans or null. */
    private static JsonObject o(Object... kv) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            out.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return out;
    }

    private static JsonArray list(String... values) {
        JsonArray out = new JsonArray();
        for (String v : values) out.add(v);
        return out;
    }

    private static JsonObject withId(int id, JsonObject fields) {
        JsonObject out = o("id", id);
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) if (!e.getKey().equals("id")) out.add(e.getKey(), e.getValue());
        return out;
    }

    /** The list under key, created empty when missing. */
    private static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        JsonArray a = new JsonArray();
        o.add(key, a);
        return a;
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static JsonObject obj(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject find(JsonArray a, int id) {
        for (JsonObject o : objects(a)) if (num(o, "id") == id) return o;
        return null;
    }

    private static JsonObject bySlug(JsonArray a, String slug) {
        for (JsonObject o : objects(a)) if (slug != null && slug.equals(str(o, "slug"))) return o;
        return null;
    }

    /** The body's value for key on create; on update the body's value, or the stored one when the body leaves key out. */
    private static JsonElement pick(JsonObject body, JsonObject old, String key) {
        return body.has(key) || old == null ? body.get(key) : old.get(key);
    }

    private static JsonElement pickObj(JsonObject body, JsonObject old, String key) {
        return obj(body, key) != null || old == null ? body.get(key) : old.get(key);
    }

    private static String str(JsonObject o, String key) {
        return o == null ? null : text(o.get(key));
    }

    /** A primitive as text; an object as its "name" (how Gson writes the app's RealmString); null otherwise. */
    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        if (e.isJsonObject()) return str(e.getAsJsonObject(), "name");
        return null;
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        try {
            return e == null || !e.isJsonPrimitive() ? 0 : e.getAsNumber().intValue();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    private static Integer optInt(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s == null ? null : Integer.valueOf(new java.math.BigDecimal(s.trim()).intValueExact());
        } catch (RuntimeException e) {
            throw invalid(key, "A valid integer is required.");
        }
    }

    /** An integer from a number or numeric text; required ones fail with a 400 naming field. */
    private static Integer integer(JsonElement e, String field, boolean required) {
        String s = text(e);
        if (blank(s)) {
            if (required) throw invalid(field, REQUIRED);
            return null;
        }
        try {
            return new java.math.BigDecimal(s.trim()).intValueExact();
        } catch (RuntimeException ex) {
            throw invalid(field, "A valid integer is required.");
        }
    }

    /** A month numbered from first (1 for educations and trainings; 0, as Calendar counts, for work experiences). */
    private static int month(JsonElement e, String field, int first) {
        int m = integer(e, field, true);
        if (m < first || m > first + 11) throw invalid(field, "Month must be between " + first + " and " + (first + 11) + ".");
        return m;
    }

    private static int orOne(Integer day) {
        return day == null ? 1 : day;
    }

    private static JsonPrimitive number(JsonObject o, String key, String field) {
        String s = str(o, key);
        try {
            return new JsonPrimitive(blank(s) ? 0 : Double.parseDouble(s.trim()));
        } catch (NumberFormatException e) {
            throw invalid(field, "A valid number is required.");
        }
    }

    private static boolean bool(JsonObject o, String key) {
        return bool(o == null ? null : o.get(key));
    }

    private static boolean bool(JsonElement e) {
        String s = text(e);
        return s != null && (s.equalsIgnoreCase("true") || s.equals("1"));
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String orName(String known, String given) {
        return known != null ? known : given;
    }

    private static int parseId(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            throw fail(404, "Not found.");
        }
    }

    private static int maxId(JsonElement e) {
        int max = 0;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) max = Math.max(max, maxId(x));
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                boolean isId = x.getKey().equals("id") || x.getKey().endsWith("_id");
                if (isId && x.getValue().isJsonPrimitive() && x.getValue().getAsJsonPrimitive().isNumber()) {
                    max = Math.max(max, x.getValue().getAsInt());
                } else {
                    max = Math.max(max, maxId(x.getValue()));
                }
            }
        }
        return max;
    }

    private static String slugify(String s) {
        return s == null ? "job" : s.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
