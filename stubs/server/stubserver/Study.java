/*
 * Backend stand-in for the app's server: study. Two-level categories, practice papers per
 * second-level category, exam attempts (opened by alls/test_paper, marked against the right
 * answers by alls/jpaper), wrong answers and history drawn from the marked attempts, and topic
 * search.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubserver.StubServer.Fail;

final class Study {

    private static final int PER_PAGE = 5;
    private static int serial;

    private Study() {
    }

    static void install(StubServer s) {
        for (JsonObject a : StubServer.filter(s.list("attempts"), a -> true)) mark(s, a);
        s.route("alls/classify", r -> {
            String type = r.str("type");
            JsonArray out = new JsonArray();
            StubServer.filter(s.list("classify"), c -> type.isEmpty() || StubServer.s(c, "type").equals(type))
                    .forEach(out::add);
            return out;
        });
        s.route("alls/paper_list", r -> {
            String mid = r.str("member_id");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject p : StubServer.filter(s.list("papers"), p -> StubServer.s(p, "cid").equals(r.str("id")))) {
                JsonObject o = new JsonObject();
                for (String key : new String[]{"id", "title", "update_time"}) o.addProperty(key, StubServer.s(p, key));
                boolean done = !StubServer.filter(s.list("attempts"), a -> StubServer.s(a, "mid").equals(mid)
                        && StubServer.s(a, "paper").equals(StubServer.s(p, "id")) && a.has("answers")).isEmpty();
                o.addProperty("status", done ? 1 : 0);
                items.add(o);
            }
            return StubServer.paged(items, r.num("page", 1), PER_PAGE);
        });
        s.route("alls/test_paper", r -> open(s, r));
        s.route("alls/jpaper", r -> submit(s, r));
        s.route("alls/wrong", r -> {
            JsonObject m = s.member(r);
            List<JsonObject> attempts = r.str("ksid").isEmpty() ? history(s, m) : List.of(attempt(s, m, r.str("ksid")));
            JsonArray out = new JsonArray();
            Set<String> seen = new HashSet<>();
            for (JsonObject a : attempts) {
                for (JsonElement id : paper(s, StubServer.s(a, "paper")).getAsJsonArray("topics")) {
                    String chosen = chosen(a, id.getAsString());
                    JsonObject t = topic(s, id.getAsString());
                    if (!right(t, chosen) && seen.add(id.getAsString())) out.add(show(t, true, chosen));
                }
            }
            return out;
        });
        s.route("alls/test_history", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject a : history(s, s.member(r))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", StubServer.s(a, "ksid"));
                o.addProperty("title", StubServer.s(paper(s, StubServer.s(a, "paper")), "title"));
                for (String key : new String[]{"fenshu", "rtnum", "etnum", "create_time"}) o.addProperty(key, StubServer.s(a, key));
                o.addProperty("kstime", a.get("kstime").getAsLong());
                items.add(o);
            }
            return StubServer.paged(items, r.num("page", 1), PER_PAGE);
        });
        s.route("alls/test_detail", r -> {
            JsonObject a = attempt(s, s.member(r), r.str("id"));
            JsonArray out = new JsonArray();
            for (JsonElement id : paper(s, StubServer.s(a, "paper")).getAsJsonArray("topics")) {
                out.add(show(topic(s, id.getAsString()), true, chosen(a, id.getAsString())));
            }
            return out;
        });
        s.route("alls/search", r -> {
            String keyword = r.str("keyword");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject t : StubServer.filter(s.list("topics"), t -> StubServer.s(t, "title").contains(keyword))) {
                items.add(show(t, true, ""));
            }
            return StubServer.paged(items, r.num("page", 1), PER_PAGE);
        });
    }

    /** Opens an attempt of the paper zid for the member: its topics without their answers. */
    private static Object open(StubServer s, Req r) throws Fail {
        JsonObject m = s.member(r);
        JsonObject p = paper(s, r.str("zid"));
        if (p == null) throw new Fail("试卷不存在");
        JsonObject a = new JsonObject();
        a.addProperty("ksid", "ks" + (++serial));
        a.addProperty("mid", StubServer.s(m, "mid"));
        a.addProperty("paper", StubServer.s(p, "id"));
        a.addProperty("opened", System.currentTimeMillis());
        s.list("attempts").add(a);

        JsonObject out = new JsonObject();
        out.addProperty("ksid", StubServer.s(a, "ksid"));
        out.addProperty("title", StubServer.s(p, "title"));
        out.addProperty("kstime", p.get("kstime").getAsLong());
        int[] kinds = new int[5];
        JsonArray items = new JsonArray();
        for (JsonElement id : p.getAsJsonArray("topics")) {
            JsonObject t = topic(s, id.getAsString());
            kinds[t.get("state").getAsInt()]++;
            items.add(show(t, false, null));
        }
        out.addProperty("tnum", String.valueOf(items.size()));
        for (int k = 1; k <= 4; k++) out.addProperty("data_" + (char) ('A' + k - 1), String.valueOf(kinds[k]));
        out.add("items", items);
        return out;
    }

    /** Marks an open attempt against the right answers and records it. */
    private static Object submit(StubServer s, Req r) throws Fail {
        JsonObject m = s.member(r);
        JsonObject a = StubServer.find(s.list("attempts"), "ksid", r.str("ksid"));
        if (a == null || !StubServer.s(a, "mid").equals(StubServer.s(m, "mid"))) throw new Fail("考试记录不存在");
        if (a.has("answers")) throw new Fail("试卷已提交");
        JsonObject answers = new JsonObject();
        if (r.json.has("jarr") && r.json.get("jarr").isJsonArray()) {
            for (JsonElement e : r.json.getAsJsonArray("jarr")) {
                JsonObject o = e.getAsJsonObject();
                answers.addProperty(StubServer.s(o, "id"), StubServer.s(o, "answer"));
            }
        }
        long used = r.fields.containsKey("kstime") ? r.num("kstime", 0)
                : (System.currentTimeMillis() - a.get("opened").getAsLong()) / 1000;
        a.add("answers", answers);
        a.addProperty("kstime", Math.max(0, used));
        a.addProperty("create_time", Members.now());
        s.list("attempts").remove(a);
        s.list("attempts").add(a);
        mark(s, a);
        r.msg = "交卷成功";
        JsonObject out = new JsonObject();
        out.addProperty("kstime", a.get("kstime").getAsLong());
        for (String key : new String[]{"fenshu", "tnum", "rtnum", "etnum"}) out.addProperty(key, StubServer.s(a, key));
        return out;
    }

    /** Sets fenshu (100 * right / total, rounded), tnum, rtnum and etnum (unanswered counts wrong). */
    private static void mark(StubServer s, JsonObject a) {
        JsonArray topics = paper(s, StubServer.s(a, "paper")).getAsJsonArray("topics");
        int right = 0;
        for (JsonElement id : topics) {
            if (right(topic(s, id.getAsString()), chosen(a, id.getAsString()))) right++;
        }
        int total = topics.size();
        a.addProperty("fenshu", String.valueOf(total == 0 ? 0 : Math.round(100f * right / total)));
        a.addProperty("tnum", String.valueOf(total));
        a.addProperty("rtnum", String.valueOf(right));
        a.addProperty("etnum", String.valueOf(total - right));
    }

    /** A topic as TopicBean; with answers it carries selectok, xuanzhong, synopsis and dui. */
    private static JsonObject show(JsonObject t, boolean answers, String chosen) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "title", "picture"}) o.addProperty(key, StubServer.s(t, key));
        o.addProperty("state", t.get("state").getAsInt());
        JsonArray options = new JsonArray();
        JsonArray dui = new JsonArray();
        JsonArray texts = t.getAsJsonArray("options");
        for (int i = 0; i < texts.size(); i++) {
            String select = String.valueOf((char) ('A' + i));
            JsonObject opt = new JsonObject();
            opt.addProperty("select", select);
            opt.addProperty("title", texts.get(i).getAsString());
            options.add(opt);
            if (StubServer.s(t, "selectok").contains(select)) dui.add(texts.get(i).getAsString());
        }
        o.add("xuanxiang", options);
        if (answers) {
            o.addProperty("selectok", StubServer.s(t, "selectok"));
            o.addProperty("xuanzhong", chosen == null ? "" : chosen);
            o.addProperty("synopsis", StubServer.s(t, "synopsis"));
            o.add("dui", dui);
        }
        return o;
    }

    private static boolean right(JsonObject t, String chosen) {
        return !chosen.isEmpty() && letters(chosen).equals(letters(StubServer.s(t, "selectok")));
    }

    private static String letters(String answer) {
        char[] c = answer.toUpperCase().replaceAll("[^A-Z]", "").toCharArray();
        Arrays.sort(c);
        return new String(c);
    }

    private static String chosen(JsonObject a, String topicId) {
        JsonObject answers = a.getAsJsonObject("answers");
        return answers != null && answers.has(topicId) ? answers.get(topicId).getAsString() : "";
    }

    /** The member's marked attempts, newest first (the list holds them oldest first). */
    private static List<JsonObject> history(StubServer s, JsonObject m) {
        List<JsonObject> out = StubServer.filter(s.list("attempts"),
                a -> StubServer.s(a, "mid").equals(StubServer.s(m, "mid")) && a.has("answers"));
        Collections.reverse(out);
        return out;
    }

    private static JsonObject attempt(StubServer s, JsonObject m, String ksid) throws Fail {
        for (JsonObject a : history(s, m)) {
            if (StubServer.s(a, "ksid").equals(ksid)) return a;
        }
        throw new Fail("考试记录不存在");
    }

    private static JsonObject paper(StubServer s, String id) {
        return StubServer.find(s.list("papers"), "id", id);
    }

    private static JsonObject topic(StubServer s, String id) {
        return StubServer.find(s.list("topics"), "id", id);
    }
}
