// Stand-in for the app's own backend server (…/buddy/*.do): events of the four kinds (tour, sport,
// entertainment, other), their lists and filters, sign-ups, chosen partners, messages and replies,
// and after-words, all kept in memory for the life of the process.
package com.belvavex.smallpartner.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.belvavex.smallpartner.backend.Req.fail;
import static com.belvavex.smallpartner.backend.Req.nz;
import static com.belvavex.smallpartner.backend.Req.obj;

final class EventStore {

    static final class Event {
        int idStr;
        boolean tour;
        String uid, type, subType = "", rmk, photoList, budget, shareType, peopleCount, time, endTime = "";
        String longitude, dimension, realAddress, address, realStartAddress = "", startAddress = "";
        String realEndAddress = "", endAddress = "", oneDay = "", dayCount = "";
        String education, age, constellation, income, sex, height, weight, jiguan;
        String isdelete = "1", createTime;
        final Set<String> signUps = new LinkedHashSet<String>();
        final Set<String> partners = new LinkedHashSet<String>();

        String listAddress() {
            return tour ? realStartAddress : realAddress;
        }

        String listDetail() {
            return tour ? startAddress : address;
        }
    }

    static final class Message {
        int coid, idStr;
        String uid, rmk, crtime;
        String replyUid, replyRmk, replyTime;
    }

    static final class AfterWord {
        int hjId, idStr;
        String uid, rmk, photoList, createTime;
    }

    private final AccountStore accounts;
    private int nextId = 1, nextCoid = 1, nextHj = 1;
    private final Map<Integer, Event> events = new LinkedHashMap<Integer, Event>();
    private final List<Message> messages = new ArrayList<Message>();
    private final List<AfterWord> afterWords = new ArrayList<AfterWord>();

    EventStore(AccountStore accounts) {
        this.accounts = accounts;
    }

    Event get(Req r) {
        Event e = events.get(r.integer("idStr", -1));
        if (e == null) {
            throw fail("活动不存在");
        }
        return e;
    }

    Event find(int id) {
        return events.get(id);
    }

    private static String orAny(String v) {
        return v == null || v.isEmpty() ? "不限" : v;
    }

    private Event common(Req r, boolean tour) {
        accounts.me(r.str("uid"));
        Event e = new Event();
        e.tour = tour;
        e.uid = r.str("uid");
        e.type = r.need("type", "请选择主题");
        e.rmk = r.str("rmk");
        e.photoList = r.str("photo_list");
        e.budget = r.str("budget");
        e.shareType = r.str("share_type");
        e.peopleCount = r.first("peopol_count", "people_count");
        e.education = orAny(r.str("education"));
        e.age = orAny(r.str("age"));
        e.constellation = orAny(r.str("constellation"));
        e.income = orAny(r.str("income_price"));
        e.sex = orAny(r.str("sex"));
        e.height = orAny(r.str("height"));
        e.weight = orAny(r.str("weight"));
        e.jiguan = orAny(r.str("jiguan"));
        e.createTime = Req.now();
        e.idStr = nextId++;
        events.put(e.idStr, e);
        return e;
    }

    /** user/insertThemeSports.do (sport, entertainment and other publish screens). */
    Object publishTheme(Req r) {
        Event e = common(r, false);
        e.subType = r.first("subType", "sub_type");
        e.longitude = r.str("longitude");
        e.dimension = r.str("dimension");
        e.realAddress = r.str("real_address");
        e.address = r.str("address");
        e.realEndAddress = r.str("real_end_address");
        e.endAddress = r.str("end_address");
        e.time = r.str("time");
        e.endTime = r.str("end_time");
        return idOf(e);
    }

