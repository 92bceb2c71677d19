/*
 * Stand-in server for the app's backend, which can't be had: materials ("fodder") and jokes from the
 * seed catalogue. Categories per language, paged material lists by category, keyword and language,
 * hot words, collecting a material or one picture, jokes with likes and collecting, and the
 * pictures a user collected.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static server.StubServer.obj;

class Catalogue {

    /** The seed's pictures: ids are owner id × 100 + number; the server draws them at start. */
    static long pictureId(long ownerId, int number) {
        return ownerId * 100 + number;
    }

    static int pictureHeight(long pictureId) {
        return 240 + (int) (pictureId % 3) * 80;
    }

    static String pictureFile(String objectType, long pictureId) {
        return "files/" + objectType.toLowerCase() + "/" + pictureId + ".png";
    }

    private final StubServer s;
    private final State st;

    Catalogue(StubServer s) {
        this.s = s;
        this.st = s.state;
        s.route("category/selCategoryPageList", false, r -> {
            JSONArray list = s.seed.getJSONObject("categories").getJSONArray(r.str("language").isEmpty() ? "0" : r.str("language"));
            return list == null ? new JSONArray() : list;
        });
        s.route("material/selMaterialPageList", false, this::materials);
        s.route("hotword/selList", false, r -> {
            List<JSONObject> words = new ArrayList<>();
            for (Object w : s.seed.getJSONArray("hotWords")) words.add(obj("hotWord", w));
            return words;
        });
        s.route("material/materialOperate", true, this::toggleMaterial);
        s.route("material/materialPictureOperate", true, this::toggleMaterialPicture);
        s.route("material/myMaterialCollect", true, this::collectedPictures);
        s.route("joke/selJokePageList", false, r -> jokes(r, false));
        s.route("joke/myJokeCollect", true, r -> jokes(r, true));
        s.route("joke/jokeOperate", true, this::operateJoke);
        s.route("joke/jokePictureCollectOperate", true, this::toggleJokePicture);
    }

    private JSONObject find(String list, long id, String what) {
        for (Object o : s.seed.getJSONArray(list)) {
            if (((JSONObject) o).getLongValue("id") == id) return (JSONObject) o;
        }
        throw Accounts.refused(what + "不存在");
    }

    private List<JSONObject> pictures(String objectType, JSONObject owner, long userId) {
        List<JSONObject> list = new ArrayList<>();
        for (int k = 1; k <= owner.getIntValue("pictures"); k++) {
            long pid = pictureId(owner.getLongValue("id"), k);
            list.add(obj("id", String.valueOf(pid), "url", s.url(pictureFile(objectType, pid)), "width", 384,
                    "height", pictureHeight(pid), "hasCollect", st.mark(userId, "PICTURE", objectType, owner.getLongValue("id"), pid) != null));
        }
        return list;
    }

    // ---- materials ----

    private Object materials(StubServer.Req r) {
        String language = r.str("language").isEmpty() ? "0" : r.str("language");
        long categoryId = r.num("categoryId", 0);
        String keyword = r.str("context").toLowerCase();
        List<JSONObject> list = new ArrayList<>();
        for (Object o : s.seed.getJSONArray("materials")) {
            JSONObject m = (JSONObject) o;
            if (!language.equals(m.getString("language"))) continue;
            if (categoryId > 0 && m.getLongValue("categoryId") != categoryId) continue;
            String text = (m.getString("materialName") + m.getString("description") + m.getString("remark") + m.getString("tags")).toLowerCase();
            if (!keyword.isEmpty() && !text.contains(keyword)) continue;
            list.add(fodderInfo(m, r.userId()));
        }
        return StubServer.page(list, r, 10);
    }

    private JSONObject fodderInfo(JSONObject m, long userId) {
        long id = m.getLongValue("id");
        int printed = 0;
        for (State.Print p : st.prints) if ("MATERIAL".equals(p.objectType) && p.objectId == id) printed++;
        return obj("id", String.valueOf(id), "materialName", m.getString("materialName"),
                "description", m.getString("description"), "remark", m.getString("remark"),
                "headUrl", s.url("files/avatar.png"), "createUser", m.getString("createUser"),
                "createTime", 1767225600000L - id * 86_400_000L, "tags", m.getJSONArray("tags"),
                "printing", String.valueOf(printed), "collect", String.valueOf(st.count("MATERIAL", id)),
                "hasCollect", st.has(userId, "MATERIAL", id), "categoryId", m.getIntValue("categoryId"),
                "pictureList", pictures("MATERIAL", m, userId), "advertiseInfos", null);
    }

    /** Collects or uncollects a material together with all its pictures; answers the new count. */
    private Object toggleMaterial(StubServer.Req r) {
        JSONObject m = find("materials", r.num("materialId", 0), "素材");
        long id = m.getLongValue("id"), userId = r.userId();
        if (st.has(userId, "MATERIAL", id)) {
            st.marks.removeIf(k -> k.userId == userId && k.objectId == id
                    && (k.kind.equals("MATERIAL") || k.kind.equals("PICTURE") && "MATERIAL".equals(k.objectType)));
        } else {
            st.addMark(userId, "MATERIAL", null, id, 0, s.now());
            for (int k = 1; k <= m.getIntValue("pictures"); k++) {
                st.addMark(userId, "PICTURE", "MATERIAL", id, pictureId(id, k), s.now());
            }
        }
        return String.valueOf(st.count("MATERIAL", id));
    }

    /** Toggles one picture; the material counts as collected while any of its pictures is. */
    private Object toggleMaterialPicture(StubServer.Req r) {
        JSONObject m = find("materials", r.num("materialId", 0), "素材");
        long id = m.getLongValue("id"), userId = r.userId(), pid = r.num("pictureId", 0);
        if (pid <= pictureId(id, 0) || pid > pictureId(id, m.getIntValue("pictures"))) throw Accounts.refused("图片不存在");
        togglePicture(userId, "MATERIAL", id, pid);
        boolean any = false;
        for (State.Mark k : st.marks) {
            any |= k.userId == userId && k.kind.equals("PICTURE") && "MATERIAL".equals(k.objectType) && k.objectId == id;
        }
        if (any) st.addMark(userId, "MATERIAL", null, id, 0, s.now());
        else st.marks.remove(st.mark(userId, "MATERIAL", null, id, 0));
        return obj("userHasCollectMaterial", any);
    }

    private void togglePicture(long userId, String objectType, long objectId, long pictureId) {
        State.Mark mark = st.mark(userId, "PICTURE", objectType, objectId, pictureId);
        if (mark != null) st.marks.remove(mark);
        else st.addMark(userId, "PICTURE", objectType, objectId, pictureId, s.now());
    }

    private Object collectedPictures(StubServer.Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = st.marks.size() - 1; i >= 0; i--) {
            State.Mark k = st.marks.get(i);
            if (k.userId != r.userId() || !k.kind.equals("PICTURE")) continue;
            String pid = String.valueOf(k.pictureId);
            list.add(obj("id", pid, "pictureId", pid, "objectId", String.valueOf(k.objectId), "objectType", k.objectType,
                    "url", s.url(pictureFile(k.objectType, k.pictureId)), "width", 384,
                    "height", pictureHeight(k.pictureId), "hasCollect", true));
        }
        return StubServer.page(list, r, 20);
    }

    // ---- jokes ----

    private Object jokes(StubServer.Req r, boolean collectedOnly) {
        long userId = r.userId();
        List<JSONObject> list = new ArrayList<>();
        for (Object o : s.seed.getJSONArray("jokes")) {
            JSONObject j = (JSONObject) o;
            long id = j.getLongValue("id");
            if (collectedOnly && !st.has(userId, "JOKE_COLLECTION", id)) continue;
            list.add(obj("id", id, "content", j.getString("content"), "createUser", j.getString("createUser"),
                    "headUrl", s.url("files/avatar.png"), "collect", st.count("JOKE_COLLECTION", id),
                    "goods", st.count("JOKE_GOOD", id), "hasCollect", st.has(userId, "JOKE_COLLECTION", id),
                    "hasGoods", st.has(userId, "JOKE_GOOD", id), "pictureList", pictures("JOKE", j, userId)));
        }
        return StubServer.page(list, r, 10);
    }

    /** Likes or collects a joke (once per user); collecting also adds its pictures to the user's photos. */
    private Object operateJoke(StubServer.Req r) {
        JSONObject j = find("jokes", r.num("jokeId", 0), "段子");
        long id = j.getLongValue("id");
        String op = r.need("operationEnum");
        if (op.equals("GOOD")) {
            st.addMark(r.userId(), "JOKE_GOOD", null, id, 0, s.now());
        } else if (op.equals("COLLECTION")) {
            st.addMark(r.userId(), "JOKE_COLLECTION", null, id, 0, s.now());
            for (int k = 1; k <= j.getIntValue("pictures"); k++) {
                st.addMark(r.userId(), "PICTURE", "JOKE", id, pictureId(id, k), s.now());
            }
        } else {
            throw new StubServer.Refused(StubServer.BAD_PARAM, "未知操作 " + op);
        }
        return null;
    }

    private Object toggleJokePicture(StubServer.Req r) {
        JSONObject j = find("jokes", r.num("jokeId", 0), "段子");
        long id = j.getLongValue("id"), pid = r.num("pictureId", 0);
        if (pid <= pictureId(id, 0) || pid > pictureId(id, j.getIntValue("pictures"))) throw Accounts.refused("图片不存在");
        togglePicture(r.userId(), "JOKE", id, pid);
        return null;
    }
}
