package server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Part of the stand-in for the app's back end, which can't be had (see Server): its endpoints for
 * signing in: an SMS code for a phone (printed on the console: it stands in for the SMS gateway),
 * a student's login with that code (a new phone becomes a new student), a teacher's login with
 * the account and password of the data file.
 */
public class LoginRoutes {
    /** The last code sent to each phone. */
    public static final Map<String, String> SMS_CODES = new HashMap<>();
    private static final Random RANDOM = new Random();

    public static void register(Server s) {
        s.route("user_login/scode", false, r -> {
            String phone = r.str("phone");
            if (phone == null || phone.isEmpty()) throw new Server.ApiError(400, "手机号不能为空");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            SMS_CODES.put(phone, code);
            System.out.println("[短信] 手机号 " + phone + " 的验证码: " + code);
            return null;
        });
        s.route("user_login/code_login", false, r -> {
            String phone = r.str("phone");
            String code = r.str("code");
            if (code == null || !code.equals(SMS_CODES.get(phone))) throw new Server.ApiError(400, "验证码错误");
            SMS_CODES.remove(phone);
            JsonObject user = null;
            for (JsonObject u : Server.rows(s.table("users"))) {
                if (phone.equals(u.get("phone").getAsString())) user = u;
            }
            if (user == null) {
                user = new JsonObject();
                user.addProperty("id", s.newId());
                user.addProperty("phone", phone);
                user.addProperty("userName", "学员" + phone.substring(Math.max(0, phone.length() - 4)));
                user.addProperty("vip", 0);
                s.table("users").add(user);
            }
            return signIn(s, user, 1);
        });
        s.route("teacher/login", false, r -> {
            for (JsonObject t : Server.rows(s.table("teachers"))) {
                if (t.get("account").getAsString().equals(r.str("account"))) {
                    if (!t.get("password").getAsString().equals(r.str("password"))) break;
                    return signIn(s, t, 2);
                }
            }
            throw new Server.ApiError(400, "账号或密码错误");
        });
    }

    private static JsonObject signIn(Server s, JsonObject user, int identity) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("identity", identity);
        s.tokens.put(token, user);
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        out.addProperty("userId", user.get("id").getAsLong());
        return out;
    }
}
