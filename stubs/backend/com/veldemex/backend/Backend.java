/*
 * Stand-in for the app's backend, for the tests and the start command: no server for this API can
 * be had, so this small in-memory server answers every ApiService method that a screen calls, on
 * BuildConfig.BASE_URL (http://127.0.0.1:8585/api/<methodName>). This file holds the server, the routing, the fixed data
 * (stubs/backend/data.json), the images it serves and the helpers that the area files share.
 */
package com.veldemex.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.fileupload.UploadContext;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Starts the stand-in and lets tests read what it sent by SMS.
 */
public final class Backend {

    /**
     * It listens where the app's BuildConfig.BASE_URL points.
     */
    static final String HOST = java.net.URI.create(com.veldemex.BuildConfig.BASE_URL).getHost();
    static final int PORT = java.net.URI.create(com.veldemex.BuildConfig.BASE_URL).getPort();
    static final String IMAGE_URL = "http://" + HOST + ":" + PORT + "/images/";
    static final String DATA_FILE = "stubs/backend/data.json";

    /**
     * Every call is handled under this lock, so the area files need no locking of their own.
     */
    private static final Object LOCK = new Object();
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Handler> routes = new HashMap<>();
    private static final Map<String, Image> images = new HashMap<>();
    private static final Map<String, Integer> lastIds = new HashMap<>();
    private static HttpServer server;
    private static JsonObject data;

    private Backend() {
    }

