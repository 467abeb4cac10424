package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Part of the stand-in for the app's back end, which can't be had (see Server): its endpoints for
 * the student home, the course tab and the mine tab: configuration values, provinces, course
 * categories, courses (category, province and name filters) with the signed-in user's ownership
 * and chapter progress, study records, my courses, the profile and its photo, feedback, account
 * cancellation, orders; the payment apply returns made-up parameters and the order stays unpaid.
 * Seed sections of data.json: configs, provinces, courseClassifies, courses (teacherIds name rows
 * of teachers), userCourses. State kept here: userCourses' chapter progress, orders, feedbacks.
 */
public class CourseRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    public static void register(Server s) throws IOException {
        // A config value that names a file beside the data file (the QR code picture) is served
        // as a file, and answered with its full address on this server.
        for (JsonObject c : Server.rows(s.table("configs"))) {
            Path file = s.dataFile.resolveSibling(c.get("value").getAsString());
            if (Files.isRegularFile(file)) s.files.put(file.getFileName().toString(), Files.readAllBytes(file));
        }
        s.route("config/one", false, r -> {
            for (JsonObject c : Server.rows(s.table("configs"))) {
                if (!String.valueOf(c.get("type").getAsLong()).equals(r.str("type"))) continue;
                String value = c.get("value").getAsString();
                if (!s.files.containsKey(value)) return c;
                JsonObject out = c.deepCopy();
                out.addProperty("value", s.baseUrl() + "files/" + value);
                return out;
            }
            throw new Server.ApiError(404, "配置不存在");
        });
        s.route("paper/province_list", false, r -> {
            JsonObject out = new JsonObject();
            out.add("list", s.table("provinces"));
            return out;
        });
        s.route("classify/list", true, r -> {
            String name = r.str("classifyName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : Server.rows(s.table("courseClassifies"))) {
                if (name == null || c.get("classifyName").getAsString().contains(name)) rows.add(c);
            }
            return Server.page(rows, r.num("page", 1), r.num("size", 0));
        });
        s.route("course/list", true, r -> {
            long classify = r.num("courseClassify", 0);
            String address = r.str("address");
            String name = r.str("courseName");
            String teacherName = r.str("teacherName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : Server.rows(s.table("courses"))) {
                JsonObject course = courseView(s, c, r.user);
                if (classify > 0 && course.get("classifyId").getAsLong() != classify) continue;
                if (address != null && !address.isEmpty() && !address.equals(str(course, "address"))) continue;
                if (name != null && !course.get("courseName").getAsString().contains(name)) continue;
                if (teacherName != null && !teacherName.isEmpty() && !course.get("teachers").toString().contains(teacherName)) continue;
                rows.add(course);
            }
            return Server.page(rows, r.num("page", 1), r.num("size", 10));
        });
        s.route("course/one", true, r -> courseView(s, course(s, r.num("courseId", 0)), r.user));
        s.route("user_course/start_watch", true, r -> {
            JsonObject chapter = chapter(s, r);
            if (chapter.get("status").getAsInt() == 0) chapter.addProperty("status", 1);
            return null;
        });
        s.route("user_course/end_watch", true, r -> {
            JsonObject chapter = chapter(s, r);
            long stopTime = r.num("stopTime", 0);
            chapter.addProperty("stopTime", stopTime);
            JsonObject catalogue = catalogue(course(s, r.num("courseId", 0)), r.num("catalogueId", 0));
            boolean finished = stopTime >= catalogue.get("duration").getAsLong();
            chapter.addProperty("status", finished ? 2 : Math.max(1, chapter.get("status").getAsInt()));
            return null;
        });
        s.route("user_course/my_course", true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject uc : Server.rows(s.table("userCourses"))) {
                if (uc.get("userId").getAsLong() == id(r.user)) {
                    rows.add(userCourseView(s, course(s, uc.get("courseId").getAsLong()), uc));
                }
            }
            JsonObject page = Server.page(rows, r.num("page", 1), r.num("size", 10));
            JsonObject out = new JsonObject();
            out.add("userCourse", page.get("list"));
            out.add("total", page.get("total"));
            return out;
        });
        s.route("user/user_one", true, r -> {
            JsonObject user = r.user;
            JsonObject out = new JsonObject();
            out.addProperty("userId", id(user));
            for (String key : new String[]{"phone", "userName", "userImg", "address", "createdAt"}) {
                out.addProperty(key, str(user, key));
            }
            for (String key : new String[]{"vip", "sex", "status"}) {
                out.addProperty(key, user.has(key) ? user.get(key).getAsInt() : 0);
            }
            out.addProperty("type", user.has("identity") ? user.get("identity").getAsInt() : 1);
            int courseNum = 0;
            for (JsonObject uc : Server.rows(s.table("userCourses"))) {
                if (uc.get("userId").getAsLong() == id(user)) courseNum++;
            }
            out.addProperty("courseNum", courseNum);
            return out;
        });
        s.route("user/user_edit", true, r -> {
            String userName = r.str("userName");
            if (userName == null || userName.trim().isEmpty()) throw new Server.ApiError(400, "昵称不能为空");
            r.user.addProperty("userName", userName.trim());
            for (String key : new String[]{"userImg", "address"}) {
                if (r.str(key) != null) r.user.addProperty(key, r.str(key));
            }
            if (r.str("sex") != null) r.user.addProperty("sex", r.num("sex", 0));
            return null;
        });
        s.route("api/uploadImg", true, r -> {
            JsonArray paths = new JsonArray();
            for (Server.Upload upload : r.uploads) {
                if ("file".equals(upload.name)) paths.add(s.keepFile(upload));
            }
            if (paths.size() == 0) throw new Server.ApiError(400, "请选择图片");
            JsonObject out = new JsonObject();
            out.add("imgPaths", paths);
            return out;
        });
        s.route("feedback/add", true, r -> {
            String content = r.str("content");
            if (r.str("name") == null || r.str("name").isEmpty()) throw new Server.ApiError(400, "请输入姓名");
            if (r.str("phone") == null || r.str("phone").isEmpty()) throw new Server.ApiError(400, "请输入手机号");
            if (content == null || content.isEmpty()) throw new Server.ApiError(400, "请输入反馈内容");
            if (content.length() > 300) throw new Server.ApiError(400, "反馈内容超出");
            JsonObject feedback = new JsonObject();
            feedback.addProperty("id", s.newId());
            feedback.addProperty("userId", id(r.user));
            for (String key : new String[]{"name", "phone", "content", "picture"}) {
                feedback.addProperty(key, r.str(key));
            }
            feedback.addProperty("createdAt", LocalDateTime.now().format(TIME));
            s.table("feedbacks").add(feedback);
            return null;
        });
        s.route("user/cancel", true, r -> {
            JsonObject user = r.user;
            s.table("users").remove(user);
            s.tokens.values().removeIf(u -> u == user);
            return null;
        });
        s.route("order/add", true, r -> {
            JsonObject course = course(s, r.num("courseId", 0));
            long payType = r.num("payType", 0);
            if (payType != 1 && payType != 2) throw new Server.ApiError(400, "请选择支付方式");
            if (userCourse(s, r.user, course.get("courseId").getAsLong()) != null) throw new Server.ApiError(400, "您已购买该课程");
            JsonObject order = new JsonObject();
            order.addProperty("orderId", s.newId());
            order.addProperty("userId", id(r.user));
            order.addProperty("courseId", course.get("courseId").getAsLong());
            order.addProperty("payType", payType);
            order.addProperty("price", course.get("price").getAsDouble());
            order.addProperty("address", r.str("address"));
            order.addProperty("status", 0);
            order.addProperty("createdAt", LocalDateTime.now().format(TIME));
            s.table("orders").add(order);
            return order;
        });
        s.route("pay/wechat_apply", true, r -> {
            JsonObject order = null;
            for (JsonObject o : Server.rows(s.table("orders"))) {
                if (o.get("orderId").getAsLong() == r.num("orderId", 0) && o.get("userId").getAsLong() == id(r.user)) order = o;
            }
            if (order == null) throw new Server.ApiError(404, "订单不存在");
            if (order.get("status").getAsInt() != 0) throw new Server.ApiError(400, "订单已支付");
            // Made-up parameters, signed with no key: no payment service can accept them, so the
            // order stays unpaid.
            String nonce = UUID.randomUUID().toString().replace("-", "");
            JsonObject mep = new JsonObject();
            mep.addProperty("appId", "wx_stand_in");
            mep.addProperty("partnerid", "stand_in");
            mep.addProperty("prepayid", "prepay_" + order.get("orderId").getAsLong());
            mep.addProperty("package", "Sign=WXPay");
            mep.addProperty("nonceStr", nonce);
            mep.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            mep.addProperty("sign", "");
            JsonObject aliMap = new JsonObject();
            aliMap.addProperty("out_trade_no", String.valueOf(order.get("orderId").getAsLong()));
            aliMap.addProperty("total_amount", String.valueOf(order.get("price").getAsDouble()));
            aliMap.addProperty("subject", course(s, order.get("courseId").getAsLong()).get("courseName").getAsString());
            JsonObject out = new JsonObject();
            out.add("mep", mep);
            out.add("aliMap", aliMap);
            return out;
        });
    }

    private static long id(JsonObject row) {
        return row.get("id").getAsLong();
    }

    private static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject course(Server s, long courseId) throws Server.ApiError {
        for (JsonObject c : Server.rows(s.table("courses"))) {
            if (c.get("courseId").getAsLong() == courseId) return c;
        }
        throw new Server.ApiError(404, "课程不存在");
    }

    private static JsonObject catalogue(JsonObject course, long catalogueId) throws Server.ApiError {
        for (JsonObject c : Server.rows(course.getAsJsonArray("courseCatalogue"))) {
            if (c.get("catalogueId").getAsLong() == catalogueId) return c;
        }
        throw new Server.ApiError(404, "章节不存在");
    }

    private static JsonObject userCourse(Server s, JsonObject user, long courseId) {
        for (JsonObject uc : Server.rows(s.table("userCourses"))) {
            if (uc.get("userId").getAsLong() == id(user) && uc.get("courseId").getAsLong() == courseId) return uc;
        }
        return null;
    }

    /** The user's progress row of the request's chapter, made on first use; the course must be theirs. */
    private static JsonObject chapter(Server s, Server.Request r) throws Server.ApiError {
        JsonObject course = course(s, r.num("courseId", 0));
        long catalogueId = catalogue(course, r.num("catalogueId", 0)).get("catalogueId").getAsLong();
        JsonObject uc = userCourse(s, r.user, course.get("courseId").getAsLong());
        if (uc == null) throw new Server.ApiError(403, "您还未购买课程");
        if (!uc.has("chapters")) uc.add("chapters", new JsonArray());
        for (JsonObject p : Server.rows(uc.getAsJsonArray("chapters"))) {
            if (p.get("catalogueId").getAsLong() == catalogueId) return p;
        }
        JsonObject p = new JsonObject();
        p.addProperty("catalogueId", catalogueId);
        p.addProperty("status", 0);
        p.addProperty("stopTime", 0);
        uc.getAsJsonArray("chapters").add(p);
        return p;
    }

    /** A course as the app reads it: its teachers, buyers, and for the user isHave and userCourse. */
    private static JsonObject courseView(Server s, JsonObject c, JsonObject user) throws Server.ApiError {
        JsonObject out = c.deepCopy();
        out.remove("teacherIds");
        JsonArray teachers = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("teacherIds")) {
            JsonObject t = s.find("teachers", id.getAsLong());
            if (t == null) continue;
            JsonObject teacher = new JsonObject();
            teacher.addProperty("userId", id(t));
            for (String key : new String[]{"userName", "userImg", "position", "introduce"}) {
                teacher.addProperty(key, str(t, key));
            }
            teachers.add(teacher);
        }
        out.add("teachers", teachers);
        int number = 0;
        for (JsonObject uc : Server.rows(s.table("userCourses"))) {
            if (uc.get("courseId").getAsLong() == c.get("courseId").getAsLong()) number++;
        }
        out.addProperty("number", number);
        JsonObject uc = userCourse(s, user, c.get("courseId").getAsLong());
        out.addProperty("isHave", uc != null);
        if (uc != null) out.add("userCourse", userCourseView(s, c, uc));
        return out;
    }

    /** The user's course with each chapter's status (0 new, 1 started, 2 watched through). */
    private static JsonObject userCourseView(Server s, JsonObject c, JsonObject uc) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"userCourseId", "userId", "courseId"}) out.add(key, uc.get(key));
        for (String key : new String[]{"courseName", "classifyId", "classifyName"}) out.add(key, c.get(key));
        out.addProperty("status", 1);
        JsonArray teacherIds = c.getAsJsonArray("teacherIds");
        if (teacherIds.size() > 0) {
            JsonObject t = s.find("teachers", teacherIds.get(0).getAsLong());
            out.addProperty("teacherId", teacherIds.get(0).getAsLong());
            out.addProperty("teacherName", t == null ? null : str(t, "userName"));
        }
        out.add("courseLabelList", c.get("courseLabel"));
        JsonArray chapters = new JsonArray();
        int viewed = 0;
        for (JsonObject catalogue : Server.rows(c.getAsJsonArray("courseCatalogue"))) {
            JsonObject chapter = catalogue.deepCopy();
            chapter.addProperty("status", 0);
            if (uc.has("chapters")) {
                for (JsonObject p : Server.rows(uc.getAsJsonArray("chapters"))) {
                    if (p.get("catalogueId").getAsLong() == catalogue.get("catalogueId").getAsLong()) chapter.add("status", p.get("status"));
                }
            }
            if (chapter.get("status").getAsInt() > 0) viewed++;
            chapters.add(chapter);
        }
        out.add("userCourseCatalogueList", chapters);
        out.addProperty("totalNum", chapters.size());
        out.addProperty("viewedNum", viewed);
        return out;
    }
}
