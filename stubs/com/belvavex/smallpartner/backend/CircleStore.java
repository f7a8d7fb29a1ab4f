// Stand-in for the app's own backend server (…/buddy/*.do): the moments circle (posts, likes,
// comments) and photo albums, kept in memory for the life of the process.
package com.belvavex.smallpartner.backend;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.belvavex.smallpartner.backend.Req.fail;
import static com.belvavex.smallpartner.backend.Req.obj;

final class CircleStore {

    static final class Moment {
        int cid;
        String uid, rmk, phoneList, crtime;
        final Set<String> likes = new LinkedHashSet<String>();
        final List<String[]> comments = new ArrayList<String[]>(); // {uid, rmk, crtime}
    }

    static final class Album {
        int idStr;
        String uid, name, type, rmk, crtime;
        final List<Photo> photos = new ArrayList<Photo>();
    }

    static final class Photo {
        int idStr;
        String path, crtime;
    }

    private final AccountStore accounts;
    private int nextCid = 1, nextAlbum = 1, nextPhoto = 1;
    private final List<Moment> moments = new ArrayList<Moment>();
    private final Map<Integer, Album> albums = new LinkedHashMap<Integer, Album>();

    CircleStore(AccountStore accounts) {
        this.accounts = accounts;
    }

    // ------------------------------------------------------------------ moments

    private Moment moment(Req r) {
        int cid = r.needId("cid", "动态不存在");
        for (Moment m : moments) {
            if (m.cid == cid) {
                return m;
            }
        }
        throw fail("动态不存在");
    }

    /** circle/insertCircle.do {uid, rmk, phone_list?}. */
    Object post(Req r) {
        AccountStore.User me = accounts.me(r.str("uid"));
        if (r.str("rmk").isEmpty() && r.str("phone_list").isEmpty()) {
            throw fail("请输入友圈内容");
        }
        Moment m = new Moment();
        m.cid = nextCid++;
        m.uid = me.uid;
        m.rmk = r.str("rmk");
        m.phoneList = r.str("phone_list");
        m.crtime = Req.now();
        moments.add(m);
        Map<String, Object> d = obj();
        d.put("cid", m.cid);
        return d;
    }

    /** circle/selectCircleByType.do {uid or "", type 1 all | 2 followed, pageNum, pageSize} → {pages, resultList}. */
    Object list(Req r) {
        String me = r.str("uid");
        boolean followedOnly = r.integer("type", 1) == 2;
        List<String> followed = accounts.followedBy(me);
        List<Map<String, Object>> all = new ArrayList<Map<String, Object>>();
        for (int i = moments.size() - 1; i >= 0; i--) {
            Moment m = moments.get(i);
            if (followedOnly && !followed.contains(m.uid)) {
                continue;
            }
            AccountStore.User author = accounts.find(m.uid);
            Map<String, Object> d = obj();
            d.put("cid", m.cid);
            d.put("uid", m.uid);
            d.put("tc_uid", m.uid);
            d.put("nick", author == null ? "" : author.p("nick"));
            d.put("sex", author == null ? "" : author.p("sex"));
            d.put("subImages", author == null ? "" : author.p("subImages"));
            d.put("rmk", m.rmk);
            d.put("crtime", m.crtime);
            d.put("phone_list", m.phoneList);
            d.put("like_count", String.valueOf(m.likes.size()));
            d.put("is_like", m.likes.contains(me) ? 1 : 0);
            d.put("status", accounts.follows(me, m.uid) ? "1" : "0");
            List<Map<String, Object>> comments = new ArrayList<Map<String, Object>>();
            for (int j = m.comments.size() - 1; j >= 0; j--) {
                String[] c = m.comments.get(j);
                Map<String, Object> cm = obj();
                cm.put("cid", String.valueOf(m.cid));
                cm.put("uid", c[0]);
                cm.put("nick", accounts.nick(c[0]));
                cm.put("rmk", c[1]);
                cm.put("type", 1);
                cm.put("crtime", c[2]);
                comments.add(cm);
            }
            d.put("commentList", comments);
            all.add(d);
        }
        return AccountStore.pageOf(r, "resultList", all);
    }

    /** circle/updateCircleYes.do {uid, cid, type 1 like | 2 unlike}. */
    Object like(Req r) {
        AccountStore.User me = accounts.me(r.str("uid"));
        Moment m = moment(r);
        if (r.integer("type", 1) == 2) {
            m.likes.remove(me.uid);
        } else {
            m.likes.add(me.uid);
        }
        Map<String, Object> d = obj();
        d.put("like_count", String.valueOf(m.likes.size()));
        return d;
    }