    /**
     * Starts the server once; later calls do nothing. Robolectric loads the test classes again in
     * each of its sandboxes, so the copy of this class that the system class loader sees owns the
     * server and its data, and a copy in a sandbox passes the call on to it.
     */
    public static void start() {
        Class<?> owner = owner();
        if (owner != Backend.class) {
            callOwner(owner, "start");
            return;
        }
        synchronized (LOCK) {
            if (server != null) {
                return;
            }
            try {
                load();
                AccountApi.register();
                BusinessApi.register();
                InventoryApi.register();
                OrderApi.register();
                server = HttpServer.create(new InetSocketAddress(HOST, PORT), 0);
                server.createContext("/api/", Backend::serveApi);
                server.createContext("/images/", Backend::serveImage);
                // Started from a daemon thread, so the server's own thread is a daemon too and does
                // not keep a finished JVM alive.
                Thread starter = new Thread(server::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
                log("listening on " + HOST + ":" + PORT);
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException("the stand-in backend could not start", e);
            }
        }
    }

    /**
     * The last OTP sent by SMS to that mobile number, or null if none was sent.
     */
    public static String lastOtp(String mobile) {
        Class<?> owner = owner();
        if (owner != Backend.class) {
            return (String) callOwner(owner, "lastOtp", mobile);
        }
        synchronized (LOCK) {
            return AccountApi.lastOtps.get(mobile);
        }
    }

    private static Class<?> owner() {
        try {
            return Class.forName(Backend.class.getName(), false, ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException e) {
            return Backend.class;
        }
    }

    private static Object callOwner(Class<?> owner, String method, String... arguments) {
        Class<?>[] types = new Class<?>[arguments.length];
        for (int i = 0; i < types.length; i++) {
            types[i] = String.class;
        }
        try {
            return owner.getMethod(method, types).invoke(null, (Object[]) arguments);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- fixed data and images ----

    private static void load() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (JsonElement category : fixed("categories")) {
            JsonObject c = category.getAsJsonObject();
            keepColourImage("category-" + c.get("categoryId").getAsInt() + ".png", c.get("color").getAsString());
            for (JsonElement subCategory : c.getAsJsonArray("subCategory")) {
                JsonObject s = subCategory.getAsJsonObject();
                keepColourImage("sub-category-" + s.get("subCategoryId").getAsInt() + ".png", s.get("color").getAsString());
            }
        }
        keepColourImage("no-photo.png", "#BDBDBD");
    }

    /**
     * A list of the data file: countries, states, cities, campuses, categories or merchants.
     */
    static JsonArray fixed(String name) {
        return data.getAsJsonArray(name);
    }

    /**
     * The entry of a data file list whose key holds that id, or null.
     */
    static JsonObject fixedById(String name, String key, int id) {
        for (JsonElement element : fixed(name)) {
            if (element.getAsJsonObject().get(key).getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static void keepColourImage(String name, String colour) throws IOException {
        int rgb = Integer.parseInt(colour.substring(1), 16);
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        images.put(name, new Image("image/png", png.toByteArray()));
    }

    /**
     * Keeps an uploaded picture under prefix-id and gives its URL; null when nothing was uploaded.
     */
    static String keepUpload(String prefix, int id, Upload upload) {
        if (upload == null || upload.bytes.length == 0) {
            return null;
        }
        String extension = ".jpg";
        if (upload.fileName != null && upload.fileName.lastIndexOf('.') >= 0) {
            extension = upload.fileName.substring(upload.fileName.lastIndexOf('.')).toLowerCase(Locale.US);
        }
        String type = upload.contentType == null || upload.contentType.contains("*") ? "application/octet-stream" : upload.contentType;
        String name = prefix + "-" + id + extension;
        images.put(name, new Image(type, upload.bytes));
        return IMAGE_URL + name;
    }

    // ---- shared helpers ----

    static int nextId(String kind) {
        Integer last = lastIds.get(kind);
        int id = last == null ? 1 : last + 1;
        lastIds.put(kind, id);
        return id;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    static JsonObject ok(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", 0);
        reply.addProperty("message", message);
        return reply;
    }

    static JsonObject ok(String message, JsonElement data) {
        JsonObject reply = ok(message);
        reply.add("data", data);
        return reply;
    }

    static JsonObject fail(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", 1);
        reply.addProperty("message", message);
        return reply;
    }

    static void log(String line) {
        System.out.println("[stand-in backend] " + line);
    }

    // ---- HTTP ----

    private static void serveApi(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestURI().getPath().substring("/api/".length());
        Handler handler = routes.get(method);
        int status = 200;
        JsonObject reply;
        if (handler == null) {
            status = 404;
            reply = fail("Unknown method " + method);
        } else {
            try {
                Request request = read(exchange);
                synchronized (LOCK) {
                    reply = handler.handle(request);
                }
            } catch (RuntimeException | IOException | org.apache.commons.fileupload.FileUploadException e) {
                status = 400;
                reply = fail("Bad request: " + e.getMessage());
            }
        }
        log(method + " -> " + status + " error " + reply.get("error"));
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void serveImage(HttpExchange exchange) throws IOException {
        Image image;
        synchronized (LOCK) {
            image = images.get(exchange.getRequestURI().getPath().substring("/images/".length()));
        }
        if (image == null) {
            send(exchange, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, image.contentType, image.bytes);
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Request read(HttpExchange exchange) throws IOException, org.apache.commons.fileupload.FileUploadException {
        final byte[] body = readAll(exchange.getRequestBody());
        final String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType == null || !contentType.startsWith("multipart/")) {
            String text = new String(body, StandardCharsets.UTF_8);
            return new Request(text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject(), null);
        }
        Map<String, List<FileItem>> parts = new FileUpload(new DiskFileItemFactory(Integer.MAX_VALUE, null)).parseParameterMap(new UploadContext() {
            public String getCharacterEncoding() {
                return "UTF-8";
            }

            public String getContentType() {
                return contentType;
            }

            public int getContentLength() {
                return body.length;
            }

            public long contentLength() {
                return body.length;
            }

            public InputStream getInputStream() {
                return new ByteArrayInputStream(body);
            }
        });
        JsonObject fields = new JsonObject();
        Upload upload = null;
        for (Map.Entry<String, List<FileItem>> part : parts.entrySet()) {
            FileItem item = part.getValue().get(0);
            if (item.isFormField()) {
                fields.addProperty(part.getKey(), item.getString("UTF-8"));
            } else {
                upload = new Upload(item.getName(), item.getContentType(), item.get());
            }
        }
        return new Request(fields, upload);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Registers the handler of one ApiService method by its name.
     */
    static void route(String method, Handler handler) {
        routes.put(method, handler);
    }

    interface Handler {
        JsonObject handle(Request request);
    }

    /**
     * A call's fields: the JSON body, or the text parts of a multipart form and its one file.
     */
    static final class Request {

        final JsonObject body;
        final Upload upload;

        Request(JsonObject body, Upload upload) {
            this.body = body;
            this.upload = upload;
        }

        /**
         * The field as text; "" when it is absent or null.
         */
        String text(String key) {
            JsonElement value = body.get(key);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }

        /**
         * The field as a whole number, whether sent as a number or as text; 0 when it is none.
         */
        int number(String key) {
            try {
                return (int) Double.parseDouble(text(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /**
         * The field as a decimal number; NaN when it is none.
         */
        double decimal(String key) {
            try {
                return Double.parseDouble(text(key).trim());
            } catch (NumberFormatException e) {
                return Double.NaN;
            }
        }

        JsonArray array(String key) {
            JsonElement value = body.get(key);
            return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
        }
    }

    static final class Upload {

        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final class Image {

        final String contentType;
        final byte[] bytes;

        Image(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }
}
