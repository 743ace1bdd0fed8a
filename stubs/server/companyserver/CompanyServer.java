/*
 * Stand-in for the company's server, which can't be had: the sync server that the app reaches at
 * the "URL" preference (SyncFramework, Part A of the sync notes), the identity server of
 * business/IdentityServerNWCalls and the file server under ApplicationSetting.ServerUrl. It serves
 * one small company from the seed data in stubs/server/seed/, keeps what the app sends back, and
 * receives attachment uploads over SFTP (SftpUploads).
 */
package companyserver;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

/**
 * Start with {@link #start()} (a free port on 127.0.0.1, the seed in stubs/server/seed) or
 * {@link #start(int, File)}; {@link #url()} is the base the app's "URL" preference takes, and
 * {@link #stop()} ends it. Run alone with {@link #main}.
 */
public class CompanyServer {

    /** The port services/UploadFilesService connects to. */
    static final int SFTP_PORT = 22;
    /** Rows sent per SyncForwardPaged page; the app asks for the next page after a full one. */
    static final int PAGE_SIZE = 2500;

    /** The tables the app writes, offered for sync back. */
    static final List<String> BACK_TABLES = Arrays.asList("SystemUser", "Message", "MessageRecipient", "Call",
            "CallProduct", "CallProductPresentation", "CallPlan", "EmployeeLeave", "CallObjective", "CallComment",
            "CallCoach", "OrganizationNote", "SampleTransaction", "SampleTransactionItem",
            "SurveyQuestionResponseHistory", "SurveyQuestionResponse", "Expense", "ExpenseAttachment",
            "EventAttendee", "DoctorEventResponse", "UserLocation", "DoctorNote", "CallCLMSlide", "RoadAPIRequest",
            "EmployeeRequest", "CustomerRequest", "CustomerRequestProduct", "CustomerObjective", "CustomerComment",
            "EntityAttachment", "SalesOrder", "Invoice", "InvoiceItem", "Receipt", "ReceiptItem", "SalesOrderItem",
            "StockRecording", "DoctorRequest", "CallCompetitionProduct", "ProductImage", "ProductPresentation",
            "CoachPlan", "SystemUserFirebaseToken");

    /** The column naming the employee a row belongs to, where it is not FK_EmployeeID. */
    static final Map<String, String> OWNER_COLUMNS = new LinkedHashMap<>();

    static {
        OWNER_COLUMNS.put("CallPlan", "FK_PlanAssignedToID");
        OWNER_COLUMNS.put("CoachPlan", "FK_CoachedEmployeeID");
        OWNER_COLUMNS.put("MessageRecipient", "FK_RecipientId");
    }

    private final HttpServer http;
    private final Store store;
    private final File files;
    /** Signed-in users: token to UserID. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Open sync sessions: SID to UserID. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private SftpUploads sftp;

    private CompanyServer(int port, File seedDir) throws IOException {
        files = Files.createTempDirectory("company-server-files").toFile();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::handle);
        store = new Store(seedDir, url());
        copyTree(new File(seedDir, "Uploads").toPath(), new File(files, "Uploads").toPath());
    }

    /** Starts on a free port with the seed in stubs/server/seed of the working directory. */
    public static CompanyServer start() throws IOException {
        return start(0, new File("stubs/server/seed"));
    }

    public static CompanyServer start(int port, File seedDir) throws IOException {
        CompanyServer server = new CompanyServer(port, seedDir);
        server.http.start();
        // the SFTP host, user and password that the app reads from its settings
        for (JsonObject setting : server.store.rows("ApplicationSetting")) {
            try {
                server.sftp = new SftpUploads(Store.text(setting.get("PPKHost")), SFTP_PORT,
                        Store.text(setting.get("PPKUserName")), Store.text(setting.get("PPKPassword")), server.files);
            } catch (IOException e) {
                System.err.println("Company server: no SFTP on port " + SFTP_PORT + ": " + e);
            }
        }
        return server;
    }

