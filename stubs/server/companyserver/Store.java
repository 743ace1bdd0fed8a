/*
 * Stand-in for the company server's database (part of the company-server replacement, see
 * CompanyServer): the tables it syncs with the app, loaded at start from the seed data in
 * stubs/server/seed/ and changed by what the app sends back.
 */
package companyserver;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tables by name. seed/keys.json names every table the server knows with its primary-key columns;
 * seed/&lt;Table&gt;.json holds a table's rows as {"cols":[...],"rows":[[...],...]}. A seed string
 * "@SERVER/Uploads/..." starts with the server's address, and "@D-2 09:30" (today less 2 days), "@M+0" (first day of this month) or "@E+0" (last day of this
 * month, 23:59:59 unless a time is given) becomes a UTC date in the app's format, so the data stays
 * current.
 */
public class Store {

    /** Rows of one table, by primary-key value. */
    static class Table {
        final List<String> key = new ArrayList<>();
        final LinkedHashMap<String, JsonObject> rows = new LinkedHashMap<>();
        /** True once the table has seed data or rows sent back: only such tables are offered. */
        boolean served;
    }

    private static final Pattern DATE_TOKEN = Pattern.compile("@([DME])([+-]\\d+)?(?: (\\d\\d:\\d\\d(?::\\d\\d)?))?");

    private final Map<String, Table> tables = new LinkedHashMap<>();
    /** The server's own address, put in place of "@SERVER" at the start of a seed string. */
    private final String serverUrl;

    Store(File seedDir, String serverUrl) throws IOException {
        this.serverUrl = serverUrl;
        JsonObject keys = read(new File(seedDir, "keys.json")).asObject();
        for (JsonObject.Member m : keys) {
            Table t = new Table();
            for (JsonValue k : m.getValue().asArray())
                t.key.add(k.asString());
            tables.put(m.getName(), t);
        }
        File[] files = seedDir.listFiles((d, n) -> n.endsWith(".json") && !n.equals("keys.json"));
        for (File f : files) {
            String name = f.getName().substring(0, f.getName().length() - 5);
            if (!tables.containsKey(name))
                throw new IllegalStateException("seed " + f + ": no such table in keys.json");
            JsonObject seed = read(f).asObject();
            JsonArray cols = seed.get("cols").asArray();
            for (JsonValue r : seed.get("rows").asArray()) {
                JsonArray values = r.asArray();
                JsonObject row = new JsonObject();
                for (int i = 0; i < cols.size(); i++)
                    row.add(cols.get(i).asString(), resolve(values.get(i)));
                put(name, row);
            }
            tables.get(name).served = true;
        }
    }

    private static JsonValue read(File f) throws IOException {
        return Json.parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
    }

    /** Turns a seed date token into a date, and "@SERVER" into the server's address; any other value stays. */
    JsonValue resolve(JsonValue v) {
        if (!v.isString())
            return v;
        if (v.asString().startsWith("@SERVER"))
            return Json.value(serverUrl + v.asString().substring(7));
        Matcher m = DATE_TOKEN.matcher(v.asString());
        if (!m.matches())
            return v;
        int offset = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate day;
        String time = "00:00:00";
        switch (m.group(1)) {
            case "D":
                day = today.plusDays(offset);
                break;
            case "M":
                day = today.withDayOfMonth(1).plusMonths(offset);
                break;
            default:
                day = today.withDayOfMonth(1).plusMonths(offset + 1).minusDays(1);
                time = "23:59:59";
        }
        if (m.group(3) != null)
            time = m.group(3).length() == 5 ? m.group(3) + ":00" : m.group(3);
        return Json.value(day + " " + time);
    }

    static String text(JsonValue v) {
        return v == null || v.isNull() ? null : v.isString() ? v.asString() : v.toString();
    }

    synchronized boolean has(String table) {
        return tables.containsKey(table);
    }

    /** Key of a row: its primary-key values, or for a table without one all its values. */
    private String keyOf(Table t, JsonObject row) {
        StringBuilder sb = new StringBuilder();
        if (t.key.isEmpty()) {
            for (JsonObject.Member m : row)
                if (!m.getName().equals("ROW_STATE"))
                    sb.append(m.getName()).append('=').append(text(m.getValue())).append('\u0001');
        } else {
            for (String k : t.key)
                sb.append(text(row.get(k))).append('\u0001');
        }
        return sb.toString();
    }

    /** Inserts the row, or replaces the row with the same primary key. */
    public synchronized void put(String table, JsonObject row) {
        Table t = tables.get(table);
        t.rows.put(keyOf(t, row), row);
        t.served = true;
    }

    public synchronized void delete(String table, JsonObject row) {
        Table t = tables.get(table);
        t.rows.remove(keyOf(t, row));
    }

    /** Copies of the rows of a table, in the order they came. */
    public synchronized List<JsonObject> rows(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : tables.get(table).rows.values())
            list.add(Json.parse(row.toString()).asObject());
        return list;
    }

    /** The tables that have seed data or rows sent back, in the order of keys.json. */
    synchronized List<String> servedTables() {
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, Table> e : tables.entrySet())
            if (e.getValue().served)
                names.add(e.getKey());
        return names;
    }

    /** First row of the table whose column holds the value, or null. */
    public synchronized JsonObject find(String table, String column, String value) {
        for (JsonObject row : tables.get(table).rows.values())
            if (value != null && value.equals(text(row.get(column))))
                return row;
        return null;
    }
}
