package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Part of the stand-in for the app's back end, which can't be had (see Server): its endpoints for
 * the service tab: exam notices (a page by keyword, filtered by the student's saved filter), their
 * attachments (served as files), the posts a filter offers and the saved filter itself; asking
 * questions and follow-ups; photo uploads; essays sent for grading, their list and their grade;
 * dictionaries, areas; job posts matched against a post-choosing form, whose last form is kept.
 */
public class ServiceRoutes {

    public static void register(Server s) {
        // Attachments of the seeded notices are served as files under their url.
        for (JsonObject notice : Server.rows(s.table("notices"))) {
            for (JsonElement e : array(notice, "file")) {
                JsonObject file = e.getAsJsonObject();
                String url = file.get("url").getAsString();
                String text = "附件：" + file.get("name").getAsString() + "\n" + notice.get("title").getAsString() + "\n";
                synchronized (s.files) {
                    s.files.put(url.substring(url.indexOf("files/") + 6), text.getBytes(StandardCharsets.UTF_8));
                }
            }
        }

        s.route("notice/my_list", true, r -> {
            String keyword = text(r, "keyword");
            JsonObject record = recordOf(s, "noticeRecords", r, -1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : Server.rows(s.table("notices"))) {
                if (!keyword.isEmpty() && !n.get("title").getAsString().contains(keyword)) continue;
                if (record != null && !matchesNoticeRecord(n, record)) continue;
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "title", "amount", "createdAt", "post", "signUpStatus"}) {
                    row.add(key, n.get(key));
                }
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JsonObject o) -> o.get("createdAt").getAsString()).reversed());
            return Server.page(rows, r.num("page", 1), r.num("size", 10));
        });

        s.route("notice/get", true, r -> {
            JsonObject n = s.find("notices", r.num("id", 0));
            if (n == null) throw new Server.ApiError(404, "公告不存在");
            JsonObject out = n.deepCopy();
            out.addProperty("file", Server.GSON.toJson(array(n, "file")));
            return out;
        });

        s.route("post/front_list", true, r -> {
            JsonObject out = new JsonObject();
            out.add("list", s.table("jobs"));
            return out;
        });

        s.route("notice/query_record", true, r -> {
            JsonObject record = recordOf(s, "noticeRecords", r, -1);
            JsonObject out = new JsonObject();
            out.addProperty("id", record == null ? 0 : record.get("id").getAsLong());
            out.addProperty("startTime", record == null ? "" : record.get("startTime").getAsString());
            out.addProperty("endTime", record == null ? "" : record.get("endTime").getAsString());
            out.addProperty("gender", record == null ? 0 : record.get("gender").getAsInt());
            out.addProperty("signUpStatus", record == null ? 0 : record.get("signUpStatus").getAsInt());
            out.addProperty("post", record == null ? "" : record.get("post").getAsString());
            JsonArray codes = new JsonArray();
            JsonArray names = new JsonArray();
            if (record != null) {
                for (String code : record.get("regionJson").getAsString().split(",")) {
                    if (code.isEmpty()) continue;
                    codes.add(code);
                    names.add(areaName(s, code));
                }
            }
            out.add("regionJson", codes);
            out.add("name", names);
            return out;
        });

        s.route("notice/add_record", true, r -> {
            JsonArray records = s.table("noticeRecords");
            JsonObject old = recordOf(s, "noticeRecords", r, -1);
            if (old != null) records.remove(old);
            if (r.num("reset", 0) == 1) return null;
            JsonObject record = new JsonObject();
            record.addProperty("id", s.newId());
            record.addProperty("userId", userId(r));
            record.addProperty("startTime", text(r, "startTime"));
            record.addProperty("endTime", text(r, "endTime"));
            record.addProperty("gender", r.num("gender", 0));
            record.addProperty("signUpStatus", r.num("signUpStatus", 0));
            record.addProperty("post", text(r, "post"));
            record.addProperty("regionJson", text(r, "regionJson"));
            records.add(record);
            return null;
        });


        s.route("doubt/add_or_update", true, r -> {
            long id = r.num("id", 0);
            long mainId = r.num("mainId", 0);
            if (text(r, "title").isEmpty() && text(r, "content").isEmpty()) {
                throw new Server.ApiError(400, "请输入问题内容");
            }
            if (mainId != 0 && s.find("doubts", mainId) == null) throw new Server.ApiError(404, "问题不存在");
            JsonObject d;
            if (id == 0) {
                d = new JsonObject();
                d.addProperty("id", s.newId());
                d.addProperty("userId", userId(r));
                d.add("userName", r.user.get("userName"));
                d.add("userImage", r.user.get("userImg"));
                d.addProperty("status", 1);
                d.addProperty("mainId", mainId);
                d.addProperty("createdAt", now());
                d.add("answer", JsonNull.INSTANCE);
                s.table("doubts").add(d);
                if (mainId == 0) TeacherRoutes.addMessage(s, r.num("teacherId", 0), 1, d.get("id").getAsLong(), r.user);
            } else {
                d = s.find("doubts", id);
                if (d == null || d.get("userId").getAsLong() != userId(r)) throw new Server.ApiError(404, "问题不存在");
            }
            d.addProperty("title", text(r, "title"));
            d.addProperty("content", text(r, "content"));
            d.addProperty("doubtType", r.num("doubtType", 0));
            d.addProperty("doubtSortId", r.num("doubtSortId", 0));
            d.addProperty("doubtSortName", classifyName(s, r.num("doubtSortId", 0)));
            d.addProperty("teacherId", r.num("teacherId", 0));
            d.add("picture", split(text(r, "picture")));
            return null;
        });

        s.route("api/uploadManyImg", true, r -> {
            JsonArray paths = new JsonArray();
            // Every file part is an image of the "files" parts the app sends.
            for (Server.Upload upload : r.uploads) {
                paths.add(s.keepFile(upload));
            }
            if (paths.size() == 0) throw new Server.ApiError(400, "请选择图片");
            JsonObject out = new JsonObject();
            out.add("imgPaths", paths);
            return out;
        });

        s.route("argument/list", true, r -> {
            boolean teacher = identity(r) == 2;
            long status = r.num("status", 0);
            String keyword = text(r, "keyword");
            String userName = text(r, "userName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : Server.rows(s.table("arguments"))) {
                if (!teacher && a.get("userId").getAsLong() != userId(r)) continue;
                if (status != 0 && a.get("status").getAsLong() != status) continue;
                if (!keyword.isEmpty() && !a.get("title").getAsString().contains(keyword)) continue;
                if (!userName.isEmpty() && !a.get("userName").getAsString().contains(userName)) continue;
                rows.add(a);
            }
            Comparator<JsonObject> byTime = Comparator.comparing((JsonObject o) -> o.get("createdAt").getAsString());
            rows.sort(r.num("sort", 0) == 1 ? byTime : byTime.reversed());
            return Server.page(rows, r.num("page", 1), r.num("size", 10));
        });

        s.route("argument/add_or_update", true, r -> {
            if (text(r, "title").isEmpty()) throw new Server.ApiError(400, "请输入申论题目");
            if (text(r, "content").isEmpty()) throw new Server.ApiError(400, "请输入申论内容");
            long id = r.num("id", 0);
            JsonObject a;
            if (id == 0) {
                a = new JsonObject();
                a.addProperty("id", s.newId());
                a.addProperty("userId", userId(r));
                a.add("userName", r.user.get("userName"));
                a.add("userImage", r.user.get("userImg"));
                a.addProperty("status", 1);
                a.addProperty("teacherId", 0);
                a.addProperty("createdAt", now());
                a.add("correction", JsonNull.INSTANCE);
                s.table("arguments").add(a);
                TeacherRoutes.addMessage(s, 0, 2, a.get("id").getAsLong(), r.user);
            } else {
                a = s.find("arguments", id);
                if (a == null || a.get("userId").getAsLong() != userId(r)) throw new Server.ApiError(404, "申论不存在");
            }
            a.addProperty("title", text(r, "title"));
            a.addProperty("content", text(r, "content"));
            a.addProperty("sortId", r.num("sortId", 0));
            a.addProperty("sortName", classifyName(s, r.num("sortId", 0)));
            a.add("picture", split(text(r, "picture")));
            return null;
        });

        s.route("argument/get_correction", true, r -> {
            JsonObject a = s.find("arguments", r.num("id", 0));
            if (a == null) throw new Server.ApiError(404, "申论不存在");
            if (!a.has("correction") || a.get("correction").isJsonNull()) throw new Server.ApiError(400, "该申论尚未批改");
            JsonObject correction = a.getAsJsonObject("correction");
            JsonObject out = new JsonObject();
            out.add("id", a.get("id"));
            out.add("content", correction.get("content"));
            out.add("picture", correction.get("picture"));
            return out;
        });


        s.route("dict/list", true, r -> {
            String name = text(r, "name");
            JsonArray list = new JsonArray();
            for (JsonObject d : Server.rows(s.table("dicts"))) {
                if (d.get("name").getAsString().equals(name)) {
                    JsonObject item = new JsonObject();
                    item.add("id", d.get("id"));
                    item.add("value", d.get("value"));
                    list.add(item);
                }
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });

        s.route("area/all_list", false, r -> Server.page(Server.rows(s.table("areas")), 1, 0));

        s.route("post/mobile_list", true, r -> {
            long type = r.num("type", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : Server.rows(s.table("posts"))) {
                if (p.get("type").getAsLong() != type) continue;
                if (!same(r, p, "year") || !same(r, p, "provinceCode") || !same(r, p, "testType")
                        || !same(r, p, "postAttribute") || !same(r, p, "education") || !same(r, p, "politicalOutlook")) continue;
                String major = text(r, "major");
                String postMajor = p.get("major").getAsString();
                if (!major.isEmpty() && !postMajor.equals("不限") && !postMajor.contains(major)) continue;
                String address = text(r, "workAddress");
                if (!address.isEmpty() && !address.contains(p.get("province").getAsString())) continue;
                rows.add(p);
            }
            saveForm(s, r, type);
            return Server.page(rows, r.num("page", 1), r.num("size", 100));
        });

        s.route("post/query_record", true, r -> {
            JsonObject record = recordOf(s, "postRecords", r, r.num("type", 0));
            if (record != null) return record;
            JsonObject empty = new JsonObject();
            empty.addProperty("type", r.num("type", 0));
            return empty;
        });

        s.route("post/get", true, r -> {
            JsonObject p = s.find("posts", r.num("id", 0));
            if (p == null) throw new Server.ApiError(404, "职位不存在");
            return p;
        });
    }

    /** A filter field of the form: empty, or equal to the post's value ("不限" matches all). */
    private static boolean same(Server.Request r, JsonObject post, String key) {
        String wanted = text(r, key);
        if (wanted.isEmpty() || !post.has(key)) return true;
        String value = post.get(key).getAsString();
        return value.equals(wanted) || value.equals("不限");
    }

    /** Keeps the submitted form as the student's record for that type of exam. */
    private static void saveForm(Server s, Server.Request r, long type) {
        JsonArray records = s.table("postRecords");
        JsonObject old = recordOf(s, "postRecords", r, type);
        if (old != null) records.remove(old);
        JsonObject record = new JsonObject();
        record.addProperty("userId", userId(r));
        record.addProperty("type", type);
        for (String key : new String[]{"year", "provinceCode", "testType", "postAttribute", "education", "politicalOutlook",
                "major", "minAge", "experience", "identity", "workAddress", "birth", "nationality", "residence"}) {
            record.addProperty(key, text(r, key));
        }
        record.addProperty("province", areaName(s, text(r, "provinceCode")));
        record.addProperty("gender", r.num("gender", 0));
        record.addProperty("fitnessType", r.num("fitnessType", 0));
        record.addProperty("isFreshGraduate", r.num("isFreshGraduate", 0));
        records.add(record);
    }

    /** The signed-in student's row of a record table (of that type, or any when type is -1). */
    private static JsonObject recordOf(Server s, String table, Server.Request r, long type) {
        for (JsonObject o : Server.rows(s.table(table))) {
            if (o.get("userId").getAsLong() == userId(r) && (type == -1 || o.get("type").getAsLong() == type)) return o;
        }
        return null;
    }

    private static boolean matchesNoticeRecord(JsonObject n, JsonObject record) {
        long status = record.get("signUpStatus").getAsLong();
        if (status != 0 && n.get("signUpStatus").getAsLong() != status) return false;
        long gender = record.get("gender").getAsLong();
        if (gender != 0 && n.get("gender").getAsLong() != 0 && n.get("gender").getAsLong() != gender) return false;
        String post = record.get("post").getAsString();
        if (!post.isEmpty() && !n.get("post").getAsString().equals(post)) return false;
        String regions = record.get("regionJson").getAsString();
        if (!regions.isEmpty() && !("," + regions + ",").contains("," + n.get("provinceCode").getAsString() + ",")) return false;
        String start = record.get("startTime").getAsString();
        if (!start.isEmpty() && n.get("endTime").getAsString().compareTo(start) < 0) return false;
        String end = record.get("endTime").getAsString();
        return end.isEmpty() || n.get("startTime").getAsString().compareTo(end) <= 0;
    }

    /** The name of a province or city code among the areas (or the course's provinces). */
    private static String areaName(Server s, String code) {
        for (String table : new String[]{"areas", "provinces"}) {
            for (JsonObject p : Server.rows(s.table(table))) {
                if (p.has("code") && p.get("code").getAsString().equals(code)) return p.get("name").getAsString();
                if (p.has("list")) {
                    for (JsonElement c : p.getAsJsonArray("list")) {
                        JsonObject city = c.getAsJsonObject();
                        if (city.get("code").getAsString().equals(code)) return city.get("name").getAsString();
                    }
                }
            }
        }
        return code;
    }

    private static String classifyName(Server s, long id) {
        for (JsonObject c : Server.rows(s.table("courseClassifies"))) {
            if (c.get("classifyId").getAsLong() == id) return c.get("classifyName").getAsString();
        }
        return "";
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonArray split(String joined) {
        JsonArray out = new JsonArray();
        for (String part : joined.split(",")) {
            if (!part.trim().isEmpty()) out.add(part.trim());
        }
        return out;
    }

    private static String text(Server.Request r, String key) {
        String value = r.str(key);
        return value == null ? "" : value.trim();
    }

    private static long userId(Server.Request r) {
        return r.user.get("id").getAsLong();
    }

    private static int identity(Server.Request r) {
        return r.user.has("identity") ? r.user.get("identity").getAsInt() : 1;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