    /** user/insertThemeTour.do (tour publish screen). */
    Object publishTour(Req r) {
        Event e = common(r, true);
        e.subType = r.first("subType", "sub_type");
        e.longitude = r.first("start_longitude", "longitude");
        e.dimension = r.first("start_dimension", "dimension");
        e.realStartAddress = r.first("real_start_address", "real_address");
        e.startAddress = r.first("start_address", "address");
        e.realEndAddress = r.str("real_end_address");
        e.endAddress = r.str("end_address");
        e.realAddress = e.realStartAddress;
        e.address = e.startAddress;
        e.time = r.first("start_time", "time");
        e.endTime = r.str("end_time");
        e.oneDay = r.first("day_list", "one_day");
        if (!e.oneDay.isEmpty()) {
            try {
                JsonArray days = JsonParser.parseString(e.oneDay).getAsJsonArray();
                e.dayCount = days.size() == 0 ? "" : String.valueOf(days.size());
            } catch (RuntimeException ex) {
                e.oneDay = "";
            }
        }
        return idOf(e);
    }

    private static Map<String, Object> idOf(Event e) {
        Map<String, Object> d = obj();
        d.put("idStr", e.idStr);
        d.put("type", e.type);
        return d;
    }

    // ------------------------------------------------------------------ list items

    /** Viewer position: the request's longitude/dimension, else the viewer's last GPS report. */
    private double[] viewerPos(Req r) {
        double lon = Req.coord(r.str("longitude")), lat = Req.coord(r.str("dimension"));
        AccountStore.User me = accounts.find(r.str("uid"));
        if ((Double.isNaN(lon) || Double.isNaN(lat) || (lon == 0 && lat == 0)) && me != null) {
            lon = Req.coord(me.longitude);
            lat = Req.coord(me.dimension);
        }
        return new double[]{lon, lat};
    }

    private long distance(Event e, double[] pos) {
        return Req.distance(pos[0], pos[1], Req.coord(e.longitude), Req.coord(e.dimension));
    }

    /** One HomeBelowModel.BelowModel / MyPublishModel.PublishEntity. */
    private Map<String, Object> item(Event e, Req r, double[] pos) {
        AccountStore.User owner = accounts.find(e.uid);
        Map<String, Object> d = obj();
        d.put("idStr", e.idStr);
        d.put("uid", e.uid);
        d.put("type", e.type);
        d.put("sub_type", e.subType);
        d.put("day_count", e.dayCount);
        d.put("nick", owner == null ? "" : owner.p("nick"));
        d.put("subImages", owner == null ? "" : owner.p("subImages"));
        d.put("sex", owner == null ? "" : owner.p("sex"));
        d.put("score", owner == null ? "" : owner.score);
        d.put("fb_sex", e.sex);
        d.put("distance", String.valueOf(distance(e, pos)));
        d.put("peopol_count", e.peopleCount);
        d.put("real_address", e.listAddress());
        d.put("address", e.listDetail());
        d.put("real_end_address", e.realEndAddress);
        d.put("rmk", e.rmk);
        d.put("share_type", e.shareType);
        d.put("time", e.time);
        d.put("budget", e.budget);
        d.put("longitude", nz(e.longitude));
        d.put("dimension", nz(e.dimension));
        d.put("my_longitude", Double.isNaN(pos[0]) ? "" : String.valueOf(pos[0]));
        d.put("my_dimension", Double.isNaN(pos[1]) ? "" : String.valueOf(pos[1]));
        d.put("status", accounts.follows(r.str("uid"), e.uid) ? "1" : "0");
        d.put("isdelete", e.isdelete);
        d.put("isshenhe", "1");
        d.put("create_time", e.createTime);
        return d;
    }

    private static boolean contains(String hay, String needle) {
        return hay != null && needle != null && !needle.isEmpty() && hay.contains(needle);
    }

    private static String city(String s) {
        s = nz(s).trim();
        return s.endsWith("市") && s.length() > 1 ? s.substring(0, s.length() - 1) : s;
    }

    private static boolean given(String v) {
        return !v.isEmpty() && !"不限".equals(v) && !"全部".equals(v);
    }

