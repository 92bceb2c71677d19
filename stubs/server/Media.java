/*
 * Stand-in server for the app's backend, which can't be had: files and pages. Placeholder pictures
 * for the seed (drawn at start, headless), /files/ serving, the upload the app's upload SDK posts
 * (multipart "file", "key", "token"), the plain pages the app opens (agreement, privacy, the
 * web-print guide, the character pages api/lang/index?value=X) and the photo question search
 * (reads the picture with Tesseract and answers the seed questions whose words it finds).
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import static server.StubServer.obj;

class Media {

    private final StubServer s;
    private final File files;

    Media(StubServer s) throws IOException {
        System.setProperty("java.awt.headless", "true");
        this.s = s;
        this.files = new File(s.dataDir, "files").getCanonicalFile();
        draw("files/avatar.png", 96, 96, "avatar");
        for (String type : new String[]{"MATERIAL", "JOKE"}) {
            for (Object o : s.seed.getJSONArray(type.equals("MATERIAL") ? "materials" : "jokes")) {
                JSONObject item = (JSONObject) o;
                for (int k = 1; k <= item.getIntValue("pictures"); k++) {
                    long pid = Catalogue.pictureId(item.getLongValue("id"), k);
                    draw(Catalogue.pictureFile(type, pid), 384, Catalogue.pictureHeight(pid), type.toLowerCase() + " " + pid);
                }
            }
        }
        for (Object o : s.seed.getJSONArray("formulas")) {
            JSONObject f = (JSONObject) o;
            draw("files/formula/" + f.getLongValue("id") + ".png", 480, 120, f.getString("text"));
        }
    }

    /** A placeholder picture: a colour from the text and the text itself (or its id, for a glyph the fonts lack). */
    private void draw(String path, int width, int height, String text) throws IOException {
        File file = new File(s.dataDir, path);
        if (file.exists()) return;
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.getHSBColor((text.hashCode() & 0xff) / 255f, 0.25f, 1f));
        g.fillRect(0, 0, width, height);
        Font font = new Font(Font.SANS_SERIF, Font.BOLD, Math.min(28, height / 3));
        String shown = font.canDisplayUpTo(text) == -1 ? text : path.replaceAll(".*/", "").replace(".png", "");
        g.setFont(font);
        g.setColor(Color.DARK_GRAY);
        int w = g.getFontMetrics().stringWidth(shown);
        g.drawString(shown, Math.max(4, (width - w) / 2), height / 2 + font.getSize() / 3);
        g.dispose();
        ImageIO.write(image, "png", file);
    }

    // ---- files ----

    void serveFile(HttpExchange ex) throws IOException {
        File file = new File(s.dataDir, ex.getRequestURI().getPath().substring(1)).getCanonicalFile();
        if (!file.getPath().startsWith(files.getPath() + File.separator) || !file.isFile()) {
            StubServer.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getName().toLowerCase();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        StubServer.send(ex, 200, type, Files.readAllBytes(file.toPath()));
    }

    /** "/" and other paths: the upload (POST) and the plain pages (GET). */
    void root(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (ex.getRequestMethod().equals("POST") && (path.equals("/") || path.equals("/commons/upload"))) {
            upload(ex);
            return;
        }
        String html = page(path, StubServer.query(ex.getRequestURI().getRawQuery()).getString("value"));
        if (html == null) StubServer.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else StubServer.send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- upload ----

    /**
     * Stores the multipart "file" under its "key" (or a new name) for the holder of an upload token
     * (or a session token in the JWTToken header), and answers its URL. 401 asks for a new token.
     */
    void upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, byte[]> parts = type != null && type.contains("boundary=")
                ? multipart(StubServer.readAll(ex.getRequestBody()), type.substring(type.indexOf("boundary=") + 9).replace("\"", ""))
                : new HashMap<>();
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : "";
        String jwt = ex.getRequestHeaders().getFirst("JWTToken");
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8).replaceAll("[^A-Za-z0-9._-]", "") : "";
        if (key.isEmpty() || key.startsWith(".")) key = UUID.randomUUID() + ".png";
        String url;
        synchronized (s) {
            State.Session session = jwt == null ? null : s.state.tokens.get(jwt);
            boolean allowed = s.state.uploadTokens.containsKey(token) && deadline(token) > s.now() / 1000
                    || session != null && session.expiresAt > s.now();
            if (!allowed) {
                StubServer.send(ex, 401, "application/json", "{\"error\":\"bad token\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!parts.containsKey("file")) {
                StubServer.sendJson(ex, StubServer.envelope(StubServer.BAD_PARAM, "缺少文件", null));
                return;
            }
            File file = new File(files, "uploads/" + key);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), parts.get("file"));
            url = s.url(key);
        }
        JSONObject reply = StubServer.envelope(StubServer.OK, "success", url);
        reply.put("key", key);
        reply.put("hash", sha1(parts.get("file")));
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        StubServer.sendJson(ex, reply);
    }

    private static long deadline(String token) {
        try {
            String[] parts = token.split(":");
            return JSONObject.parseObject(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8)).getLongValue("deadline");
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The parts of a multipart/form-data body by field name. */
    static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (next < 0 || headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int n = headers.indexOf("name=\"");
            if (n >= 0) {
                String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
                int from = headersEnd + 4, to = next - 2;
                parts.put(name, java.util.Arrays.copyOfRange(body, from, Math.max(from, to)));
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- pages ----

    private String page(String path, String value) {
        switch (path) {
            case "/agreement":
                return html("用户协议", "<p>本服务为打印机配套应用提供账号、素材与学习资料。</p>"
                        + "<p>请妥善保管账号与密码，不得利用本服务发布违法内容。上传的图片仅用于您自己的打印与错题整理。</p>");
            case "/privacy":
                return html("隐私政策", "<p>我们只保存提供服务所需的信息：手机号、昵称、头像、您收藏的内容、错题与打印记录。</p>"
                        + "<p>密码以加盐散列保存；验证码不外发短信。您可以随时修改或清除这些信息。</p>");
            case "/guideindex":
                return html("网页打印", "<p>在下方输入网址，打开网页后点击“打印”即可把页面发送到打印机。</p>"
                        + "<p><a href=\"/agreement\">用户协议</a> · <a href=\"/privacy\">隐私政策</a></p>"
                        + "<p><button onclick=\"window.beekey&&window.beekey.print()\">打印</button> "
                        + "<button onclick=\"window.beekey&&window.beekey.back()\">返回</button></p>");
            case "/":
                return html("关于我们", "<p>热敏打印机配套应用的本地服务。</p>");
            case "/api/lang/index":
                String ch = value == null ? "" : value.trim();
                JSONArray info = s.seed.getJSONObject("characters").getJSONArray(ch);
                if (info == null) return html(ch, "<p>暂无“" + ch + "”的资料。</p>");
                return html(ch, "<p style=\"font-size:96px;text-align:center\">" + ch + "</p><p>拼音：" + info.getString(0)
                        + "</p><p>笔画数：" + info.getIntValue(1) + "</p>");
            default:
                return null;
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
    }

    // ---- photo question search ----

    /** Answers {"code":20000,"msg":..,"data":{"questionArr":[..]}}; 300017052 asks to crop again. */
    void questionSearch(HttpExchange ex, JSONObject params) throws IOException {
        String method = ex.getRequestMethod();
        if (!method.equals("POST") && !method.equals("PUT") && !method.equals("PATCH")) {
            StubServer.send(ex, 405, "text/plain", "POST, PUT or PATCH".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String img = params.getString("img");
        if (img == null || img.trim().isEmpty()) {
            StubServer.sendJson(ex, obj("code", 40001, "msg", "缺少图片"));
            return;
        }
        byte[] picture;
        try {
            picture = Base64.getMimeDecoder().decode(img.substring(img.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            StubServer.sendJson(ex, obj("code", 40002, "msg", "图片不是Base64"));
            return;
        }
        String text;
        try {
            text = ocr(picture).replaceAll("\\s+", "").toLowerCase();
        } catch (Exception e) {
            StubServer.sendJson(ex, obj("code", 50001, "msg", "识别失败：" + e.getMessage()));
            return;
        }
        if (text.isEmpty()) {
            StubServer.sendJson(ex, obj("code", 300017052, "msg", "没有识别到文字"));
            return;
        }
        List<JSONObject> found = new ArrayList<>();
        for (Object o : s.seed.getJSONArray("questions")) {
            JSONObject q = (JSONObject) o;
            int score = 0;
            for (Object k : q.getJSONArray("keywords")) if (text.contains(((String) k).toLowerCase())) score++;
            if (score > 0) found.add(obj("score", score, "subject", q.getString("content"), "hint", q.getString("hint"), "answer", q.getString("answer")));
        }
        found.sort((a, b) -> b.getIntValue("score") - a.getIntValue("score"));
        StubServer.sendJson(ex, obj("code", 20000, "msg", "success", "data", obj("questionArr", found)));
    }

    /** The text of a picture: tesseract IN stdout -l chi_sim+eng. */
    static String ocr(byte[] picture) throws Exception {
        File in = File.createTempFile("question", ".png");
        try {
            Files.write(in.toPath(), picture);
            ProcessBuilder b = new ProcessBuilder("tesseract", in.getPath(), "stdout", "-l", "chi_sim+eng")
                    .redirectError(ProcessBuilder.Redirect.DISCARD);
            b.environment().put("OMP_THREAD_LIMIT", "1"); // one thread: OpenMP threads contend badly on a busy machine
            Process p = b.start();
            byte[] out = StubServer.readAll(p.getInputStream());
            if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) throw new IOException("tesseract failed");
            return new String(out, StandardCharsets.UTF_8);
        } finally {
            in.delete();
        }
    }
}
