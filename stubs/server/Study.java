/*
 * Stand-in server for the app's backend, which can't be had: the study tools. Wrong-question
 * notebooks and their questions, search history, formulas (with collecting), arithmetic labels and
 * generated sums, and classical poems (by label, author, dynasty, title, search; collecting).
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static server.StubServer.obj;

class Study {

    private final StubServer s;
    private final State st;
    private final Random random = new Random();

    Study(StubServer s) {
        this.s = s;
        this.st = s.state;
        s.route("wrongQuestionNote/queryWrongQuestionNoteList", true, this::notes);
        s.route("wrongQuestionNote/addWrongQuestionNote", true, this::addNote);
        s.route("wrongQuestionNote/delWrongQuestionNote", true, this::deleteNote);
        s.route("wrongQuestionNote/collectWrongQuestion", true, this::saveQuestion);
        s.route("wrongQuestionNote/queryWrongQuestionDetailList", true, this::questions);
        s.route("wrongQuestionNote/transferWrongQuestion", true, this::moveQuestions);
        s.route("wrongQuestionNote/delWrongQuestion", true, r -> {
            Set<Long> ids = ids(r, "wrongQuestionIds");
            st.questions.removeIf(q -> q.userId == r.userId() && ids.contains(q.id));
            return null;
        });
        s.route("wrongQuestionSearch/uploadSearchInfo", true, r -> {
            st.history.add(entry(r, 0));
            return null;
        });
        s.route("wrongQuestionSearch/querySearchHistoryList", true, r ->
                StubServer.page(details(r.userId(), -1, r.str("collectType")), r, 10));
        s.route("wrongQuestionSearch/clearSearchHistory", true, r -> {
            String type = r.str("collectType");
            st.history.removeIf(q -> q.userId == r.userId() && (type.isEmpty() || type.equals(q.collectType)));
            return null;
        });
        s.route("formula/findGradeSubject", false, r -> {
            JSONArray types = s.seed.getJSONObject("gradeSubjects").getJSONArray(r.str("gradeSubjectId"));
            return obj("gradeSubjectTypeList", types == null ? new JSONArray() : types);
        });
        s.route("formula/findFormulaList", false, r ->
                StubServer.page(formulas(r.userId(), r.num("gradeSubjectTypeId", 0), null), r, 10));
        s.route("formula/searchFormulaList", false, r -> formulas(r.userId(), 0, r.need("keyWord")));
        s.route("formula/addCollectionFormula", true, r -> {
            st.addMark(r.userId(), "FORMULA", null, seedItem("formulas", r.num("id", 0), "公式").getLongValue("id"), 0, s.now());
            return null;
        });
        s.route("formula/delFormulaCollection", true, r -> {
            st.marks.remove(st.mark(r.userId(), "FORMULA", null, r.num("id", 0), 0));
            return null;
        });
        s.route("calculationSubject/findCalculationLabelByGrade", false, r -> {
            List<JSONObject> list = new ArrayList<>();
            JSONArray labels = s.seed.getJSONObject("calculationLabels").getJSONArray(r.need("grade"));
            for (Object o : labels == null ? new JSONArray() : labels) {
                JSONObject l = (JSONObject) o;
                list.add(obj("calculationLabel", l.getString("calculationLabel"), "calculationExample", l.getString("calculationExample")));
            }
            return list;
        });
        s.route("calculationSubject/findSubjectByLabel", false, this::sums);
        s.route("gushi/findGushiByLabel", false, r -> poemsByLabel(r.need("label")));
        s.route("gushi/findGushiCategoryLabel", false, r -> poemOptions(r.need("cateName")));
        s.route("gushi/findGushiByAuthor", false, r -> poemsOf(r.need("author")));
        s.route("gushi/findGushiByDynasty", false, r -> poemsOf(r.need("century")));
        s.route("gushi/findPoemsByTitleUri", false, this::poemDetail);
        s.route("gushi/findGushiBySearchKey", false, this::searchPoems);
        s.route("collectionPoems/findCollectionPoemsByUserId", true, this::collectedPoems);
        s.route("collectionPoems/collectPoems", true, r -> {
            long id = r.num("poemsId", 0);
            if (id < 1 || id > s.seed.getJSONArray("poems").size()) throw Accounts.refused("古诗不存在");
            st.addMark(r.userId(), "POEM", null, id, 0, s.now());
            return null;
        });
        s.route("collectionPoems/delCollectPoems", true, r -> {
            Set<Long> ids = ids(r, "collectionPoemsId");
            if (!st.marks.removeIf(m -> m.userId == r.userId() && m.kind.equals("POEM") && ids.contains(m.id))) {
                throw Accounts.refused("收藏不存在");
            }
            return null;
        });
    }

    /** Ids sent as a JSON array or as one id or a comma list. */
    private static Set<Long> ids(StubServer.Req r, String key) {
        Set<Long> ids = new LinkedHashSet<>();
        Object v = r.body.get(key);
        String text = v instanceof JSONArray ? ((JSONArray) v).toJSONString().replaceAll("[\\[\\]\"]", "") : r.need(key);
        for (String part : text.split(",")) {
            if (!part.trim().isEmpty()) ids.add(new BigDecimal(part.trim()).longValue());
        }
        return ids;
    }

    private JSONObject seedItem(String list, long id, String what) {
        for (Object o : s.seed.getJSONArray(list)) if (((JSONObject) o).getLongValue("id") == id) return (JSONObject) o;
        throw Accounts.refused(what + "不存在");
    }

    // ---- wrong-question notebooks ----

    private State.Note note(long userId, long id) {
        for (State.Note n : st.notes) if (n.userId == userId && n.id == id) return n;
        throw Accounts.refused("错题本不存在");
    }

    private Object notes(StubServer.Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (State.Note n : st.notes) {
            if (n.userId != r.userId()) continue;
            int total = 0;
            for (State.Entry q : st.questions) if (q.noteId == n.id) total++;
            list.add(obj("id", n.id, "name", n.name, "iconIndex", n.iconIndex, "total", total));
        }
        return list;
    }

    private Object addNote(StubServer.Req r) {
        String name = r.need("name");
        int icon = (int) r.num("iconIndex", 0);
        if (icon < 0 || icon > 9) throw new StubServer.Refused(StubServer.BAD_PARAM, "图标序号错误");
        for (State.Note n : st.notes) if (n.userId == r.userId() && n.name.equals(name)) throw Accounts.refused("错题本已存在");
        State.Note n = new State.Note();
        n.id = st.newId();
        n.userId = r.userId();
        n.name = name;
        n.iconIndex = icon;
        st.notes.add(n);
        return (int) n.id;
    }

    private Object deleteNote(StubServer.Req r) {
        State.Note n = note(r.userId(), r.num("id", 0));
        st.notes.remove(n);
        st.questions.removeIf(q -> q.noteId == n.id);
        return null;
    }

    private State.Entry entry(StubServer.Req r, long noteId) {
        State.Entry e = new State.Entry();
        e.id = st.newId();
        e.userId = r.userId();
        e.noteId = noteId;
        e.collectType = r.need("collectType");
        e.previewUrl = s.url(r.str("previewUrl"));
        e.content = r.str("wrongQuestionContent");
        e.createTime = s.now();
        return e;
    }

    private Object saveQuestion(StubServer.Req r) {
        st.questions.add(entry(r, note(r.userId(), r.num("wrongQuestionNoteId", 0)).id));
        return null;
    }

    private Object questions(StubServer.Req r) {
        return details(r.userId(), note(r.userId(), r.num("wrongQuestionNoteId", 0)).id, null);
    }

    /** A notebook's questions (noteId > 0) or the search history of a type (noteId -1), newest first. */
    private List<JSONObject> details(long userId, long noteId, String type) {
        List<JSONObject> list = new ArrayList<>();
        List<State.Entry> from = noteId < 0 ? st.history : st.questions;
        for (int i = from.size() - 1; i >= 0; i--) {
            State.Entry q = from.get(i);
            if (q.userId != userId || noteId > 0 && q.noteId != noteId) continue;
            if (type != null && !type.isEmpty() && !type.equals(q.collectType)) continue;
            list.add(obj("id", q.id, "wrongQuestionNoteId", q.noteId, "collectType", q.collectType, "previewUrl", q.previewUrl,
                    "wrongQuestionContent", q.content, "createTime", q.createTime, "remark", "", "status", "0"));
        }
        return list;
    }

    private Object moveQuestions(StubServer.Req r) {
        long to = note(r.userId(), r.num("newWrongQuestionNoteId", 0)).id, from = r.num("oldWrongQuestionNoteId", 0);
        Set<Long> ids = ids(r, "wrongQuestionIds");
        for (State.Entry q : st.questions) {
            if (q.userId == r.userId() && ids.contains(q.id) && (from <= 0 || q.noteId == from)) q.noteId = to;
        }
        return null;
    }

    // ---- formulas ----

    private List<JSONObject> formulas(long userId, long typeId, String keyword) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : s.seed.getJSONArray("formulas")) {
            JSONObject f = (JSONObject) o;
            if (typeId > 0 && f.getLongValue("typeId") != typeId) continue;
            if (keyword != null && !(f.getString("title") + f.getString("text")).contains(keyword)) continue;
            long id = f.getLongValue("id");
            list.add(obj("id", id, "title", f.getString("title"), "imgUrl", s.url("files/formula/" + id + ".png"),
                    "collection", st.has(userId, "FORMULA", id)));
        }
        return list;
    }

    // ---- arithmetic ----

    private Object sums(StubServer.Req r) {
        String label = r.need("calculationLabel");
        int limit = (int) Math.min(200, Math.max(2, r.num("limit", 20)));
        for (Object grade : s.seed.getJSONObject("calculationLabels").values()) {
            for (Object o : (JSONArray) grade) {
                JSONObject rule = (JSONObject) o;
                if (!rule.getString("calculationLabel").equals(label)) continue;
                List<JSONObject> list = new ArrayList<>();
                while (list.size() < limit) list.add(sum(rule));
                return list;
            }
        }
        throw Accounts.refused("没有这个口算类型");
    }

    /**
     * One random sum within the rule: operands in [min, max] (the first factor or the quotient in
     * [min1, max1] when given), "dec" decimal places, "sum" the largest result of an addition;
     * differences are never negative and divisions come out even.
     */
    JSONObject sum(JSONObject rule) {
        String ops = rule.getString("op");
        int min = rule.getIntValue("min"), max = rule.getIntValue("max"), dec = rule.getIntValue("dec");
        int min1 = rule.containsKey("min1") ? rule.getIntValue("min1") : min;
        int max1 = rule.containsKey("max1") ? rule.getIntValue("max1") : max;
        long cap = rule.containsKey("sum") ? rule.getLongValue("sum") * (long) Math.pow(10, dec) : Long.MAX_VALUE;
        while (true) {
            char op = ops.charAt(random.nextInt(ops.length()));
            long a = between(min, max), b = between(min, max);
            BigDecimal x, y, result;
            if (op == '+' || op == '-') {
                if (op == '+' && a + b > cap) continue;
                if (op == '-' && a < b) { long t = a; a = b; b = t; }
                x = BigDecimal.valueOf(a, dec);
                y = BigDecimal.valueOf(b, dec);
                result = op == '+' ? x.add(y) : x.subtract(y);
            } else if (op == '*') {
                x = BigDecimal.valueOf(between(min1, max1), dec);
                y = BigDecimal.valueOf(b);
                result = x.multiply(y);
            } else {
                y = BigDecimal.valueOf(b);
                result = BigDecimal.valueOf(between(min1, max1));
                x = y.multiply(result);
            }
            String sign = op == '*' ? "×" : op == '/' ? "÷" : String.valueOf(op);
            return obj("calculationLabel", rule.getString("calculationLabel"),
                    "subject", x.toPlainString() + " " + sign + " " + y.toPlainString() + " = {{tag}}", "answer", plain(result));
        }
    }

    private long between(int lo, int hi) {
        return lo + random.nextInt(hi - lo + 1);
    }

    private static String plain(BigDecimal d) {
        return d.setScale(Math.max(0, d.stripTrailingZeros().scale()), RoundingMode.UNNECESSARY).toPlainString();
    }

    // ---- poems ----

    private List<JSONObject> poems() {
        List<JSONObject> list = new ArrayList<>();
        JSONArray all = s.seed.getJSONArray("poems");
        for (int i = 0; i < all.size(); i++) {
            JSONObject p = all.getJSONObject(i).clone();
            p.put("id", i + 1);
            list.add(p);
        }
        return list;
    }

    private static JSONObject item(JSONObject p) {
        return obj("title", p.getString("title"), "author", p.getString("author"), "title_uri", "poem-" + p.getIntValue("id"));
    }

    /** The poems of a label in sections by form (五言绝句, 七言绝句, 词, ...). */
    private Object poemsByLabel(String label) {
        Map<String, List<JSONObject>> sections = new LinkedHashMap<>();
        for (JSONObject p : poems()) {
            if (p.getJSONArray("labels").contains(label)) {
                sections.computeIfAbsent(p.getString("form"), k -> new ArrayList<>()).add(item(p));
            }
        }
        List<JSONObject> content = new ArrayList<>();
        sections.forEach((form, list) -> content.add(obj("cate_name", form, "list", list)));
        return obj("content", content);
    }

    /** The filter options: 类型 (the labels), 作者 or 朝代; none for anything else. */
    private Object poemOptions(String cateName) {
        Set<String> values = new LinkedHashSet<>();
        for (JSONObject p : poems()) {
            if (cateName.equals("类型")) for (Object l : p.getJSONArray("labels")) values.add((String) l);
            if (cateName.equals("作者")) values.add(p.getString("author"));
            if (cateName.equals("朝代")) values.add(p.getString("dynasty"));
        }
        List<JSONObject> list = new ArrayList<>();
        for (String v : values) list.add(obj("label", v));
        return list;
    }

    /** The poems of an author or of a dynasty (the value is matched against both), in one section. */
    private Object poemsOf(String value) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : poems()) {
            if (value.equals(p.getString("author")) || value.equals(p.getString("dynasty"))) list.add(item(p));
        }
        List<JSONObject> content = new ArrayList<>();
        content.add(obj("cate_name", value, "list", list));
        return obj("content", content);
    }

    private Object poemDetail(StubServer.Req r) {
        String uri = r.need("titleUri");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : poems()) {
            int id = p.getIntValue("id");
            if (!uri.equals("poem-" + id) && !uri.equals(p.getString("title"))) continue;
            State.Mark m = st.mark(r.userId(), "POEM", null, id, 0);
            String text = "<p>" + p.getString("text").replace("\n", "</p><p>") + "</p>";
            list.add(obj("poemsId", String.valueOf(id), "collectionPoemsId", m == null ? "" : String.valueOf(m.id),
                    "title", p.getString("title"), "century", p.getString("dynasty"), "author", p.getString("author"),
                    "contson", text, "annotation", "<p>" + p.getString("form") + " · " + p.getString("dynasty") + " · " + p.getString("author") + "</p>",
                    "translation", p.getString("translation") == null ? "" : p.getString("translation")));
        }
        return list;
    }

    private Object searchPoems(StubServer.Req r) {
        String key = r.need("searchKey");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : poems()) {
            if ((p.getString("title") + p.getString("author") + p.getString("text")).contains(key)) list.add(item(p));
        }
        return list;
    }

    private Object collectedPoems(StubServer.Req r) {
        List<JSONObject> all = poems(), list = new ArrayList<>();
        for (int i = st.marks.size() - 1; i >= 0; i--) {
            State.Mark m = st.marks.get(i);
            if (m.userId != r.userId() || !m.kind.equals("POEM")) continue;
            JSONObject item = item(all.get((int) m.objectId - 1));
            item.put("collectionPoemsId", String.valueOf(m.id));
            item.put("createTime", m.time);
            list.add(item);
        }
        return list;
    }
}