    private boolean matches(Event e, Req r, double[] pos) {
        if (!"1".equals(e.isdelete)) {
            return false;
        }
        String type = r.str("type");
        String mode = r.has("statsu") ? r.str("statsu") : r.str("status");
        String where = e.listAddress() + e.listDetail() + e.realEndAddress + e.endAddress;
        if ("1".equals(mode)) {
            // keyword search: the word in the theme, sub-theme, text, places or publisher's nick
            if (!type.isEmpty() && !(contains(e.type, type) || contains(e.subType, type) || contains(e.rmk, type)
                    || contains(where, type) || contains(accounts.nick(e.uid), type))) {
                return false;
            }
        } else if (type.matches("\\d+")) {
            // home tabs: 1 all, 2 same city, 3 free, 4 AA
            int tab = Integer.parseInt(type);
            String myCity = city(r.first("address", "address_name"));
            if (tab == 2 && !myCity.isEmpty() && !contains(where, myCity)) {
                return false;
            }
            if (tab == 3 && !"免费".equals(e.shareType)) {
                return false;
            }
            if (tab == 4 && !"AA".equalsIgnoreCase(e.shareType)) {
                return false;
            }
        } else if (!type.isEmpty() && !type.equals(e.type) && !type.equals(e.subType)) {
            return false;
        }
        String near = r.str("nearby_address");
        if (given(near)) {
            if (near.startsWith("1000米")) {
                boolean known = !Double.isNaN(pos[0]) && !Double.isNaN(pos[1])
                        && !Double.isNaN(Req.coord(e.longitude)) && !Double.isNaN(Req.coord(e.dimension));
                if (!known || distance(e, pos) > 1000) {
                    return false;
                }
            } else if (!contains(where, near)) {
                return false;
            }
        }
        String time = r.str("time");
        if (given(time) && !e.time.startsWith(time)) {
            return false;
        }
        String people = r.str("people_count");
        if (given(people) && !people.equals(e.peopleCount)) {
            return false;
        }
        String sex = r.str("sex");
        if (given(sex) && !sex.equals(e.sex) && !"不限".equals(e.sex)) {
            return false;
        }
        String share = r.str("budget");
        if (given(share) && !share.equalsIgnoreCase(e.shareType)) {
            return false;
        }
        // the filter screen's "other" choices, e.g. "18-30岁,160-170cm": each one against the event's wish
        for (String term : r.str("search").split(",")) {
            if (given(term) && !meets(e, term)) {
                return false;
            }
        }
        if (!place(e.listAddress() + e.listDetail(), r.str("start_address"))
                || !place(e.realEndAddress + e.endAddress, r.str("end_address"))) {
            return false;
        }
        String startTime = r.str("start_time");
        if (given(startTime) && !e.time.startsWith(startTime)) {
            return false;
        }
        String endTime = r.str("end_time");
        if (given(endTime) && !e.endTime.startsWith(endTime)) {
            return false;
        }
        String day = r.str("day");
        return !given(day) || day.equals(e.dayCount);
    }

    private static final String[] MARKS = {"岁", "座", "万", "cm", "kg"};

    /** The publish forms and the filter write the units differently ("5万-10万" / "5-10万", "160-170" / "160-170cm"). */
    private static String units(String v) {
        return v.toLowerCase().replace("万", "").replace("cm", "").replace("kg", "");
    }

    /** Whether the event's wish of the term's kind (age, constellation, income, height, weight) is the term or "不限". */
    private static boolean meets(Event e, String term) {
        String[] wishes = {e.age, e.constellation, e.income, e.height, e.weight};
        for (int i = 0; i < MARKS.length; i++) {
            if (term.toLowerCase().contains(MARKS[i])) {
                return !given(wishes[i]) || units(term).equals(units(wishes[i]));
            }
        }
        return true;
    }

    /** A route end picked as city + district ("北京市东城区") also takes the events of that city. */
    private static boolean place(String where, String wanted) {
        if (!given(wanted) || contains(where, wanted)) {
            return true;
        }
        int city = wanted.indexOf('市');
        return city > 0 && contains(where, wanted.substring(0, city + 1));
    }

