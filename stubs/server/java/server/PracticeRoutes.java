package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Part of the stand-in for the app's back end, which can't be had (see Server): its endpoints for
 * the practice tab: banner, chapters, question categories with the student's progress, practices
 * created from a category, exam papers (chapter, province and keyword filters), answers recorded
 * and graded, hand-in and the score report worked out from the recorded answers, the mistake
 * notebook (every wrong answer lands there) and the answer records.
 * Seed sections of data.json: banners, chapters, questionCates, questions, papers. State kept
 * here: practiceSettings, exercises (with their answers), mistakes, expoundingAnswers.
 */
public class PracticeRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    public static void register(Server s) {
        s.route("admin/banner/list", false, r -> {
            List<JsonObject> rows = new ArrayList<>();
            long type = r.num("bannerType", 0);
            long status = r.num("status", 0);
            for (JsonObject b : Server.rows(s.table("banners"))) {
                if (type > 0 && b.get("bannerType").getAsLong() != type) continue;
                if (status > 0 && b.get("status").getAsLong() != status) continue;
                rows.add(b);
            }
            rows.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
            return Server.page(rows, r.num("page", 1), r.num("size", 0));
        });
        s.route("exercises/chapter_list", false, r -> {
            JsonObject out = new JsonObject();
            out.add("list", s.table("chapters"));
            return out;
        });
        s.route("exercises/question_cate_list", true, r -> questionCategories(s, r));
        s.route("exercises/set_question_num", true, r -> {
            long num = r.num("questionNum", 0);
            if (num < 1) throw new Server.ApiError(400, "请选择题目数量");
            JsonObject setting = settings(s, userId(r));
            setting.addProperty("questionNum", num);
            setting.addProperty("exercisesType", r.num("exercisesType", 0));
            return null;
        });
        s.route("exercises/create", true, r -> createPractice(s, r));
        s.route("paper/list", false, r -> {
            long chapterId = r.num("chapterId", 0);
            String keyword = r.str("keyword");
            String province = r.str("provinceCode");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : Server.rows(s.table("papers"))) {
                if (chapterId > 0 && p.get("chapterId").getAsLong() != chapterId) continue;
                if (keyword != null && !keyword.isEmpty() && !p.get("paperName").getAsString().contains(keyword)) continue;
                if (province != null && !province.isEmpty() && !province.equals(p.get("provinceCode").getAsString())) continue;
                JsonObject row = p.deepCopy();
                row.remove("questionIds");
                rows.add(row);
            }
            return Server.page(rows, r.num("page", 1), r.num("size", 0));
        });
        s.route("exercises/paper_create", true, r -> {
            JsonObject paper = byKey(s, "papers", "paperId", r.num("paperId", 0));
            if (paper == null) throw new Server.ApiError(404, "试卷不存在");
            List<Long> ids = new ArrayList<>();
            for (JsonElement e : paper.getAsJsonArray("questionIds")) ids.add(e.getAsLong());
            return newExercise(s, userId(r), "paper", paper.get("paperName").getAsString(), 2, ids);
        });
        s.route("exercises/question_list/{exercises_id}", true, r -> {
            JsonObject ex = exercise(s, r, r.num("exercises_id", 0));
            JsonArray list = new JsonArray();
            long current = 0;
            for (JsonElement e : ex.getAsJsonArray("answers")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject q = question(s, a.get("questionId").getAsLong());
                q.addProperty("answer", a.get("answer").getAsString());
                q.addProperty("correctType", a.get("correctType").getAsInt());
                q.addProperty("exercisesAnswerId", a.get("exercisesAnswerId").getAsLong());
                q.addProperty("errorNum", errorNum(s, userId(r), a.get("questionId").getAsLong()));
                if (current == 0 && a.get("answer").getAsString().isEmpty()) current = a.get("questionId").getAsLong();
                list.add(q);
            }
            JsonObject out = new JsonObject();
            out.addProperty("title", ex.get("title").getAsString());
            out.addProperty("exercisesType", ex.get("exercisesType").getAsInt());
            out.addProperty("questionId", current);
            out.add("list", list);
            return out;
        });
        s.route("exercises/answer_add", true, r -> {
            long uid = userId(r);
            long answerId = r.num("exercisesAnswerId", 0);
            for (JsonObject ex : Server.rows(s.table("exercises"))) {
                if (ex.get("userId").getAsLong() != uid) continue;
                for (JsonElement e : ex.getAsJsonArray("answers")) {
                    JsonObject a = e.getAsJsonObject();
                    if (a.get("exercisesAnswerId").getAsLong() != answerId) continue;
                    if (ex.get("status").getAsInt() == 1) throw new Server.ApiError(400, "已交卷，不能再作答");
                    String answer = r.str("answer");
                    if (answer == null || answer.trim().isEmpty()) throw new Server.ApiError(400, "请先作答");
                    JsonObject q = question(s, a.get("questionId").getAsLong());
                    int correctType = grade(q, answer);
                    a.addProperty("answer", answer);
                    a.addProperty("answerTime", r.num("answerTime", 0));
                    a.addProperty("correctType", correctType);
                    if (correctType == 2) addMistake(s, uid, q.get("questionId").getAsLong());
                    JsonObject out = new JsonObject();
                    out.addProperty("correctType", correctType);
                    return out;
                }
            }
            throw new Server.ApiError(404, "题目不存在");
        });
        s.route("exercises/submit_add/{exercises_id}", true, r -> submit(s, r, "practice"));
        s.route("exercises/paper_submit_add/{exercises_id}", true, r -> submit(s, r, "paper"));
        s.route("exercises/report_detail/{exercises_id}", true, r -> report(s, exercise(s, r, r.num("exercises_id", 0))));
        s.route("exercises/report_list", true, r -> {
            String kind = r.num("type", 1) == 2 ? "paper" : "practice";
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> all = Server.rows(s.table("exercises"));
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject ex = all.get(i);
                if (ex.get("userId").getAsLong() != userId(r) || !kind.equals(ex.get("kind").getAsString())) continue;
                JsonObject row = new JsonObject();
                row.addProperty("exercisesId", ex.get("id").getAsLong());
                row.addProperty("title", ex.get("title").getAsString());
                row.addProperty("questionNum", ex.getAsJsonArray("answers").size());
                row.addProperty("createTime", ex.get("createTime").getAsString());
                row.addProperty("status", ex.get("status").getAsInt());
                rows.add(row);
            }
            return Server.page(rows, r.num("page", 1), r.num("size", 0));
        });
        s.route("exercises/mistakes_notebook", true, r -> notebook(s, userId(r)));
        s.route("exercises/mistakes_answer_list", true, r -> {
            long uid = userId(r);
            long chapterId = r.num("chapterId", 0);
            long cateId = r.num("questionCateId", 0);
            boolean keyOnly = r.num("mistakesType", 0) == 2;
            JsonArray list = new JsonArray();
            for (JsonObject m : Server.rows(s.table("mistakes"))) {
                if (m.get("userId").getAsLong() != uid) continue;
                if (keyOnly && m.get("errorNum").getAsInt() < 2) continue;
                JsonObject q = question(s, m.get("questionId").getAsLong());
                JsonObject cate = byKey(s, "questionCates", "questionCateId", q.get("questionCateId").getAsLong());
                if (cateId > 0 && q.get("questionCateId").getAsLong() != cateId && cate.get("parentId").getAsLong() != cateId) continue;
                if (chapterId > 0 && cate.get("chapterId").getAsLong() != chapterId) continue;
                q.addProperty("answer", "");
                q.addProperty("questionAnswerId", m.get("id").getAsLong());
                q.addProperty("errorNum", m.get("errorNum").getAsInt());
                list.add(q);
            }
            JsonObject out = new JsonObject();
            out.addProperty("title", keyOnly ? "重点错题" : "错题练习");
            out.add("list", list);
            return out;
        });
        s.route("exercises/mistakes_answer_add", true, r -> {
            JsonObject m = s.find("mistakes", r.num("questionAnswerId", 0));
            if (m == null || m.get("userId").getAsLong() != userId(r)) throw new Server.ApiError(404, "错题不存在");
            String answer = r.str("answer");
            if (answer == null || answer.trim().isEmpty()) throw new Server.ApiError(400, "请先作答");
            int correctType = grade(question(s, m.get("questionId").getAsLong()), answer);
            m.addProperty("answer", answer);
            m.addProperty("correctType", correctType);
            if (correctType == 2) m.addProperty("errorNum", m.get("errorNum").getAsInt() + 1);
            return null;
        });
        s.route("exercises/question_expounding_list/{question_cate_id}", true, r -> {
            long cateId = r.num("question_cate_id", 0);
            JsonObject cate = byKey(s, "questionCates", "questionCateId", cateId);
            if (cate == null) throw new Server.ApiError(404, "分类不存在");
            JsonArray list = new JsonArray();
            long current = 0;
            for (long id : categoryQuestions(s, cateId)) {
                JsonObject q = question(s, id);
                String answer = expoundingAnswer(s, userId(r), id);
                q.addProperty("answer", answer);
                q.addProperty("errorNum", errorNum(s, userId(r), id));
                if (current == 0 && answer.isEmpty()) current = id;
                list.add(q);
            }
            JsonObject out = new JsonObject();
            out.addProperty("title", cate.get("questionCateName").getAsString());
            out.addProperty("questionId", current);
            out.add("list", list);
            return out;
        });
        s.route("exercises/answer_expounding_add", true, r -> {
            long questionId = r.num("questionId", 0);
            if (byKey(s, "questions", "questionId", questionId) == null) throw new Server.ApiError(404, "题目不存在");
            String answer = r.str("answer");
            if (answer == null || answer.trim().isEmpty()) throw new Server.ApiError(400, "请先作答");
            JsonObject row = new JsonObject();
            row.addProperty("id", s.newId());
            row.addProperty("userId", userId(r));
            row.addProperty("questionId", questionId);
            row.addProperty("answer", answer);
            row.addProperty("createTime", LocalDateTime.now().format(TIME));
            s.table("expoundingAnswers").add(row);
            return null;
        });
    }

    private static long userId(Server.Request r) {
        return r.user.get("id").getAsLong();
    }

    /** The row of a seed table whose key field has that value, or null. */
    private static JsonObject byKey(Server s, String table, String key, long value) {
        for (JsonObject o : Server.rows(s.table(table))) {
            if (o.get(key).getAsLong() == value) return o;
        }
        return null;
    }

    /** A copy of a question, as the app reads it. */
    private static JsonObject question(Server s, long questionId) {
        return byKey(s, "questions", "questionId", questionId).deepCopy();
    }

    /** A question category's questions, its sub-categories' included, in the data file's order. */
    private static List<Long> categoryQuestions(Server s, long cateId) {
        List<Long> ids = new ArrayList<>();
        for (JsonObject q : Server.rows(s.table("questions"))) {
            long qc = q.get("questionCateId").getAsLong();
            JsonObject cate = byKey(s, "questionCates", "questionCateId", qc);
            if (qc == cateId || cate.get("parentId").getAsLong() == cateId) ids.add(q.get("questionId").getAsLong());
        }
        return ids;
    }

    /**
     * 1 right, 2 wrong for a choice question (its letters, in any order and with or without
     * commas, against the correct ones); 3 answered for an essay, which is not graded.
     */
    private static int grade(JsonObject question, String answer) {
        if (question.get("questionType").getAsInt() == 3) return 3;
        return letters(answer).equals(letters(question.get("correct").getAsString())) ? 1 : 2;
    }

    private static String letters(String text) {
        TreeSet<Character> set = new TreeSet<>();
        for (char c : text.toUpperCase().toCharArray()) {
            if (c >= 'A' && c <= 'Z') set.add(c);
        }
        StringBuilder out = new StringBuilder();
        for (char c : set) out.append(c);
        return out.toString();
    }

    private static JsonObject settings(Server s, long uid) {
        for (JsonObject o : Server.rows(s.table("practiceSettings"))) {
            if (o.get("userId").getAsLong() == uid) return o;
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", uid);
        o.addProperty("questionNum", 5);
        o.addProperty("exercisesType", 0);
        s.table("practiceSettings").add(o);
        return o;
    }

    /** The student's questions answered, in exercises or one by one. */
    private static TreeSet<Long> answered(Server s, long uid) {
        TreeSet<Long> ids = new TreeSet<>();
        for (JsonObject ex : Server.rows(s.table("exercises"))) {
            if (ex.get("userId").getAsLong() != uid) continue;
            for (JsonElement e : ex.getAsJsonArray("answers")) {
                JsonObject a = e.getAsJsonObject();
                if (!a.get("answer").getAsString().isEmpty()) ids.add(a.get("questionId").getAsLong());
            }
        }
        for (JsonObject a : Server.rows(s.table("expoundingAnswers"))) {
            if (a.get("userId").getAsLong() == uid) ids.add(a.get("questionId").getAsLong());
        }
        return ids;
    }

    private static JsonObject questionCategories(Server s, Server.Request r) {
        long chapterId = r.num("chapterId", 0);
        TreeSet<Long> answered = answered(s, userId(r));
        JsonArray list = new JsonArray();
        for (JsonObject c : Server.rows(s.table("questionCates"))) {
            if (c.get("chapterId").getAsLong() != chapterId || c.get("parentId").getAsLong() != 0) continue;
            JsonObject row = categoryRow(s, c, answered);
            JsonArray children = new JsonArray();
            for (JsonObject child : Server.rows(s.table("questionCates"))) {
                if (child.get("parentId").getAsLong() == c.get("questionCateId").getAsLong()) {
                    JsonObject childRow = categoryRow(s, child, answered);
                    childRow.add("childList", new JsonArray());
                    children.add(childRow);
                }
            }
            row.add("childList", children);
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("total", list.size());
        return out;
    }

    private static JsonObject categoryRow(Server s, JsonObject cate, TreeSet<Long> answered) {
        JsonObject chapter = byKey(s, "chapters", "chapterId", cate.get("chapterId").getAsLong());
        List<Long> ids = categoryQuestions(s, cate.get("questionCateId").getAsLong());
        int done = 0;
        for (long id : ids) {
            if (answered.contains(id)) done++;
        }
        JsonObject row = cate.deepCopy();
        row.addProperty("parentId", cate.get("parentId").getAsString());
        row.addProperty("chapterName", chapter.get("title").getAsString());
        row.addProperty("totalNum", ids.size());
        row.addProperty("answerNum", done);
        return row;
    }

    /** A practice of the category: the questions not answered yet first, as many as set. */
    private static JsonObject createPractice(Server s, Server.Request r) throws Server.ApiError {
        long uid = userId(r);
        JsonObject cate = byKey(s, "questionCates", "questionCateId", r.num("questionCateId", 0));
        if (cate == null) throw new Server.ApiError(404, "分类不存在");
        List<Long> all = categoryQuestions(s, cate.get("questionCateId").getAsLong());
        if (all.isEmpty()) throw new Server.ApiError(400, "该分类下暂无题目");
        TreeSet<Long> answered = answered(s, uid);
        List<Long> ids = new ArrayList<>();
        for (long id : all) if (!answered.contains(id)) ids.add(id);
        for (long id : all) if (answered.contains(id)) ids.add(id);
        JsonObject setting = settings(s, uid);
        int num = setting.get("questionNum").getAsInt();
        ids = new ArrayList<>(ids.subList(0, Math.min(num, ids.size())));
        return newExercise(s, uid, "practice", cate.get("questionCateName").getAsString(),
                setting.get("exercisesType").getAsInt(), ids);
    }

    private static JsonObject newExercise(Server s, long uid, String kind, String title, int exercisesType, List<Long> questionIds) {
        JsonObject ex = new JsonObject();
        long id = s.newId();
        ex.addProperty("id", id);
        ex.addProperty("userId", uid);
        ex.addProperty("kind", kind);
        ex.addProperty("title", title);
        ex.addProperty("exercisesType", exercisesType);
        ex.addProperty("status", 0);
        ex.addProperty("createTime", LocalDateTime.now().format(TIME));
        ex.addProperty("paperTime", "");
        JsonArray answers = new JsonArray();
        for (long q : questionIds) {
            JsonObject a = new JsonObject();
            a.addProperty("exercisesAnswerId", s.newId());
            a.addProperty("questionId", q);
            a.addProperty("answer", "");
            a.addProperty("answerTime", 0);
            a.addProperty("correctType", 0);
            answers.add(a);
        }
        ex.add("answers", answers);
        s.table("exercises").add(ex);
        JsonObject out = new JsonObject();
        out.addProperty("exercisesId", id);
        return out;
    }

    /** The student's own exercise, or a 404. */
    private static JsonObject exercise(Server s, Server.Request r, long id) throws Server.ApiError {
        JsonObject ex = s.find("exercises", id);
        if (ex == null || ex.get("userId").getAsLong() != userId(r)) throw new Server.ApiError(404, "练习不存在");
        return ex;
    }

    private static Object submit(Server s, Server.Request r, String kind) throws Server.ApiError {
        JsonObject ex = exercise(s, r, r.num("exercises_id", 0));
        if (!kind.equals(ex.get("kind").getAsString())) throw new Server.ApiError(400, "paper".equals(kind) ? "该练习不是试卷" : "试卷请按试卷交卷");
        if (ex.get("status").getAsInt() == 1) throw new Server.ApiError(400, "已经交卷了");
        ex.addProperty("status", 1);
        ex.addProperty("paperTime", LocalDateTime.now().format(TIME));
        return null;
    }

    private static String clock(long seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** The report: each question's outcome, the time spent, and the figures of each category. */
    private static JsonObject report(Server s, JsonObject ex) {
        JsonArray list = new JsonArray();
        long useTime = 0;
        Map<Long, long[]> cates = new LinkedHashMap<>();
        for (JsonElement e : ex.getAsJsonArray("answers")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("correctType", a.get("correctType").getAsInt());
            row.addProperty("exercisesAnswerId", a.get("exercisesAnswerId").getAsLong());
            row.addProperty("exercisesId", ex.get("id").getAsLong());
            row.addProperty("questionId", a.get("questionId").getAsLong());
            list.add(row);
            long time = a.get("answerTime").getAsLong();
            useTime += time;
            long cateId = question(s, a.get("questionId").getAsLong()).get("questionCateId").getAsLong();
            long[] figures = cates.computeIfAbsent(cateId, k -> new long[3]);
            figures[0]++;
            if (a.get("correctType").getAsInt() == 1) figures[1]++;
            figures[2] += time;
        }
        JsonArray cateList = new JsonArray();
        for (Map.Entry<Long, long[]> c : cates.entrySet()) {
            long[] f = c.getValue();
            JsonObject row = new JsonObject();
            row.addProperty("title", byKey(s, "questionCates", "questionCateId", c.getKey()).get("questionCateName").getAsString());
            row.addProperty("totalNum", f[0]);
            row.addProperty("successNum", f[1]);
            row.addProperty("successPercent", (f[1] * 100 / f[0]) + "%");
            row.addProperty("useTime", clock(f[2]));
            row.add("childList", new JsonArray());
            cateList.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("exercisesId", ex.get("id").getAsLong());
        out.addProperty("title", ex.get("title").getAsString());
        out.addProperty("exercisesType", ex.get("exercisesType").getAsInt());
        out.addProperty("status", ex.get("status").getAsInt());
        out.addProperty("paperTime", ex.get("paperTime").getAsString());
        out.addProperty("useTime", clock(useTime));
        out.add("list", list);
        out.add("questionCateList", cateList);
        return out;
    }

    private static void addMistake(Server s, long uid, long questionId) {
        for (JsonObject m : Server.rows(s.table("mistakes"))) {
            if (m.get("userId").getAsLong() == uid && m.get("questionId").getAsLong() == questionId) {
                m.addProperty("errorNum", m.get("errorNum").getAsInt() + 1);
                return;
            }
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", s.newId());
        m.addProperty("userId", uid);
        m.addProperty("questionId", questionId);
        m.addProperty("errorNum", 1);
        m.addProperty("answer", "");
        s.table("mistakes").add(m);
    }

    private static int errorNum(Server s, long uid, long questionId) {
        for (JsonObject m : Server.rows(s.table("mistakes"))) {
            if (m.get("userId").getAsLong() == uid && m.get("questionId").getAsLong() == questionId) {
                return m.get("errorNum").getAsInt();
            }
        }
        return 0;
    }

    private static String expoundingAnswer(Server s, long uid, long questionId) {
        String answer = "";
        for (JsonObject a : Server.rows(s.table("expoundingAnswers"))) {
            if (a.get("userId").getAsLong() == uid && a.get("questionId").getAsLong() == questionId) {
                answer = a.get("answer").getAsString();
            }
        }
        return answer;
    }

    /**
     * The notebook: per chapter, the mistakes of each category; key mistakes are those answered
     * wrong more than once.
     */
    private static JsonObject notebook(Server s, long uid) {
        Map<Long, Map<Long, Integer>> byChapter = new LinkedHashMap<>();
        int total = 0;
        int important = 0;
        for (JsonObject m : Server.rows(s.table("mistakes"))) {
            if (m.get("userId").getAsLong() != uid) continue;
            total++;
            if (m.get("errorNum").getAsInt() >= 2) important++;
            long cateId = question(s, m.get("questionId").getAsLong()).get("questionCateId").getAsLong();
            long chapterId = byKey(s, "questionCates", "questionCateId", cateId).get("chapterId").getAsLong();
            byChapter.computeIfAbsent(chapterId, k -> new LinkedHashMap<>()).merge(cateId, 1, Integer::sum);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, Map<Long, Integer>> chapter : byChapter.entrySet()) {
            JsonObject row = new JsonObject();
            JsonArray children = new JsonArray();
            int count = 0;
            for (Map.Entry<Long, Integer> cate : chapter.getValue().entrySet()) {
                JsonObject child = new JsonObject();
                child.addProperty("chapterId", chapter.getKey());
                child.addProperty("questionCateId", cate.getKey());
                child.addProperty("title", byKey(s, "questionCates", "questionCateId", cate.getKey()).get("questionCateName").getAsString());
                child.addProperty("errorNum", cate.getValue());
                child.add("childList", new JsonArray());
                children.add(child);
                count += cate.getValue();
            }
            row.addProperty("chapterId", chapter.getKey());
            row.addProperty("questionCateId", 0);
            row.addProperty("title", byKey(s, "chapters", "chapterId", chapter.getKey()).get("title").getAsString());
            row.addProperty("errorNum", count);
            row.add("childList", children);
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("totalErrorNum", total);
        out.addProperty("importantErrorNum", important);
        out.add("list", list);
        return out;
    }
}
