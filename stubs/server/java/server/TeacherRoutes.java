package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The teacher's side of the stand-in, and the question detail both sides open: the questions
 * (table doubts: a question has mainId 0, a follow-up the id of its question; picture is a list of
 * URLs, answer an object once the teacher answered; status 1 waits, 2 answered, 4 solved) with the
 * teacher's answers, the essays (table arguments: status 1 waits, 2 graded, the grade in
 * correction) with their grading, the teacher's info and edits (table teachers), and the teacher's
 * messages (table messages: type 1 a question, 2 an essay, relationId its id; status 1 unread,
 * 2 read; a student's new question or essay adds one). Solving a question solves its follow-ups.
 */
public class TeacherRoutes {

    public static void register(Server s) {
        s.route("doubt/list", true, r -> {
            String title = r.str("title");
            String userName = r.str("userName");
            long status = r.num("status", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : Server.rows(s.table("doubts"))) {
                if (num(d, "mainId") != 0) continue;
                if (!isTeacher(r) && num(d, "userId") != num(r.user, "id")) continue;
                if (status == 3 ? !hasOpenFollowUp(s, d) : status != 0 && num(d, "status") != status) continue;
                if (title != null && !title.isEmpty() && !str(d, "title").contains(title)) continue;
                if (userName != null && !userName.isEmpty() && !str(d, "userName").contains(userName)) continue;
                rows.add(withFollowUps(s, d));
            }
            rows.sort((a, b) -> Long.compare(num(b, "id"), num(a, "id")));
            return Server.page(rows, r.num("page", 1), r.num("size", 10));
        });
        s.route("doubt/get", true, r -> withFollowUps(s, doubt(s, r.num("id", 0))));
        s.route("doubt/modify_answer", true, r -> {
            if (!isTeacher(r)) throw new Server.ApiError(403, "只有老师可以回答问题");
            JsonObject d = doubt(s, r.num("doubtId", 0));
            String content = r.str("content");
            if (content == null || content.trim().isEmpty()) throw new Server.ApiError(400, "回答内容不能为空");
            long answerId = r.num("id", 0);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", answerId > 0 ? answerId : s.newId());
            answer.addProperty("content", content.trim());
            answer.addProperty("createdAt", now());
            answer.add("picture", pictures(r.str("picture")));
            d.add("answer", answer);
            d.addProperty("status", 2);
            d.addProperty("teacherId", num(r.user, "id"));
            d.addProperty("teacherName", str(r.user, "userName"));
            d.addProperty("teacherImage", str(r.user, "userImg"));
            return null;
        });
        s.route("doubt/solve_doubt", true, r -> {
            JsonObject d = doubt(s, r.num("id", 0));
            if (!isTeacher(r) && num(d, "userId") != num(r.user, "id")) throw new Server.ApiError(403, "只能操作自己的问题");
            if (num(d, "status") == 1) throw new Server.ApiError(400, "问题还未回答");
            d.addProperty("status", 4);
            for (JsonObject f : followUps(s, d)) f.addProperty("status", 4);
            return null;
        });

        s.route("argument/get", true, r -> argument(s, r.num("id", 0)));
        s.route("argument/correct", true, r -> {
            if (!isTeacher(r)) throw new Server.ApiError(403, "只有老师可以批改");
            JsonObject a = argument(s, r.num("argumentId", 0));
            String content = r.str("content");
            if (content == null || content.trim().isEmpty()) throw new Server.ApiError(400, "批改内容不能为空");
            long correctionId = r.num("id", 0);
            JsonObject correction = new JsonObject();
            correction.addProperty("id", correctionId > 0 ? correctionId : s.newId());
            correction.addProperty("content", content.trim());
            correction.addProperty("createdAt", now());
            correction.add("picture", pictures(r.str("picture")));
            correction.addProperty("teacherName", str(r.user, "userName"));
            a.add("correction", correction);
            a.addProperty("status", 2);
            a.addProperty("teacherId", num(r.user, "id"));
            return null;
        });

        s.route("teacher/get", true, r -> {
            if (!isTeacher(r)) throw new Server.ApiError(403, "请使用老师账号登录");
            JsonObject t = s.find("teachers", r.num("id", num(r.user, "id")));
            if (t == null) throw new Server.ApiError(404, "老师不存在");
            JsonObject out = t.deepCopy();
            out.remove("password");
            return out;
        });
        s.route("teacher/edit", true, r -> {
            if (!isTeacher(r)) throw new Server.ApiError(403, "请使用老师账号登录");
            JsonObject t = s.find("teachers", num(r.user, "id"));
            if (t == null) throw new Server.ApiError(404, "老师不存在");
            String userName = r.str("userName");
            if (userName == null || userName.trim().isEmpty()) throw new Server.ApiError(400, "姓名不能为空");
            t.addProperty("userName", userName.trim());
            for (String key : new String[]{"userImg", "introduce", "position"}) {
                if (r.str(key) != null) t.addProperty(key, r.str(key));
            }
            if (r.str("gender") != null) t.addProperty("gender", r.num("gender", 0));
            String password = r.str("password");
            if (password != null && !password.isEmpty()) t.addProperty("password", password);
            return null;
        });

        s.route("message/list", true, r -> {
            if (!isTeacher(r)) throw new Server.ApiError(403, "请使用老师账号登录");
            long status = r.num("status", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : Server.rows(s.table("messages"))) {
                long teacherId = num(m, "teacherId");
                if (teacherId != 0 && teacherId != num(r.user, "id")) continue;
                if (status != 0 && num(m, "status") != status) continue;
                rows.add(m);
            }
            rows.sort((a, b) -> Long.compare(num(b, "id"), num(a, "id")));
            return Server.page(rows, r.num("page", 1), r.num("size", 10));
        });
        s.route("message/update_status", true, r -> {
            JsonObject m = s.find("messages", r.num("id", 0));
            if (m == null) throw new Server.ApiError(404, "消息不存在");
            long status = r.num("status", 0);
            if (status != 1 && status != 2) throw new Server.ApiError(400, "状态不正确");
            m.addProperty("status", status);
            return null;
        });
    }

    /**
     * A new unread message for the teachers (teacherId 0: every teacher) about a student's new
     * question (type 1) or essay (type 2), as the seeded ones read.
     */
    static void addMessage(Server s, long teacherId, int type, long relationId, JsonObject student) {
        JsonObject m = new JsonObject();
        m.addProperty("id", s.newId());
        m.addProperty("teacherId", teacherId);
        m.addProperty("type", type);
        m.addProperty("relationId", relationId);
        m.addProperty("title", type == 1 ? "新的提问" : "新的申论");
        m.addProperty("content", "学员" + str(student, "userName") + (type == 1 ? "提了一个问题，请及时回答" : "提交了一篇申论，请及时批改"));
        m.addProperty("status", 1);
        m.addProperty("createdAt", now());
        s.table("messages").add(m);
    }

    private static boolean isTeacher(Server.Request r) {
        return num(r.user, "identity") == 2;
    }

    private static JsonObject doubt(Server s, long id) throws Server.ApiError {
        JsonObject d = s.find("doubts", id);
        if (d == null) throw new Server.ApiError(404, "问题不存在");
        return d;
    }

    private static JsonObject argument(Server s, long id) throws Server.ApiError {
        JsonObject a = s.find("arguments", id);
        if (a == null) throw new Server.ApiError(404, "申论不存在");
        return a;
    }

    /** The follow-ups of a question, oldest first. */
    private static List<JsonObject> followUps(Server s, JsonObject main) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : Server.rows(s.table("doubts"))) {
            if (num(d, "mainId") == num(main, "id")) out.add(d);
        }
        out.sort((a, b) -> Long.compare(num(a, "id"), num(b, "id")));
        return out;
    }

    private static boolean hasOpenFollowUp(Server s, JsonObject main) {
        for (JsonObject f : followUps(s, main)) {
            if (num(f, "status") == 1) return true;
        }
        return false;
    }

    /** A copy of the question with its follow-ups in additionalDoubt (a follow-up: as it is). */
    private static JsonObject withFollowUps(Server s, JsonObject d) {
        JsonObject out = d.deepCopy();
        if (num(d, "mainId") == 0) {
            JsonArray list = new JsonArray();
            for (JsonObject f : followUps(s, d)) list.add(f);
            out.add("additionalDoubt", list);
        }
        return out;
    }

    /** "a,b" as ["a","b"]; nothing as []. */
    private static JsonArray pictures(String joined) {
        JsonArray out = new JsonArray();
        if (joined != null) {
            for (String p : joined.split(",")) {
                if (!p.trim().isEmpty()) out.add(p.trim());
            }
        }
        return out;
    }

    private static long num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