    /** user/selectHomeBelow.do: home tabs, filter screen and keyword search → {pages, resultList}. */
    Object list(Req r) {
        double[] pos = viewerPos(r);
        List<Map<String, Object>> all = new ArrayList<Map<String, Object>>();
        List<Event> list = new ArrayList<Event>(events.values());
        for (int i = list.size() - 1; i >= 0; i--) {
            if (matches(list.get(i), r, pos)) {
                all.add(item(list.get(i), r, pos));
            }
        }
        return AccountStore.pageOf(r, "resultList", all);
    }

    /** user/selectFaBuCampaign.do (published) / selectBaoMingCampaign.do (signed up) {uid, isdelete 1|2} → {pages, dataList}. */
    Object mine(Req r, boolean published) {
        String uid = r.str("uid");
        String isdelete = r.str("isdelete");
        double[] pos = viewerPos(r);
        List<Map<String, Object>> all = new ArrayList<Map<String, Object>>();
        List<Event> list = new ArrayList<Event>(events.values());
        for (int i = list.size() - 1; i >= 0; i--) {
            Event e = list.get(i);
            boolean mine = published ? e.uid.equals(uid) : e.signUps.contains(uid);
            boolean state = isdelete.isEmpty() || ("1".equals(isdelete) ? "1".equals(e.isdelete) : !"1".equals(e.isdelete));
            if (mine && state) {
                all.add(item(e, r, pos));
            }
        }
        return AccountStore.pageOf(r, "dataList", all);
    }

    // ------------------------------------------------------------------ details and actions

    private Map<String, Object> person(String uid) {
        AccountStore.User u = accounts.find(uid);
        Map<String, Object> d = obj();
        d.put("uid", uid);
        d.put("nick", u == null ? "" : u.p("nick"));
        d.put("subImages", u == null ? "" : u.p("subImages"));
        d.put("sex", u == null ? "" : u.p("sex"));
        return d;
    }

    /** user/selectCampaignDetails.do {uid, ta_uid, idStr, type} → {statusHJ, userInfo, peopleList}. */
    Object details(Req r) {
        Event e = get(r);
        String me = r.str("uid");
        AccountStore.User owner = accounts.find(e.uid);
        double[] pos = viewerPos(r);
        Map<String, Object> u = obj();
        u.put("idStr", e.idStr);
        u.put("uid", e.uid);
        u.put("nick", owner == null ? "" : owner.p("nick"));
        u.put("subImages", owner == null ? "" : owner.p("subImages"));
        u.put("sex", owner == null ? "" : owner.p("sex"));
        u.put("score", owner == null ? "" : owner.score);
        u.put("examine", owner == null ? "0" : owner.examine());
        u.put("status", accounts.follows(me, e.uid) ? "1" : "0");
        u.put("isdelete", e.isdelete);
        u.put("type", e.type);
        u.put("sub_type", e.subType);
        u.put("time", e.time);
        u.put("end_time", e.endTime);
        u.put("peopol_count", e.peopleCount);
        u.put("budget", e.budget);
        u.put("share_type", e.shareType);
        u.put("distance", distance(e, pos));
        u.put("education", e.education);
        u.put("age1", e.age);
        u.put("constellation1", e.constellation);
        u.put("asincome_price1", e.income);
        u.put("sex1", e.sex);
        u.put("height1", e.height);
        u.put("weight1", e.weight);
        u.put("jiguan1", e.jiguan);
        u.put("one_day", e.oneDay);
        u.put("real_address", e.realAddress);
        u.put("address", e.address);
        u.put("real_start_address", e.realStartAddress);
        u.put("start_address", e.startAddress);
        u.put("real_end_address", e.realEndAddress);
        u.put("end_address", e.endAddress);
        u.put("rmk", e.rmk);
        u.put("photo_list", e.photoList);
        u.put("create_time", e.createTime);
        List<Map<String, Object>> people = new ArrayList<Map<String, Object>>();
        for (String uid : e.signUps) {
            people.add(person(uid));
        }
        Map<String, Object> d = obj();
        d.put("statusHJ", canWriteAfterWord(e, me) ? "1" : "0");
        d.put("userInfo", u);
        d.put("peopleList", people);
        return d;
    }

