// Part of the shop server stand-in (stubs/shop-server), not the shop's backend: see ShopServer.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The shop server stand-in's in-memory data: named tables of rows (field name to value), seeded
 * from seed.json. Rows are the JSON objects the app's beans read, so a route can hand them out
 * (copied) as they are. In the seed, a non-zero time field (name ending in "_time") below
 * 1,000,000,000 (and last_update) is an offset in seconds from now, so group buys and events stay current.
 */
public final class Store {
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

    public final Map<String, List<Map<String, Object>>> tables;
    /** The last SMS code made up for each phone. */
    final Map<String, String> codes = new HashMap<>();

    private Store(Map<String, List<Map<String, Object>>> tables) {
        this.tables = tables;
    }

    static Store seed() {
        Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
        Map<String, List<Map<String, Object>>> tables;
        try (Reader in = new InputStreamReader(
                Store.class.getResourceAsStream("/shopserver/seed.json"), StandardCharsets.UTF_8)) {
            tables = gson.fromJson(in,
                    new TypeToken<LinkedHashMap<String, List<LinkedHashMap<String, Object>>>>() {
                    }.getType());
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
        long now = Api.now();
        for (List<Map<String, Object>> rows : tables.values()) {
            for (Map<String, Object> row : rows) {
                for (Map.Entry<String, Object> e : row.entrySet()) {
                    if ((e.getKey().endsWith("_time") || e.getKey().equals("last_update")) && e.getValue() instanceof Number) {
                        long v = ((Number) e.getValue()).longValue();
                        if (v != 0 && Math.abs(v) < 1000000000L) {
                            e.setValue(now + v);
                        }
                    }
                }
            }
        }
        return new Store(tables);
    }

    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The rows whose field equals value (compared as numbers or text). */
    public List<Map<String, Object>> where(String table, String field, Object value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (same(row.get(field), value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    public Map<String, Object> find(String table, String field, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (same(row.get(field), value)) {
                return row;
            }
        }
        return null;
    }

    /** Adds row with the next free number in idField, and returns it. */
    public Map<String, Object> insert(String table, String idField, Map<String, Object> row) {
        long max = 0;
        for (Map<String, Object> r : table(table)) {
            max = Math.max(max, Api.toLong(r.get(idField)));
        }
        row.put(idField, max + 1);
        table(table).add(row);
        return row;
    }

    public void delete(String table, Map<String, Object> row) {
        table(table).remove(row);
    }

    static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return false;
        }
        if (a instanceof Number || b instanceof Number) {
            String sa = String.valueOf(a).trim();
            String sb = String.valueOf(b).trim();
            if (NUMBER.matcher(sa).matches() && NUMBER.matcher(sb).matches()) {
                return Double.parseDouble(sa) == Double.parseDouble(sb);
            }
        }
        return String.valueOf(a).equals(String.valueOf(b));
    }
}