    /** circle/insertComment.do {uid, cid, tc_uid, rmk, type}. */
    Object comment(Req r) {
        AccountStore.User me = accounts.me(r.str("uid"));
        Moment m = moment(r);
        String text = r.need("rmk", "请输入评论内容");
        m.comments.add(new String[]{me.uid, text, Req.now()});
        return null;
    }

    /** circle/delFriendsCircle.do {cid}. */
    Object delete(Req r) {
        Moment m = moment(r);
        moments.remove(m);
        return null;
    }

    // ------------------------------------------------------------------ albums and photos

    private Album album(Req r) {
        Album a = albums.get(r.integer("idStr", -1));
        if (a == null) {
            throw fail("相册不存在");
        }
        return a;
    }

    private static Map<String, Object> albumJson(Album a) {
        Map<String, Object> d = obj();
        d.put("idStr", a.idStr);
        d.put("uid", a.uid);
        d.put("name", a.name);
        d.put("type", a.type);
        d.put("rmk", a.rmk);
        d.put("count", String.valueOf(a.photos.size()));
        d.put("photo", a.photos.isEmpty() ? "" : a.photos.get(a.photos.size() - 1).path);
        return d;
    }

    /** Albums of a user as the User.photo_list of user/userDetails.do. */
    List<Map<String, Object>> albumsOf(String uid) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Album a : albums.values()) {
            if (a.uid.equals(uid)) {
                out.add(albumJson(a));
            }
        }
        return out;
    }

    /** user/insertorUpdateMyPhoto.do {idStr "" create | id update, uid, name, type 1 public | 2 private, rmk}. */
    Object saveAlbum(Req r) {
        String name = r.need("name", "请输入相册名称");
        String type = r.str("type").isEmpty() ? "1" : r.str("type");
        if (r.str("idStr").isEmpty()) {
            AccountStore.User me = accounts.me(r.str("uid"));
            Album a = new Album();
            a.idStr = nextAlbum++;
            a.uid = me.uid;
            a.name = name;
            a.type = type;
            a.rmk = r.str("rmk");
            a.crtime = Req.now();
            albums.put(a.idStr, a);
            Map<String, Object> d = obj();
            d.put("idStr", a.idStr);
            return d;
        }
        Album a = album(r);
        if (!r.str("uid").isEmpty() && !a.uid.equals(r.str("uid"))) {
            throw fail("无权修改该相册");
        }
        a.name = name;
        a.type = type;
        a.rmk = r.str("rmk");
        return null;
    }

    /** user/selectMyPhoto.do {uid} → [MyAlbumBean]. */
    Object myAlbums(Req r) {
        return albumsOf(r.str("uid"));
    }

    /** user/deleteMyPhoto.do {idStr}. */
    Object deleteAlbum(Req r) {
        albums.remove(album(r).idStr);
        return null;
    }

    /** user/selectPhotoList.do {idStr} → [MyPhotoBean], newest first. */
    Object photos(Req r) {
        Album a = album(r);
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (int i = a.photos.size() - 1; i >= 0; i--) {
            Photo p = a.photos.get(i);
            Map<String, Object> d = obj();
            d.put("idStr", p.idStr);
            d.put("image_path", p.path);
            d.put("crtime", p.crtime);
            out.add(d);
        }
        return out;
    }

    /** user/insertPhotoUrl.do {idStr, image_path "p1,p2", count}. */
    Object addPhotos(Req r) {
        Album a = album(r);
        List<String> paths = Req.split(r.str("image_path"));
        if (paths.isEmpty()) {
            throw fail("请选择照片");
        }
        for (String path : paths) {
            Photo p = new Photo();
            p.idStr = nextPhoto++;
            p.path = path;
            p.crtime = Req.now();
            a.photos.add(p);
        }
        return null;
    }

    /** user/deletePhotoList.do {idStr, image_path: photo ids (or paths) "3,4", count}. */
    Object deletePhotos(Req r) {
        Album a = album(r);
        List<String> keys = Req.split(r.str("image_path"));
        int removed = 0;
        for (Iterator<Photo> it = a.photos.iterator(); it.hasNext(); ) {
            Photo p = it.next();
            if (keys.contains(String.valueOf(p.idStr)) || keys.contains(p.path)) {
                it.remove();
                removed++;
            }
        }
        if (removed == 0) {
            throw fail("照片不存在");
        }
        return null;
    }
}
