// Stand-in for the app's own backend server: a small working replacement for the "…/buddy/" HTTP API
// the app calls (Retrofit services and okhttputils URLs), run on this machine. Routing, the JSON
// envelope, form and multipart parsing, photo uploads, serving stored files and the share page.
package com.belvavex.smallpartner.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves everything under the context path {@code /buddy/}. Requests are form posts with one field
 * {@code jsonString}; answers are HTTP 200 with {@code {"status","info","data"}}, success = 200.
 * State lives in memory for the life of the process.
 *
 * <p>Start from the command line with {@code BackendServer [port] [bindHost]} (default 8080 on
 * 127.0.0.1; also {@code -Dsmallpartner.backend.port} / {@code -Dsmallpartner.backend.host}), or
 * in-process with {@link #start(int)} (port 0 = a free port).
 */
public final class BackendServer {

    /** Bytes and content type of an uploaded or generated file, served at /buddy + its path. */
    static final class StoredFile {
        final byte[] bytes;
        final String contentType;

        StoredFile(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private interface Handler {
        Object handle(Req r);
    }

    static final String CONTEXT = "/buddy/";

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Object lock = new Object();
    private final Map<String, StoredFile> files = new ConcurrentHashMap<String, StoredFile>();
    private final Map<String, Handler> routes = new HashMap<String, Handler>();
    private final AtomicInteger uploadSeq = new AtomicInteger();
    private final AccountStore accounts = new AccountStore();
    private final EventStore events = new EventStore(accounts);
    private final CircleStore circle = new CircleStore(accounts);
    private final CatalogStore catalog = new CatalogStore(files);
    private HttpServer server;
    private ExecutorService executor;
    private String host;
    private volatile boolean log;

    private BackendServer() {
        // accounts
        routes.put("user/sendPhoneValid.do", accounts::sendPhoneValid);
        routes.put("user/register.do", accounts::register);
        routes.put("user/login.do", accounts::login);
        routes.put("user/forgetUserAccount.do", accounts::forget);
        routes.put("user/resetPassword.do", accounts::resetPassword);
        routes.put("user/updateUserGps.do", accounts::updateGps);
        routes.put("user/userDetails.do", r -> {
            Map<String, Object> u = accounts.userJson(accounts.get(r.need("uid", "用户不存在")));
            u.put("photo_list", circle.albumsOf(r.str("uid")));
            return u;
        });
        routes.put("user/selectMsgPush.do", accounts::msgPush);
        // follows, notices, feedback
        routes.put("circle/sendFollowUid.do", accounts::follow);
        routes.put("circle/deleteFollowUid.do", accounts::unfollow);
        routes.put("circle/MySendFollow.do", accounts::myFollows);
        routes.put("circle/MySendFollowMeUid.do", accounts::myFollowers);
        routes.put("backed/selectMegByUser.do", accounts::notices);
        routes.put("backed/updateMegByUser.do", accounts::markRead);
        routes.put("backed/insertFeedback.do", accounts::feedback);
        // catalogue
        routes.put("backedApp/selectAppAdPhoto.do", r -> catalog.adverts());
        routes.put("user/selectActivityPhoto.do", r -> catalog.activity());
        routes.put("user/selectRegion.do", catalog::regions);
        routes.put("user/selectWaiGuoRegion.do", catalog::foreignAreas);
        // events
        routes.put("user/insertThemeSports.do", events::publishTheme);
        routes.put("user/insertThemeTour.do", events::publishTour);
        routes.put("user/selectHomeBelow.do", events::list);
        routes.put("user/selectFaBuCampaign.do", r -> events.mine(r, true));
        routes.put("user/selectBaoMingCampaign.do", r -> events.mine(r, false));
        routes.put("user/selectCampaignDetails.do", events::details);
        routes.put("user/insertCampaignSign.do", events::signUp);
        routes.put("user/selectCampaignFriend.do", events::signUps);
        routes.put("user/insertCampaignFriend.do", events::choosePartners);
        routes.put("user/quitTheme.do", events::quit);
        routes.put("user/insertLiuYan.do", events::leaveMessage);
        routes.put("user/selectLiuYan.do", events::messages);
        routes.put("user/deleteLiuyanOrPinglun.do", events::deleteMessage);
        routes.put("user/insertThemeHouji.do", events::addAfterWord);
        routes.put("user/selectHoujiByFabu.do", events::afterWords);
        routes.put("user/deleteThemeHouji.do", events::deleteAfterWord);
        // moments circle
        routes.put("circle/insertCircle.do", circle::post);
        routes.put("circle/selectCircleByType.do", circle::list);
        routes.put("circle/updateCircleYes.do", circle::like);
        routes.put("circle/insertComment.do", circle::comment);
        routes.put("circle/delFriendsCircle.do", circle::delete);
        // albums
        routes.put("user/insertorUpdateMyPhoto.do", circle::saveAlbum);
        routes.put("user/selectMyPhoto.do", circle::myAlbums);
        routes.put("user/selectPhotoList.do", circle::photos);
        routes.put("user/deleteMyPhoto.do", circle::deleteAlbum);
        routes.put("user/insertPhotoUrl.do", circle::addPhotos);
        routes.put("user/deletePhotoList.do", circle::deletePhotos);
        // demo template (drawer menu of MainDemoActivity)
        routes.put("themes", r -> catalog.themes());
    }

    // ------------------------------------------------------------------ life cycle

    /** Starts a server on 127.0.0.1 (or -Dsmallpartner.backend.host); port 0 picks a free port. */
    public static BackendServer start(int port) {
        return start(System.getProperty("smallpartner.backend.host", "127.0.0.1"), port);
    }

    static BackendServer start(String bindHost, int port) {
        final BackendServer s = new BackendServer();
        try {
            InetAddress addr = bindHost == null || bindHost.isEmpty() ? InetAddress.getLoopbackAddress()
                    : InetAddress.getByName(bindHost);
            s.host = addr.isAnyLocalAddress() ? "127.0.0.1" : addr.getHostAddress();
            s.server = HttpServer.create(new InetSocketAddress(addr, port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not bind port " + port, e);
        }
        s.executor = Executors.newCachedThreadPool(new ThreadFactory() {
            private final AtomicInteger n = new AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "backend-stand-in-" + n.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        });
        s.server.setExecutor(s.executor);
        s.server.createContext("/", s::serve);
        // The dispatcher thread inherits the daemon flag of the thread that starts it, so start it
        // from a daemon thread: a forgotten server never keeps a test JVM alive.
        Thread starter = new Thread(s.server::start, "backend-stand-in-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return s;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The app's base URL for this server, e.g. {@code http://127.0.0.1:8080/buddy/}. */
    public String getBaseUrl() {
        return "http://" + host + ":" + getPort() + CONTEXT;
    }

    /** Logs one line per request to stderr when on. */
    public void setLogging(boolean on) {
        log = on;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("smallpartner.backend.port", "8080"));
        String bind = args.length > 1 ? args[1] : System.getProperty("smallpartner.backend.host", "127.0.0.1");
        final BackendServer s = start(bind, port);
        s.setLogging(true);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("SmallPartner backend stand-in listening on " + s.getBaseUrl());
        new CountDownLatch(1).await();
    }

    // ------------------------------------------------------------------ dispatch

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith(CONTEXT)) {
                send(ex, 404, "text/plain; charset=UTF-8", "not found".getBytes("UTF-8"));
                return;
            }
            String rel = path.substring(CONTEXT.length());
            StoredFile f = files.get("/" + rel);
            if (f != null) {
                send(ex, 200, f.contentType, f.bytes);
                return;
            }
            if (rel.startsWith("upload/") || rel.startsWith("static/")) {
                send(ex, 404, "text/plain; charset=UTF-8", "not found".getBytes("UTF-8"));
                return;
            }
            if (rel.equals("manager/h5/shaers.html")) {
                sharePage(ex);
                return;
            }
            if (demo(ex, rel)) {
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (rel.equals("file/fileUpload.do")) {
                answer(ex, rel, "(upload)", () -> upload(contentType, body));
                return;
            }
            Handler h = routes.get(rel);
            if (h == null) {
                sendJson(ex, 404, envelope(404, "接口不存在", null));
                return;
            }
            Map<String, String> params = new HashMap<String, String>();
            formFields(ex.getRequestURI().getRawQuery(), params);
            if (contentType.startsWith("multipart/")) {
                for (Part p : multipart(contentType, body)) {
                    if (p.filename == null) {
                        params.put(p.name, new String(p.data, "UTF-8"));
                    }
                }
            } else if (contentType.startsWith("application/json")) {
                params.put("jsonString", new String(body, "UTF-8"));
            } else {
                formFields(new String(body, "UTF-8"), params);
            }
            final String jsonString = params.get("jsonString");
            answer(ex, rel, jsonString, () -> h.handle(Req.parse(jsonString)));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope(500, "服务器内部错误", null));
        } finally {
            ex.close();
        }
    }

    private interface Call {
        Object run();
    }

    private void answer(HttpExchange ex, String rel, String request, Call call) throws IOException {
        Map<String, Object> env;
        synchronized (lock) {
            try {
                env = envelope(200, "成功", call.run());
            } catch (Req.ApiException e) {
                env = envelope(e.status, e.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                env = envelope(500, "服务器内部错误", null);
            }
        }
        String json = gson.toJson(env);
        if (log) {
            System.err.println("[backend] " + rel + " " + request + " -> " + json);
        }
        send(ex, 200, "application/json; charset=UTF-8", json.getBytes("UTF-8"));
    }

    private static Map<String, Object> envelope(int status, String info, Object data) {
        Map<String, Object> env = new LinkedHashMap<String, Object>();
        env.put("status", status);
        env.put("info", info);
        env.put("msg", info);
        env.put("data", data);
        return env;
    }

    private void sendJson(HttpExchange ex, int code, Object o) throws IOException {
        send(ex, code, "application/json; charset=UTF-8", gson.toJson(o).getBytes("UTF-8"));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head ? -1 : bytes.length);
        if (!head) {
            OutputStream os = ex.getResponseBody();
            os.write(bytes);
            os.close();
        }
    }

    // ------------------------------------------------------------------ upload and pages

    /** file/fileUpload.do: multipart part "uploadFile" → ImageModel {imgPath}; served at /buddy + imgPath. */
    private Object upload(String contentType, byte[] body) {
        if (!contentType.startsWith("multipart/")) {
            throw new Req.ApiException(400, "请选择上传文件");
        }
        Part file = null;
        for (Part p : multipart(contentType, body)) {
            if ("uploadFile".equals(p.name) || (file == null && p.filename != null)) {
                file = p;
            }
        }
        if (file == null || file.data.length == 0) {
            throw new Req.ApiException(400, "请选择上传文件");
        }
        String ext = "jpg";
        String fn = file.filename == null ? "" : file.filename;
        int dot = fn.lastIndexOf('.');
        if (dot >= 0 && fn.substring(dot + 1).matches("[A-Za-z0-9]{1,5}")) {
            ext = fn.substring(dot + 1).toLowerCase();
        }
        String path = "/upload/" + System.currentTimeMillis() + "_" + uploadSeq.incrementAndGet() + "." + ext;
        files.put(path, new StoredFile(file.data, sniff(file.data, mime(ext))));
        Map<String, Object> d = Req.obj();
        d.put("imgPath", path);
        return d;
    }

    /** The type the bytes show (every app upload is named image.jpg), else the one of the name. */
    private static String sniff(byte[] b, String byName) {
        if (b.length > 3 && (b[0] & 0xFF) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "image/png";
        }
        if (b.length > 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8) {
            return "image/jpeg";
        }
        if (b.length > 2 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return "image/gif";
        }
        return byName;
    }

    private static String mime(String ext) {
        if (ext.equals("png")) {
            return "image/png";
        } else if (ext.equals("gif")) {
            return "image/gif";
        } else if (ext.equals("webp")) {
            return "image/webp";
        } else if (ext.equals("jpg") || ext.equals("jpeg")) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    /** manager/h5/shaers.html?id=<idStr>&type=<type>: a tiny page describing the shared event. */
    private void sharePage(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<String, String>();
        formFields(ex.getRequestURI().getRawQuery(), q);
        String text;
        synchronized (lock) {
            int id;
            try {
                id = Integer.parseInt(String.valueOf(q.get("id")).trim());
            } catch (NumberFormatException e) {
                id = -1;
            }
            text = events.shareText(id);
        }
        String body = text == null ? "活动不存在" : text;
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>小伙伴</title></head><body><p>"
                + escape(body).replace("\n", "<br>") + "</p></body></html>";
        send(ex, 200, "text/html; charset=UTF-8", html.getBytes("UTF-8"));
    }

    /** The one leftover GET page a caller opens: LoadUrlActivity's sorder/test.html. */
    private boolean demo(HttpExchange ex, String rel) throws IOException {
        if (rel.equals("sorder/test.html")) {
            // LoadUrlActivity's test page.
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>test</title></head>"
                    + "<body><p>test</p></body></html>";
            send(ex, 200, "text/html; charset=UTF-8", html.getBytes("UTF-8"));
            return true;
        }
        return false;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ------------------------------------------------------------------ parsing

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void formFields(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    /** Percent-decoding as UTF-8; a stray '%' (unescaped client text) is kept as it is. */
    private static String decode(String v) throws UnsupportedEncodingException {
        return URLDecoder.decode(v.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
    }

    private static final class Part {
        String name, filename;
        byte[] data;
    }

    private static List<Part> multipart(String contentType, byte[] body) {
        List<Part> parts = new ArrayList<Part>();
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.startsWith("boundary=")) {
                boundary = piece.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return parts;
        }
        byte[] delim = ("--" + boundary).getBytes();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') {
                start += 2;
            }
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(), start);
            if (headerEnd < 0 || headerEnd > next) {
                pos = next;
                continue;
            }
            String headers;
            try {
                headers = new String(body, start, headerEnd - start, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            int dataStart = headerEnd + 4;
            int dataEnd = next;
            if (dataEnd - 2 >= dataStart && body[dataEnd - 2] == '\r' && body[dataEnd - 1] == '\n') {
                dataEnd -= 2;
            }
            Part p = new Part();
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) {
                    p.name = attr(line, "name");
                    p.filename = attr(line, "filename");
                }
            }
            p.data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, p.data, 0, p.data.length);
            if (p.name != null) {
                parts.add(p);
            }
            pos = next;
        }
        return parts;
    }

    private static String attr(String header, String key) {
        for (String piece : header.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) {
                return piece.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
