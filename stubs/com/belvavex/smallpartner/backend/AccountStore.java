// Stand-in for the app's own backend server (…/buddy/*.do): accounts, SMS codes, tokens, GPS,
// follows, message notices and feedback/reports, all kept in memory for the life of the process.
package com.belvavex.smallpartner.backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.belvavex.smallpartner.backend.Req.fail;
import static com.belvavex.smallpartner.backend.Req.nz;
import static com.belvavex.smallpartner.backend.Req.obj;

final class AccountStore {

    /** The profile keys the client sends on register (type 1) and update (type 2). */
    static final String[] PROFILE_KEYS = {"nick", "subImages", "birth_day", "constellation", "sex", "identity_card",
            "jiguan", "hobby", "job", "income_price", "height", "weight", "identity_cart_photo"};

    static final class User {
        String uid, phone, password, openId = "", openType = "", score = "80", crtime;
        final Map<String, String> profile = new LinkedHashMap<String, String>();
        String longitude = "", dimension = "", addressName = "";

        String p(String key) {
            return nz(profile.get(key));
        }

        String examine() {
            return p("identity_card").isEmpty() ? "0" : "1";
        }
    }

    static final class Follow {
        final String from, to, crtime;

        Follow(String from, String to) {
            this.from = from;
            this.to = to;
            this.crtime = Req.now();
        }
    }

    static final class Notice {
        int mid;
        String uid, fUid, title, content, crtime, status = "0";
    }

    private final SecureRandom random = new SecureRandom();
    private int nextUid = 10001;
    private int nextMid = 1;
    private final Map<String, User> users = new LinkedHashMap<String, User>();
    private final Map<String, String> tokens = new HashMap<String, String>();
    private final Map<String, String> codes = new HashMap<String, String>();
    private final List<Follow> follows = new ArrayList<Follow>();
    private final List<Notice> notices = new ArrayList<Notice>();
    final List<Map<String, Object>> feedback = new ArrayList<Map<String, Object>>();

    // ------------------------------------------------------------------ lookups used by the other stores

    User find(String uid) {
        return uid == null ? null : users.get(uid);
    }

    User get(String uid) {
        User u = find(uid);
        if (u == null) {
            throw fail("用户不存在");
        }
        return u;
    }

    /** uid required and known ("请先登录" when empty). */
    User me(String uid) {
        if (uid == null || uid.isEmpty()) {
            throw fail("请先登录");
        }
        return get(uid);
    }

    boolean follows(String from, String to) {
        for (Follow f : follows) {
            if (f.from.equals(from) && f.to.equals(to)) {
                return true;
            }
        }
        return false;
    }

    List<String> followedBy(String uid) {
        List<String> out = new ArrayList<String>();
        for (Follow f : follows) {
            if (f.from.equals(uid)) {
                out.add(f.to);
            }
        }
        return out;
    }

    void notify(String toUid, String fromUid, String title, String content) {
        if (toUid == null || toUid.equals(fromUid) || find(toUid) == null) {
            return;
        }
        Notice n = new Notice();
        n.mid = nextMid++;
        n.uid = toUid;
        n.fUid = nz(fromUid);
        n.title = title;
        n.content = content;
        n.crtime = Req.now();
        notices.add(n);
    }

    String nick(String uid) {
        User u = find(uid);
        return u == null ? "" : u.p("nick");
    }

    private User byPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    private User byOpenId(String openId, String openType) {
        for (User u : users.values()) {
            if (!u.openId.isEmpty() && u.openId.equals(openId) && (openType.isEmpty() || u.openType.equals(openType))) {
                return u;
            }
        }
        return null;
    }

    private String newToken(User u) {
        String t = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        tokens.put(t, u.uid);
        return t;
    }

    // ------------------------------------------------------------------ user/*.do

