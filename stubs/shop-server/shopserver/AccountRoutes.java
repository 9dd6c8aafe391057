// Part of the shop server stand-in (stubs/shop-server), not the shop's backend: see ShopServer.
package shopserver;

import java.io.File;
import java.util.Map;

/**
 * Accounts: login with md5 passwords and sessions, sign-up and password recovery by SMS code
 * (made up here, printed to the log, readable through ShopServer.lastCode), profile, security,
 * pay password, purse and real-name certification.
 */
final class AccountRoutes {
    private AccountRoutes() {
    }

    static Map<String, Object> user(ShopServer s, Object id) {
        return s.store.find("users", "user_id", id);
    }

    /** The UserInfo the app reads: the row without its passwords. */
    static Map<String, Object> pub(Map<String, Object> u) {
        Map<String, Object> o = Api.copy(u);
        o.remove("password");
        o.remove("pay_password");
        return o;
    }

    /** The user whose session_id (handed out at login) the request carries with its user_id. */
    static Map<String, Object> sessionUser(ShopServer s, ShopServer.Req req) {
        for (Map<String, Object> se : s.store.where("sessions", "session_id", req.t("session_id"))) {
            if (Store.same(se.get("user_id"), req.i("user_id"))) {
                return user(s, se.get("user_id"));
            }
        }
        return null;
    }

    static boolean codeOk(ShopServer s, String phone, String code) {
        String expected = s.store.codes.get(phone == null ? "" : phone.trim());
        return expected != null && expected.equals(code == null ? "" : code.trim());
    }

    /** Checks a pay password typed in the app against the md5 kept for the user. */
    static String payCheck(Map<String, Object> u, String typed) {
        if (u == null) {
            return "用户不存在";
        }
        if (Api.str(u.get("pay_password")).isEmpty()) {
            return "请先设置支付密码";
        }
        return Api.md5(typed == null ? "" : typed.trim()).equals(u.get("pay_password")) ? null : "支付密码错误";
    }

