/*
 * Loads the seed file once in the constructor, then answers each request through action, jq or
 * weChatAccessToken. These are synchronized, so the maps and per-user lists change under one
 * request at a time. action handles the open routes first, then resolves access_token to a User
 * and passes it to the per-user handlers. jq filters the scenic spots and pages them. Handlers
 * build every reply with ok or fail and deep-copy seed objects before making their URLs absolute.
 * All point changes go through addIntegral, so a user's total and ledger stay in step. Uploaded
 * images are kept by generated name for upload to hand back.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * The stand-in backend's state and actions: users, tokens, SMS codes, favorites, footprints, the
 * integral ledger, sign-ins and VIP orders, all in memory and seeded from stubserver/stub-data.json.
 * Every answer is BaseModel's envelope: code (0 = ok), msg, data, success. Code -1 means the
 * access token is missing or unknown, which the app treats as signed out.
 */
class Backend {

    /**
     * Format of the ledger's addtime, the sign record's addtime and the Alipay timestamp.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Format of register_time in sign records; sign parses the last record with it, so every
     * record must keep this exact form.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /**
     * 10 * 60 * 1000 = 600000 ms, added to the send time and compared with
     * System.currentTimeMillis in checkSms.
     */
    private static final long SMS_VALID_MILLIS = 10 * 60 * 1000L;
    /**
     * sms refuses any other event. Codes are stored under "event:mobile", so a code sent for
     * reglogin cannot be used for setpwd or binding.
     */
    private static final List<String> SMS_EVENTS = Arrays.asList("reglogin", "binding", "setpwd");
    /** Actions that need the access_token of a signed-in user. */
    private static final List<String> USER_ACTIONS = Arrays.asList(
            "api/passport/yunyou-favorite", "api/passport/yunyou-footprint", "api/passport/share",
            "api/user/index", "api/user/info-update", "api/user/image-upload",
            "api/user/is-yunyou-favorite", "api/user/yunyou-favorite-list", "api/user/yunyou-favorite-del",
            "api/user/yunyou-footprint-list", "api/user/yunyou-footprint-del",
            "api/user/care-favorite", "api/user/care-favorite-list", "api/user/care-favorite-del",
            "api/user/care-footprint-list", "api/user/care-footprint-del",
            "api/user/vip-pay", "api/user/integral-give", "api/user/sign", "api/user/sign-list",
            "api/integralmall/integralmall/integral-detail");

    /** Base URL of the server, "http://127.0.0.1:PORT/"; relative paths in the data resolve against it. */
    private final String base;
    /**
     * Receives readable lines for SMS codes, registrations, WeChat codes and orders; it is the
     * only place where a sent SMS code shows up.
     */
    private final Consumer<String> log;
    /**
     * One generator for SMS codes, tokens, upload names, order digits and payment fields.
     */
    private final SecureRandom random = new SecureRandom();

    /**
     * The whole parsed seed; provinces, banners, care_types, features, share and update are read
     * from it on every request.
     */
    private final JsonObject data;
    /**
     * Keyed by id in seed order, so list routes return spots in file order. The stored objects are
     * shared and changed in place: scenicFootprint raises their viewcount.
     */
    private final Map<String, JsonObject> scenic = new LinkedHashMap<>();
    /**
     * Same layout as scenic; careDetail raises read_count on these shared objects.
     */
    private final Map<String, JsonObject> care = new LinkedHashMap<>();
    /**
     * Keyed by id; the insertion order is the order vipPlans lists them.
     */
    private final Map<String, JsonObject> plans = new LinkedHashMap<>();
    /**
     * Integral rules; share, sign, sign_daily, sign_continuation_days, sign_continuation_reward,
     * explain and sign_rules are read from it.
     */
    private final JsonObject rules;

    /**
     * Scanned in order by byMobile and byUnionid, so the first matching user wins.
     */
    private final List<User> users = new ArrayList<>();
    /**
     * Token to user. newToken adds a new entry at every sign-in and nothing removes entries, so
     * older tokens of a user keep working.
     */
    private final Map<String, User> tokens = new HashMap<>();
    /**
     * Key "event:mobile"; a new sms for the same pair replaces the earlier code.
     */
    private final Map<String, Sms> smsCodes = new HashMap<>();
    /**
     * Generated file name to image; filled by imageUpload and read by upload.
     */
    private final Map<String, Upload> uploads = new HashMap<>();
    /**
     * Order numbers of WeChat Pay and Alipay requests; only ever appended to.
     */
    private final List<String> orders = new ArrayList<>();
    /**
     * The constructor raises this past the largest seeded id (seeded ids 1 and 7 leave it at 8),
     * so register never reuses an id.
     */
    private int nextUserId = 1;
    /**
     * One counter for the sign records of all users.
     */
    private int nextSignId = 1;

    /**
     * Mutable account record. The defaults describe a user created by register: empty password,
     * gender "0", level "-1", no avatar and no WeChat binding.
     */
    static class User {
        String id;
        String mobile;
        String password = "";
        String nickname;
        String gender = "0";
        String avatarUrl = "";
        String level = "-1";
        String wxUnionid = "";
        /** VIP end in epoch seconds, 0 when never a VIP. */
        long vipTime;
        /**
         * The running total; every change goes through addIntegral, which also writes the matching
         * ledger entry.
         */
        int integral;
        /** Ledger, oldest first. */
        final List<JsonObject> ledger = new ArrayList<>();
        /** Ids, most recent first. */
        final List<String> scenicFavorites = new ArrayList<>();
        /**
         * These lists also keep the newest id first, each id at most once: handlers remove an id
         * before inserting it at index 0.
         */
        final List<String> scenicFootprints = new ArrayList<>();
        final List<String> careFavorites = new ArrayList<>();
        final List<String> careFootprints = new ArrayList<>();
        /** Sign-in records, oldest first. */
        final List<JsonObject> signs = new ArrayList<>();
    }

