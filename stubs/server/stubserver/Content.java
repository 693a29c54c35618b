/*
 * Backend stand-in for the app's server: content. Home, news by tag (paged), banners by type, help
 * list, about, and the score look-up (picker lists for an empty query, a record by name and id
 * number otherwise). Pages named by a `web` URL are served by StubServer at alls/web?id=.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.Fail;

final class Content {

    private static final int NEWS_PER_PAGE = 10;
    private static final int HOME_NEWS = 5;

    private Content() {
    }

    static void install(StubServer s) {
        s.route("alls/home", r -> {
            JsonObject out = new JsonObject();
            List<JsonObject> news = news(s, "");
            out.add("zixun", array(news.subList(0, Math.min(HOME_NEWS, news.size()))));
            out.add("banner", banners(s, "1"));
            JsonArray single = new JsonArray();
            for (JsonObject n : StubServer.filter(s.list("single"), n -> true)) single.add(withWeb(s, n));
            out.add("single", single);
            out.addProperty("phone", StubServer.s(s.db.getAsJsonObject("about"), "phone"));
            return out;
        });
        s.route("alls/news", r -> {
            JsonArray tags = s.list("ztype");
            String tag = r.str("type_id");
            if (tag.isEmpty() && tags.size() > 0) tag = StubServer.s(tags.get(0).getAsJsonObject(), "id");
            JsonObject out = new JsonObject();
            out.add("glist", StubServer.paged(news(s, tag), r.num("page", 1), NEWS_PER_PAGE));
            out.add("ztype", tags);
            return out;
        });
        s.route("alls/banner", r -> banners(s, r.str("type_id")));
        s.route("member/help_list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject h : StubServer.filter(s.list("help"), h -> true)) {
                JsonObject o = withWeb(s, h);
                o.remove("content");
                out.add(o);
            }
            return out;
        });
        s.route("member/about", r -> s.db.getAsJsonObject("about"));
        s.route("alls/cgrades", r -> score(s, r));
    }

    private static Object score(StubServer s, Req r) throws Fail {
        if (r.str("name").isEmpty() && r.str("sfz").isEmpty()) {
            JsonObject out = new JsonObject();
            out.add("yi", s.list("classify"));
            out.add("er", s.list("provinces"));
            return out;
        }
        for (JsonObject g : StubServer.filter(s.list("grades"), g -> true)) {
            if (StubServer.s(g, "name").equals(r.str("name")) && StubServer.s(g, "sfz").equalsIgnoreCase(r.str("sfz"))) {
                JsonObject o = new JsonObject();
                for (String key : new String[]{"id", "name", "fenshu"}) o.addProperty(key, StubServer.s(g, key));
                return o;
            }
        }
        r.msg = "暂无分数";
        return null;
    }

    /** News of a tag ("" = all), newest first, as NewsBean. */
    private static List<JsonObject> news(StubServer s, String tag) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : StubServer.filter(s.list("news"), n -> tag.isEmpty() || StubServer.s(n, "tag").equals(tag))) {
            JsonObject o = withWeb(s, n);
            o.addProperty("picture", s.host() + "img/" + StubServer.s(n, "id") + ".png");
            o.addProperty("hits", StubServer.s(n, "hits"));
            o.remove("content");
            out.add(o);
        }
        out.sort((x, y) -> StubServer.s(y, "create_time").compareTo(StubServer.s(x, "create_time")));
        return out;
    }

    private static JsonArray banners(StubServer s, String type) {
        return array(StubServer.filter(s.list("banners"), b -> StubServer.s(b, "type").equals(type)));
    }

    /** A copy of the item with the URL of its page. */
    private static JsonObject withWeb(StubServer s, JsonObject item) {
        JsonObject o = item.deepCopy();
        o.addProperty("web", s.host() + "alls/web?id=" + StubServer.s(item, "id"));
        return o;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }
}