    static void register(ShopServer s) {
        s.route("login", req -> {
            String name = req.t("user_name");
            String type = req.t("type");
            String field = "mobile".equals(type) ? "phone_mob" : "email".equals(type) ? "email" : "user_name";
            Map<String, Object> u = s.store.find("users", field, name);
            if (u == null) {
                u = s.store.find("users", "user_name", name);
            }
            // The token is md5(user_name + the app's date + "<SIGN_SALT>" + md5 password + type);
            // the day before and after are taken too, and the first days of the epoch for a host
            // clock that starts there (Robolectric's paused clock).
            boolean signed = false;
            for (long day : new long[]{Api.now() / 86400 - 1, Api.now() / 86400, Api.now() / 86400 + 1, 0, 1}) {
                String date = Api.date(day * 86400L + 43200);
                signed |= Api.md5(name + date + "<SIGN_SALT>" + req.t("password") + type).equals(req.t("token"));
            }
            if (!signed) {
                return ShopServer.fail(401, "签名错误");
            }
            if (u == null || !req.t("password").equals(u.get("password"))) {
                return ShopServer.fail(400, "用户名或密码错误");
            }
            String session = Api.md5(name + System.nanoTime() + Api.digits(8));
            s.store.table("sessions").add(Api.row("session_id", session, "user_id", u.get("user_id"), "add_time", Api.now()));
            u.put("last_login", Api.now());
            Map<String, Object> m = Api.okWith("user_id", u.get("user_id"), "session_id", session);
            m.put("message", "登录成功");
            return m;
        });
        s.route("verification", req -> {
            String phone = req.t("phone");
            if (!phone.matches("1\\d{10}")) {
                return ShopServer.fail(400, "手机号码格式错误");
            }
            Map<String, Object> owner = s.store.find("users", "phone_mob", phone);
            if ("register".equals(req.s("type")) && owner != null) {
                return ShopServer.fail(401, "该手机号已被注册");
            }
            if (!"register".equals(req.s("type")) && owner == null) {
                return ShopServer.fail(400, "该手机号未注册");
            }
            String code = Api.digits(6);
            s.store.codes.put(phone, code);
            System.out.println("[shop-server] SMS to " + phone + ": 您的验证码是 " + code);
            return Api.done("验证码已发送");
        });
        s.route("check_verifi", req -> {
            if (!codeOk(s, req.s("phone"), req.s("captcha"))) {
                return ShopServer.fail(201, "验证码错误");
            }
            s.store.codes.put("verified:" + req.t("phone"), String.valueOf(Api.now()));
            return Api.done("验证成功");
        });
        s.route("register", req -> {
            String phone = req.t("phone_mob");
            if (!codeOk(s, phone, req.s("captcha"))) {
                return ShopServer.fail(400, "验证码错误");
            }
            if (req.t("user_name").isEmpty() || s.store.find("users", "user_name", req.t("user_name")) != null) {
                return ShopServer.fail(400, "用户名已存在");
            }
            if (s.store.find("users", "phone_mob", phone) != null) {
                return ShopServer.fail(400, "该手机号已被注册");
            }
            if (!req.t("password").matches("[0-9a-f]{32}")) {
                return ShopServer.fail(400, "密码格式错误");
            }
            s.store.insert("users", "user_id", Api.row("user_name", req.t("user_name"), "password", req.t("password"),
                    "pay_password", "", "email", req.t("email"), "real_name", "", "gender", 0, "birthday", "",
                    "phone_mob", phone, "im_qq", "", "address", "", "portrait", "", "integral", 0, "money", 0.0,
                    "reg_time", Api.now()));
            s.store.codes.remove(phone);
            return Api.done("注册成功");
        });
        s.route("find_password/", req -> {
            Map<String, Object> u = s.store.find("users", "user_name", req.t("user_name"));
            if (u == null || !req.t("account").equals(u.get("phone_mob"))) {
                return ShopServer.fail(400, "用户名与手机号不匹配");
            }
            return Api.okWith("user_id", u.get("user_id"));
        });
        s.route("find_password/set_password_by_phone", req -> {
            Map<String, Object> u = user(s, req.i("user_id"));
            if (u == null || !req.t("phone_mob").equals(u.get("phone_mob"))) {
                return ShopServer.fail(400, "用户与手机号不匹配");
            }
            if (!codeOk(s, req.s("phone_mob"), req.s("captcha"))) {
                return ShopServer.fail(400, "验证码错误");
            }
            if (req.t("new_password").length() < 6 || !req.t("new_password").equals(req.t("confirm_password"))) {
                return ShopServer.fail(400, "两次输入的密码不一致或少于6位");
            }
            u.put("password", Api.md5(req.t("new_password")));
            s.store.codes.remove(req.t("phone_mob"));
            return Api.done("密码重置成功");
        });
        s.route("security/password", req -> {
            Map<String, Object> u = user(s, req.i("user_id"));
            if (u == null || !Api.md5(req.t("orig_password")).equals(u.get("password"))) {
                return ShopServer.fail(400, "原密码错误");
            }
            if (req.t("new_password").length() < 6 || !req.t("new_password").equals(req.t("confirm_password"))) {
                return ShopServer.fail(400, "两次输入的密码不一致或少于6位");
            }
            u.put("password", Api.md5(req.t("new_password")));
            return Api.done("密码修改成功");
        });
        s.route("security/setbinds", req -> {
            Map<String, Object> u = user(s, req.i("user_id"));
            if (u == null || !Api.md5(req.t("orig_password")).equals(u.get("password"))) {
                return ShopServer.fail(400, "登录密码错误");
            }
            if (!codeOk(s, req.s("bind_mobile"), req.s("bind_code"))) {
                return ShopServer.fail(400, "验证码错误");
            }
            Map<String, Object> other = s.store.find("users", "phone_mob", req.t("bind_mobile"));
            if (other != null && other != u) {
                return ShopServer.fail(400, "该手机号已被绑定");
            }
            u.put("phone_mob", req.t("bind_mobile"));
            s.store.codes.remove(req.t("bind_mobile"));
            return Api.done("手机绑定成功");
        });
        s.route("paypassword/", req -> {
            Map<String, Object> u = user(s, req.i("user_id"));
            if (u == null) {
                return ShopServer.fail(400, "用户不存在");
            }
            String verified = s.store.codes.get("verified:" + u.get("phone_mob"));
            if (verified == null || Api.now() - Long.parseLong(verified) > 1800) {
                return ShopServer.fail(400, "请先验证手机");
            }
            if (!req.t("new_ppw").matches("\\d{6}") || !req.t("new_ppw").equals(req.t("confirm_ppw"))) {
                return ShopServer.fail(400, "支付密码须为6位数字且两次一致");
            }
            u.put("pay_password", Api.md5(req.t("new_ppw")));
            s.store.codes.remove("verified:" + u.get("phone_mob"));
            return Api.done("设置成功");
        });
        s.route("member_info", req -> {
            Map<String, Object> u = user(s, req.i("user_id"));
            return u == null ? ShopServer.fail(400, "用户不存在") : Api.okWith("user_id", u.get("user_id"), "info", pub(u));
        });
        s.route("member_update", req -> {
            Map<String, Object> u = user(s, req.i("user_id"));
            if (u == null) {
                return ShopServer.fail(400, "用户不存在");
            }
            for (String f : new String[]{"email", "real_name", "birthday", "im_qq", "address"}) {
                if (req.s(f) != null) {
                    u.put(f, req.t(f));
                }
            }
            if (req.s("gender") != null) {
                u.put("gender", req.i("gender"));
            }
            File portrait = req.file("portrait");
            if (portrait != null) {
                u.put("portrait", Api.keep(s, portrait, "images/files/mall/portrait/1/" + u.get("user_id") + ".jpg"));
            }
            return Api.done("修改成功");
        });
        s.route("my_account/", req -> {
            Map<String, Object> u = user(s, req.i("user_id"));
            return u == null ? ShopServer.fail(400, "用户不存在")
                    : Api.okWith("money", String.format("%.2f", Api.toDouble(u.get("money"))), "integral", u.get("integral"));
        });
        s.route("account_security/managerauditename", req -> {
            for (Map<String, Object> a : s.store.where("audits", "user_id", req.i("user_id"))) {
                if (Store.same(a.get("type"), req.t("type"))) {
                    return ShopServer.ok(Api.copy(a));
                }
            }
            return ShopServer.ok(Api.row("user_id", req.i("user_id"), "personauditename", 0, "enterpriseauditename", 0));
        });
        s.route("account_security/personauditename", req -> audit(s, req, "person"));
        s.route("account_security/enterpriseauditename", req -> audit(s, req, "enterprise"));
    }