    /**
     * A sent code and its expiry in epoch milliseconds.
     */
    static class Sms {
        final String code;
        final long expires;

        Sms(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    /**
     * An uploaded image, kept with its content type for upload(name).
     */
    static class Upload {
        final String contentType;
        final byte[] bytes;

        Upload(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /**
     * Reads the seed and builds the indexes; the constructor throws if the resource or any
     * expected array is missing.
     */
    Backend(String base, Consumer<String> log) {
        this.base = base;
        this.log = log;
        // Resolved from the classpath root, so the JSON has to be packaged under stubserver/.
        InputStream in = Backend.class.getResourceAsStream("/stubserver/stub-data.json");
        if (in == null) {
            throw new IllegalStateException("stubserver/stub-data.json is not on the classpath");
        }
        data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("scenic")) {
            // A duplicate id replaces the earlier object, and the map keeps the position of the
            // first one.
            scenic.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("care")) {
            care.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("vip_plans")) {
            plans.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        rules = data.getAsJsonObject("integral");
        // Taken once, so every seeded VIP end is counted from the same instant.
        long now = nowSeconds();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = str(o, "id");
            u.mobile = str(o, "mobile");
            u.password = str(o, "password");
            u.nickname = str(o, "nickname");
            u.gender = str(o, "gender");
            u.avatarUrl = str(o, "avatar_url");
            u.level = str(o, "level");
            u.wxUnionid = str(o, "wx_unionid");
            int vipDays = o.get("vip_days").getAsInt();
            // vip_days 30 gives now + 2592000 seconds; 0 or a negative value gives 0, which
            // userJson sends as an empty vip_time.
            u.vipTime = vipDays > 0 ? now + vipDays * 86400L : 0;
            users.add(u);
            // Goes through addIntegral so the ledger starts with an opening entry; a seed integral
            // of 0 still adds one.
            addIntegral(u, o.get("integral").getAsInt(), "初始积分", "账号初始积分");
            // Integer.parseInt throws on a non-numeric seeded id, so seed ids must be numbers.
            nextUserId = Math.max(nextUserId, Integer.parseInt(u.id) + 1);
        }
    }

    // ------------------------------------------------------------------ dispatch

    /** index.php?r=ACTION */
    synchronized JsonObject action(String r, StubServer.Request req) {
        // Routes that work without a token; the ones that read access_token treat it as optional.
        switch (r) {
            case "api/passport/sms": return sms(req);
            case "api/passport/reg-login": return regLogin(req);
            case "api/passport/login-app": return loginApp(req);
            case "api/passport/wx-login": return wxLogin(req);
            case "api/passport/set-password": return setPassword(req);
            case "api/passport/version": return version();
            case "api/passport/banner": return banner();
            // Provinces carry no image field, so only the copy is made.
            case "api/passport/province": return ok(resolved(data.getAsJsonArray("provinces"), null));
            // deepCopy keeps callers from changing the seed array.
            case "api/passport/care-type": return ok(data.getAsJsonArray("care_types").deepCopy());
            case "api/passport/tese": return ok(resolved(data.getAsJsonArray("features"), "img"));
            case "api/passport/care-list": return careList(req);
            case "api/passport/care-detail": return careDetail(req);
            case "api/user/vip-buy": return vipPlans();
            case "api/integralmall/integralmall/explain": return explain();
            default:
                break;
        }
        // Null for any route that neither switch knows; StubServer decides what to answer then.
        if (!USER_ACTIONS.contains(r)) {
            return null;
        }
        // An empty token finds no user and gets the "log in first" message, an unknown one the
        // "expired" message; both use code -1.
        User u = tokens.get(req.get("access_token"));
        if (u == null) {
            return fail(-1, req.get("access_token").isEmpty() ? "请先登录" : "登录已失效,请重新登录");
        }
        switch (r) {
            case "api/passport/yunyou-favorite": return scenicFavorite(u, req);
            case "api/passport/yunyou-footprint": return scenicFootprint(u, req);
            case "api/passport/share": return share(u, req);
            // Echoes the token the request used instead of issuing a new one.
            case "api/user/index": return ok(userJson(u, req.get("access_token")));
            case "api/user/info-update": return infoUpdate(u, req);
            // Needs a signed-in user but stores the image without linking it to that user.
            case "api/user/image-upload": return imageUpload(req);
            case "api/user/is-yunyou-favorite": return isScenicFavorite(u, req);
            case "api/user/yunyou-favorite-list": return ok(scenicList(u.scenicFavorites));
            case "api/user/yunyou-favorite-del": return delete(u.scenicFavorites, req);
            case "api/user/yunyou-footprint-list": return ok(scenicList(u.scenicFootprints));
            case "api/user/yunyou-footprint-del": return delete(u.scenicFootprints, req);
            case "api/user/care-favorite": return careFavorite(u, req);
            case "api/user/care-favorite-list": return ok(careListOf(u, u.careFavorites));
            case "api/user/care-favorite-del": return delete(u.careFavorites, req);
            case "api/user/care-footprint-list": return ok(careListOf(u, u.careFootprints));
            case "api/user/care-footprint-del": return delete(u.careFootprints, req);
            case "api/user/vip-pay": return vipPay(u, req);
            case "api/user/integral-give": return integralGive(u, req);
            case "api/user/sign": return sign(u, req);
            case "api/user/sign-list": return signList(u, req);
            case "api/integralmall/integralmall/integral-detail": return integralDetail(u, req);
            default:
                return null;
        }
    }

    /**
     * The jq/... list routes and api/jqshare. Every list takes the optional filters province, cid,
     * membertype ("-1" free, anything else VIP) and keyword, and pages only when "page" is given
     * ("limit" items per page, 10 by default).
     */
    synchronized JsonObject jq(String route, String id, StubServer.Request req) {
        // Each route sets the first-pass filter; matches then applies the shared filters to every
        // spot.
        Predicate<JsonObject> filter;
        switch (route) {
            case "jq/jqnews":
                filter = o -> true;
                break;
            case "jq/jqprovince":
                // The path id may be a province id or its name; both compare against the spot's
                // province.
                filter = o -> id.equals(str(o, "province")) || id.equals(provinceName(str(o, "province")));
                break;
            case "jq/jqzuanshi":
                // Keeps every spot whose membertype is anything other than "-1".
                filter = o -> !"-1".equals(str(o, "membertype"));
                break;
            case "jq/jqcalss":
                filter = o -> id.equals(str(o, "cid"));
                break;
            case "jq/jqsearch":
                // An empty keyword answers code 0 with an empty list and a prompt message, not an
                // error.
                if (req.get("keyword").isEmpty()) {
                    return ok(new JsonArray(), "请输入搜索关键词");
                }
                filter = o -> true;
                break;
            case "api/jqshare":
                return jqShare(req);
            default:
                return null;
        }
        JsonArray list = new JsonArray();
        for (JsonObject o : scenic.values()) {
            if (filter.test(o) && matches(o, req)) {
                list.add(scenicJson(o));
            }
        }
        // defaultPage 0: the whole list unless the request sends "page".
        return ok(page(list, req, 0));
    }

    /** WeChat's sns/oauth2/access_token: exchanges a sign-in code for the user's openid/unionid. */
    synchronized JsonObject weChatAccessToken(StubServer.Request req) {
        // Replies in WeChat's own errcode/errmsg form, not in the ok/fail envelope.
        JsonObject o = new JsonObject();
        String code = req.get("code");
        if (code.isEmpty() || !"authorization_code".equals(req.get("grant_type"))) {
            o.addProperty("errcode", 40029);
            o.addProperty("errmsg", "invalid code");
            return o;
        }
        o.addProperty("access_token", randomHex(16));
        o.addProperty("expires_in", "7200");
        o.addProperty("refresh_token", randomHex(16));
        // Derived from the code, so the same code always gives the same ids: code "abc" gives
        // "unionid-abc".
        o.addProperty("openid", "openid-" + code);
        o.addProperty("scope", "snsapi_userinfo");
        o.addProperty("unionid", "unionid-" + code);
        log.accept("WeChat sign-in code " + code + " -> unionid-" + code);
        return o;
    }

    /**
     * Null for a name that was never uploaded.
     */
    synchronized Upload upload(String name) {
        return uploads.get(name);
    }

    // ------------------------------------------------------------------ sign-in

    private JsonObject sms(StubServer.Request req) {
        String mobile = req.get("mobile");
        String event = req.get("event");
        // Exactly 11 digits, the first of them 1; this is the only place a mobile number's format
        // is checked.
        if (!mobile.matches("1\\d{10}")) {
            return fail(1, "请输入正确的手机号");
        }
        if (!SMS_EVENTS.contains(event)) {
            return fail(1, "未知的短信类型");
        }
        // Only setpwd needs an existing account; reglogin and binding may create one later.
        if ("setpwd".equals(event) && byMobile(mobile) == null) {
            return fail(1, "该手机号未注册");
        }
        // Zero-padded to six digits: 42 becomes "000042".
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(event + ":" + mobile, new Sms(code, System.currentTimeMillis() + SMS_VALID_MILLIS));
        log.accept("SMS to " + mobile + " event=" + event + " code=" + code);
        return ok(null, "验证码已发送");
    }

    /** Null when the code is right (and uses it up), else the refusal. */
    private JsonObject checkSms(String event, String mobile, String code) {
        // Checks in order: no code sent, expired, wrong, right. A wrong code stays stored, so the
        // user can retry until it expires; a right one is removed, so each code works once.
        Sms sms = smsCodes.get(event + ":" + mobile);
        if (sms == null) {
            return fail(1, "请先获取验证码");
        }
        // An expired entry is removed, so the next attempt gets the "fetch a code first" message.
        if (sms.expires < System.currentTimeMillis()) {
            smsCodes.remove(event + ":" + mobile);
            return fail(1, "验证码已过期，请重新获取");
        }
        if (!sms.code.equals(code)) {
            return fail(1, "验证码错误");
        }
        smsCodes.remove(event + ":" + mobile);
        return null;
    }

    private JsonObject regLogin(StubServer.Request req) {
        // The mobile arrives as "username". Only a code stored by sms can pass checkSms, and sms
        // stores codes only for well-formed numbers.
        String mobile = req.get("username");
        JsonObject refused = checkSms("reglogin", mobile, req.get("code"));
        if (refused != null) {
            return refused;
        }
        User u = byMobile(mobile);
        if (u == null) {
            // The first successful code login creates the account.
            u = register(mobile);
        }
        // Every login issues a fresh token.
        return ok(userJson(u, newToken(u)), "登录成功");
    }

    private JsonObject loginApp(StubServer.Request req) {
        User u = byMobile(req.get("username"));
        if (u == null) {
            return fail(1, "该手机号未注册");
        }
        // Accounts created by code or WeChat login have no password, so password login is refused
        // until set-password runs.
        if (u.password.isEmpty()) {
            return fail(1, "该账号未设置密码，请使用验证码登录");
        }
        if (!u.password.equals(req.get("password"))) {
            return fail(1, "密码错误");
        }
        return ok(userJson(u, newToken(u)), "登录成功");
    }

    private JsonObject setPassword(StubServer.Request req) {
        String mobile = req.get("mobile");
        User u = byMobile(mobile);
        if (u == null) {
            return fail(1, "该手机号未注册");
        }
        // Checked before checkSms, so an empty password does not use up the SMS code.
        if (req.get("password").isEmpty()) {
            return fail(1, "请输入密码");
        }
        JsonObject refused = checkSms("setpwd", mobile, req.get("code"));
        if (refused != null) {
            return refused;
        }
        u.password = req.get("password");
        return ok(null, "密码设置成功");
    }

    /**
     * Without "mobile": signs in the user bound to wx_app_id (the WeChat unionid), or answers code 2
     * when none is, so the app opens the bind-phone screen. With "mobile" and "code" (SMS event
     * "binding"): binds the unionid to that mobile's user, registering it if new, and signs in.
     */
    private JsonObject wxLogin(StubServer.Request req) {
        String unionid = req.get("wx_app_id");
        if (unionid.isEmpty()) {
            return fail(1, "微信授权失败");
        }
        String mobile = req.get("mobile");
        // No mobile means a plain WeChat sign-in; code 2 asks the app to bind a phone.
        if (mobile.isEmpty()) {
            User u = byUnionid(unionid);
            if (u == null) {
                return fail(2, "请绑定手机号");
            }
            return ok(userJson(u, newToken(u)), "登录成功");
        }
        JsonObject refused = checkSms("binding", mobile, req.get("code"));
        if (refused != null) {
            return refused;
        }
        User u = byMobile(mobile);
        // Rebinding the same unionid is allowed; a different one is refused. checkSms has already
        // used up the code by this point.
        if (u != null && !u.wxUnionid.isEmpty() && !u.wxUnionid.equals(unionid)) {
            return fail(1, "该手机号已绑定其他微信");
        }
        if (u == null) {
            u = register(mobile);
        }
        u.wxUnionid = unionid;
        return ok(userJson(u, newToken(u)), "绑定成功");
    }

    private User register(String mobile) {
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.mobile = mobile;
        // The last four digits of the mobile: "13800001234" gives the suffix "1234".
        u.nickname = "用户" + mobile.substring(mobile.length() - 4);
        users.add(u);
        log.accept("registered user " + u.id + " mobile=" + mobile);
        return u;
    }

    private String newToken(User u) {
        // 16 random bytes give a 32-character hex token.
        String token = randomHex(16);
        tokens.put(token, u);
        return token;
    }

    // ------------------------------------------------------------------ profile

    private JsonObject infoUpdate(User u, StubServer.Request req) {
        // Only the fields present in the request change. A nickname sent empty is refused before
        // any field is written.
        if (req.has("nickname") && req.get("nickname").isEmpty()) {
            return fail(1, "昵称不能为空");
        }
        if (req.has("nickname")) {
            u.nickname = req.get("nickname");
        }
        if (req.has("gender")) {
            u.gender = req.get("gender");
        }
        if (req.has("avatar_url")) {
            u.avatarUrl = req.get("avatar_url");
        }
        return ok(null, "修改成功");
    }

    private JsonObject imageUpload(StubServer.Request req) {
        StubServer.FilePart file = null;
        // Leaves the last file part in iteration order; the form field name is not looked at.
        for (StubServer.FilePart f : req.files.values()) {
            file = f;
        }
        if (file == null || file.bytes.length == 0) {
            return fail(1, "请选择图片");
        }
        // "a.PNG" gives "png"; a name with no dot or ending in a dot ("photo.") keeps "jpg".
        String extension = "jpg";
        int dot = file.filename.lastIndexOf('.');
        if (dot >= 0 && dot < file.filename.length() - 1) {
            extension = file.filename.substring(dot + 1).toLowerCase(Locale.ROOT);
        }
        // 8 random bytes give 16 hex characters plus the extension.
        String name = randomHex(8) + "." + extension;
        uploads.put(name, new Upload(file.contentType, file.bytes));
        JsonObject o = new JsonObject();
        o.addProperty("type", file.contentType);
        o.addProperty("extension", extension);
        o.addProperty("size", String.valueOf(file.bytes.length));
        // base + "uploads/" + name; upload(name) finds the same entry.
        o.addProperty("url", base + "uploads/" + name);
        return ok(o, "上传成功");
    }

    private JsonObject userJson(User u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("nickname", u.nickname);
        // Relative avatar paths are made absolute; an empty one stays empty.
        o.addProperty("avatar_url", abs(u.avatarUrl));
        o.addProperty("gender", u.gender);
        o.addProperty("integral", String.valueOf(u.integral));
        // "1" once a WeChat unionid is bound.
        o.addProperty("binding", u.wxUnionid.isEmpty() ? "0" : "1");
        // An empty string rather than "0" when the user was never a VIP.
        o.addProperty("vip_time", u.vipTime == 0 ? "" : String.valueOf(u.vipTime));
        o.addProperty("level", u.level);
        o.addProperty("access_token", token);
        return o;
    }

    // ------------------------------------------------------------------ scenic spots

    private JsonObject banner() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            // Each banner id is expected to be a key of scenic. The item is that spot's JSON with
            // the banner's own jingthumb put over it.
            JsonObject item = scenicJson(scenic.get(str(b, "id")));
            item.addProperty("jingthumb", abs(str(b, "jingthumb")));
            list.add(item);
        }
        return ok(list);
    }