    /** Starts the server on the port given (default 8085) and keeps it running. */
    public static void main(String[] args) throws IOException {
        CompanyServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8085, new File("stubs/server/seed"));
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Company server at " + server.url() + ", files in " + server.files);
    }

    /** Stops the server and deletes its files folder. */
    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
        if (sftp != null)
            sftp.stop();
        try (Stream<Path> paths = Files.walk(files.toPath())) {
            paths.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException e) {
            // left for the system's temp cleaning
        }
    }

    /** Base address of the sync server, without a trailing slash (the app's "URL" preference). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Address of the identity server, with the trailing slash that IdentityServerNWCalls expects. */
    public String identityUrl() {
        return url() + "/";
    }

    public Store store() {
        return store;
    }

    /** Folder that holds Uploads/..., served over HTTP and written by SFTP uploads. */
    public File files() {
        return files;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (ex.getRequestMethod().equals("GET")) {
                if (path.startsWith("/Uploads/"))
                    sendFile(ex, path);
                else
                    send(ex, 200, "text/plain", "PharmaTool company server");
                return;
            }
            JsonObject body = readBody(ex);
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String p = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
            switch (p) {
                case "/Authenticate":
                    sendJson(ex, authenticate(body));
                    return;
                case "/Account/Authenticate":
                    sendJson(ex, identityAuthenticate(query));
                    return;
                case "/Account/ChangePassword":
                    sendJson(ex, identityChangePassword(query));
                    return;
                case "/Users/UpdateUserPassword":
                    sendJson(ex, identityUpdateUser(body));
                    return;
            }
            String userId = user(ex);
            if (userId == null) {
                send(ex, 401, "application/json", reply(false, "Not signed in").toString());
                return;
            }
            switch (p) {
                case "/SyncStartSyncSession":
                    sessions.put(body.getString("SID", ""), userId);
                    sendJson(ex, reply(true, ""));
                    break;
                case "/SyncEndSyncSession":
                case "/ClearUserSession":
                    sessions.remove(body.getString("SID", ""));
                    sendJson(ex, reply(true, ""));
                    break;
                case "/ClearUserTable":
                    sendJson(ex, reply(true, ""));
                    break;
                case "/CreateEmployeeCustomers":
                    sendJson(ex, userId.equals(sessions.get(body.getString("SID", "")))
                            ? reply(true, "") : reply(false, "No open sync session"));
                    break;
                case "/GetTableNames":
                    sendJson(ex, tableNames(body.getString("type", "")));
                    break;
                case "/SyncBack":
                    sendJson(ex, syncBack(body));
                    break;
                case "/SyncForwardPaged":
                    send(ex, 200, "application/json", syncForward(userId, body).toString());
                    break;
                case "/GetFileInfo":
                    sendJson(ex, fileInfo(body.getString("url", "")));
                    break;
                case "/RoadAPI":
                    send(ex, 200, "application/json", roads(body.getString("path", "")));
                    break;
                default:
                    send(ex, 404, "text/plain", "No such method: " + path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    private static JsonObject readBody(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; )
            out.write(buf, 0, n);
        String s = new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
        return s.isEmpty() ? new JsonObject() : Json.parse(s).asObject();
    }

    /**
     * Query parameters. The app puts base64 values into the query without encoding them, so a '+'
     * stays a '+'.
     */
    static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null)
            return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1).replace("+", "%2B"), "UTF-8"));
        }
        return map;
    }

    private static void sendJson(HttpExchange ex, JsonObject json) throws IOException {
        send(ex, 200, "application/json", json.toString());
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject reply(boolean res, String errorMsg) {
        return new JsonObject().add("Res", res).add("ErrorMsg", errorMsg);
    }

    /** UserID of the bearer token's user, or null. */
    private String user(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
    }

    // ---- users and passwords ----

    /** The stored password: SHA-256 hex of "plain.lowercased key.1000", as the app's SystemUserDAL.Hash makes it. */
    static String hash(String plain, String passwordKey) {
        try {
            String value = plain + "." + (passwordKey == null ? "" : passwordKey.toLowerCase()) + ".1000";
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String base64) {
        try {
            return new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /** The active user with this name and (base64) password, or null. */
    private JsonObject signIn(String userName, String base64Password) {
        JsonObject user = store.find("SystemUser", "UserName", userName);
        if (user == null || !"true".equals(Store.text(user.get("Active"))) && !"1".equals(Store.text(user.get("Active"))))
            return null;
        String key = Store.text(user.get("PasswordKey"));
        return hash(decode(base64Password == null ? "" : base64Password), key).equalsIgnoreCase(Store.text(user.get("Password")))
                ? user : null;
    }

    private JsonObject authenticate(JsonObject body) {
        JsonObject user = signIn(body.getString("username", ""), body.getString("password", ""));
        if (user == null)
            return reply(false, "Wrong user name or password");
        String token = UUID.randomUUID().toString();
        tokens.put(token, Store.text(user.get("UserID")));
        JsonObject reply = reply(true, "").add("token", token);
        // the tenant is the company of the settings row
        for (JsonObject setting : store.rows("ApplicationSetting"))
            reply.set("TenantName", setting.get("TenantName")).set("TenantId", setting.get("TenantId"));
        return reply;
    }

    private JsonObject identityAuthenticate(Map<String, String> query) {
        boolean ok = signIn(query.get("UserName"), query.get("Password")) != null;
        JsonObject reply = new JsonObject().add("success", ok).add("message", ok ? "" : "Wrong user name or password");
        return ok ? reply.add("syncUrl", url()) : reply;
    }

    /**
     * The identity server shares the user table with the sync server, where the app may already
     * have sent the new password: either the old or the new one is accepted as the current one.
     */
    private JsonObject identityChangePassword(Map<String, String> query) {
        String userName = query.get("UserName");
        JsonObject user = signIn(userName, query.get("OldPassword"));
        if (user == null)
            user = signIn(userName, query.get("NewPassword"));
        if (user == null)
            return new JsonObject().add("success", false).add("message", "Wrong user name or password");
        JsonObject changed = Json.parse(user.toString()).asObject();
        changed.set("Password", hash(decode(query.get("NewPassword")), Store.text(user.get("PasswordKey"))));
        store.put("SystemUser", changed);
        return new JsonObject().add("success", true).add("message", "");
    }

    /** Takes the user's name, e-mail and password from the app's SystemUser (Java field names). */
    private JsonObject identityUpdateUser(JsonObject body) {
        JsonObject user = store.find("SystemUser", "UserName", body.getString("UserName", null));
        if (user == null)
            return new JsonObject().add("success", false).add("message", "No such user");
        JsonObject changed = Json.parse(user.toString()).asObject();
        for (String field : new String[]{"FullName", "Email", "Password", "PasswordKey"})
            if (body.get(field) != null && !body.get(field).isNull())
                changed.set(field, body.get(field));
        store.put("SystemUser", changed);
        return new JsonObject().add("success", true).add("message", "");
    }

    // ---- tables ----

    /** TableNames is a string holding the list, without spaces, which is how the app reads it. */
    private JsonObject tableNames(String type) {
        List<String> names = new ArrayList<>();
        if (type.equals("syncBack")) {
            names.addAll(BACK_TABLES);
        } else {
            names.addAll(store.servedTables());
            for (String t : BACK_TABLES)
                if (!names.contains(t))
                    names.add(t);
        }
        JsonArray list = new JsonArray();
        for (String n : names)
            list.add(n);
        return new JsonObject().add("TableNames", list.toString());
    }

    /** Upserts each record by primary key, and deletes those with ROW_STATE 3. */
    private JsonObject syncBack(JsonObject body) {
        String table = body.getString("tblName", "");
        if (!store.has(table))
            return reply(false, "Unknown table " + table);
        JsonValue records = body.get("clientRecords");
        JsonArray rows = records == null ? new JsonArray()
                : records.isString() ? Json.parse(records.asString()).asArray() : records.asArray();
        for (JsonValue v : rows) {
            JsonObject row = v.asObject();
            if ("3".equals(Store.text(row.get("ROW_STATE"))))
                store.delete(table, row);
            else
                store.put(table, row);
        }
        return reply(true, "");
    }

    /**
     * One page of the table's rows for the user: their own SystemUser row only, and of the rows
     * that name an employee (OWNER_COLUMNS), those of the user's employee and the employees they
     * manage.
     * SystemUserSalesSettings is worked out from the user's transactions.
     */
    private JsonValue syncForward(String userId, JsonObject body) {
        String table = body.getString("tableName", "");
        if (!store.has(table))
            return reply(false, "Unknown table " + table);
        int page = body.getInt("page", 0);
        JsonObject user = store.find("SystemUser", "UserID", userId);
        Set<String> employees = team(Store.text(user.get("FK_EmployeeID")));
        List<JsonObject> rows = new ArrayList<>();
        if (table.equals("SystemUserSalesSettings"))
            rows.add(salesSettings(userId, parameters(body.getString("parameters", "")), employees));
        String owner = OWNER_COLUMNS.getOrDefault(table, "FK_EmployeeID");
        for (JsonObject row : store.rows(table)) {
            boolean mine = table.equals("SystemUser") ? userId.equals(Store.text(row.get("UserID")))
                    : row.get(owner) == null || row.get(owner).isNull() || employees.contains(Store.text(row.get(owner)));
            if (!mine)
                continue;
            if (row.get("ROW_STATE") != null)
                row.set("ROW_STATE", 0);
            rows.add(row);
        }
        JsonArray out = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(rows.size(), (page + 1) * PAGE_SIZE); i++)
            out.add(rows.get(i));
        return out;
    }

    /** The "parameters" of a forward request: JSON text, or empty. */
    private static JsonObject parameters(String text) {
        return text.trim().isEmpty() ? new JsonObject() : Json.parse(text).asObject();
    }

    /**
     * The user's last transaction numbers: for each kind, the highest number that follows the
     * partial code the app sent (its numbering scheme without the number) in that kind's table.
     */
    private JsonObject salesSettings(String userId, JsonObject parameters, Set<String> employees) {
        return new JsonObject().add("SystemUserSalesSettingsID", Integer.parseInt(userId))
                .add("LastOrderNumber", lastNumber("SalesOrder", "OrderNumber", parameters.getString("OrderPartialCode", null), employees))
                .add("LastInvoiceNumber", lastNumber("Invoice", "InvoiceNumber", parameters.getString("InvoicePartialCode", null), employees))
                .add("LastReceiptNumber", lastNumber("Receipt", "ReceiptNumber", parameters.getString("ReceiptPartialCode", null), employees))
                .add("LastReturnNumber", lastNumber("SalesReturn", "ReturnNumber", parameters.getString("ReturnPartialCode", null), employees))
                .add("ROW_STATE", 0);
    }

    private int lastNumber(String table, String column, String partialCode, Set<String> employees) {
        int last = 0;
        if (partialCode == null)
            return last;
        for (JsonObject row : store.rows(table)) {
            String number = Store.text(row.get(column));
            if (number != null && number.startsWith(partialCode) && employees.contains(Store.text(row.get("FK_EmployeeID")))) {
                try {
                    last = Math.max(last, Integer.parseInt(number.substring(partialCode.length()).trim()));
                } catch (NumberFormatException e) {
                    // another scheme's number
                }
            }
        }
        return last;
    }

    /** The employee and those whose EmployeeLog names them as manager. */
    private Set<String> team(String employeeId) {
        Set<String> team = new HashSet<>();
        team.add(employeeId);
        for (JsonObject log : store.rows("EmployeeLog"))
            if (employeeId != null && employeeId.equals(Store.text(log.get("FK_ManagerID"))))
                team.add(Store.text(log.get("FK_EmployeeID")));
        return team;
    }

    // ---- files ----

    /** The file under files/ for "~/Uploads/..." or "/Uploads/...", or null if it lies outside. */
    File file(String serverPath) {
        String p = serverPath.startsWith("~") ? serverPath.substring(1) : serverPath;
        Path root = files.toPath().normalize();
        Path f = root.resolve(p.replaceFirst("^/+", "")).normalize();
        return f.startsWith(root) ? f.toFile() : null;
    }

    private JsonObject fileInfo(String serverPath) {
        File f = file(serverPath);
        if (f == null || !f.isFile())
            return new JsonObject().add("size", -1).add("date", "");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return new JsonObject().add("size", f.length()).add("date", format.format(new Date(f.lastModified())));
    }

    private void sendFile(HttpExchange ex, String path) throws IOException {
        File f = file(path);
        if (f == null || !f.isFile())
            send(ex, 404, "text/plain", "Not found");
        else
            send(ex, 200, "application/octet-stream", Files.readAllBytes(f.toPath()));
    }

    private static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from))
            return;
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p))
                    Files.createDirectories(target);
                else
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Roads can't be had here: the points come back as given, "lat,lng|...|", as a JSON string
     * in the form the app cuts apart.
     */
    private static String roads(String path) {
        StringBuilder sb = new StringBuilder("\"");
        for (String point : path.split("\\|"))
            if (!point.trim().isEmpty())
                sb.append(point.trim()).append('|');
        return sb.append('"').toString();
    }
}