    /** Keeps a real-name (person) or licence (enterprise) application, to be audited (state 0). */
    private static Object audit(ShopServer s, ShopServer.Req req, String type) throws Exception {
        int uid = req.i("user_id");
        if (user(s, uid) == null) {
            return ShopServer.fail(400, "用户不存在");
        }
        Map<String, Object> a = null;
        for (Map<String, Object> r : s.store.where("audits", "user_id", uid)) {
            if (type.equals(r.get("type"))) {
                a = r;
            }
        }
        if (a == null) {
            a = Api.row("user_id", uid, "type", type);
            s.store.table("audits").add(a);
        }
        if ("person".equals(type)) {
            if (req.t("real_name").isEmpty() || !req.t("person_card").matches("\\d{17}[\\dXx]")) {
                return ShopServer.fail(400, "请填写真实姓名和正确的身份证号");
            }
            a.put("real_name", req.t("real_name"));
            a.put("person_card", req.t("person_card"));
            for (String side : new String[]{"front_card_bg", "back_card_bg"}) {
                File f = req.file(side);
                if (f != null) {
                    a.put(side, Api.keep(s, f, "audit", uid + "_" + side));
                } else if (!a.containsKey(side)) {
                    a.put(side, "");
                }
            }
            a.put("person_state", 0);
            a.put("personauditename", 1);
        } else {
            if (req.t("entname").isEmpty() || req.t("license_numbers").isEmpty()) {
                return ShopServer.fail(400, "请填写企业名称和营业执照号");
            }
            a.put("entname", req.t("entname"));
            a.put("license_numbers", req.t("license_numbers"));
            a.put("license_endtime", Api.parseTime(req.s("license_endtime")));
            File f = req.file("licence_image");
            if (f != null) {
                a.put("licence_image", Api.keep(s, f, "audit", uid + "_licence"));
            } else if (!a.containsKey("licence_image")) {
                a.put("licence_image", "");
            }
            a.put("enterprise_state", 0);
            a.put("enterpriseauditename", 1);
        }
        return Api.done("提交成功，请等待审核");
    }
}
