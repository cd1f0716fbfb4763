package stubs.backend;

import com.calsavan.swacchopay.helper.ServerurlLink;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * A stand-in for the app's backend, for the tests and the start command: a small HTTP server on
 * loopback (ServerurlLink.Base, i.e. the "swacchopay.server" property) that answers every endpoint
 * of ServerurlLink in the forms the app's code sends and reads, doing the work on an in-memory
 * store. Catalogue data comes from seed.json beside it. The SMS gateway and FCM pushes are
 * recorded, not sent. Static calls stand for what an operator does in an admin panel.
 * Add money and the activation fee are paid only with the transaction id of a payment received
 * (paymentReceived, the operator's record of what came into the app's bKash/Nagad/Rocket/Upay
 * numbers); nothing is seeded, so every start begins unpaid and a made-up id is refused.
 * The forgot-PIN code is made here, not by the app; a new PIN needs that code checked or the
 * current PIN. Payments carry the PIN the user typed and are refused with any other.
 */
public class Backend {
    private static final String PROP = "swacchopay.backend.server";
    /** The same property and default as ServerurlLink.Key, read once: the key the app must send. */
    private static final String KEY = System.getProperty("swacchopay.key", "swacchopay-app-key");
    private static final Object LOCK = new Object();
    private static HttpServer server;