    private JsonObject scenicJson(JsonObject o) {
        // Works on a copy so the seed keeps its relative paths: "img/a.jpg" becomes base +
        // "img/a.jpg" only in the reply.
        JsonObject c = o.deepCopy();
        c.addProperty("jingthumb", abs(str(o, "jingthumb")));
        c.addProperty("panourl", abs(str(o, "panourl")));
        return c;
    }

    private JsonArray scenicList(List<String> ids) {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            // Ids not in scenic are skipped; the order follows the user's list.
            if (scenic.containsKey(id)) {
                list.add(scenicJson(scenic.get(id)));
            }
        }
        return list;
    }

    private boolean matches(JsonObject o, StubServer.Request req) {
        String province = req.get("province");
        // The province filter accepts a province id or a province name.
        if (!province.isEmpty() && !province.equals(str(o, "province"))
                && !province.equals(provinceName(str(o, "province")))) {
            return false;
        }
        if (!req.get("cid").isEmpty() && !req.get("cid").equals(str(o, "cid"))) {
            return false;
        }
        String membertype = req.get("membertype");
        // A request with "-1" keeps only spots with "-1"; any other non-empty value keeps only
        // spots without it. For example, "2" against a spot with "-1" gives false != true, and the
        // spot is dropped.
        if (!membertype.isEmpty() && ("-1".equals(membertype) != "-1".equals(str(o, "membertype")))) {
            return false;
        }
        String keyword = req.get("keyword");
        // Case-sensitive substring search over the name, city, description and province name.
        return keyword.isEmpty() || str(o, "jingName").contains(keyword) || str(o, "city").contains(keyword)
                || str(o, "description").contains(keyword) || provinceName(str(o, "province")).contains(keyword);
    }

