/*
 * Backend stand-in for the app's server: members (verify codes, register, login by password or
 * WeChat unionid, phone binding, info, profile, passwords, log off, feedback, uploads) and VIP
 * plans with pay orders. Orders stay unpaid: nothing here makes a member VIP.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HexFormat;
import java.util.Random;

import stubserver.StubServer.Fail;

final class Members {

    private static final Random RANDOM = new Random();
    private static int serial;

    private Members() {
    }

    static void install(StubServer s) {
        s.route("member/send_yzm", r -> sendCode(s, r));
        s.route("member/register", r -> register(s, r));
        s.route("member/login", r -> login(s, r));
        s.route("member/wjpass", r -> {
            JsonObject m = byPhone(s, phone(r));
            if (m == null) throw new Fail("该手机号未注册");
            String pwd = password(r, "password");
            checkCode(s, r.str("username"), "2", r.str("yzm"));
            m.addProperty("password", pwd);
            r.msg = "密码重置成功";
            return null;
        });
        s.route("member/info", r -> info(s.member(r)));
        s.route("member/xgpass", r -> {
            JsonObject m = s.member(r);
            if (!StubServer.s(m, "password").equals(r.str("oldpass"))) throw new Fail("原密码错误");
            m.addProperty("password", password(r, "newpass"));
            r.msg = "修改成功";
            return null;
        });
        s.route("member/edit", r -> {
            JsonObject m = s.member(r);
            for (String key : new String[]{"nickname", "avatar", "truename"}) {
                if (r.fields.containsKey(key)) m.addProperty(key, r.str(key));
            }
            m.addProperty("sex", r.num("sex", m.get("sex").getAsInt()));
            r.msg = "保存成功";
            return null;
        });
        s.route("member/feedback", r -> {
            JsonObject m = s.member(r);
            if (r.str("content").isEmpty()) throw new Fail("请输入反馈内容");
            JsonObject f = new JsonObject();
            f.addProperty("mid", StubServer.s(m, "mid"));
            for (String key : new String[]{"name", "phone", "content", "images"}) f.addProperty(key, r.str(key));
            f.addProperty("create_time", now());
            s.list("feedback").add(f);
            r.msg = "提交成功";
            return null;
        });
        s.route("member/upload", r -> {
            Req.Part file = r.files.get("file");
            if (file == null) throw new Fail("请选择要上传的文件");
            String name = (++serial) + "-" + file.name().replaceAll("[^A-Za-z0-9._-]", "_");
            s.uploads.put(name, file);
            r.msg = "上传成功";
            return s.host() + "uploads/" + name;
        });
        s.route("alls/log_off", r -> {
            s.list("members").remove(s.member(r));
            r.msg = "注销成功";
            return null;
        });
        s.route("alls/gvip", r -> {
            JsonObject out = new JsonObject();
            out.add("mer", info(s.member(r)));
            out.add("klist", s.list("vip_plans"));
            return out;
        });
        s.route("alls/pays", r -> pay(s, r));
    }

    /** The member as UserInfoBean: no password or unionid, meryh from the VIP flag. */
    static JsonObject info(JsonObject m) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"mid", "username", "nickname", "avatar", "truename", "daoqitime"}) {
            o.addProperty(key, StubServer.s(m, key));
        }
        o.addProperty("sex", m.get("sex").getAsInt());
        boolean vip = m.has("vip") && m.get("vip").getAsBoolean();
        o.addProperty("meryh", vip ? "VIP" : "普通会员");
        if (!vip) o.addProperty("daoqitime", "");
        return o;
    }

    private static Object sendCode(StubServer s, Req r) throws Fail {
        String phone = phone(r);
        String type = r.str("type");
        boolean known = byPhone(s, phone) != null;
        if (type.equals("1") && known) throw new Fail("该手机号已注册");
        if (type.equals("2") && !known) throw new Fail("该手机号未注册");
        if (!type.matches("[123]")) throw new Fail("验证码类型错误");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        s.codes.put(phone, new String[]{type, code, null});
        System.out.println("[stub server] verify code " + code + " sent to " + phone + " (type " + type + ")");
        r.msg = "验证码已发送";
        return null;
    }

    private static Object register(StubServer s, Req r) throws Fail {
        String phone = phone(r);
        String pwd = password(r, "password");
        if (byPhone(s, phone) != null) throw new Fail("该手机号已注册");
        checkCode(s, phone, "1", r.str("yzm"));
        r.msg = "注册成功";
        return info(create(s, phone, pwd, "", "", ""));
    }

    /** Password login, WeChat unionid login, or (with a code) binding a phone to a WeChat unionid. */
    private static Object login(StubServer s, Req r) throws Fail {
        String unionid = r.str("unionid");
        if (!unionid.isEmpty() && r.str("username").isEmpty()) {
            JsonObject m = StubServer.find(s.list("members"), "unionid", unionid);
            r.msg = m == null ? "请绑定手机号" : "登录成功";
            return m == null ? null : info(m);
        }
        String phone = phone(r);
        JsonObject m = byPhone(s, phone);
        if (unionid.isEmpty()) {
            if (m == null || !StubServer.s(m, "password").equals(r.str("password"))) throw new Fail("账号或密码错误");
            r.msg = "登录成功";
            return info(m);
        }
        String pwd = password(r, "password");
        if (m != null && !StubServer.s(m, "password").equals(pwd)) throw new Fail("密码错误");
        checkCode(s, phone, "3", r.str("yzm"));
        if (m == null) {
            m = create(s, phone, pwd, r.str("nickname"), r.str("avatar"), unionid);
        } else {
            m.addProperty("unionid", unionid);
        }
        r.msg = "绑定成功";
        return info(m);
    }

    private static Object pay(StubServer s, Req r) throws Fail {
        JsonObject m = s.member(r);
        JsonObject plan = StubServer.find(s.list("vip_plans"), "id", r.str("id"));
        if (plan == null) throw new Fail("请选择要充值的套餐");
        String zftype = r.str("zftype");
        if (!zftype.equals("1") && !zftype.equals("2")) throw new Fail("请选择支付方式");
        JsonObject pay = s.db.getAsJsonObject("pay");
        String no = "VO" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (++serial);
        JsonObject order = new JsonObject();
        order.addProperty("no", no);
        order.addProperty("mid", StubServer.s(m, "mid"));
        order.addProperty("plan", StubServer.s(plan, "id"));
        order.addProperty("price", StubServer.s(plan, "price"));
        order.addProperty("zftype", zftype);
        order.addProperty("status", "unpaid");
        s.list("orders").add(order);
        r.msg = "下单成功";
        if (zftype.equals("1")) {
            String info = "app_id=" + StubServer.s(pay, "ali_appid") + "&method=alipay.trade.app.pay&out_trade_no=" + no
                    + "&subject=" + StubServer.s(plan, "title") + "&total_amount=" + StubServer.s(plan, "price");
            // An Alipay app-pay order string holds its trade fields in biz_content, with
            // sign_type, charset, timestamp and version, and carries an RSA signature; this one
            // has top-level fields, no URL encoding and a bare SHA-256 hex digest as sign.
            return info + "&sign=" + sign(info);
        }
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", StubServer.s(pay, "wx_appid"));
        wx.addProperty("partnerid", StubServer.s(pay, "wx_partnerid"));
        wx.addProperty("prepayid", "wx" + no);
        wx.addProperty("package", "Sign=WXPay");
        wx.addProperty("noncestr", Integer.toHexString(RANDOM.nextInt()));
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // WeChat Pay signs these fields as sorted key=value pairs plus the merchant key, with MD5
        // or HMAC-SHA256; here the sign is a keyless SHA-256 hex digest of the JSON text, and the
        // prepayid comes from the order number, not from WeChat.
        wx.addProperty("sign", sign(wx.toString()));
        return wx;
    }

    private static JsonObject create(StubServer s, String phone, String pwd, String nickname, String avatar, String unionid) {
        int next = 1;
        for (JsonObject o : StubServer.filter(s.list("members"), o -> true)) {
            next = Math.max(next, Integer.parseInt(StubServer.s(o, "mid")) + 1);
        }
        JsonObject m = new JsonObject();
        m.addProperty("mid", String.valueOf(next));
        m.addProperty("username", phone);
        m.addProperty("password", pwd);
        m.addProperty("nickname", nickname.isEmpty() ? "用户" + phone.substring(phone.length() - 4) : nickname);
        m.addProperty("avatar", avatar);
        m.addProperty("truename", "");
        m.addProperty("sex", 0);
        m.addProperty("vip", false);
        m.addProperty("daoqitime", "");
        m.addProperty("unionid", unionid);
        s.list("members").add(m);
        return m;
    }

    private static void checkCode(StubServer s, String phone, String type, String code) throws Fail {
        String[] c = s.codes.get(phone);
        if (code.isEmpty()) throw new Fail("请输入验证码");
        if (c == null || c[2] != null || !c[0].equals(type) || !c[1].equals(code)) throw new Fail("验证码错误");
        c[2] = "used";
    }

    private static String phone(Req r) throws Fail {
        String phone = r.str("username");
        if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        return phone;
    }

    private static String password(Req r, String field) throws Fail {
        String pwd = r.str(field);
        if (pwd.length() < 6) throw new Fail("密码至少6位");
        return pwd;
    }

    private static JsonObject byPhone(StubServer s, String phone) {
        return StubServer.find(s.list("members"), "username", phone);
    }

    private static String sign(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }
}