    private static boolean canWriteAfterWord(Event e, String uid) {
        return uid != null && !uid.isEmpty() && (e.uid.equals(uid) || e.signUps.contains(uid));
    }

    /** user/insertCampaignSign.do {suid, idStr, type, uid, status}. */
    Object signUp(Req r) {
        AccountStore.User me = accounts.me(r.str("uid"));
        Event e = get(r);
        if (e.uid.equals(me.uid)) {
            throw fail("不能报名自己发布的活动");
        }
        if (!"1".equals(e.isdelete)) {
            throw fail("活动已结束");
        }
        if (e.signUps.contains(me.uid)) {
            throw fail("您已报名");
        }
        e.signUps.add(me.uid);
        accounts.notify(e.uid, me.uid, "活动报名", me.p("nick") + "报名了你的活动“" + title(e) + "”");
        return null;
    }

    private static String title(Event e) {
        return e.subType.isEmpty() ? e.type : e.type + "|" + e.subType;
    }

    /** user/selectCampaignFriend.do {idStr, type}: the people who signed up. */
    Object signUps(Req r) {
        Event e = get(r);
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (String uid : e.signUps) {
            Map<String, Object> p = person(uid);
            p.put("selected", e.partners.contains(uid));
            out.add(p);
        }
        return out;
    }

    /** user/insertCampaignFriend.do {f_uid owner, idStr, type, uid "u1,u2"}: choose partners. */
    Object choosePartners(Req r) {
        Event e = get(r);
        String owner = r.first("f_uid", "suid");
        if (!e.uid.equals(owner)) {
            throw fail("只有发布者可以选择小伙伴");
        }
        List<String> chosen = Req.split(r.str("uid"));
        if (chosen.isEmpty()) {
            throw fail("请选择小伙伴");
        }
        for (String uid : chosen) {
            if (!e.signUps.contains(uid)) {
                throw fail("该用户未报名");
            }
        }
        for (String uid : chosen) {
            if (e.partners.add(uid)) {
                accounts.notify(uid, e.uid, "入选通知", accounts.nick(e.uid) + "选你为活动“" + title(e) + "”的小伙伴");
            }
        }
        return null;
    }

    /** user/quitTheme.do {uid, idStr, type}: the owner ends the event (isdelete becomes "2"). */
    Object quit(Req r) {
        Event e = get(r);
        if (!e.uid.equals(r.str("uid"))) {
            throw fail("只有发布者可以结束活动");
        }
        e.isdelete = "2";
        return null;
    }

    // ------------------------------------------------------------------ messages and replies

    /** user/insertLiuYan.do: type 1 message {uid, idStr, type_fenlei, rmk}; type 2 reply {coid, uid, …}. */
    Object leaveMessage(Req r) {
        AccountStore.User me = accounts.me(r.str("uid"));
        String text = r.need("rmk", "请输入留言内容");
        if (r.integer("type", 1) == 2) {
            Message m = message(r.needId("coid", "留言不存在"));
            Event e = events.get(m.idStr);
            if (e != null && !e.uid.equals(me.uid)) {
                throw fail("只有发布者可以回复");
            }
            if (m.replyRmk != null) {
                throw fail("已回复过该留言");
            }
            m.replyUid = me.uid;
            m.replyRmk = text;
            m.replyTime = Req.now();
            return null;
        }
        Event e = get(r);
        Message m = new Message();
        m.coid = nextCoid++;
        m.idStr = e.idStr;
        m.uid = me.uid;
        m.rmk = text;
        m.crtime = Req.now();
        messages.add(m);
        return null;
    }

    private Message message(int coid) {
        for (Message m : messages) {
            if (m.coid == coid) {
                return m;
            }
        }
        throw fail("留言不存在");
    }

