// Stand-in for the app's own backend server (…/buddy/*.do): the data the app cannot create itself —
// banner adverts, the activity picture (both with generated images), its own small region list and
// a few foreign areas — plus the demo theme list.
package com.belvavex.smallpartner.backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static com.belvavex.smallpartner.backend.Req.obj;

final class CatalogStore {

    /** City → districts (the "nearby" choices of the filter screen). */
    private final Map<String, String[]> regions = new LinkedHashMap<String, String[]>();
    /** Foreign area id → {parent id, name}; ids grow by two digits per level. */
    private final Map<String, String[]> foreign = new LinkedHashMap<String, String[]>();
    private final List<Map<String, Object>> adverts = new ArrayList<Map<String, Object>>();
    private final Map<String, Object> activity = obj();

    CatalogStore(Map<String, BackendServer.StoredFile> files) {
        regions.put("北京", new String[]{"东城区", "西城区", "朝阳区", "海淀区", "丰台区", "石景山区"});
        regions.put("上海", new String[]{"黄浦区", "徐汇区", "长宁区", "静安区", "浦东新区"});
        regions.put("广州", new String[]{"越秀区", "天河区", "海珠区", "荔湾区", "白云区"});
        regions.put("深圳", new String[]{"福田区", "罗湖区", "南山区", "宝安区", "龙岗区"});
        regions.put("杭州", new String[]{"上城区", "西湖区", "拱墅区", "滨江区", "余杭区"});
        regions.put("成都", new String[]{"锦江区", "青羊区", "武侯区", "成华区", "金牛区"});

        area("1", "", "亚洲");
        area("101", "1", "日本");
        area("10101", "101", "东京都");
        area("1010101", "10101", "新宿区");
        area("1010102", "10101", "涩谷区");
        area("10102", "101", "大阪府");
        area("1010201", "10102", "大阪市");
        area("102", "1", "韩国");
        area("10201", "102", "首尔特别市");
        area("1020101", "10201", "江南区");
        area("1020102", "10201", "钟路区");
        area("103", "1", "泰国");
        area("10301", "103", "曼谷");
        area("1030101", "10301", "曼谷市区");
        area("2", "", "欧洲");
        area("201", "2", "法国");
        area("20101", "201", "法兰西岛大区");
        area("2010101", "20101", "巴黎");
        area("202", "2", "英国");
        area("20201", "202", "英格兰");
        area("2020101", "20201", "伦敦");
        area("2020102", "20201", "曼彻斯特");
        area("3", "", "北美洲");
        area("301", "3", "美国");
        area("30101", "301", "加利福尼亚州");
        area("3010101", "30101", "洛杉矶");
        area("3010102", "30101", "旧金山");
        area("30102", "301", "纽约州");
        area("3010201", "30102", "纽约");
        area("4", "", "大洋洲");
        area("401", "4", "澳大利亚");
        area("40101", "401", "新南威尔士州");
        area("4010101", "40101", "悉尼");

        String[][] ads = {{"周末约伴去爬山", "/static/ad1.png"}, {"同城夜跑，一起出发", "/static/ad2.png"},
                {"结伴出游，AA更省心", "/static/ad3.png"}};
        int[][] colours = {{0x4C, 0xAF, 0x50}, {0x21, 0x96, 0xF3}, {0xFF, 0x98, 0x00}};
        for (int i = 0; i < ads.length; i++) {
            Map<String, Object> a = obj();
            a.put("idStr", i + 1);
            a.put("title", ads[i][0]);
            a.put("photo", ads[i][1]);
            a.put("url", "");
            adverts.add(a);
            files.put(ads[i][1], new BackendServer.StoredFile(png(640, 260, colours[i]), "image/png"));
        }
        activity.put("rmk", "小伙伴五一出游季");
        activity.put("picture", "/static/activity.png");
        files.put("/static/activity.png", new BackendServer.StoredFile(png(640, 200, new int[]{0xE9, 0x1E, 0x63}), "image/png"));
    }

    private void area(String id, String parent, String name) {
        foreign.put(id, new String[]{parent, name});
    }

    /** backedApp/selectAppAdPhoto.do → [Advertisement]. */
    Object adverts() {
        return adverts;
    }

    /** user/selectActivityPhoto.do → HomeImgAndName. */
    Object activity() {
        return activity;
    }

    /** user/selectRegion.do {idStr: city name, type 2} → [AreaBean {value}]; with no city, the cities. */
    Object regions(Req r) {
        String place = r.first("idStr", "address_name", "address");
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map.Entry<String, String[]> c : regions.entrySet()) {
            if (place.isEmpty()) {
                out.add(value(c.getKey() + "市"));
            } else if (place.contains(c.getKey())) {
                for (String d : c.getValue()) {
                    out.add(value(d));
                }
                break;
            }
        }
        return out;
    }

    private static Map<String, Object> value(String v) {
        Map<String, Object> d = obj();
        d.put("value", v);
        return d;
    }

    /** user/selectWaiGuoRegion.do {} → continents; {idStr: parent} → its children [ForeignArea {idStr, name}]. */
    Object foreignAreas(Req r) {
        String parent = r.str("idStr");
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map.Entry<String, String[]> a : foreign.entrySet()) {
            if (a.getValue()[0].equals(parent)) {
                Map<String, Object> d = obj();
                d.put("idStr", a.getKey());
                d.put("name", a.getValue()[1]);
                out.add(d);
            }
        }
        return out;
    }

    /** GET themes (demo drawer menu) → ThemesModel {others:[{id, name, description}]}. */
    Object themes() {
        String[] names = {"旅游", "运动", "娱乐", "其他"};
        List<Map<String, Object>> others = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> t = obj();
            t.put("id", i + 1);
            t.put("name", names[i]);
            t.put("description", names[i] + "约伴");
            others.add(t);
        }
        Map<String, Object> d = obj();
        d.put("others", others);
        return d;
    }

    /** A solid-colour RGB PNG, written by hand so no graphics toolkit is needed. */
    static byte[] png(int w, int h, int[] rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            DeflaterOutputStream z = new DeflaterOutputStream(raw);
            byte[] row = new byte[1 + w * 3];
            for (int x = 0; x < w; x++) {
                row[1 + x * 3] = (byte) rgb[0];
                row[2 + x * 3] = (byte) rgb[1];
                row[3 + x * 3] = (byte) rgb[2];
            }
            for (int y = 0; y < h; y++) {
                z.write(row);
            }
            z.close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            int32(ihdr, w);
            int32(ihdr, h);
            ihdr.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void int32(ByteArrayOutputStream o, int v) {
        o.write(v >>> 24);
        o.write(v >>> 16);
        o.write(v >>> 8);
        o.write(v);
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        int32(out, data.length);
        byte[] t = type.getBytes("US-ASCII");
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int32(out, (int) crc.getValue());
    }
}
