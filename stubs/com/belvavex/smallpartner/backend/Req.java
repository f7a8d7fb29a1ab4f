// Stand-in for the app's own backend server (…/buddy/*.do): request helpers shared by the stores.
package com.belvavex.smallpartner.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The parsed {@code jsonString} of one request, with lenient readers (numbers and strings alike). */
final class Req {

    /** A business failure: answered as HTTP 200 with {@code status} ≠ 200 and a Chinese {@code info}. */
    static final class ApiException extends RuntimeException {
        final int status;

        ApiException(int status, String info) {
            super(info);
            this.status = status;
        }
    }

    final JsonObject json;

    Req(JsonObject json) {
        this.json = json == null ? new JsonObject() : json;
    }

    static Req parse(String jsonString) {
        if (jsonString == null || jsonString.trim().isEmpty()) {
            return new Req(new JsonObject());
        }
        try {
            JsonElement e = JsonParser.parseString(jsonString);
            if (!e.isJsonObject()) {
                throw new ApiException(400, "参数格式错误");
            }
            return new Req(e.getAsJsonObject());
        } catch (RuntimeException ex) {
            if (ex instanceof ApiException) {
                throw ex;
            }
            throw new ApiException(400, "参数格式错误");
        }
    }

    boolean has(String key) {
        return json.has(key) && !json.get(key).isJsonNull();
    }

    /** The value as text ("" when absent or null); numbers come back as written, e.g. 2 → "2". */
    String str(String key) {
        if (!has(key)) {
            return "";
        }
        JsonElement e = json.get(key);
        if (e.isJsonPrimitive()) {
            return e.getAsString().trim();
        }
        return e.toString();
    }

    /** The first of the keys that is present and non-empty, else "". */
    String first(String... keys) {
        for (String k : keys) {
            String v = str(k);
            if (!v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    int integer(String key, int def) {
        String s = str(key);
        if (s.isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A non-empty text value, or an error with the given message. */
    String need(String key, String info) {
        String v = str(key);
        if (v.isEmpty()) {
            throw new ApiException(400, info);
        }
        return v;
    }

    /** An integer id, or an error with the given message. */
    int needId(String key, String info) {
        int v = integer(key, Integer.MIN_VALUE);
        if (v == Integer.MIN_VALUE) {
            throw new ApiException(400, info);
        }
        return v;
    }

    // ---------------------------------------------------------------- shared helpers

    static ApiException fail(String info) {
        return new ApiException(500, info);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static Map<String, Object> obj() {
        return new LinkedHashMap<String, Object>();
    }

    /** Splits "a,b,,c" into [a, b, c]. */
    static List<String> split(String csv) {
        List<String> out = new ArrayList<String>();
        if (csv == null) {
            return out;
        }
        for (String p : csv.split(",")) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return out;
    }

    /** 1-based page of a list; [] past the end. */
    <T> List<T> page(List<T> all) {
        int size = integer("pageSize", 10);
        int num = integer("pageNum", 1);
        if (size <= 0) {
            size = 10;
        }
        if (num <= 0) {
            num = 1;
        }
        long from = (long) (num - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<T>();
        }
        return new ArrayList<T>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    int pages(int total) {
        int size = integer("pageSize", 10);
        if (size <= 0) {
            size = 10;
        }
        return (total + size - 1) / size;
    }

    /** Parses a coordinate; NaN when absent or unreadable. */
    static double coord(String s) {
        if (s == null || s.trim().isEmpty()) {
            return Double.NaN;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** Great-circle distance in whole metres; 0 when either point is unknown. */
    static long distance(double lon1, double lat1, double lon2, double lat2) {
        if (Double.isNaN(lon1) || Double.isNaN(lat1) || Double.isNaN(lon2) || Double.isNaN(lat2)
                || (lon1 == 0 && lat1 == 0) || (lon2 == 0 && lat2 == 0)) {
            return 0;
        }
        double r = 6371000d;
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return Math.round(2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }
}