    /** user/selectLiuYan.do {idStr, type, pageNum, pageSize} → {pages, resultList:[{pinglun, huifu, status}]}. */
    Object messages(Req r) {
        Event e = get(r);
        List<Map<String, Object>> all = new ArrayList<Map<String, Object>>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            if (m.idStr != e.idStr) {
                continue;
            }
            Map<String, Object> p = person(m.uid);
            p.put("crtime", m.crtime);
            p.put("rmk", m.rmk);
            p.put("coid", m.coid);
            p.put("fabu_uid", e.uid);
            p.put("idStr", String.valueOf(e.idStr));
            p.put("uidStr", m.uid);
            Map<String, Object> reply = null;
            if (m.replyRmk != null) {
                reply = person(m.replyUid);
                reply.put("rmk", m.replyRmk);
                reply.put("crtime", m.replyTime);
            }
            Map<String, Object> d = obj();
            d.put("pinglun", p);
            d.put("huifu", reply);
            d.put("status", m.replyRmk == null ? "1" : "0");
            all.add(d);
        }
        return AccountStore.pageOf(r, "resultList", all);
    }

    /** user/deleteLiuyanOrPinglun.do {coid}: deletes a message with its reply. */
    Object deleteMessage(Req r) {
        int coid = r.needId("coid", "留言不存在");
        for (Iterator<Message> it = messages.iterator(); it.hasNext(); ) {
            if (it.next().coid == coid) {
                it.remove();
                return null;
            }
        }
        throw fail("留言不存在");
    }

    // ------------------------------------------------------------------ after-words

    /** user/insertThemeHouji.do {uid, idStr, type, hj_id "", rmk, photo_list, status}. */
    Object addAfterWord(Req r) {
        AccountStore.User me = accounts.me(r.str("uid"));
        Event e = get(r);
        if (!canWriteAfterWord(e, me.uid)) {
            throw fail("只有参与者可以发布后记");
        }
        if (r.str("rmk").isEmpty() && r.str("photo_list").isEmpty()) {
            throw fail("请输入后记内容");
        }
        int hj = r.integer("hj_id", -1);
        for (AfterWord a : afterWords) {
            if (a.hjId == hj && a.uid.equals(me.uid)) {
                a.rmk = r.str("rmk");
                a.photoList = r.str("photo_list");
                return null;
            }
        }
        AfterWord a = new AfterWord();
        a.hjId = nextHj++;
        a.idStr = e.idStr;
        a.uid = me.uid;
        a.rmk = r.str("rmk");
        a.photoList = r.str("photo_list");
        a.createTime = Req.now();
        afterWords.add(a);
        return null;
    }

    /** user/selectHoujiByFabu.do {type, idStr} → [AfterWord], newest first. */
    Object afterWords(Req r) {
        Event e = get(r);
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (int i = afterWords.size() - 1; i >= 0; i--) {
            AfterWord a = afterWords.get(i);
            if (a.idStr == e.idStr) {
                Map<String, Object> d = person(a.uid);
                d.put("hj_id", String.valueOf(a.hjId));
                d.put("rmk", a.rmk);
                d.put("photo_list", a.photoList);
                d.put("create_time", a.createTime);
                out.add(d);
            }
        }
        return out;
    }

    /** user/deleteThemeHouji.do {hj_id}. */
    Object deleteAfterWord(Req r) {
        int hj = r.needId("hj_id", "后记不存在");
        for (Iterator<AfterWord> it = afterWords.iterator(); it.hasNext(); ) {
            if (it.next().hjId == hj) {
                it.remove();
                return null;
            }
        }
        throw fail("后记不存在");
    }

    /** Text of the share page manager/h5/shaers.html?id=&type=. */
    String shareText(int id) {
        Event e = events.get(id);
        if (e == null) {
            return null;
        }
        return accounts.nick(e.uid) + "发起了“" + title(e) + "”\n时间：" + e.time + "\n地点：" + e.listAddress()
                + e.listDetail() + "\n" + e.rmk;
    }
}