    /**
     * Linear scan of provinces; "" for an unknown id.
     */
    private String provinceName(String id) {
        for (JsonElement e : data.getAsJsonArray("provinces")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) {
                return str(e.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    /** Toggles the spot in the user's favorites (the app sends no add/remove flag). */
    private JsonObject scenicFavorite(User u, StubServer.Request req) {
        String id = req.get("id");
        if (!scenic.containsKey(id)) {
            return fail(1, "景区不存在");
        }
        JsonObject o = new JsonObject();
        // remove returns true when the id was there, which makes this call an un-favorite;
        // otherwise the id is added at the front.
        if (u.scenicFavorites.remove(id)) {
            o.addProperty("is_collect", "0");
            return ok(o, "已取消收藏");
        }
        u.scenicFavorites.add(0, id);
        o.addProperty("is_collect", "1");
        return ok(o, "收藏成功");
    }

    private JsonObject isScenicFavorite(User u, StubServer.Request req) {
        JsonObject o = new JsonObject();
        // Does not check that the spot exists; an unknown id reports "0".
        o.addProperty("is_collect", u.scenicFavorites.contains(req.get("id")) ? "1" : "0");
        return ok(o);
    }

    /** A visit: moves the spot to the front of the footprints and counts the view. */
    private JsonObject scenicFootprint(User u, StubServer.Request req) {
        String id = req.get("id");
        JsonObject o = scenic.get(id);
        if (o == null) {
            return fail(1, "景区不存在");
        }
        // Remove then insert keeps one entry and moves a revisit to the front.
        u.scenicFootprints.remove(id);
        u.scenicFootprints.add(0, id);
        // Changes the shared seed object, so every user sees the higher count. viewcount must
        // parse as an int.
        o.addProperty("viewcount", String.valueOf(Integer.parseInt(str(o, "viewcount")) + 1));
        return ok(null, "ok");
    }

    private JsonObject delete(List<String> ids, StubServer.Request req) {
        List<String> remove = new ArrayList<>();
        // Comma-separated and trimmed, with blanks dropped: " 3, ,5" gives ["3", "5"].
        for (String id : req.get("ids").split(",")) {
            if (!id.trim().isEmpty()) {
                remove.add(id.trim());
            }
        }
        if (remove.isEmpty()) {
            return fail(1, "请选择要删除的内容");
        }
        // Ids not in the list are ignored, and the reply is still success.
        ids.removeAll(remove);
        return ok(null, "删除成功");
    }

    private JsonObject jqShare(StubServer.Request req) {
        JsonObject o = new JsonObject();
        JsonObject item = scenic.get(req.get("id"));
        // A missing or unknown id falls back to the app-wide share entry.
        if (item != null) {
            o.addProperty("title", str(item, "jingName"));
            o.addProperty("content", str(item, "description"));
            o.addProperty("url", abs(str(item, "panourl")));
            o.addProperty("image", abs(str(item, "jingthumb")));
        } else {
            JsonObject share = data.getAsJsonObject("share");
            o.addProperty("title", str(share, "title"));
            o.addProperty("content", str(share, "content"));
            o.addProperty("url", abs(str(share, "url")));
            o.addProperty("image", abs(str(share, "image")));
        }
        return ok(o);
    }

    // ------------------------------------------------------------------ care articles

    /** Care articles of one type ("type" = care type id) and/or matching "title"; paged when "page" is sent. */
    private JsonObject careList(StubServer.Request req) {
        // The token is optional; without a valid one every is_collect is "0".
        User u = tokens.get(req.get("access_token"));
        String type = req.get("type");
        String title = req.get("title");
        JsonArray list = new JsonArray();
        for (JsonObject o : care.values()) {
            // The title filter searches both title and content.
            if ((type.isEmpty() || type.equals(str(o, "type")))
                    && (title.isEmpty() || str(o, "title").contains(title) || str(o, "content").contains(title))) {
                list.add(careJson(u, o));
            }
        }
        return ok(page(list, req, 0));
    }

    /** Used by h5/care.html: the article, counted as read and, with a token, added to care footprints. */
    private JsonObject careDetail(StubServer.Request req) {
        JsonObject o = care.get(req.get("id"));
        if (o == null) {
            return fail(1, "文章不存在");
        }
        // Counted on the shared seed object, so the count is global. read_count must parse as an
        // int.
        o.addProperty("read_count", String.valueOf(Integer.parseInt(str(o, "read_count")) + 1));
        User u = tokens.get(req.get("access_token"));
        // An unknown token is ignored instead of refused, so the article is still returned.
        if (u != null) {
            u.careFootprints.remove(req.get("id"));
            u.careFootprints.add(0, req.get("id"));
        }
        return ok(careJson(u, o));
    }

    private JsonObject careJson(User u, JsonObject o) {
        JsonObject c = o.deepCopy();
        c.addProperty("cover_pic", abs(str(o, "cover_pic")));
        // Per user: "1" only when this article is in the user's care favorites.
        c.addProperty("is_collect", u != null && u.careFavorites.contains(str(o, "id")) ? "1" : "0");
        return c;
    }

    /** CareFavoritesModel: {"list": [...]} */
    private JsonObject careListOf(User u, List<String> ids) {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            if (care.containsKey(id)) {
                list.add(careJson(u, care.get(id)));
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** action "1" adds topic_id to the favorites, "0" removes it. */
    private JsonObject careFavorite(User u, StubServer.Request req) {
        String id = req.get("topic_id");
        if (!care.containsKey(id)) {
            return fail(1, "文章不存在");
        }
        // Removed first, so action "1" moves the id to the front and any other action value just
        // removes it.
        u.careFavorites.remove(id);
        if ("1".equals(req.get("action"))) {
            u.careFavorites.add(0, id);
            return ok(null, "收藏成功");
        }
        return ok(null, "已取消收藏");
    }

    // ------------------------------------------------------------------ integral and VIP

    private void addIntegral(User u, int amount, String content, String detail) {
        // Callers check balances first; this method accepts negative amounts and records the
        // signed amount, so -50 is stored as "-50".
        u.integral += amount;
        JsonObject e = new JsonObject();
        e.addProperty("content", content);
        e.addProperty("content_1", detail);
        e.addProperty("addtime", LocalDateTime.now().format(TIME));
        e.addProperty("integral", String.valueOf(amount));
        u.ledger.add(e);
    }

    /** IntegralModel: {"list": [...]}, newest first, 10 per page ("page" from 1). */
    private JsonObject integralDetail(User u, StubServer.Request req) {
        JsonArray all = new JsonArray();
        // The ledger is stored oldest first; walking it backwards gives newest first.
        for (int i = u.ledger.size() - 1; i >= 0; i--) {
            all.add(u.ledger.get(i).deepCopy());
        }
        JsonObject o = new JsonObject();
        // defaultPage 1: a request without "page" gets the first 10 entries.
        o.add("list", page(all, req, 1));
        // An empty page is still code 0, with a "no more records" message.
        return o.get("list").getAsJsonArray().size() == 0 ? ok(o, "暂无更多记录") : ok(o);
    }

    /** type: 1 scenic spot, 2 and 3 care article (two layouts), 4 the app itself. */
    private JsonObject share(User u, StubServer.Request req) {
        // Every call adds the configured share points; nothing here limits how often.
        int points = rules.get("share").getAsInt();
        String type = req.get("type");
        // Any type other than 1, 2 or 3, including an empty one, is booked as sharing the app.
        String what = "1".equals(type) ? "分享景区" : "2".equals(type) || "3".equals(type) ? "分享文章" : "分享应用";
        addIntegral(u, points, "分享奖励", what);
        return ok(null, "分享成功，获得" + points + "积分");
    }

    private JsonObject integralGive(User u, StubServer.Request req) {
        // parseInt gives -1 for text, so "abc", "0" and "-5" are all refused.
        int amount = parseInt(req.get("integral"));
        if (amount <= 0) {
            return fail(1, "请输入正确的积分数量");
        }
        User to = byMobile(req.get("mobile"));
        if (to == null) {
            return fail(1, "该手机号未注册");
        }
        // Checks run in this order: amount, recipient exists, not self, balance.
        if (to == u) {
            return fail(1, "不能赠送给自己");
        }
        if (u.integral < amount) {
            return fail(1, "积分不足，当前积分" + u.integral);
        }
        // One ledger entry on each side, each showing the other party's masked mobile.
        addIntegral(u, -amount, "赠送积分", "赠送给" + mask(to.mobile));
        addIntegral(to, amount, "获赠积分", "来自" + mask(u.mobile));
        return ok(null, "赠送成功");
    }

    private JsonObject vipPlans() {
        JsonArray list = new JsonArray();
        for (JsonObject p : plans.values()) {
            JsonObject o = new JsonObject();
            // Only these keys, all as strings; a missing key becomes "". The plan's days and level
            // are not sent.
            for (String key : new String[]{"id", "name", "money", "old_money", "apple_pay_id", "integral"}) {
                o.addProperty(key, str(p, key));
            }
            list.add(o);
        }
        return ok(list);
    }

    /**
     * type 1 WeChat Pay and 2 Alipay answer an order for the app's payment SDK (nothing gets paid
     * here); type 3 pays the plan's integral at once and extends vip_time. "mobile" buys for that
     * registered user (code 10 when not registered).
     */
    private JsonObject vipPay(User u, StubServer.Request req) {
        JsonObject plan = plans.get(req.get("id"));
        if (plan == null) {
            return fail(1, "会员套餐不存在");
        }
        String type = req.get("type");
        // u always pays; to is the user who gets the membership, u itself unless "mobile" is sent.
        User to = u;
        if (!req.get("mobile").isEmpty()) {
            to = byMobile(req.get("mobile"));
            if (to == null) {
                return fail(10, "该手机号未注册");
            }
        }
        // A 14-digit timestamp plus 6 random digits, 20 characters in all.
        String orderNo = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + randomDigits(6);
        switch (type) {
            case "3": {
                int price = Integer.parseInt(str(plan, "integral"));
                // The balance is checked on the payer, not on the recipient.
                if (u.integral < price) {
                    return fail(1, "积分不足，当前积分" + u.integral);
                }
                addIntegral(u, -price, "兑换会员", str(plan, "name") + (to == u ? "" : " 赠送给" + mask(to.mobile)));
                long now = nowSeconds();
                // Extends from the later of now and the current end. An expired VIP gets now +
                // days * 86400; one with 5 days left who buys 30 ends up with 35 from now.
                to.vipTime = Math.max(now, to.vipTime) + plan.get("days").getAsLong() * 86400L;
                // The plan's level replaces the recipient's level even if it is lower.
                to.level = str(plan, "level");
                log.accept("order " + orderNo + " plan " + str(plan, "id") + " paid with integral for user " + to.id);
                return ok(null, "兑换成功");
            }
            case "1": {
                // Recorded as unpaid; for types 1 and 2 this method leaves vip_time and level as
                // they were.
                orders.add(orderNo);
                log.accept("order " + orderNo + " plan " + str(plan, "id") + " WeChat Pay for user " + to.id + ": unpaid");
                // Each value is sent under two key names (prepayid/prepay_id, noncestr/nonce_str).
                String prepayId = "wx" + randomHex(14);
                String nonce = randomHex(16);
                JsonObject o = new JsonObject();
                o.addProperty("appid", "YOUR_WECHAT_APP_ID");
                o.addProperty("partnerid", "1900000000");
                o.addProperty("mch_id", "1900000000");
                o.addProperty("prepayid", prepayId);
                o.addProperty("prepay_id", prepayId);
                o.addProperty("package", "Sign=WXPay");
                o.addProperty("packageX", "Sign=WXPay");
                o.addProperty("noncestr", nonce);
                o.addProperty("nonce_str", nonce);
                o.addProperty("timestamp", String.valueOf(nowSeconds()));
                // Random hex, not computed from the other fields.
                o.addProperty("sign", randomHex(16).toUpperCase(Locale.ROOT));
                o.addProperty("return_code", "SUCCESS");
                return ok(o);
            }
            case "2": {
                orders.add(orderNo);
                log.accept("order " + orderNo + " plan " + str(plan, "id") + " Alipay for user " + to.id + ": unpaid");
                // Built by concatenation and then URL-encoded by enc inside the order string
                // below.
                String biz = "{\"out_trade_no\":\"" + orderNo + "\",\"total_amount\":\"" + str(plan, "money")
                        + "\",\"subject\":\"" + str(plan, "name") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
                JsonObject o = new JsonObject();
                o.addProperty("alipay", "app_id=YOUR_ALIPAY_APP_ID&biz_content=" + enc(biz)
                        + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                        + enc(LocalDateTime.now().format(TIME)) + "&version=1.0&sign=" + randomHex(32));
                return ok(o);
            }
            default:
                // Reached only after the plan and the mobile pass their checks.
                return fail(1, "不支持的支付方式");
        }
    }

    // ------------------------------------------------------------------ daily sign-in

    /** Signs in for the server's date; the app's "today" parameter does not pick the day. */
    private JsonObject sign(User u, StubServer.Request req) {
        // The server's local date.
        LocalDate day = LocalDate.now();
        JsonObject last = u.signs.isEmpty() ? null : u.signs.get(u.signs.size() - 1);
        LocalDate lastDay = last == null ? null : LocalDate.parse(str(last, "register_time"), DAY);
        // Refuses a second sign-in on the same day, and also a date before the last record, as
        // when the clock goes back.
        if (lastDay != null && !day.isAfter(lastDay)) {
            return fail(1, day.equals(lastDay) ? "今天已经签到过了" : "签到日期无效");
        }
        // The day after the last sign-in continues the streak (previous + 1); any gap, or no
        // earlier record, starts again at 1.
        int continuation = lastDay != null && lastDay.plusDays(1).equals(day)
                ? Integer.parseInt(str(last, "continuation")) + 1 : 1;
        int points = rules.get("sign_daily").getAsInt();
        // With sign_continuation_days 7, days 7, 14, 21 and so on of a streak add the reward on
        // top of the daily points.
        if (continuation % rules.get("sign_continuation_days").getAsInt() == 0) {
            points += rules.get("sign_continuation_reward").getAsInt();
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", String.valueOf(nextSignId++));
        r.addProperty("store_id", "1");
        r.addProperty("integral", String.valueOf(points));
        r.addProperty("user_id", u.id);
        r.addProperty("order_id", "0");
        r.addProperty("continuation", String.valueOf(continuation));
        r.addProperty("register_time", day.format(DAY));
        r.addProperty("type", "1");
        r.addProperty("addtime", LocalDateTime.now().format(TIME));
        // The record is stored before the points, and the reply is a copy, so callers cannot
        // change the stored record.
        u.signs.add(r);
        addIntegral(u, points, "每日签到", "连续签到" + continuation + "天");
        return ok(r.deepCopy(), "签到成功，获得" + points + "积分");
    }

    /**
     * SignModel: register = the latest sign-in, today = the sign-in of "today" (null if none),
     * registerTimeMonth = the signed days (yyyy-MM-dd) in today's month, registerTime = all signed
     * days, setting = the reward settings. "today" (yyyy-MM-dd, or a month yyyy-MM) picks the day
     * and month shown; the server's date when absent.
     */
    private JsonObject signList(User u, StubServer.Request req) {
        // Parsed by date below; an absent or unreadable value gives the server's date.
        LocalDate day = date(req.get("today"));
        JsonObject o = new JsonObject();
        // The latest record, or JSON null when the user has never signed in.
        o.add("register", u.signs.isEmpty() ? JsonNull.INSTANCE : u.signs.get(u.signs.size() - 1).deepCopy());
        JsonElement today = JsonNull.INSTANCE;
        JsonArray month = new JsonArray();
        JsonArray all = new JsonArray();
        for (JsonObject r : u.signs) {
            LocalDate d = LocalDate.parse(str(r, "register_time"), DAY);
            if (d.equals(day)) {
                today = r.deepCopy();
            }
            // Compared by year and month, so a month-only "today" lists the whole month.
            if (YearMonth.from(d).equals(YearMonth.from(day))) {
                month.add(d.format(DAY));
            }
            all.add(d.format(DAY));
        }
        o.add("today", today);
        o.add("setting", setting());
        o.add("registerTimeMonth", month);
        o.add("registerTime", all);
        return ok(o);
    }

    /** SignModel with only the settings: integral_shuoming is the integral rules page. */
    private JsonObject explain() {
        JsonObject o = new JsonObject();
        o.add("setting", setting());
        return ok(o);
    }

    private JsonObject setting() {
        JsonObject s = new JsonObject();
        s.addProperty("id", "1");
        s.addProperty("store_id", "1");
        s.addProperty("register_reward", rules.get("sign_continuation_reward").getAsString());
        s.addProperty("register_continuation", rules.get("sign_continuation_days").getAsString());
        s.addProperty("register_integral", rules.get("sign_daily").getAsString());
        s.add("integral_shuoming", rules.getAsJsonArray("explain").deepCopy());
        s.add("register_rule", rules.getAsJsonArray("sign_rules").deepCopy());
        return s;
    }

    /**
     * The pattern accepts one- or two-digit months and days.
     */
    private static LocalDate date(String s) {
        try {
            return LocalDate.parse(s, DateTimeFormatter.ofPattern("yyyy-M-d"));
        } catch (RuntimeException e) {
            // not a full date
        }
        try {
            // A month alone gives that month's first day; anything else, including "", gives
            // today.
            return YearMonth.parse(s, DateTimeFormatter.ofPattern("yyyy-M")).atDay(1);
        } catch (RuntimeException e) {
            return LocalDate.now();
        }
    }

    // ------------------------------------------------------------------ misc

    private JsonObject version() {
        // The download link is made absolute like every other seed URL.
        JsonObject update = data.getAsJsonObject("update");
        JsonObject o = new JsonObject();
        o.addProperty("version", str(update, "version"));
        o.addProperty("content", str(update, "content"));
        o.addProperty("download", abs(str(update, "download")));
        return ok(o);
    }

    /** A copy of the list with the image field (if any) made absolute. */
    private JsonArray resolved(JsonArray list, String imageKey) {
        // Copies every element, so the seed list is never changed; null imageKey means copy only.
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (imageKey != null) {
                c.addProperty(imageKey, abs(str(c, imageKey)));
            }
            out.add(c);
        }
        return out;
    }

    /**
     * One page of the list when "page" (from 1) is sent, or defaultPage > 0 stands in for it;
     * "limit" items per page, 10 by default. The whole list otherwise.
     */
    private static JsonArray page(JsonArray list, StubServer.Request req, int defaultPage) {
        // A non-numeric page gives -1 from parseInt and so the whole list.
        int page = req.has("page") ? parseInt(req.get("page")) : defaultPage;
        if (page <= 0) {
            return list;
        }
        // A missing, non-numeric or non-positive limit falls back to 10.
        int limit = req.has("limit") ? parseInt(req.get("limit")) : 10;
        if (limit <= 0) {
            limit = 10;
        }
        JsonArray out = new JsonArray();
        // Page 2 with limit 10 gives items 10 to 19; a page past the end gives an empty array.
        for (int i = (page - 1) * limit; i < Math.min(list.size(), page * limit); i++) {
            out.add(list.get(i));
        }
        return out;
    }

    private User byMobile(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    private User byUnionid(String unionid) {
        for (User u : users) {
            if (u.wxUnionid.equals(unionid)) {
                return u;
            }
        }
        return null;
    }

    private String abs(String url) {
        if (url.isEmpty() || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return base + url;
    }

    private static String mask(String mobile) {
        // An 11-character mobile keeps its first 3 and last 4 characters with "****" between; any
        // other length is returned as it is.
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // A missing key or JSON null gives "", and a number comes back as its text.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int parseInt(String s) {
        try {
            // Trims first, so " 5 " gives 5; -1 on failure, which every caller treats as invalid.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static long nowSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    private static String enc(String s) {
        try {
            // UTF-8 is always supported, so the catch only rethrows.
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            // Formatter prints a negative byte as its unsigned value, so each byte gives exactly
            // two hex characters.
            sb.append(String.format(Locale.ROOT, "%02x", x));
        }
        return sb.toString();
    }

    private String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    static JsonObject ok(JsonElement data) {
        // An empty array still gets code 0, with a "no data" message instead of "ok".
        boolean empty = data != null && data.isJsonArray() && data.getAsJsonArray().size() == 0;
        return ok(data, empty ? "暂无数据" : "ok");
    }

    static JsonObject ok(JsonElement data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", msg);
        // Null data becomes JSON null, so the data key is always present.
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        o.addProperty("success", true);
        return o;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        // Failures always carry JSON null data and success false, with the caller's code: 1 for
        // ordinary refusals, -1 for sign-in, 2 and 10 for the cases above.
        o.add("data", JsonNull.INSTANCE);
        o.addProperty("success", false);
        return o;
    }
}
