/*
 * Stand-in server for the app's backend, which can't be had: the state it keeps (users, sessions,
 * SMS codes, notes, favourites, prints), written as one JSON file in the data dir on every change.
 */
package server;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class State {

    public long nextId = 1;
    public List<User> users = new ArrayList<>();
    /** token → session; tokens survive a restart. */
    public Map<String, Session> tokens = new HashMap<>();
    /** "phone|codeType" → the last code sent. */
    public Map<String, Sms> sms = new HashMap<>();
    /** upload token → user id. */
    public Map<String, Long> uploadTokens = new HashMap<>();
    public List<Note> notes = new ArrayList<>();
    /** questions saved into notebooks (noteId set) and search history (noteId 0). */
    public List<Entry> questions = new ArrayList<>();
    public List<Entry> history = new ArrayList<>();
    /** every per-user mark: collected materials, pictures, jokes, formulas, poems; joke likes. */
    public List<Mark> marks = new ArrayList<>();
    public List<Print> prints = new ArrayList<>();

    public static class User {
        public long userId;
        public String mobilePhone;
        public String salt;
        public String passwordHash;
        public List<String> authUserIds = new ArrayList<>();
        public String nickName;
        public String headPortraitUrl;
        public String userGender;
        public long birthday;
        public String personalizedSignature;
        public String region;
        public long createdAt;
    }

    public static class Session {
        public long userId;
        public long expiresAt;
    }

    public static class Sms {
        public String code;
        public long sentAt;
        public long expiresAt;
        public boolean used;
    }

    public static class Note {
        public long id;
        public long userId;
        public String name;
        public int iconIndex;
    }

    public static class Entry {
        public long id;
        public long userId;
        public long noteId;
        public String collectType;
        public String previewUrl;
        public String content;
        public long createTime;
    }

    public static class Mark {
        public long id;
        public long userId;
        /** MATERIAL, PICTURE, JOKE_GOOD, JOKE_COLLECTION, FORMULA or POEM. */
        public String kind;
        /** for PICTURE: MATERIAL or JOKE. */
        public String objectType;
        public long objectId;
        public long pictureId;
        public long time;
    }

    public static class Print {
        public long userId;
        public long mileage;
        public String objectType;
        public long objectId;
        public long time;
    }

    long newId() {
        return nextId++;
    }

    User user(long userId) {
        for (User u : users) if (u.userId == userId) return u;
        return null;
    }

    User userByPhone(String phone) {
        for (User u : users) if (phone != null && phone.equals(u.mobilePhone)) return u;
        return null;
    }

    Mark mark(long userId, String kind, String objectType, long objectId, long pictureId) {
        for (Mark m : marks) {
            if (m.userId == userId && m.kind.equals(kind) && m.objectId == objectId && m.pictureId == pictureId
                    && (objectType == null || objectType.equals(m.objectType))) return m;
        }
        return null;
    }

    boolean has(long userId, String kind, long objectId) {
        return mark(userId, kind, null, objectId, 0) != null;
    }

    Mark addMark(long userId, String kind, String objectType, long objectId, long pictureId, long now) {
        Mark m = mark(userId, kind, objectType, objectId, pictureId);
        if (m != null) return m;
        m = new Mark();
        m.id = newId();
        m.userId = userId;
        m.kind = kind;
        m.objectType = objectType;
        m.objectId = objectId;
        m.pictureId = pictureId;
        m.time = now;
        marks.add(m);
        return m;
    }

    int count(String kind, long objectId) {
        int n = 0;
        for (Mark m : marks) if (m.kind.equals(kind) && m.objectId == objectId) n++;
        return n;
    }

    void revokeTokens(long userId) {
        tokens.values().removeIf(s -> s.userId == userId);
        uploadTokens.values().removeIf(id -> id == userId);
    }

    static State load(File file) throws IOException {
        if (!file.exists()) return new State();
        return JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), State.class);
    }

    /** Writes the file when the state differs from what was last written; returns the text written. */
    String save(File file, String last) throws IOException {
        String text = JSON.toJSONString(this);
        if (text.equals(last)) return last;
        File tmp = new File(file.getPath() + ".tmp");
        Files.write(tmp.toPath(), text.getBytes(StandardCharsets.UTF_8));
        Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        return text;
    }
}
