package com.bradara.uefatv.standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Test helper: starts the stand-in server (stubs/server/standin.py) on demand. It is started once per
 * test JVM, shared by every test class, and stopped when the JVM exits; when a stand-in already answers
 * on localhost:8089 that one is used. Tests call {@link #reset} to start from the data file again.
 */
public final class StandInServer {

    public static final String BASE_URL = "http://localhost:8089/";

    private static Process process;

    private StandInServer() {
    }

    /** Starts the server unless one answers already, and waits until it answers. */
    public static synchronized void start() {
        if (answers()) {
            return;
        }
        String script = System.getProperty("standin.script", "stubs/server/standin.py");
        File log = new File(System.getProperty("standin.log", "target/standin-server.log"));
        try {
            process = new ProcessBuilder("python3", script).redirectErrorStream(true)
                    .redirectOutput(log).start();
        } catch (IOException e) {
            throw new IllegalStateException("cannot start " + script, e);
        }
        Runtime.getRuntime().addShutdownHook(new Thread(StandInServer::stop));
        long deadline = System.currentTimeMillis() + 20_000;
        while (!answers()) {
            if (!process.isAlive() || System.currentTimeMillis() > deadline) {
                throw new IllegalStateException("the stand-in server did not start; see " + log);
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Stops the server if this helper started it. */
    public static synchronized void stop() {
        if (process != null) {
            process.destroy();
            process = null;
        }
    }

    /** Reloads the data file and drops all sessions, PINs, favourites, progress and recorded calls. */
    public static void reset() {
        reset("{}");
    }

    /** As {@link #reset()}, then applies settings, e.g. {"tokenTtlSeconds": 2}. */
    public static void reset(String settingsJson) {
        control("reset", settingsJson);
    }

    /** Makes every access token issued so far expired, so the next call answers 401. */
    public static void expireTokens() {
        control("expire-tokens", "{}");
    }

    /** Starts an upcoming live event now. */
    public static void startLiveEvent(int eventId) {
        control("live/" + eventId + "/start", "{}");
    }

    /** What the server was sent on the hosts the code names itself (analytics, messaging, merges, heartbeats). */
    public static String recorded() {
        return call("GET", "control/recorded", null);
    }

    /** POST /control/{name} with a JSON body; returns the answer's body. */
    public static String control(String name, String body) {
        return call("POST", "control/" + name, body);
    }

    private static boolean answers() {
        try {
            return call("GET", "control/ping", null).contains("standin");
        } catch (IllegalStateException e) {
            return false;
        }
    }

    private static String call(String method, String path, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(BASE_URL + path).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(10_000);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() != 200) {
                throw new IllegalStateException(method + " " + path + ": HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                return bytes.toString(StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(method + " " + path + ": " + e, e);
        }
    }
}
