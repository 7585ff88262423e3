// A stand-in for the app's backend, which can't be had; used by the tests and the start.
// It does the real work on data loaded from seed.json beside it.
package stub;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public class StubServer {
    static final String DIR = "stubs/server/", U8 = "UTF-8", OK = "成功";
    static final String[] STATUS = {"暂无订单", "", "申请中", "待放款", "待还款"};

    static class Msg { String ID, title, date, content; transient boolean read; }
    static class User {
        String pwd, maxMoney, orderId, orderSn, totalMoney, yyFkTime;
        int status; // of the order; 0: none
        List<Msg> msgs = new ArrayList<>();
    }
    static class Seed {
        String maxMoney;
        Map<String, User> users;
        List<String[]> articles; // {type, ID, title, content}
        List<Map<String, String>> banners;
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Seed seed;
    private final HttpServer server;
    private final Map<String, String> tokens = new HashMap<>(), codes = new HashMap<>(), sent = new HashMap<>();
    private final Map<String, Map<String, String>> infos = new HashMap<>();
    private final Map<String, String[]> cards = new HashMap<>();
    public final List<String> feedback = new Vector<>();

    public StubServer(int port) throws IOException {
        seed = gson.fromJson(new String(Files.readAllBytes(Paths.get(DIR + "seed.json")), U8), Seed.class);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        for (Map<String, String> b : seed.banners) {
            b.replaceAll((k, v) -> k.equals("name") || v.matches("http.*|#|\\s*") ? v : base + v);
        }
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() { server.stop(0); }

    public synchronized String smsCode(String phone) { return sent.get(phone); }

    public synchronized Map<String, String> memberInfo(String phone) { return infos.get(phone); }

    public synchronized String[] idCard(String phone) { return cards.get(phone); }

    private void handle(HttpExchange ex) throws IOException {
        Object[] r;
        synchronized (this) { r = route(ex); }
        if (r == null) {
            ex.sendResponseHeaders(404, -1);
        } else { // r: {type, bytes} or JSON {code, msg, data}
            boolean raw = r.length == 2;
            byte[] b = raw ? (byte[]) r[1] : gson.toJson(map("code", r[0], "msg", r[1], "data", r[2])).getBytes(U8);
            ex.getResponseHeaders().set("Content-Type", raw ? (String) r[0] : "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
        }
        ex.close();
    }

    private Object[] route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        Map<String, String> p = form(ex.getRequestURI().getRawQuery());
        p.putAll(form(new BufferedReader(new InputStreamReader(ex.getRequestBody(), U8)).readLine()));
        String tok = ex.getRequestHeaders().getFirst("token"), me = tokens.get(tok);
        String phone = p.get("phone"), pwd = p.get("pwd"), id = p.get("id");
        User u = seed.users.get(me), acct = seed.users.get(phone);
        String auth = "user/(memberInfo|idCard)|feedback/add|loan/(status|info)|msg/.*" + (blank(tok) ? "" : "|loan/maxMoney");
        if (u == null && path.matches(auth)) {
            return r(401, "登录已失效，请重新登录", null);
        }
        List<Object> l = new ArrayList<>();
        switch (path) {
        case "user/login":
            if (acct == null || !acct.pwd.equals(pwd)) return fail("账号或密码错误");
            tokens.put(tok = UUID.randomUUID().toString(), phone);
            return r(0, "登录成功", tok);
        case "user/sms":
            if (phone == null || !phone.matches("\\d{11}")) return fail("请输入正确的手机号");
            String c = String.format("%06d", new Random().nextInt(1000000));
            codes.put(phone, c);
            sent.put(phone, c);
            System.out.println("[sms] " + phone + " " + c);
            return r(0, "验证码已发送", null);
        case "user/register":
        case "user/resetPwd":
            boolean reg = path.endsWith("register");
            if (!p.getOrDefault("code", "").equals(codes.get(phone))) return fail("验证码错误");
            if (reg == (acct != null)) return fail(reg ? "该手机号已注册" : "该手机号未注册");
            if (pwd == null || pwd.length() < 6) return fail("密码至少6位");
            codes.remove(phone);
            if (reg) seed.users.put(phone, acct = new User());
            acct.pwd = pwd;
            return r(0, reg ? "注册成功" : "密码已重置", null);
        case "user/memberInfo":
            infos.put(me, p);
            return r(0, "提交成功", null);
        case "user/idCard":
            if (blank(p.get("trueName"))) return fail("请输入真实姓名");
            if (!validId(p.get("cardId"))) return fail("身份证号码无效");
            cards.put(me, new String[] {p.get("trueName"), p.get("cardId")});
            return r(0, "提交成功", null);
        case "feedback/add":
            if (blank(p.get("content"))) return fail("反馈内容不能为空");
            feedback.add(p.get("content"));
            return r(0, "提交成功", null);
        case "article/list":
            for (String[] a : seed.articles) if (a[0].equals(p.get("type"))) l.add(map("ID", a[1], "title", a[2]));
            return r(0, OK, page(l, p));
        case "article/page":
            for (String[] a : seed.articles) {
                if (a[1].equals(id)) return new Object[] {"text/html; charset=utf-8",
                    String.format("<html><head><title>%s</title></head><body><h1>%1$s</h1>%s</body></html>", a[2], a[3]).getBytes(U8)};
            }
            return null;
        case "banner/list":
            return r(0, OK, seed.banners);
        case "loan/maxMoney":
            return r(0, OK, u == null || u.maxMoney == null ? seed.maxMoney : u.maxMoney);
        case "loan/status":
            return r(0, OK, map("orderRq", u.status, "msg", STATUS[u.status], "orderId", u.orderId, "orderSn", u.orderSn));
        case "loan/info":
            if (u.status == 0 || !u.orderId.equals(p.get("orderId")) || !u.orderSn.equals(p.get("orderSn"))) {
                return fail("订单不存在");
            }
            return r(0, OK, map("totalMoney", u.totalMoney, "yyFkTime", u.yyFkTime));
        case "msg/unread":
            return r(0, OK, map("noRead", u.msgs.stream().anyMatch(m -> !m.read)));
        case "msg/list":
            for (Msg m : u.msgs) l.add(map("ID", m.ID, "title", m.title, "date", m.date));
            return r(0, OK, page(l, p));
        case "msg/detail":
            for (Msg m : u.msgs) {
                if (m.ID.equals(id)) {
                    m.read = true;
                    return r(0, OK, m);
                }
            }
            return fail("消息不存在");
        default:
            File f = new File(DIR, path);
            if (!path.matches("[\\w-]+\\.png") || !f.isFile()) return fail("接口不存在");
            return new Object[] {"image/png", Files.readAllBytes(f.toPath())};
        }
    }

    static Object[] r(int code, String msg, Object data) { return new Object[] {code, msg, data}; }

    static Object[] fail(String msg) { return r(1, msg, null); }

    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    static boolean validId(String id) {
        if (!String.valueOf(id).matches("\\d{17}[\\dxX]")) return false;
        int s = 0;
        for (int i = 0; i < 17; i++) s += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11); // weights 7,9,10,5,...
        return "10X98765432".charAt(s % 11) == Character.toUpperCase(id.charAt(17));
    }

    static List<Object> page(List<Object> l, Map<String, String> p) {
        int n = 10 * Integer.parseInt(p.getOrDefault("page", "0"));
        return l.subList(Math.min(n, l.size()), Math.min(n + 10, l.size()));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, String> form(String s) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        for (String kv : (s == null ? "" : s).split("&")) {
            String[] a = kv.split("=", 2);
            if (!kv.isEmpty()) m.put(URLDecoder.decode(a[0], U8), a.length < 2 ? "" : URLDecoder.decode(a[1], U8));
        }
        return m;
    }
}