    /** user/sendPhoneValid.do {phone, status 1 register | 2 forgotten password} → {valid_code}. */
    Object sendPhoneValid(Req r) {
        String phone = r.need("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw fail("手机号格式不正确");
        }
        int purpose = r.integer("status", 1);
        if (purpose == 1 && byPhone(phone) != null) {
            throw fail("手机号已注册");
        }
        if (purpose == 2 && byPhone(phone) == null) {
            throw fail("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        Map<String, Object> d = obj();
        d.put("valid_code", code);
        return d;
    }

    /** user/register.do: type 1 = new account, type 2 = profile update of uid. */
    Object register(Req r) {
        if (r.integer("type", 1) == 2) {
            User u = get(r.need("uid", "用户不存在"));
            for (String k : PROFILE_KEYS) {
                if (r.has(k)) {
                    u.profile.put(k, r.str(k));
                }
            }
            return null;
        }
        String phone = r.need("phone", "请输入手机号");
        String password = r.need("password", "请输入密码");
        String openId = r.str("openId");
        String openType = r.str("open_type");
        if (!openId.isEmpty() && byOpenId(openId, openType) != null) {
            throw fail("该第三方账号已注册");
        }
        User existing = byPhone(phone);
        if (existing != null) {
            // A third-party sign-in may be bound to an existing account when its password is given.
            if (!openId.isEmpty() && existing.openId.isEmpty() && existing.password.equals(password)) {
                existing.openId = openId;
                existing.openType = openType;
                Map<String, Object> d = obj();
                d.put("uid", existing.uid);
                return d;
            }
            throw fail("手机号已注册");
        }
        User u = new User();
        u.uid = String.valueOf(nextUid++);
        u.phone = phone;
        u.password = password;
        u.openId = openId;
        u.openType = openId.isEmpty() ? "" : openType;
        u.crtime = Req.now();
        for (String k : PROFILE_KEYS) {
            u.profile.put(k, r.str(k));
        }
        if (u.p("nick").isEmpty()) {
            u.profile.put("nick", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        }
        users.put(u.uid, u);
        codes.remove(phone);
        Map<String, Object> d = obj();
        d.put("uid", u.uid);
        return d;
    }

    /** user/login.do: {phone,password} | {token} | {openId,open_type} → {uid, token, user_sign}. */
    Object login(Req r) {
        User u;
        if (!r.str("token").isEmpty()) {
            u = find(tokens.get(r.str("token")));
            if (u == null) {
                throw new Req.ApiException(500, "登录已过期，请重新登录");
            }
        } else if (!r.str("openId").isEmpty()) {
            u = byOpenId(r.str("openId"), r.str("open_type"));
            if (u == null) {
                throw new Req.ApiException(10000, "该账号未注册");
            }
        } else {
            String phone = r.need("phone", "请输入手机号");
            String password = r.need("password", "请输入密码");
            u = byPhone(phone);
            if (u == null) {
                throw fail("用户不存在");
            }
            if (!u.password.equals(password)) {
                throw fail("密码错误");
            }
        }
        Map<String, Object> d = obj();
        d.put("uid", u.uid);
        d.put("token", newToken(u));
        d.put("user_sign", "sig-" + u.uid + "-" + Long.toHexString(random.nextLong()));
        return d;
    }

    /** user/forgetUserAccount.do {phone, password_new}. */
    Object forget(Req r) {
        User u = byPhone(r.need("phone", "请输入手机号"));
        if (u == null) {
            throw fail("该手机号未注册");
        }
        u.password = r.need("password_new", "请输入新密码");
        return null;
    }

    /** user/resetPassword.do {uid, old_password, password_new}. */
    Object resetPassword(Req r) {
        User u = me(r.str("uid"));
        if (!u.password.equals(r.str("old_password"))) {
            throw fail("原密码错误");
        }
        u.password = r.need("password_new", "请输入新密码");
        return null;
    }

    /** user/updateUserGps.do {uid or "", longitude, dimension, address_name}. */
    Object updateGps(Req r) {
        User u = find(r.str("uid"));
        if (u != null) {
            u.longitude = r.str("longitude");
            u.dimension = r.str("dimension");
            u.addressName = r.first("address_name", "address");
        }
        return null;
    }

    /** The User JSON of user/userDetails.do (photo_list is filled by the album store). */
    Map<String, Object> userJson(User u) {
        Map<String, Object> d = obj();
        d.put("uid", u.uid);
        d.put("phone", u.phone);
        d.put("nick", u.p("nick"));
        d.put("subImages", u.p("subImages"));
        d.put("score", u.score);
        d.put("sex", u.p("sex"));
        d.put("birth_day", u.p("birth_day"));
        d.put("constellation", u.p("constellation"));
        d.put("hobby", u.p("hobby"));
        d.put("job", u.p("job"));
        d.put("income_price", u.p("income_price"));
        d.put("height", u.p("height"));
        d.put("weight", u.p("weight"));
        d.put("jiguan", u.p("jiguan"));
        d.put("identity_card", u.p("identity_card"));
        d.put("identity_cart_photo", u.p("identity_cart_photo"));
        d.put("examine", u.examine());
        return d;
    }

    // ------------------------------------------------------------------ circle/*Follow*.do

    /** circle/sendFollowUid.do {f_uid, r_uid}. */
    Object follow(Req r) {
        User from = me(r.first("f_uid", "uid"));
        User to = get(r.need("r_uid", "用户不存在"));
        if (from.uid.equals(to.uid)) {
            throw fail("不能关注自己");
        }
        if (follows(from.uid, to.uid)) {
            throw fail("您已关注该用户");
        }
        follows.add(new Follow(from.uid, to.uid));
        notify(to.uid, from.uid, "新的关注", from.p("nick") + "关注了你");
        return null;
    }

    /** circle/deleteFollowUid.do {uid, r_uid}. */
    Object unfollow(Req r) {
        User from = me(r.first("uid", "f_uid"));
        String to = r.str("r_uid");
        for (int i = 0; i < follows.size(); i++) {
            Follow f = follows.get(i);
            if (f.from.equals(from.uid) && f.to.equals(to)) {
                follows.remove(i);
                return null;
            }
        }
        throw fail("您未关注该用户");
    }

    private Map<String, Object> personJson(User u) {
        Map<String, Object> d = obj();
        d.put("uid", u.uid);
        d.put("nick", u.p("nick"));
        d.put("subImages", u.p("subImages"));
        d.put("score", u.score);
        d.put("sex", u.p("sex"));
        d.put("constellation", u.p("constellation"));
        d.put("hobby", u.p("hobby"));
        d.put("birth_day", u.p("birth_day"));
        return d;
    }

    /** circle/MySendFollow.do {uid}: people uid follows, newest first → {pages, resultData}. */
    Object myFollows(Req r) {
        String uid = r.str("uid");
        List<Map<String, Object>> all = new ArrayList<Map<String, Object>>();
        for (int i = follows.size() - 1; i >= 0; i--) {
            Follow f = follows.get(i);
            User u = find(f.to);
            if (f.from.equals(uid) && u != null) {
                Map<String, Object> d = personJson(u);
                d.put("f_uid", uid);
                all.add(d);
            }
        }
        return pageOf(r, "resultData", all);
    }

    /** circle/MySendFollowMeUid.do {uid}: uid's followers, status 1 when followed back. */
    Object myFollowers(Req r) {
        String uid = r.str("uid");
        List<Map<String, Object>> all = new ArrayList<Map<String, Object>>();
        for (int i = follows.size() - 1; i >= 0; i--) {
            Follow f = follows.get(i);
            User u = find(f.from);
            if (f.to.equals(uid) && u != null) {
                Map<String, Object> d = personJson(u);
                d.put("status", follows(uid, u.uid) ? 1 : 0);
                all.add(d);
            }
        }
        return pageOf(r, "resultData", all);
    }

    static Map<String, Object> pageOf(Req r, String listKey, List<Map<String, Object>> all) {
        Map<String, Object> d = obj();
        d.put("pages", r.pages(all.size()));
        d.put(listKey, r.page(all));
        return d;
    }

    // ------------------------------------------------------------------ backed/*.do

    /** backed/selectMegByUser.do {uid}: notices, newest first → {pages, resultList}. */
    Object notices(Req r) {
        String uid = r.str("uid");
        List<Map<String, Object>> all = new ArrayList<Map<String, Object>>();
        for (int i = notices.size() - 1; i >= 0; i--) {
            Notice n = notices.get(i);
            if (n.uid.equals(uid)) {
                all.add(noticeJson(n));
            }
        }
        return pageOf(r, "resultList", all);
    }

    private static Map<String, Object> noticeJson(Notice n) {
        Map<String, Object> d = obj();
        d.put("mid", String.valueOf(n.mid));
        d.put("uid", n.uid);
        d.put("f_uid", n.fUid);
        d.put("title", n.title);
        d.put("content", n.content);
        d.put("crtime", n.crtime);
        d.put("status", n.status);
        return d;
    }

    /** backed/updateMegByUser.do {mid}: mark read. */
    Object markRead(Req r) {
        int mid = r.needId("mid", "消息不存在");
        for (Notice n : notices) {
            if (n.mid == mid) {
                n.status = "1";
                return null;
            }
        }
        throw fail("消息不存在");
    }

    /** user/selectMsgPush.do {uid}: the newest unread notice (MessResult), or null when all are read. */
    Object msgPush(Req r) {
        for (int i = notices.size() - 1; i >= 0; i--) {
            Notice n = notices.get(i);
            if (n.uid.equals(r.str("uid")) && "0".equals(n.status)) {
                return noticeJson(n);
            }
        }
        return null;
    }

    /** backed/insertFeedback.do: {uid, content} feedback, or {uid, status 1 moment | 2 event, id, type, content} report. */
    Object feedback(Req r) {
        if (!r.str("uid").isEmpty()) {
            get(r.str("uid"));
        }
        String content = r.need("content", "请输入内容");
        Map<String, Object> d = obj();
        d.put("uid", r.str("uid"));
        d.put("kind", r.has("id") ? ("1".equals(r.str("status")) ? "moment" : "event") : "feedback");
        d.put("id", r.str("id"));
        d.put("type", r.str("type"));
        d.put("content", content);
        d.put("crtime", Req.now());
        feedback.add(d);
        return null;
    }
}