    private static final Map<String, List<Map<String, String>>> tables = new HashMap<>();
    private static final Map<String, String> settings = new LinkedHashMap<>();
    private static final Map<String, String> otps = new HashMap<>();
    private static final Map<String, byte[]> images = new HashMap<>();
    private static final Map<String, Object[]> overrides = new HashMap<>();
    private static int seq;
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Binds the port of ServerurlLink.Base once. A server left in the system properties by a copy
     * of this class from another (Robolectric sandbox) class loader is stopped first, so the
     * running server always answers from this class's store.
     */
    public static synchronized void start() {
        Object running = System.getProperties().get(PROP);
        if (server != null && running == server) {
            return;
        }
        if (running instanceof HttpServer) {
            ((HttpServer) running).stop(0);
        }
        try {
            URI base = URI.create(ServerurlLink.Base);
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", base.getPort()), 0);
            s.createContext("/", Backend::handle);
            s.setExecutor(Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
            System.getProperties().put(PROP, s);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot bind " + ServerurlLink.Base, e);
        }
        if (tables.isEmpty()) {
            reset();
        }
    }

    /** Clears the store and loads the seed again; also drops every override. */
    public static void reset() {
        synchronized (LOCK) {
            tables.clear();
            settings.clear();
            otps.clear();
            images.clear();
            overrides.clear();
            seq = 100;
            try (InputStream in = Backend.class.getResourceAsStream("/seed.json")) {
                JSONObject seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                settings.putAll(map(seed.getJSONObject("settings")));
                for (String t : new String[]{"labels", "offers", "regularpacks", "paybill", "slider", "news", "smspacks"}) {
                    JSONArray a = seed.getJSONArray(t);
                    for (int i = 0; i < a.length(); i++) {
                        table(t).add(map(a.getJSONObject(i)));
                    }
                }
                JSONArray n = seed.getJSONArray("notices");
                for (int i = 0; i < n.length(); i++) {
                    Map<String, String> m = map(n.getJSONObject(i));
                    addNotice(m.get("userid"), m.get("title"), m.get("image"));
                }
            } catch (Exception e) {
                throw new IllegalStateException("seed.json", e);
            }
        }
    }

    // ---------------------------------------------------------------- test and admin calls

    /**
     * Makes endpoint (its name after the base, e.g. "slider") answer with this raw text and HTTP
     * status until reset() or override(endpoint, null).
     */
    public static void override(String endpoint, int status, String body) {
        synchronized (LOCK) {
            if (body == null) {
                overrides.remove(endpoint);
            } else {
                overrides.put(endpoint, new Object[]{status, body});
            }
        }
    }

    public static void override(String endpoint, String body) {
        override(endpoint, 200, body);
    }

    /** Adds an account ("Active" or "Deactive") with empty balances; returns its user id. */
    public static String addUser(String name, String phone, String pin, String label, String account) {
        synchronized (LOCK) {
            Map<String, String> l = find("labels", "label", label);
            String id = String.valueOf(table("users").size() + 1);
            table("users").add(rec("id", id, "name", name, "phone", phone, "image", img("profile"), "token", "",
                    "label", label, "fee", l == null ? "0" : l.get("fee"), "main", "0", "drive", "0", "bank", "0",
                    "sms", "0", "account", account, "birthday", "0", "gender", "0", "type", "Active",
                    "time", "Active".equals(account) ? now() : "0", "password", pin, "refercode", phone,
                    "loanstatus", "Lock", "dpsstatus", "Lock", "fdrstatus", "Lock"));
            return id;
        }
    }

    /** Adds a row (key, value, ...) to a table (see rows); returns its new id. */
    public static String add(String table, String... kv) {
        synchronized (LOCK) {
            Map<String, String> r = rec("id", next());
            r.putAll(rec(kv));
            table(table).add(r);
            return r.get("id");
        }
    }

    /** A copy of the account record with this phone number, or null. */
    public static Map<String, String> user(String phone) {
        synchronized (LOCK) {
            Map<String, String> u = byPhone(phone);
            return u == null ? null : new LinkedHashMap<>(u);
        }
    }

    public static void setBalance(String phone, double main, double drive, double bank) {
        synchronized (LOCK) {
            Map<String, String> u = byPhone(phone);
            u.put("main", fmt(main));
            u.put("drive", fmt(drive));
            u.put("bank", fmt(bank));
        }
    }

    /** Sets one field of an account, e.g. set(phone, "type", "Deactive") blocks it. */
    public static void set(String phone, String field, String value) {
        synchronized (LOCK) {
            byPhone(phone).put(field, value);
        }
    }

    /** The operator approves the pending loan: the amount goes to the main balance. */
    public static void approveLoan(String userid) {
        synchronized (LOCK) {
            Map<String, String> loan = find("loans", "userid", userid);
            Map<String, String> u = find("users", "id", userid);
            loan.put("status", "Active");
            loan.put("time", now());
            loan.put("kistidate", now());
            u.put("loanstatus", "Active");
            credit(u, "main", num(loan.get("amount")));
            history(u, "Loan", "Loan", loan.get("amount"), "Receive", "Success", u.get("phone"), "0", "0");
        }
    }

    /** The operator records a payment received into the app's numbers; its id pays once. */
    public static void paymentReceived(String trxid, double amount) {
        synchronized (LOCK) {
            table("payments").add(rec("transid", trxid, "amount", fmt(amount), "used", "0"));
        }
    }

    /** The support desk answers in the user's chat. */
    public static void supportReply(String userid, String text) {
        synchronized (LOCK) {
            table("chat").add(rec("id", next(), "userid", "admin" + userid, "texts", text, "time", now(), "profile", "0"));
        }
    }

    /** Marks a ticket as a winner. */
    public static void pickWinner(String ticketId) {
        synchronized (LOCK) {
            find("tickets", "id", ticketId).put("status", "Winner");
        }
    }

    /** Adds a notice for one user id, or for everyone with userid "0"; image "0" = none. */
    public static String addNotice(String userid, String title, String image) {
        synchronized (LOCK) {
            String id = next();
            table("notices").add(rec("id", id, "userid", userid, "type", "0", "title", title,
                    "image", image.startsWith("image/") ? ServerurlLink.Base + image : image, "time", now()));
            return id;
        }
    }

    /** Recorded pushes: token ("admin" for the admin side), title, body. */
    public static List<Map<String, String>> pushes() {
        return rows("pushes");
    }

    /** Recorded SMS: phone, message, otp (OTP SMS) or userid (reminders). */
    public static List<Map<String, String>> smsSent() {
        return rows("sms");
    }

    /** The user's history rows, newest first. */
    public static List<Map<String, String>> history(String userid) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : rows("history")) {
            if (userid.equals(r.get("userid"))) {
                out.add(0, r);
            }
        }
        return out;
    }

    /**
     * Copies of the rows of one table: users, history, loanhistory, dpshistory, loans, dps, fdr,
     * customers, reports, notices, chat, chatprofiles, tickets, withdraws, pushes, sms, labels,
     * offers, regularpacks, paybill, slider, news, smspacks.
     */
    public static List<Map<String, String>> rows(String table) {
        synchronized (LOCK) {
            List<Map<String, String>> out = new ArrayList<>();
            for (Map<String, String> r : table(table)) {
                out.add(new LinkedHashMap<>(r));
            }
            return out;
        }
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) throws java.io.IOException {
        String path = ex.getRequestURI().getPath();
        String basePath = URI.create(ServerurlLink.Base).getPath();
        String name = path.startsWith(basePath) ? path.substring(basePath.length()) : path;
        byte[] body = ex.getRequestBody().readAllBytes();
        int status = 200;
        String type = "text/plain; charset=UTF-8";
        byte[] out;
        try {
            if (name.startsWith("image/")) {
                synchronized (LOCK) {
                    out = images.get(name.substring(6));
                }
                type = out != null ? "image/jpeg" : "image/png";
                if (out == null) {
                    out = png(name.hashCode() & 0xFFFFFF);
                }
            } else {
                String text;
                synchronized (LOCK) {
                    Object[] o = overrides.get(name);
                    if (o != null) {
                        status = (Integer) o[0];
                        text = (String) o[1];
                    } else {
                        Map<String, String> p = params(new String(body, StandardCharsets.UTF_8));
                        text = !KEY.equals(p.get("key")) ? "Invalid key" : String.valueOf(answer(name, p));
                    }
                }
                if (text.startsWith("{") || text.startsWith("[")) {
                    type = "application/json; charset=UTF-8";
                }
                out = text.getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Form fields, or the keys of a JSON object body, or of the first object of a JSON array. */
    private static Map<String, String> params(String body) {
        Map<String, String> p = new HashMap<>();
        String b = body.trim();
        try {
            if (b.startsWith("[")) {
                JSONArray a = new JSONArray(b);
                return a.length() == 0 ? p : map(a.getJSONObject(0));
            } else if (b.startsWith("{")) {
                return map(new JSONObject(b));
            }
        } catch (JSONException e) {
            return p;
        }
        for (String pair : b.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    // ---------------------------------------------------------------- endpoints

    private static Object answer(String name, Map<String, String> p) {
        Map<String, String> u = find("users", "id", p.get("userid"));
        switch (name) {
            case "signup": return signup(p);
            case "login": return login(p);
            case "labellist": return labellist();
            case "labelview": {
                Map<String, String> l = find("labels", "label", p.get("label"));
                return l == null ? obj("message", "Label not found") : json(l);
            }
            case "setting": return json(settings);
            case "userdetails": {
                Map<String, String> x = byPhone(p.get("phone"));
                return x == null ? obj("message", "User not found") : json(x);
            }
            case "forgotpassword": return forgot(p);
            case "submitotp": return submitOtp(p);
            case "updatepin": return updatePin(p);
            case "tokenupdate":
                if (u == null) return "User not found";
                u.put("token", p.getOrDefault("token", ""));
                return "Token Update Successfully";
            case "updateinfo": return updateInfo(u, p);
            case "addmoney": return addMoney(u, p);
            case "sendmoney": return sendMoney(u, p);
            case "withdraw": return withdraw(u, p);
            case "rechage": return recharge(u, p);
            case "offerbuy": return offerBuy(u, p);
            case "paybill": return payBill(u, p);
            case "history": return history(p);
            case "viewoffers": return viewOffers(p);
            case "regularpack": return regularPack(p);
            case "reportview": return reportView(p);
            case "slider":
                return arr(obj("slider", list(table("slider")), "offer", list(table("offers")), "news", list(table("news"))));
            case "viewticket": return viewTicket(p);
            case "noticeupdate": {
                Map<String, String> n = find("notices", "id", p.get("id"));
                if (n == null) return "Notice not found";
                n.put("type", "1");
                return "Notice Update Successfully";
            }
            case "deleteusernotice":
                return table("notices").remove(find("notices", "id", p.get("id"))) ? "Delete Successfully" : "Notice not found";
            case "devicenotice":
                table("pushes").add(rec("token", p.get("token"), "title", p.get("title"), "body", p.get("body")));
                return "Notification Send Successfully";
            case "adminnotice":
                table("pushes").add(rec("token", "admin", "title", p.get("title"), "body", p.get("body"), "type", p.get("type")));
                return "Notification Send Successfully";
            case "creatsmsprofile": {
                if (find("chatprofiles", "userid", p.get("userid")) != null) return "Sms Profile Available";
                table("chatprofiles").add(rec("userid", p.get("userid"), "name", p.get("name"),
                        "devicetoken", p.get("devicetoken"), "profile", p.get("profile")));
                return "Profile Created Successfully";
            }
            case "addsms":
                if (u == null) return "User not found";
                table("chat").add(rec("id", next(), "userid", p.get("userid"), "texts", p.get("texts"),
                        "time", p.getOrDefault("time", now()), "profile", p.get("profile")));
                return "Message Send Successfully";
            case "viewsms": {
                List<Map<String, String>> out = new ArrayList<>();
                for (Map<String, String> m : table("chat")) {
                    if (m.get("userid").equals(p.get("userid")) || m.get("userid").equals(p.get("admin"))) out.add(m);
                }
                return list(out);
            }
            case "addcustomer": return addCustomer(p);
            case "addentry": return addEntry(p);
            case "editcustomer": {
                Map<String, String> c = find("customers", "id", p.get("id"));
                if (c == null) return "Customer not found";
                c.put("name", p.get("name"));
                c.put("phone", p.get("phone"));
                return "Customer Update Successfully";
            }
            case "deletecustomer": {
                Map<String, String> c = find("customers", "id", p.get("id"));
                if (c == null) return "Customer not found";
                table("customers").remove(c);
                table("reports").removeIf(r -> r.get("customerid").equals(c.get("id")));
                return "Customer Delete Successfully";
            }
            case "remindersms": {
                if (u == null) return "User not found";
                int sms = (int) num(u.get("sms"));
                if (sms <= 0) return "No SMS left";
                u.put("sms", String.valueOf(sms - 1));
                table("sms").add(rec("phone", p.get("phone"), "message", p.get("message"), "userid", u.get("id")));
                return "Sms Send Successfully";
            }
            case "buysms": return buySms(u, p);
            case "buyticket": return buyTicket(u, p);
            case "loanapply": return loanApply(u, p);
            case "loanpay": return loanPay(u, p);
            case "viewloaninfo": {
                Map<String, String> l = find("loans", "userid", p.get("userid"));
                if (l == null || u == null) return obj("message", "No loan");
                JSONObject o = json(l);
                for (String k : new String[]{"name", "phone", "image"}) put(o, k, u.get(k));
                return o;
            }
            case "dpsopen": return dpsOpen(u, p);
            case "dpsview": {
                Map<String, String> d = find("dps", "userid", p.get("userid"));
                return d == null ? obj("message", "No DPS") : json(d);
            }
            case "fdropen": return fdrOpen(u, p);
            case "fdrview": {
                Map<String, String> f = find("fdr", "userid", p.get("userid"));
                return f == null ? obj("message", "No FDR") : json(f);
            }
            default: return "Unknown endpoint";
        }
    }

    private static Object signup(Map<String, String> p) {
        if (byPhone(p.get("phone")) != null) return "This phone number already has an account";
        Map<String, String> l = find("labels", "label", p.get("label"));
        if (l == null) return "Unknown label";
        String id = addUser(p.get("name"), p.get("phone"), p.get("password"), l.get("label"), "Deactive");
        Map<String, String> u = find("users", "id", id);
        String code = p.getOrDefault("refercode", "");
        Map<String, String> referrer = code.isEmpty() ? null : find("users", "refercode", code);
        if (referrer != null && referrer != u && num(p.get("referamount")) > 0) {
            credit(referrer, "main", num(p.get("referamount")));
            history(referrer, "Referral Bonus", "Referral Bonus", p.get("referamount"), "Receive", "Success", u.get("phone"), "0", "0");
        }
        return "Signup Successfully";
    }

    private static Object login(Map<String, String> p) {
        Map<String, String> u = byPhone(p.get("phone"));
        if (u == null || !u.get("password").equals(p.get("password"))) return "Wrong phone number or PIN";
        return obj("message", "Login Successfully", "id", u.get("id"), "phone", u.get("phone"),
                "account", u.get("account"), "label", u.get("label"), "fee", u.get("fee"));
    }

    private static Object labellist() {
        JSONArray a = new JSONArray();
        for (Map<String, String> l : table("labels")) {
            a.put(obj("label", l.get("label"), "fee", l.get("fee"), "display", l.get("label") + " - " + l.get("fee") + " Tk"));
        }
        return a;
    }

    /** The server, not the app, makes the 4-digit code and ends the app's message with it. */
    private static Object forgot(Map<String, String> p) {
        Map<String, String> u = byPhone(p.get("phone"));
        if (u == null) return "Phone number not found";
        String otp = String.valueOf(1000 + RANDOM.nextInt(9000));
        otps.put(u.get("id"), otp);
        table("sms").add(rec("phone", p.get("phone"), "message", p.getOrDefault("message", "") + otp, "otp", otp));
        return "OTP Send Successfully";
    }

    private static Object submitOtp(Map<String, String> p) {
        Map<String, String> u = byPhone(p.get("phone"));
        if (u == null || !p.getOrDefault("otp", "").equals(otps.get(u.get("id")))) return "Wrong OTP";
        otps.put(u.get("id"), "verified");
        return "OTP Matched Successfully";
    }

    /** A new PIN needs the OTP checked (forgot PIN) or the current PIN (change PIN). */
    private static Object updatePin(Map<String, String> p) {
        Map<String, String> u = byPhone(p.get("phone"));
        if (u == null) return "User not found";
        if (!"verified".equals(otps.get(u.get("id"))) && !u.get("password").equals(p.get("oldpin"))) return "Wrong PIN";
        if (p.getOrDefault("pin", "").isEmpty()) return "Enter a PIN";
        u.put("password", p.get("pin"));
        otps.remove(u.get("id"));
        return "PIN Update Successfully";
    }

    /** Payments carry the PIN the user typed; the server checks it, not the app. */
    private static boolean pinOk(Map<String, String> u, Map<String, String> p) {
        return u.get("password").equals(p.get("pin"));
    }

    private static Object updateInfo(Map<String, String> u, Map<String, String> p) {
        if (u == null) return "User not found";
        for (String k : new String[]{"name", "birthday", "gender"}) {
            if (p.containsKey(k)) u.put(k, p.get(k));
        }
        String image = p.getOrDefault("image", "");
        if (!image.isEmpty()) {
            try {
                images.put(u.get("id"), Base64.getMimeDecoder().decode(image));
            } catch (IllegalArgumentException e) {
                return "Invalid image";
            }
            u.put("image", img(u.get("id")));
        }
        return "Update Successfully";
    }

    private static Object addMoney(Map<String, String> u, Map<String, String> p) {
        String trx = p.getOrDefault("trxid", "").trim();
        double amount = num(p.get("amount"));
        String type = p.getOrDefault("type", "");
        if (u == null) return "User not found";
        Map<String, String> paid = find("payments", "transid", trx);
        double due = "Pay".equals(type) ? num(u.get("fee")) : amount;
        if (trx.isEmpty() || find("history", "transid", trx) != null || paid == null
                || "1".equals(paid.get("used")) || num(paid.get("amount")) < due) return "Invalid transaction ID";
        if (amount <= 0) return "Invalid amount";
        if ("Pay".equals(type)) {
            if (amount < num(u.get("fee"))) return "The amount is less than the fee";
            paid.put("used", "1");
            u.put("account", "Active");
            u.put("time", now());
            history(u, "Active Fee", p.get("title"), fmt(amount), "Pay", "Success", p.get("sender"), trx, "0");
            return "Payment Successfully";
        }
        if (!type.matches("Main|Drive|Bank")) return "Invalid balance type";
        paid.put("used", "1");
        credit(u, type.toLowerCase(Locale.ROOT), amount);
        history(u, "Add Money", p.get("title"), fmt(amount), "Receive", "Success", p.get("sender"), trx, "0");
        return "Add Money Successfully";
    }

    private static Object sendMoney(Map<String, String> u, Map<String, String> p) {
        Map<String, String> to = byPhone(p.get("number"));
        if (u == null || to == null || to == u) return "Receiver number not found in database!";
        if (!pinOk(u, p)) return obj("status", "failed", "message", "Wrong PIN");
        String bal = p.getOrDefault("type", "Main").toLowerCase(Locale.ROOT);
        if (!bal.matches("main|drive|bank")) bal = "main";
        double amount = num(p.get("amount"));
        double total = amount + num(p.get("charge"));
        if (amount <= 0 || num(u.get(bal)) < total) return obj("status", "failed", "message", "Insufficient balance");
        credit(u, bal, -total);
        credit(to, "main", amount);
        history(u, "Send Money", "Send Money", fmt(amount), "Send", "Success", to.get("phone"), p.get("transid"), p.get("charge"));
        history(to, "Received money", "Received money", fmt(amount), "Receive", "Success", u.get("phone"), p.get("transid"), "0");
        return obj("status", "success", "receiver_token", to.get("token"));
    }

    /** Cash-out request: debited from the balance named by contact when it is one, else Bank. */
    private static Object withdraw(Map<String, String> u, Map<String, String> p) {
        if (u == null) return "User not found";
        if (!pinOk(u, p)) return "Wrong PIN";
        String contact = p.getOrDefault("contact", "0");
        String bal = contact.matches("Main|Drive|Bank") ? contact.toLowerCase(Locale.ROOT) : "bank";
        double amount = num(p.get("amount"));
        if (amount <= 0 || num(u.get(bal)) < amount) return "Insufficient balance";
        credit(u, bal, -amount);
        table("withdraws").add(rec("id", next(), "userid", u.get("id"), "number", p.get("number"), "amount", fmt(amount),
                "accounttype", p.get("accounttype"), "balance", bal, "status", "Pending", "time", p.getOrDefault("time", now())));
        history(u, "Withdraw", p.get("accounttype"), fmt(amount), "Send", "Pending", p.get("number"), p.get("transid"), p.get("profit"), contact);
        return "Withdraw Request Successfully";
    }

    /** A recharge costs the amount less the profit (commission) the label gives. */
    private static Object recharge(Map<String, String> u, Map<String, String> p) {
        if (u == null) return "User not found";
        if (!pinOk(u, p)) return "Wrong PIN";
        double amount = num(p.get("amount"));
        double profit = num(p.get("profit"));
        if (amount <= 0 || num(u.get("main")) < amount - profit) return "Insufficient balance";
        credit(u, "main", -(amount - profit));
        history(u, p.getOrDefault("title", "Rechage"), p.get("accounttype"), fmt(amount), "Send", "Success",
                p.get("number"), p.get("transid"), fmt(profit));
        return "Recharge Successfully";
    }

    private static Object offerBuy(Map<String, String> u, Map<String, String> p) {
        if (u == null) return "User not found";
        if (!pinOk(u, p)) return "Wrong PIN";
        double amount = num(p.get("amount"));
        if (amount <= 0 || num(u.get("drive")) < amount) return "Insufficient balance";
        credit(u, "drive", -amount);
        history(u, p.get("title"), p.get("accounttype"), fmt(amount), "Send", "Success", p.get("number"), p.get("transid"), p.getOrDefault("charge", "0"));
        return "Offer Buy Successfully";
    }

    private static Object payBill(Map<String, String> u, Map<String, String> p) {
        if (u == null) return "User not found";
        if (!pinOk(u, p)) return "Wrong PIN";
        double amount = num(p.get("amount"));
        double total = amount + num(p.get("charge"));
        if (amount <= 0 || num(u.get("bank")) < total) return "Insufficient balance";
        credit(u, "bank", -total);
        history(u, p.get("title"), "Pay Bill", fmt(amount), "Send", "Pending", p.get("number"), p.get("transid"),
                p.getOrDefault("charge", "0"), p.getOrDefault("contact", "0"));
        return "Pay Bill Successfully";
    }

    private static Object history(Map<String, String> p) {
        String id = p.get("userid");
        return arr(obj("history", list(history(id)), "loanhistory", list(where("loanhistory", "userid", id)),
                "dpshistory", list(where("dpshistory", "userid", id))));
    }

    /** Offers of one operator ("All" = every one) and category ("All" = every one). */
    private static Object viewOffers(Map<String, String> p) {
        String op = p.getOrDefault("operator", "All"), type = p.getOrDefault("type", "All");
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> o : table("offers")) {
            if (("All".equals(op) || o.get("operator").equals(op)) && ("All".equals(type) || o.get("type").equals(type))) out.add(o);
        }
        return arr(obj("offer", list(out), "pallibidyut", list(table("paybill"))));
    }

    private static Object regularPack(Map<String, String> p) {
        String op = p.getOrDefault("operator", ""), type = p.getOrDefault("type", "All");
        if ("customer".equals(type)) return arr(obj("customer", list(where("customers", "userid", op))));
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : table("regularpacks")) {
            if (r.get("operator").equals(op) && ("All".equals(type) || r.get("type").equals(type))) out.add(r);
        }
        return arr(obj("regularpack", list(out)));
    }

    private static Object reportView(Map<String, String> p) {
        String t = p.getOrDefault("type", "");
        List<Map<String, String>> notices = new ArrayList<>();
        for (Map<String, String> n : table("notices")) {
            if (n.get("userid").equals(t) || n.get("userid").equals("0")) notices.add(0, n);
        }
        return arr(obj("report", list(where("reports", "customerid", t)), "tallysms", list(table("smspacks")), "notice", list(notices)));
    }

    private static Object viewTicket(Map<String, String> p) {
        boolean winners = "winner".equals(p.get("type"));
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> t : table("tickets")) {
            if (winners ? "Winner".equals(t.get("status")) : t.get("userid").equals(p.get("userid"))) out.add(t);
        }
        return arr(obj("ticket", list(out)));
    }

    private static Object addCustomer(Map<String, String> p) {
        if (find("users", "id", p.get("userid")) == null) return "User not found";
        String id = next(), pabo = String.valueOf((long) num(p.get("pabo")));
        String time = p.getOrDefault("time", now());
        table("customers").add(rec("id", id, "userid", p.get("userid"), "name", p.get("name"), "phone", p.get("phone"),
                "debo", "0", "pabo", pabo, "time", time));
        table("reports").add(rec("id", next(), "customerid", id, "title", p.getOrDefault("title", ""), "pabo", pabo,
                "debo", "0", "time", time, "ditails", "0"));
        return "কাস্টমার যুক্ত হয়েছে";
    }

    private static Object addEntry(Map<String, String> p) {
        Map<String, String> c = find("customers", "id", p.get("customerid"));
        if (c == null) return "Customer not found";
        long debo = (long) num(p.get("debo")), pabo = (long) num(p.get("pabo"));
        c.put("debo", String.valueOf((long) num(c.get("debo")) + debo));
        c.put("pabo", String.valueOf((long) num(c.get("pabo")) + pabo));
        table("reports").add(rec("id", next(), "customerid", c.get("id"), "title", p.getOrDefault("title", ""),
                "pabo", String.valueOf(pabo), "debo", String.valueOf(debo), "time", p.getOrDefault("time", now()), "ditails", "0"));
        return "Entry Add Successfully";
    }

    private static Object buySms(Map<String, String> u, Map<String, String> p) {
        Map<String, String> pack = find("smspacks", "id", p.get("id"));
        if (u == null || pack == null) return "Pack not found";
        if (num(u.get("main")) < num(pack.get("amount"))) return "Insufficient balance";
        credit(u, "main", -num(pack.get("amount")));
        u.put("sms", String.valueOf((long) (num(u.get("sms")) + num(pack.get("sms")))));
        history(u, pack.get("sms") + " SMS", "Tally Sms", pack.get("amount"), "Send", "Success", u.get("phone"), next(), "0");
        return "Sms Buy Successfully";
    }

    private static Object buyTicket(Map<String, String> u, Map<String, String> p) {
        if (u == null) return "User not found";
        double price = num(p.get("price"));
        if (price <= 0 || num(u.get("main")) < price) return "Insufficient balance";
        credit(u, "main", -price);
        String id = next();
        table("tickets").add(rec("id", id, "userid", u.get("id"), "name", p.get("name"), "phone", p.get("phone"),
                "price", fmt(price), "ticket", "SP" + id, "time", p.getOrDefault("time", now()), "status", "Pending", "image", u.get("image")));
        history(u, "Ticket", "Ticket", fmt(price), "Send", "Success", p.get("phone"), "SP" + id, "0");
        return "Ticket Buy Successfully";
    }

    /** Weekly: 12 installments every 7 days; Monthly: 6 every 30 days; 10 % profit. */
    private static Object loanApply(Map<String, String> u, Map<String, String> p) {
        if (u == null) return "User not found";
        if (!"Lock".equals(u.get("loanstatus"))) return "A loan is already running";
        double amount = num(p.get("amount"));
        if (amount <= 0) return "Invalid amount";
        boolean weekly = "Weekly".equals(p.get("type"));
        int kisti = weekly ? 12 : 6;
        double profit = Math.round(amount * 0.10), due = amount + profit;
        String time = p.getOrDefault("time", now());
        table("loans").removeIf(l -> l.get("userid").equals(u.get("id")));
        table("loans").add(rec("id", next(), "userid", u.get("id"), "amount", fmt(amount),
                "term", weekly ? "12 Weeks" : "6 Months", "installment", fmt(Math.ceil(due / kisti)), "jomaamount", "0",
                "paonaamount", fmt(due), "profit", fmt(profit), "totalkisti", String.valueOf(kisti), "porishodkisti", "0",
                "time", time, "kistidate", time, "type", weekly ? "7" : "30", "status", "Pending"));
        u.put("loanstatus", "Pending");
        return "Loan Apply Successfully";
    }

    private static Object loanPay(Map<String, String> u, Map<String, String> p) {
        Map<String, String> l = u == null ? null : find("loans", "userid", u.get("id"));
        if (l == null || !"Active".equals(l.get("status"))) return "No active loan";
        double amount = num(p.get("amount"));
        if (amount <= 0 || num(u.get("main")) < amount) return "Insufficient balance";
        credit(u, "main", -amount);
        String time = p.getOrDefault("time", now());
        l.put("porishodkisti", String.valueOf((int) num(l.get("porishodkisti")) + 1));
        l.put("jomaamount", fmt(num(l.get("jomaamount")) + amount));
        l.put("paonaamount", fmt(Math.max(0, num(l.get("paonaamount")) - amount)));
        l.put("kistidate", time);
        table("loanhistory").add(rec("id", next(), "userid", u.get("id"), "installment", fmt(amount),
                "loanamount", l.get("amount"), "date", time));
        history(u, "Loan Installment", "Loan", fmt(amount), "Send", "Paid", u.get("phone"), next(), "0");
        return "Installment Pay Successfully";
    }

    private static Object dpsOpen(Map<String, String> u, Map<String, String> p) {
        if (u == null) return "User not found";
        if (!"Lock".equals(u.get("dpsstatus"))) return "A DPS is already running";
        double amount = num(p.get("amount"));
        if (amount <= 0 || num(u.get("main")) < amount) return "Insufficient balance";
        credit(u, "main", -amount);
        String time = p.getOrDefault("time", now());
        table("dps").add(rec("id", next(), "userid", u.get("id"), "amount", fmt(amount), "term", p.getOrDefault("term", ""),
                "total", fmt(amount), "time", time));
        table("dpshistory").add(rec("id", next(), "userid", u.get("id"), "dps", fmt(amount), "amount", fmt(amount), "time", time));
        u.put("dpsstatus", "Active");
        history(u, "DPS", "Dps", fmt(amount), "Send", "Success", u.get("phone"), next(), "0");
        return "DPS Open Successfully";
    }

    /** FDR profit: 10 % a year over the term, given in months (12 when absent). */
    private static Object fdrOpen(Map<String, String> u, Map<String, String> p) {
        if (u == null) return "User not found";
        if (!"Lock".equals(u.get("fdrstatus"))) return "An FDR is already running";
        double amount = num(p.get("amount"));
        if (amount <= 0 || num(u.get("main")) < amount) return "Insufficient balance";
        credit(u, "main", -amount);
        String term = p.getOrDefault("term", "12");
        double years = num(term.replaceAll("^\\D*(\\d+).*$", "$1")) / 12;
        table("fdr").add(rec("id", next(), "userid", u.get("id"), "amount", fmt(amount), "term", term,
                "profit", fmt(Math.round(amount * 0.10 * years)), "time", p.getOrDefault("time", now())));
        u.put("fdrstatus", "Active");
        history(u, "FDR", "Fdr", fmt(amount), "Send", "Success", u.get("phone"), next(), "0");
        return "FDR Open Successfully";
    }

    // ---------------------------------------------------------------- store helpers

    private static List<Map<String, String>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private static Map<String, String> find(String table, String key, String value) {
        for (Map<String, String> r : table(table)) {
            if (value != null && value.equals(r.get(key))) return r;
        }
        return null;
    }

    private static List<Map<String, String>> where(String table, String key, String value) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : table(table)) {
            if (value != null && value.equals(r.get(key))) out.add(r);
        }
        return out;
    }

    /** Phone numbers match on their last ten digits (01712345678 = +8801712345678). */
    private static Map<String, String> byPhone(String phone) {
        String d = phone == null ? "" : phone.replaceAll("\\D", "");
        if (d.length() < 10) return null;
        for (Map<String, String> u : table("users")) {
            if (u.get("phone").replaceAll("\\D", "").endsWith(d.substring(d.length() - 10))) return u;
        }
        return null;
    }

    private static void history(Map<String, String> u, String title, String accounttype, String amount, String status,
                                String type, String number, String transid, String charge) {
        history(u, title, accounttype, amount, status, type, number, transid, charge, "0");
    }

    private static void history(Map<String, String> u, String title, String accounttype, String amount, String status,
                                String type, String number, String transid, String charge, String contact) {
        table("history").add(rec("id", next(), "userid", u.get("id"), "amount", amount, "title", title, "time", now(),
                "type", type, "status", status, "number", number, "transid", transid, "accounttype", accounttype,
                "charge", charge == null ? "0" : charge, "contact", contact == null ? "0" : contact));
    }

    private static void credit(Map<String, String> u, String balance, double amount) {
        u.put(balance, fmt(num(u.get(balance)) + amount));
    }

    private static Map<String, String> rec(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        }
        return m;
    }

    private static Map<String, String> map(JSONObject o) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            String k = it.next();
            String v = o.optString(k);
            m.put(k, v.startsWith("image/") ? ServerurlLink.Base + v : v);
        }
        return m;
    }

    private static JSONObject json(Map<String, String> m) {
        return new JSONObject(m);
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private static void put(JSONObject o, String k, Object v) {
        try {
            o.put(k, v);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONArray list(Collection<Map<String, String>> rows) {
        JSONArray a = new JSONArray();
        for (Map<String, String> r : rows) {
            a.put(json(r));
        }
        return a;
    }

    private static JSONArray arr(JSONObject o) {
        return new JSONArray().put(o);
    }

    private static String img(String name) {
        return ServerurlLink.Base + "image/" + name;
    }

    private static String next() {
        return String.valueOf(++seq);
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    private static double num(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format(Locale.ENGLISH, "%.2f", d);
    }

    /** A 16x16 PNG of one colour. */
    private static byte[] png(int rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 16; y++) {
            raw.write(0);
            for (int x = 0; x < 16; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        byte[] buf = new byte[2048];
        byte[] z = java.util.Arrays.copyOf(buf, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", new byte[]{0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int n = data.length;
        long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }
}
