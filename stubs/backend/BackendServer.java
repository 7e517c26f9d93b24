/*
 * Stand-in for the app's server, which is not available: a small HTTP server on 127.0.0.1 that does the work of
 * every endpoint in repository/net/ApiService.kt and ApiConstants.kt with in-memory data (JDK HttpServer, Moshi
 * for JSON). Every API reply is a JSON object {code, msg, data}; 200 is success, 205 "not enough coins", 401 "not
 * logged in". The SMS is this server's log line "[backend] SMS to <phone>: <code>"; lastSmsCode(phone) reads it.
 * Uploads are kept in memory and served back under /Public/; about/*.html are plain pages. An order is paid only
 * through Pay/notify, which the payment stand-in (com.alipay.sdk.app.PayTask) calls when a test told it to pay.
 * The bucket list (built-in items plus the user's own), footprint, circle choices and moments feed are kept per
 * user; the retirement countdown follows the 2025 retirement-age reform (see retirement()). A date or birthday given
 * as solar gets its lunar date from the app's own LunarCalendar; a passphrase published without an expiry type is
 * permanent ("1"). The home reply carries one banner (a solid-colour image served under /Public/icon/, linking to
 * about/application.html) and one music track (a one-second tone it generates, /Public/music/tone.wav).
 * Start: main [port] (0 = any free port; prints the URL), or start(port)/stop() from a test.
 */
package backend;

import com.soltanex.zytixing.timepicker.pickerview.utils.ChinaDate;
import com.soltanex.zytixing.timepicker.pickerview.utils.LunarCalendar;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

public final class BackendServer {

    /** Years of life the countdown's "life clock" and remaining counts are measured against. */
    static final int LIFE_YEARS = 80;
    /** Coins that User/unlockUserInfo takes per type: 2 photos, 3 chat, 4/5 chat from a circle list. */
    static final Map<Integer, Integer> UNLOCK_COST = Map.of(2, 20, 3, 50, 4, 10, 5, 10);
    /** Coins a date's extra SMS/email reminders take (the app submits them as a "balance" payment; it names no price). */
    static final int PUSH_COST = 10;
    /** Self categories: the six date types and the gaokao countdown. New users show 1, 2, 3, 7. */
    static final String[] CATE_NAMES = {"", "生日", "重要日", "纪念日", "普通日", "正日事件", "正日纪念", "高考"};
    static final Map<String, String> PAGES = Map.of("userArgeement", "用户服务协议", "privacy", "隐私协议",
            "application", "应用声明", "thirdParty", "第三方SDK", "buy", "会员购买", "renew", "重要日期续费咨询",
            "buyProtocol", "付费服务协议");
    static final String[] WEEK = {"", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Built-in bucket-list items (ids b1.., type "0", not editable); a user's own items are type "1". */
    static final String[] BUCKET = {"去看一次极光", "学会游泳", "跑一次马拉松", "去西藏旅行", "学会一门乐器", "看一次海上日出",
            "带父母旅行一次", "为家人做一桌饭", "学会开车", "献一次血", "读完100本书", "养一只宠物", "去看一场演唱会",
            "坐一次热气球", "学一门外语", "种一棵树", "和好友来一次毕业旅行", "写一封信给十年后的自己"};
    /** The 34 provincial regions of the footprint map, named as the map screen names them. */
    static final String[] PROVINCES = {"北京", "天津", "河北", "山西", "内蒙古", "辽宁", "吉林", "黑龙江", "上海", "江苏",
            "浙江", "安徽", "福建", "江西", "山东", "河南", "湖北", "湖南", "广东", "广西", "海南", "重庆", "四川", "贵州",
            "云南", "西藏", "陕西", "甘肃", "青海", "宁夏", "新疆", "台湾", "香港", "澳门"};
    /** Stages of the 900-month grid (75 years): start age, end age, colour, description. */
    static final Object[][] LIFE_STAGES = {{0, 6, "#FFB74D", "童年"}, {6, 18, "#81C784", "求学"},
            {18, 30, "#64B5F6", "青春"}, {30, 60, "#BA68C8", "工作"}, {60, 75, "#E57373", "退休"}};
    /** Gifts by type: id, name and the greetings that come with it ("|" between them). */
    static final Map<Integer, String[][]> GIFTS = Map.of(
            1, new String[][]{{"1", "生日蛋糕", "生日快乐|岁岁平安"}, {"2", "鲜花", "愿你被温柔以待"},
                    {"3", "星星瓶", "每一颗星星都是一个愿望|愿望都会实现"}, {"4", "音乐盒", "把今天的快乐存起来"},
                    {"5", "幸运草", "好运常伴"}, {"6", "纸飞机", "飞向想去的远方"}},
            2, new String[][]{{"7", "生日贺卡", "生日快乐|天天开心"}, {"8", "纪念贺卡", "值得纪念的一天"}});

    static final class User {
        String id, phone, token, nickname, headImg = "", sex = "", weixin = "", birthday = "", calendarDate = "";
        String slip = "", longitude = "", latitude = "";
        int birthType = 1, coin;
        long lastSeen;
        List<String> photos = new ArrayList<>(), display = new ArrayList<>(List.of("1", "2", "3", "7"));
        List<String> none = new ArrayList<>(List.of("4", "5", "6"));
        Set<String> unlocked = new HashSet<>(); // "photo:<id>" and "chat:<id>"
        Map<Integer, String[]> circles = new HashMap<>(); // circle type (1 students, 2 friends) -> {school, grade}
        List<String[]> ownBucket = new ArrayList<>(); // {id, content}
        List<String> bucketChosen = new ArrayList<>(), provinces = new ArrayList<>();
        String retireBirth = "", retireGender = "", retireAge = ""; // as last sent to the retirement countdown
    }

    static final class DateEntry {
        String id, uid, type, birthType, birthday, title, calendar, img, hour, phone, email, color = "";
    }

    static final class Photo {
        String id, uid, when, path;
    }

    static final class Message {
        String id, from, to, type, content;
        LocalDateTime time;
        boolean read;
    }

    static final class Secret {
        String id, uid, command, type, content, img, expir;
        LocalDateTime time;
    }

    static final class Order {
        String sn, uid;
        int coin, price;
        boolean paid, credited;
    }

    static final class Moment {
        String id, uid, content;
        List<String> images;
        LocalDateTime time;
        List<String> likes = new ArrayList<>(); // user ids, newest first
        List<Comment> comments = new ArrayList<>();
    }

    static final class Comment {
        String id, uid, toUid, parentId, content; // toUid "" when not a reply, parentId "0" for a top-level comment
        LocalDateTime time;
    }

    record Part(String fileName, byte[] bytes) {}

    record Upload(String type, byte[] bytes) {}

    static final class Req {
        final Map<String, String> f = new HashMap<>();
        final Map<String, List<Part>> files = new HashMap<>();
        User user;

        String s(String key) {
            return f.getOrDefault(key, "").trim();
        }

        double d(String key) {
            try {
                return Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int i(String key) {
            return (int) d(key);
        }
    }

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Object LOCK = new Object(); // guards the data below; requests are handled one at a time
    private static HttpServer server;
    private static String baseUrl;
    private static int seq;
    private static Map<String, User> users; // by phone
    private static Map<String, String[]> smsCodes; // phone -> {code, time millis}
    private static List<DateEntry> dates;
    private static List<Photo> memoirs;
    private static List<Message> messages;
    private static List<Secret> secrets;
    private static Map<String, Order> orders;
    private static List<Moment> moments; // oldest first
    private static Map<String, Upload> uploads; // path -> file

    public static void main(String[] args) throws Exception {
        System.out.println("[backend] listening on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        Thread.currentThread().join();
    }

    /** Starts with empty data on 127.0.0.1:port (0 = any free port); returns the base URL, e.g. http://127.0.0.1:8080/. */
    public static synchronized String start(int port) throws IOException {
        stop();
        seq = 0;
        users = new LinkedHashMap<>();
        smsCodes = new HashMap<>();
        dates = new ArrayList<>();
        memoirs = new ArrayList<>();
        messages = new ArrayList<>();
        secrets = new ArrayList<>();
        orders = new HashMap<>();
        moments = new ArrayList<>();
        uploads = new HashMap<>();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendServer::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static synchronized String url() {
        return baseUrl;
    }

    /** The last SMS code sent to this phone (the one printed in the log) until a login uses it, else null. */
    public static String lastSmsCode(String phone) {
        synchronized (LOCK) {
            String[] sent = smsCodes.get(phone);
            return sent == null ? null : sent[0];
        }
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        synchronized (LOCK) {
            handle(ex, path);
        }
    }

    private static void handle(HttpExchange ex, String path) throws IOException {
        try {
            if (path.startsWith("Public/")) {
                Upload file = path.startsWith("Public/icon/") ? icon(path)
                        : path.equals("Public/music/tone.wav") ? tone() : uploads.get("/" + path);
                if (file == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, file.type(), file.bytes());
            } else if (path.startsWith("about/")) {
                String title = PAGES.get(path.substring(6).replace(".html", ""));
                String html = title == null ? "not found" : "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                        + "</title></head><body><h1>" + title + "</h1><p>" + title + "（本地服务提供）</p></body></html>";
                send(ex, title == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                Req r = read(ex);
                Map<String, Object> reply = api(path, r, ex.getRequestHeaders().getFirst("token"));
                System.out.println("[backend] " + path + " -> " + reply.get("code"));
                send(ex, 200, "application/json; charset=utf-8", JSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8",
                    JSON.toJson(fail(500, "服务器错误")).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** Form fields from the query and a url-encoded or multipart body. */
    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        parseForm(ex.getRequestURI().getRawQuery(), r.f);
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && boundary.find()) parseMultipart(body, boundary.group(1), r);
        else parseForm(new String(body, StandardCharsets.UTF_8), r.f);
        return r;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0 && pos + delim.length + 2 <= body.length && body[pos + delim.length] != '-') {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0) return;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name"), fileName = attr(head, "filename");
            if (fileName == null) r.f.put(name, new String(content, StandardCharsets.UTF_8));
            else r.files.computeIfAbsent(name, k -> new ArrayList<>()).add(new Part(fileName, content));
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile(";\\s*" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A category icon: a solid square in a colour of its own. */
    private static Upload icon(String path) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Upload("image/png", out.toByteArray());
    }

    /** The home screen's music: one second of a 440 Hz tone, 16-bit mono WAV at 8 kHz. */
    private static Upload tone() throws IOException {
        byte[] pcm = new byte[16000];
        for (int i = 0; i < 8000; i++) {
            short v = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 8000));
            pcm[2 * i] = (byte) v;
            pcm[2 * i + 1] = (byte) (v >> 8);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(pcm), new AudioFormat(8000, 16, 1, true, false), 8000),
                AudioFileFormat.Type.WAVE, out);
        return new Upload("audio/wav", out.toByteArray());
    }

    /** A solar date's lunar month and day in the text the app sends for a lunar date, e.g. "腊月初八". */
    private static String lunar(String solar) {
        LocalDate day = date(solar);
        int[] l = LunarCalendar.solarToLunar(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        String month = l[3] == 1 ? "闰" + ChinaDate.nStr1[l[1]] + "月"
                : l[1] == 1 ? "正月" : l[1] == 12 ? "腊月" : ChinaDate.nStr1[l[1]] + "月";
        return month + ChinaDate.getChinaDate(l[2]);
    }

    // ---------------------------------------------------------------- API

    private static Map<String, Object> api(String path, Req r, String token) {
        Set<String> open = Set.of("Login/sendMsg", "Login/login", "Login/uploadsImg", "User/getGaokaoTime", "Pay/notify");
        if (!open.contains(path)) {
            r.user = users.values().stream().filter(u -> u.token != null && u.token.equals(token)).findFirst().orElse(null);
            if (r.user == null || !r.s("uid").isEmpty() && !r.s("uid").equals(r.user.id)) return fail(401, "登录已过期，请重新登录");
            r.user.lastSeen = System.currentTimeMillis();
        }
        User me = r.user;
        switch (path) {
            case "Login/sendMsg": {
                String phone = r.s("phone");
                if (!phone.matches("1\\d{10}")) return fail(400, "手机号格式错误");
                String code = String.format("%06d", RANDOM.nextInt(1_000_000));
                smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
                System.out.println("[backend] SMS to " + phone + ": " + code);
                return okTrue();
            }
            case "Login/login": {
                String phone = r.s("phone");
                if (!smsOk(phone, r.s("code"))) return fail(400, "验证码错误");
                smsCodes.remove(phone);
                User u = users.get(phone);
                if (u == null) {
                    u = new User();
                    u.id = next();
                    u.phone = phone;
                    u.nickname = "用户" + phone.substring(phone.length() - 4);
                    users.put(phone, u);
                }
                u.token = UUID.randomUUID().toString();
                u.lastSeen = System.currentTimeMillis();
                return ok(userJson(u, u));
            }
            case "Login/cancel": {
                users.remove(me.phone);
                dates.removeIf(d -> d.uid.equals(me.id));
                memoirs.removeIf(p -> p.uid.equals(me.id));
                secrets.removeIf(s -> s.uid.equals(me.id));
                messages.removeIf(m -> m.from.equals(me.id) || m.to.equals(me.id));
                moments.removeIf(m -> m.uid.equals(me.id));
                for (Moment m : moments) {
                    m.likes.remove(me.id);
                    m.comments.removeIf(c -> c.uid.equals(me.id) || c.toUid.equals(me.id));
                }
                return okTrue();
            }
            case "Login/bindPhone": {
                String phone = r.s("phone");
                if (!smsOk(phone, r.s("code"))) return fail(400, "验证码错误");
                User other = users.get(phone);
                if (other != null && other != me) return fail(400, "该手机号已绑定其他账号");
                smsCodes.remove(phone);
                users.remove(me.phone);
                me.phone = phone;
                users.put(phone, me);
                return okTrue();
            }
            case "Login/loginTime":
                return okTrue();
            case "Login/uploadsImg": {
                List<Part> files = r.files.getOrDefault("file", List.of());
                if (files.isEmpty()) return fail(400, "请选择文件");
                String path0 = store(files.get(0));
                return ok(obj("imagesArr", List.of(url(path0)), "imagesPath", List.of(path0)));
            }
            case "User/getUserInfo":
                return ok(userJson(me, me));
            case "User/setInfo":
                return setInfo(me, r);
            case "User/getUserCoordinate": {
                LocalDate mine = date(me.birthday);
                if (mine == null) return fail(400, "请先设置生日");
                List<Object> found = new ArrayList<>();
                for (User u : users.values()) {
                    LocalDate b = date(u.birthday);
                    if (u == me || b == null || u.longitude.isEmpty() || u.latitude.isEmpty()) continue;
                    boolean match = switch (r.s("dateSearchType")) {
                        case "0" -> b.equals(mine);
                        case "1" -> b.getYear() == mine.getYear();
                        case "3" -> b.getMonthValue() == mine.getMonthValue() && b.getDayOfMonth() == mine.getDayOfMonth();
                        default -> b.getMonthValue() == mine.getMonthValue();
                    };
                    if (match) found.add(userJson(u, me));
                }
                return ok(found.isEmpty() ? null : found);
            }
            case "User/getUserCoordinateInfo": {
                User u = byId(r.s("use_uid"));
                return u == null ? fail(400, "用户不存在") : ok(userJson(u, me));
            }
            case "User/unlockUserInfo": {
                User u = byId(r.s("use_uid"));
                Integer cost = UNLOCK_COST.get(r.i("type"));
                if (u == null || u == me || cost == null) return fail(400, "无法解锁");
                if (r.i("type") >= 4 && !circleMates(me, r.i("type") - 3).contains(u)) return fail(400, "对方不在你的圈子里");
                String key = (r.i("type") == 2 ? "photo:" : "chat:") + u.id;
                if (me.unlocked.contains(key)) return okTrue();
                if (me.coin < cost) return fail(205, "金币不足");
                me.coin -= cost;
                me.unlocked.add(key);
                return okTrue();
            }
            case "User/getGiftList": {
                List<Object> list = new ArrayList<>();
                for (String[] g : GIFTS.getOrDefault(r.i("type"), new String[0][])) {
                    list.add(obj("id", g[0], "img", url("/Public/icon/gift" + g[0] + ".png"), "name", g[1],
                            "type", String.valueOf(r.i("type")), "list", List.of(g[2].split("\\|"))));
                }
                return ok(list.isEmpty() ? null : list);
            }
            case "HomePage/index1":
                return remindInfo(me);
            case "User/getGaokaoTime": {
                LocalDateTime now = LocalDateTime.now();
                LocalDateTime exam = LocalDate.of(now.getYear(), 6, 7).atStartOfDay();
                if (!now.isBefore(exam)) exam = exam.plusYears(1);
                long s = Duration.between(now, exam).getSeconds();
                return ok(obj("countdown", s, "countdownDay", s / 86400, "countdownHour", s % 86400 / 3600,
                        "countdownMinute", s % 3600 / 60, "countdownWeek", s / 604800,
                        "countdownMouth", ChronoUnit.MONTHS.between(now, exam), "countdownIndex", s / 86400 + "." + s % 86400));
            }
            case "User/getMyMemoir": {
                LocalDate birth = date(me.birthday);
                if (birth == null) return fail(400, "请先设置生日");
                Map<String, Object> m = lived(birth);
                long secs = Math.max(0, Duration.between(birth.atStartOfDay(), LocalDateTime.now()).getSeconds());
                int clock = (int) Math.min(1439, secs * 1440 / (LIFE_YEARS * 31_556_952L));
                long left = Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), birth.plusYears(LIFE_YEARS)));
                m.putAll(obj("hour", clock / 60, "minute", clock % 60, "foodNum", left * 3, "LoveNum", left / 365 * 2,
                        "weekNum", left / 7, "workTime", left / 365 * 7, "title", me.nickname, "date", me.birthday,
                        "week", WEEK[birth.getDayOfWeek().getValue()], "id", me.id, "calendar", me.calendarDate,
                        "birth_type", String.valueOf(me.birthType)));
                return ok(m);
            }
            case "HomePage/addMemory": {
                List<Part> files = r.files.getOrDefault("photo[]", List.of());
                String when = r.s("year");
                if (files.isEmpty() || date(when) == null) return fail(400, "请选择年份和照片");
                for (Part part : files) {
                    Photo p = new Photo();
                    p.id = next();
                    p.uid = me.id;
                    p.when = when.substring(0, 10);
                    p.path = store(part);
                    memoirs.add(p);
                }
                return okTrue();
            }
            case "HomePage/delMemory": {
                Set<String> ids = new HashSet<>(Arrays.asList(r.s("ids").split(",")));
                boolean removed = memoirs.removeIf(p -> p.uid.equals(me.id) && ids.contains(p.id) && p.when.equals(r.s("year")));
                return removed ? okTrue() : fail(400, "照片不存在");
            }
            case "HomePage/getMemoir":
                return memoirList(me);
            case "User/addUserDate": {
                if (!r.s("type").matches("[1-6]") || r.s("title").isEmpty() || date(r.s("birthday")) == null)
                    return fail(400, "请填写完整的日期信息");
                if (!payPush(me, r)) return fail(205, "金币不足");
                DateEntry d = new DateEntry();
                d.id = next();
                d.uid = me.id;
                d.type = r.s("type");
                d.birthType = r.s("birthType").equals("2") ? "2" : "1";
                d.birthday = r.s("birthday");
                d.title = r.s("title");
                d.calendar = d.birthType.equals("1") ? lunar(d.birthday) : r.s("calendarDate");
                d.img = r.s("img");
                d.hour = r.s("hour");
                d.phone = r.s("phone");
                d.email = r.s("email");
                dates.add(d);
                logPush(d);
                return okTrue();
            }
            case "User/getUserDateList": {
                List<DateEntry> mine = dates.stream().filter(d -> d.uid.equals(me.id)
                                && (r.s("type").isEmpty() || d.type.equals(r.s("type"))))
                        .sorted(Comparator.comparingLong(BackendServer::countdownDay)).collect(Collectors.toList());
                List<Object> list = new ArrayList<>();
                for (DateEntry d : page(mine, r, 15)) {
                    list.add(obj("id", d.id, "title", d.title, "date", d.birthday, "calendar", d.calendar,
                            "age", years(date(d.birthday)), "countdownDay", countdownDay(d), "img", url(d.img),
                            "birth_type", Integer.parseInt(d.birthType), "is_phone", d.phone.isEmpty() ? "1" : "2",
                            "is_email", d.email.isEmpty() ? "1" : "2", "phone", d.phone, "email", d.email));
                }
                return ok(obj("list", list, "count", mine.size()));
            }
            case "User/getUserDateDetail": {
                DateEntry d = dateOf(me, r);
                return d == null ? fail(400, "日期不存在") : ok(dateDetail(d));
            }
            case "User/editUserDateImg": {
                DateEntry d = dateOf(me, r);
                List<Part> files = r.files.getOrDefault("img", List.of());
                if (d == null || files.isEmpty()) return fail(400, "日期或图片不存在");
                d.img = store(files.get(0));
                return okTrue();
            }
            case "User/delUserDate":
                return dates.remove(dateOf(me, r)) ? okTrue() : fail(400, "日期不存在");
            case "User/updateUserDateColor": {
                DateEntry d = dateOf(me, r);
                if (d == null || !r.s("color").matches("#?[0-9A-Fa-f]{6}([0-9A-Fa-f]{2})?")) return fail(400, "颜色无效");
                d.color = r.s("color");
                return okTrue();
            }
            case "User/copyUserDatePush": {
                DateEntry d = dateOf(me, r);
                if (d == null) return fail(400, "日期不存在");
                if (!payPush(me, r)) return fail(205, "金币不足");
                d.phone = r.s("phone");
                d.email = r.s("email");
                if (!r.s("img").isEmpty()) d.img = r.s("img");
                logPush(d);
                return okTrue();
            }
            case "Chat/friendList": {
                List<User> friends = users.values().stream().filter(u -> u != me && canChat(me, u)).toList();
                List<Object> list = new ArrayList<>();
                for (User u : page(friends, r, 100)) list.add(conversation(me, u));
                return ok(obj("list", list, "total", friends.size()));
            }
            case "Chat/list": {
                Map<String, Message> last = new LinkedHashMap<>();
                for (Message m : messages) {
                    if (m.from.equals(me.id)) last.put(m.to, m);
                    else if (m.to.equals(me.id)) last.put(m.from, m);
                }
                List<String> partners = new ArrayList<>(last.keySet());
                partners.sort(Comparator.comparing((String id) -> last.get(id).time).reversed());
                List<Object> list = new ArrayList<>();
                for (String id : page(partners, r, 200)) list.add(conversation(me, byId(id)));
                return ok(obj("list", list, "total", partners.size()));
            }
            case "Chat/detail": {
                User other = byId(r.s("toId"));
                if (other == null) return fail(400, "用户不存在");
                List<Message> all = messages.stream().filter(m -> m.from.equals(me.id) && m.to.equals(other.id)
                        || m.from.equals(other.id) && m.to.equals(me.id)).toList();
                int size = r.i("size") > 0 ? r.i("size") : 100;
                int end = Math.max(0, all.size() - (Math.max(1, r.i("page")) - 1) * size);
                List<Object> list = new ArrayList<>();
                for (Message m : all.subList(Math.max(0, end - size), end)) {
                    User from = byId(m.from), to = byId(m.to);
                    list.add(obj("id", m.id, "from_id", m.from, "to_id", m.to, "content", m.content, "type", m.type,
                            "is_read", m.read ? "1" : "0", "create_time", m.time.format(TIME), "nickName", from.nickname,
                            "headImg", url(from.headImg), "isMe", from == me, "toNickName", to.nickname,
                            "toHeadImg", url(to.headImg)));
                    if (to == me) m.read = true;
                }
                return ok(obj("list", list, "total", all.size()));
            }
            case "Chat/sendMessage": {
                User other = byId(r.s("toId"));
                if (other == null || other == me || r.s("content").isEmpty()) return fail(400, "无法发送");
                if (!canChat(me, other)) return fail(400, "请先解锁私信");
                Message m = new Message();
                m.id = next();
                m.from = me.id;
                m.to = other.id;
                m.type = r.s("type").isEmpty() ? "1" : r.s("type");
                m.content = r.f.get("content");
                m.time = LocalDateTime.now();
                messages.add(m);
                return okTrue();
            }
            case "User/selfCate":
                return ok(obj("display", cates(me.display, null), "none", cates(me.none, null)));
            case "User/saveSelfCate": {
                List<String> display = cateIds(r.s("display")), none = cateIds(r.s("none"));
                for (int i = 1; i < CATE_NAMES.length; i++) { // a category missing from both lists stays hidden
                    String id = String.valueOf(i);
                    if (!display.contains(id) && !none.contains(id)) none.add(id);
                }
                none.removeAll(display);
                me.display = display;
                me.none = none;
                return okTrue();
            }
            case "User/publishPassword": {
                String command = r.s("command");
                if (command.isEmpty() || r.s("content").isEmpty() && r.s("img").isEmpty()) return fail(400, "请填写口令和内容");
                if (secrets.stream().anyMatch(s -> s.command.equals(command))) return fail(400, "该口令已被使用");
                Secret s = new Secret();
                s.id = next();
                s.uid = me.id;
                s.command = command;
                s.type = r.s("type");
                s.content = r.s("content");
                s.img = r.s("img");
                s.expir = r.s("expir_type").isEmpty() ? "1" : r.s("expir_type"); // none sent: permanent
                s.time = LocalDateTime.now();
                secrets.add(s);
                return okTrue();
            }
            case "User/getMyCommand": {
                List<Secret> mine = secrets.stream().filter(s -> s.uid.equals(me.id))
                        .sorted(Comparator.comparing((Secret s) -> s.time).reversed()).toList();
                List<Object> list = new ArrayList<>();
                for (Secret s : page(mine, r, 15)) list.add(secretJson(s));
                return ok(obj("list", list, "total", mine.size()));
            }
            case "User/getCommandContent": {
                Secret s = secrets.stream().filter(x -> x.command.equals(r.s("command"))).findFirst().orElse(null);
                return s == null ? fail(400, "口令不存在") : ok(secretJson(s));
            }
            case "Pay/recharge": {
                if (r.i("coin") <= 0 || r.i("price") <= 0) return fail(400, "充值金额无效");
                Order o = new Order();
                o.sn = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + next();
                o.uid = me.id;
                o.coin = r.i("coin");
                o.price = r.i("price");
                orders.put(o.sn, o);
                String biz = JSON.toJson(obj("out_trade_no", o.sn, "total_amount", o.price + ".00", "subject", o.coin + "金币"));
                String order = "app_id=local&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + enc(LocalDateTime.now().format(TIME))
                        + "&notify_url=" + enc(baseUrl + "Pay/notify") + "&biz_content=" + enc(biz);
                return ok(obj("url", order));
            }
            case "Pay/notify": {
                Order o = orders.get(r.s("out_trade_no"));
                // A receiver of Alipay's asynchronous notify checks the notification's sign before
                // trusting it and answers with the plain text "success"; here only out_trade_no,
                // trade_status and total_amount are checked, and the reply is the usual JSON
                // envelope.
                if (o == null || !"TRADE_SUCCESS".equals(r.s("trade_status")) || !(o.price + ".00").equals(r.s("total_amount")))
                    return fail(400, "订单不存在");
                o.paid = true;
                System.out.println("[backend] order " + o.sn + " paid, trade " + r.s("trade_no"));
                return okTrue();
            }
            case "Pay/checkRecharge": {
                Order o = orders.get(r.s("sn"));
                if (o == null || !o.uid.equals(me.id)) return fail(400, "订单不存在");
                if (!o.paid) return fail(400, "订单未支付");
                if (!o.credited) me.coin += o.coin;
                o.credited = true;
                return okTrue();
            }
            case "Treasure/getLifeList":
                return ok(bucketList(me));
            case "Treasure/saveLifeList": {
                List<String> chosen = new ArrayList<>();
                for (String id : r.s("content").split(",")) {
                    if (bucketItem(me, id.trim()) != null && !chosen.contains(id.trim())) chosen.add(id.trim());
                }
                me.bucketChosen = chosen;
                return okTrue();
            }
            case "Treasure/addLifeList": {
                String content = r.s("content");
                if (content.isEmpty()) return fail(400, "请输入清单内容");
                if (bucketItems(me).stream().anyMatch(b -> b[1].equals(content))) return fail(400, "清单里已经有这一项了");
                me.ownBucket.add(new String[]{next(), content});
                return okTrue();
            }
            case "Treasure/delLifeList": {
                String[] item = bucketItem(me, r.s("id"));
                if (item == null || item[2].equals("0")) return fail(400, "只能删除自己添加的清单");
                me.ownBucket.removeIf(b -> b[0].equals(item[0]));
                me.bucketChosen.remove(item[0]);
                return okTrue();
            }
            case "Treasure/editLifeList": {
                String[] item = bucketItem(me, r.s("id"));
                if (item == null || item[2].equals("0")) return fail(400, "只能修改自己添加的清单");
                if (r.s("content").isEmpty()) return fail(400, "请输入清单内容");
                me.ownBucket.stream().filter(b -> b[0].equals(item[0])).forEach(b -> b[1] = r.s("content"));
                return okTrue();
            }
            case "Treasure/resetLifeList":
                me.bucketChosen.clear();
                return okTrue();
            case "Treasure/getMapList": {
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < PROVINCES.length; i++) {
                    list.add(obj("id", String.valueOf(i + 1), "content", PROVINCES[i],
                            "isSelect", me.provinces.contains(PROVINCES[i]) ? "1" : "0", "type", "0", "color", ""));
                }
                return ok(obj("list", list, "percent", Math.round(me.provinces.size() * 10000.0 / PROVINCES.length) / 100.0,
                        "selectCount", me.provinces.size()));
            }
            case "Treasure/saveMapList": {
                List<String> known = List.of(PROVINCES);
                me.provinces = Arrays.stream(r.s("content").split(",")).map(String::trim).filter(known::contains)
                        .distinct().collect(Collectors.toList());
                return okTrue();
            }
            case "Treasure/life900Months": {
                LocalDate birth = date(me.birthday);
                return birth == null ? fail(400, "请先设置生日") : ok(obj("life900Info", life900(birth)));
            }
            case "Treasure/retirementCountdown":
            case "Treasure/saveRetirementCountdown": {
                String birth = r.s("birthDate"), gender = r.s("gender"), age = r.s("originalRetirementAge");
                if (path.equals("Treasure/saveRetirementCountdown") && birth.isEmpty()) return fail(400, "请选择出生年月");
                if (!birth.isEmpty() && yearMonth(birth) == null) return fail(400, "出生年月格式错误");
                if (!gender.isEmpty() && !gender.matches("male|female")) return fail(400, "性别错误");
                if (!birth.isEmpty()) me.retireBirth = yearMonth(birth).toString();
                if (!gender.isEmpty()) me.retireGender = gender;
                if (!age.isEmpty()) me.retireAge = age;
                Map<String, Object> info = retirement(me);
                if (info == null) return fail(400, "请选择出生年月");
                return path.equals("Treasure/retirementCountdown") ? ok(obj("retirementInfo", info)) : okTrue();
            }
            case "Circle/saveUserLike": {
                int type = r.i("type");
                if (type != 1 && type != 2) return fail(400, "圈子类型错误");
                if (type == 1 && (r.s("school").isEmpty() || r.s("grade").isEmpty())) return fail(400, "请选择学校和年级");
                me.circles.put(type, new String[]{r.s("school"), r.s("grade")});
                return okTrue();
            }
            case "Circle/getCosSchoolList": {
                List<Object> list = new ArrayList<>();
                for (User u : circleMates(me, r.i("type"))) {
                    String[] c = u.circles.get(r.i("type"));
                    list.add(obj("id", u.id, "head_img", url(u.headImg), "nickname", u.nickname, "sex", u.sex, "slip", u.slip,
                            "school", c[0], "grade", c[1], "isUnlock", canChat(me, u) ? "1" : "0"));
                }
                return ok(obj("list", list, "total", list.size()));
            }
            case "Moment/getList": {
                List<Object> list = new ArrayList<>();
                for (int i = moments.size() - 1; i >= 0; i--) list.add(momentJson(moments.get(i), me));
                return ok(obj("list", list));
            }
            case "Moment/like": {
                Moment m = moment(r.s("id"));
                if (m == null) return fail(400, "动态不存在");
                boolean liked = !m.likes.remove(me.id);
                if (liked) m.likes.add(0, me.id);
                return ok(obj("result", liked));
            }
            case "Moment/comment": {
                Moment m = moment(r.s("id"));
                String parentId = r.s("parent_id").isEmpty() ? "0" : r.s("parent_id"), to = r.s("to_user_id");
                Comment parent = m == null ? null : m.comments.stream().filter(c -> c.id.equals(parentId)).findFirst().orElse(null);
                User toUser = to.isEmpty() || to.equals("0") ? parent == null ? null : byId(parent.uid) : byId(to);
                if (m == null || !parentId.equals("0") && parent == null) return fail(400, "动态或评论不存在");
                if (!to.isEmpty() && !to.equals("0") && toUser == null) return fail(400, "用户不存在");
                if (r.s("content").isEmpty()) return fail(400, "请输入评论内容");
                Comment c = new Comment();
                c.id = next();
                c.uid = me.id;
                c.toUid = toUser == null ? "" : toUser.id;
                c.parentId = parentId;
                c.content = r.s("content");
                c.time = LocalDateTime.now();
                m.comments.add(c);
                return okTrue();
            }
            case "Moment/delete": {
                Moment m = moment(r.s("id"));
                if (m == null) return fail(400, "动态不存在");
                if (!m.uid.equals(me.id)) return fail(400, "只能删除自己的动态");
                moments.remove(m);
                return okTrue();
            }
            case "Moment/publish": {
                List<String> images = Arrays.stream(r.s("img").split(",")).map(String::trim).filter(x -> !x.isEmpty()).toList();
                if (r.s("content").isEmpty() && images.isEmpty()) return fail(400, "请输入内容或选择图片");
                Moment m = new Moment();
                m.id = next();
                m.uid = me.id;
                m.content = r.s("content");
                m.images = images;
                m.time = LocalDateTime.now();
                moments.add(m);
                return okTrue();
            }
            default:
                return fail(404, "接口不存在");
        }
    }

    private static Map<String, Object> setInfo(User me, Req r) {
        String birthday = r.s("birthday"), calendarDate = r.s("calendarDate");
        if (!birthday.isEmpty() && date(birthday) == null) return fail(400, "生日格式错误");
        if (!birthday.isEmpty() || !calendarDate.isEmpty()) me.birthType = r.i("birthType") == 2 ? 2 : 1;
        if (!birthday.isEmpty()) me.birthday = birthday;
        if (me.birthType == 1 && !birthday.isEmpty()) me.calendarDate = lunar(birthday);
        else if (!calendarDate.isEmpty()) me.calendarDate = calendarDate;
        if (!r.s("nickname").isEmpty()) me.nickname = r.s("nickname");
        if (!r.s("headImg").isEmpty()) me.headImg = r.s("headImg");
        if (!r.s("sex").isEmpty()) me.sex = r.s("sex");
        if (!r.s("weixinCode").isEmpty()) me.weixin = r.s("weixinCode");
        if (!r.s("slip").isEmpty()) me.slip = r.s("slip");
        if (r.d("longitude") != 0 || r.d("latitude") != 0) { // 0.0 is what callers send for "not set"
            me.longitude = r.s("longitude");
            me.latitude = r.s("latitude");
        }
        String photo = r.s("photo");
        if (photo.equals("del")) me.photos.clear();
        else if (!photo.isEmpty()) me.photos = new ArrayList<>(List.of(photo.split(",")));
        return ok(userJson(me, me));
    }

    private static Map<String, Object> remindInfo(User me) {
        LocalDate birth = date(me.birthday);
        Map<String, Object> m = birth == null ? obj("age", 0, "disTime", 0) : lived(birth);
        DateEntry soonest = dates.stream().filter(d -> d.uid.equals(me.id) && d.type.compareTo("5") < 0)
                .min(Comparator.comparingLong(BackendServer::countdownDay)).orElse(null);
        String tip = soonest == null ? "还没有重要的日子，去添加一个吧"
                : "距离" + soonest.title + "还有" + countdownDay(soonest) + "天";
        return ok(obj("age", m.get("age"), "birth", me.birthday, "disTime", m.get("disTime"),
                "cateInfo", cates(me.display, me), "randomTip", tip, "music", url("/Public/music/tone.wav"),
                "bannerInfo", List.of(obj("banner", url("/Public/icon/banner.png"), "banner_url", url("/about/application.html")))));
    }

    private static Map<String, Object> memoirList(User me) {
        Map<Integer, Map<String, List<Object>>> years = new java.util.TreeMap<>(Comparator.reverseOrder());
        memoirs.stream().filter(p -> p.uid.equals(me.id)).sorted(Comparator.comparing((Photo p) -> p.when).reversed())
                .forEach(p -> years.computeIfAbsent(Integer.parseInt(p.when.substring(0, 4)), y -> new LinkedHashMap<>())
                        .computeIfAbsent(p.when.substring(5), d -> new ArrayList<>())
                        .add(obj("id", p.id, "thumb", url(p.path), "photos", url(p.path))));
        List<Object> list = new ArrayList<>();
        years.forEach((year, days) -> list.add(obj("date", year, "day", days.entrySet().stream()
                .map(e -> obj("date", e.getKey(), "photo", e.getValue())).collect(Collectors.toList()))));
        return ok(list.isEmpty() ? null : list);
    }

    // ---------------------------------------------------------------- replies

    private static Map<String, Object> userJson(User u, User viewer) {
        boolean self = u == viewer;
        Map<String, Object> m = obj("id", u.id, "head_img", url(u.headImg), "nickname", u.nickname,
                "birthday", u.birthday, "birth_type", u.birthType, "calendar_date", u.calendarDate, "sex", u.sex,
                "slip", u.slip, "longitude", u.longitude, "latitude", u.latitude,
                "photo", u.photos.stream().map(BackendServer::url).collect(Collectors.toList()),
                "isUnlockPhoto", self || viewer.unlocked.contains("photo:" + u.id) ? "1" : "0",
                "isUnlockChat", self || canChat(viewer, u) ? "1" : "0");
        if (self) m.putAll(obj("phone", u.phone, "weixin_code", u.weixin, "token", u.token, "coin", String.valueOf(u.coin),
                "isUnlockStudent", u.circles.containsKey(1) ? "1" : "0", "isUnlockMakeFriends", u.circles.containsKey(2) ? "1" : "0"));
        return m;
    }

    private static Map<String, Object> conversation(User me, User u) {
        Message last = null;
        for (Message m : messages) {
            if (m.from.equals(me.id) && m.to.equals(u.id) || m.from.equals(u.id) && m.to.equals(me.id)) last = m;
        }
        return obj("nickname", u.nickname, "head_img", url(u.headImg), "user_id", u.id,
                "create_time", last == null ? "" : last.time.format(TIME), "last_message", last == null ? "" : last.content,
                "isOnline", System.currentTimeMillis() - u.lastSeen < 5 * 60_000);
    }

    private static Map<String, Object> secretJson(Secret s) {
        User u = byId(s.uid);
        List<String> img = s.img.isEmpty() ? List.of()
                : Arrays.stream(s.img.split(",")).map(BackendServer::url).collect(Collectors.toList());
        return obj("id", s.id, "uid", s.uid, "type", s.type, "content", s.content, "command", s.command, "img", img, "expir_type", s.expir,
                "create_time", s.time.format(TIME), "head_img", u == null ? "" : url(u.headImg),
                "nickname", u == null ? "" : u.nickname);
    }

    /** Built-in and own items, each selected ("1") or not ("2" in color, as the list screens colour them). */
    private static Map<String, Object> bucketList(User me) {
        Map<String, Map<String, Object>> byId = new LinkedHashMap<>();
        for (String[] b : bucketItems(me)) {
            boolean on = me.bucketChosen.contains(b[0]);
            byId.put(b[0], obj("id", b[0], "content", b[1], "isSelect", on ? "1" : "0", "type", b[2], "color", on ? "1" : "2"));
        }
        List<Object> chosen = me.bucketChosen.stream().map(byId::get).collect(Collectors.toList());
        List<Object> none = byId.values().stream().filter(b -> b.get("isSelect").equals("0")).collect(Collectors.toList());
        return obj("list", new ArrayList<>(byId.values()), "selectList", chosen, "noneList", none,
                "percent", Math.round(chosen.size() * 1000.0 / byId.size()) / 10.0, "selectCount", chosen.size());
    }

    /** 900 months of life: months lived since the birthday, the stages of the grid and how many months are left. */
    private static Map<String, Object> life900(LocalDate birth) {
        int spent = (int) Math.max(0, Math.min(900, ChronoUnit.MONTHS.between(birth, LocalDate.now()))), left = 900 - spent;
        List<Object> stages = new ArrayList<>();
        for (Object[] s : LIFE_STAGES) {
            stages.add(obj("start_age", s[0], "end_age", s[1], "color", s[2], "description", s[3],
                    "start_month", (int) s[0] * 12, "end_month", (int) s[1] * 12 - 1));
        }
        String tips = left == 0 ? "900个月已经走完，往后的每一天都是礼物"
                : "人生约900个月，你还剩" + left + "个月（约" + left / 12 + "年" + left % 12 + "个月），请好好珍惜";
        return obj("total_months", 900, "spent_months", spent, "life_stages", stages, "tips", tips);
    }

    /**
     * Retirement under the 2025 reform: from January 2025 the retirement age rises by one month for every 4 months
     * of later birth (2 months for an original age of 50), up to 36 months (60 for 50). Birth month, gender and
     * original age are the last ones sent, else the profile's birthday and sex; null without any birth month.
     */
    private static Map<String, Object> retirement(User me) {
        YearMonth birth = yearMonth(me.retireBirth.isEmpty() ? me.birthday : me.retireBirth);
        if (birth == null) return null;
        boolean male = me.retireGender.isEmpty() ? !me.sex.equals("女") : me.retireGender.equals("male");
        int original = male ? 60 : me.retireAge.equals("50") ? 50 : 55;
        YearMonth reformStart = YearMonth.of(2025, 1), old = birth.plusYears(original);
        long delay = old.isBefore(reformStart) ? 0
                : Math.min(original == 50 ? 60 : 36, ChronoUnit.MONTHS.between(reformStart, old) / (original == 50 ? 2 : 4) + 1);
        YearMonth retire = old.plusMonths(delay);
        long s = Math.max(0, Duration.between(LocalDateTime.now(), retire.atDay(1).atStartOfDay()).getSeconds());
        long months = original * 12L + delay;
        return obj("reformedRetirementDate", retire.format(DateTimeFormatter.ofPattern("yyyy年MM月")),
                "finalRetirementAge", months / 12 + "岁" + (months % 12 > 0 ? months % 12 + "个月" : ""), "delayMonths", delay,
                "timeLeft", obj("days", s / 86400, "hours", s % 86400 / 3600, "minutes", s % 3600 / 60, "seconds", s % 60),
                "birthDate", birth.toString(), "gender", male ? "male" : "female", "originalRetirementAge", String.valueOf(original));
    }

    private static Map<String, Object> momentJson(Moment m, User me) {
        List<Object> comments = new ArrayList<>();
        for (Comment c : m.comments) {
            comments.add(obj("id", c.id, "circleId", m.id, "type", c.parentId.equals("0") ? "1" : "2", "content", c.content,
                    "create_time_format", ago(c.time), "user", brief(byId(c.uid)),
                    "to_user", c.toUid.isEmpty() ? null : brief(byId(c.toUid))));
        }
        return obj("id", m.id, "user_id", m.uid, "type", "2", "content", m.content, "create_time_format", ago(m.time),
                "user", brief(byId(m.uid)), "is_liked", m.likes.contains(me.id),
                "image_list", m.images.stream().map(BackendServer::url).collect(Collectors.toList()), "comments", comments,
                "liked_users", m.likes.stream().map(id -> brief(byId(id))).collect(Collectors.toList()));
    }

    private static Map<String, Object> brief(User u) {
        return obj("id", u.id, "nickname", u.nickname, "head_img", url(u.headImg));
    }

    /** Category items; with a user, "title" holds what the home grid shows for it, computed from the user's dates. */
    private static List<Object> cates(List<String> ids, User me) {
        List<Object> list = new ArrayList<>();
        for (String id : ids) {
            String title = "";
            if (me != null && id.equals("7")) {
                title = "距离高考还有" + ChronoUnit.DAYS.between(LocalDate.now(), nextGaokao()) + "天";
            } else if (me != null) {
                DateEntry d = dates.stream().filter(x -> x.uid.equals(me.id) && x.type.equals(id))
                        .min(Comparator.comparingLong(BackendServer::countdownDay)).orElse(null);
                title = d == null ? "暂无" + CATE_NAMES[Integer.parseInt(id)]
                        : d.title + (id.compareTo("5") >= 0 ? "已经" : "还有") + countdownDay(d) + "天";
            }
            list.add(obj("id", id, "icon", url("/Public/icon/" + id + ".png"), "name", CATE_NAMES[Integer.parseInt(id)], "title", title));
        }
        return list;
    }

    private static List<String> cateIds(String csv) {
        List<String> ids = new ArrayList<>();
        for (String id : csv.split(",")) {
            if (id.trim().matches("[1-7]") && !ids.contains(id.trim())) ids.add(id.trim());
        }
        return ids;
    }

    /** A date's detail: a birthday (type 1) counts the time lived, the others the days to or since the date. */
    private static Map<String, Object> dateDetail(DateEntry d) {
        LocalDate day = date(d.birthday), today = LocalDate.now();
        boolean since = d.type.equals("5") || d.type.equals("6");
        LocalDate target = d.type.equals("1") || since ? day : nextOccurrence(day);
        Map<String, Object> m = d.type.equals("1") ? lived(day)
                : obj("age", years(day), "disTime", 0, "countdownDay", countdownDay(d));
        m.putAll(obj("title", d.title, "img", url(d.img), "color", d.color, "date", target.toString(),
                "week", WEEK[target.getDayOfWeek().getValue()], "id", d.id, "phone", d.phone, "email", d.email,
                "calendar", d.calendar, "birth_type", d.birthType,
                "isTx", d.phone.isEmpty() && d.email.isEmpty() ? "0" : "1",
                "overDay", String.valueOf(Math.max(0, ChronoUnit.DAYS.between(day, today)))));
        return m;
    }

    /** Age in whole years, disTime (the fraction of the current year of age, times 10^8) and time lived per unit. */
    private static Map<String, Object> lived(LocalDate birth) {
        LocalDateTime now = LocalDateTime.now(), start = birth.atStartOfDay();
        if (now.isBefore(start)) now = start;
        int age = Period.between(birth, now.toLocalDate()).getYears();
        LocalDateTime last = start.plusYears(age), next = start.plusYears(age + 1);
        long secs = Duration.between(start, now).getSeconds();
        long fraction = Duration.between(last, now).getSeconds() * 100_000_000L / Duration.between(last, next).getSeconds();
        return obj("age", age, "disTime", fraction, "countdownMouth", ChronoUnit.MONTHS.between(start, now),
                "countdownWeek", secs / 604800, "countdownDay", secs / 86400, "countdownHour", secs / 3600,
                "countdownMinute", secs / 60);
    }

    // ---------------------------------------------------------------- helpers

    /** The code is the one last sent to this phone, less than 10 minutes ago. */
    private static boolean smsOk(String phone, String code) {
        String[] sent = smsCodes.get(phone);
        return sent != null && sent[0].equals(code) && System.currentTimeMillis() - Long.parseLong(sent[1]) <= 10 * 60_000;
    }

    /** The built-in bucket-list items and the user's own, each {id, content, type}. */
    private static List<String[]> bucketItems(User me) {
        List<String[]> all = new ArrayList<>();
        for (int i = 0; i < BUCKET.length; i++) all.add(new String[]{"b" + (i + 1), BUCKET[i], "0"});
        for (String[] b : me.ownBucket) all.add(new String[]{b[0], b[1], "1"});
        return all;
    }

    private static String[] bucketItem(User me, String id) {
        return bucketItems(me).stream().filter(b -> b[0].equals(id)).findFirst().orElse(null);
    }

    /** Other users whose saved choice for this circle (school and grade) equals the caller's; none before a choice. */
    private static List<User> circleMates(User me, int type) {
        String[] mine = me.circles.get(type);
        return users.values().stream().filter(u -> mine != null && u != me && Arrays.equals(u.circles.get(type), mine)).toList();
    }

    private static Moment moment(String id) {
        return moments.stream().filter(m -> m.id.equals(id)).findFirst().orElse(null);
    }

    private static String ago(LocalDateTime time) {
        long min = Duration.between(time, LocalDateTime.now()).toMinutes();
        return min < 1 ? "刚刚" : min < 60 ? min + "分钟前" : min < 1440 ? min / 60 + "小时前"
                : time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /** "yyyy-M[M]" at the start of the text (a full date gives its month), else null. */
    private static YearMonth yearMonth(String text) {
        Matcher m = Pattern.compile("^(\\d{4})-(\\d{1,2})").matcher(text);
        return m.find() && Integer.parseInt(m.group(2)) >= 1 && Integer.parseInt(m.group(2)) <= 12
                ? YearMonth.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))) : null;
    }

    private static long countdownDay(DateEntry d) {
        LocalDate day = date(d.birthday), today = LocalDate.now();
        if (d.type.equals("5") || d.type.equals("6")) return Math.max(0, ChronoUnit.DAYS.between(day, today));
        return ChronoUnit.DAYS.between(today, nextOccurrence(day));
    }

    /** The date itself while it is ahead, else its next yearly return (today counts). */
    private static LocalDate nextOccurrence(LocalDate day) {
        LocalDate today = LocalDate.now();
        if (!day.isBefore(today)) return day;
        LocalDate thisYear = day.withYear(today.getYear());
        return thisYear.isBefore(today) ? day.withYear(today.getYear() + 1) : thisYear;
    }

    private static LocalDate nextGaokao() {
        LocalDate exam = LocalDate.of(LocalDate.now().getYear(), 6, 7);
        return LocalDate.now().isBefore(exam) ? exam : exam.plusYears(1);
    }

    private static int years(LocalDate day) {
        return Math.max(0, Period.between(day, LocalDate.now()).getYears());
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static DateEntry dateOf(User me, Req r) {
        return dates.stream().filter(d -> d.uid.equals(me.id) && d.id.equals(r.s("id"))).findFirst().orElse(null);
    }

    private static void logPush(DateEntry d) {
        if (!d.phone.isEmpty() || !d.email.isEmpty())
            System.out.println("[backend] reminder for \"" + d.title + "\" (" + d.birthday + ", hour " + d.hour
                    + ") goes to phone " + d.phone + " email " + d.email);
    }

    /** Either side paid to unlock the chat with the other. */
    private static boolean canChat(User a, User b) {
        return a.unlocked.contains("chat:" + b.id) || b.unlocked.contains("chat:" + a.id);
    }

    private static User byId(String id) {
        return users.values().stream().filter(u -> u.id.equals(id)).findFirst().orElse(null);
    }

    private static <T> List<T> page(List<T> all, Req r, int defaultSize) {
        int size = r.i("size") > 0 ? r.i("size") : defaultSize, from = (Math.max(1, r.i("page")) - 1) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static String store(Part part) {
        String name = part.fileName();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase() : "";
        String path = "/Public/uploads/" + next() + ext;
        String type = URLConnection.guessContentTypeFromName(name);
        uploads.put(path, new Upload(type == null ? "application/octet-stream" : type, part.bytes()));
        return path;
    }

    /** A stored relative path ("/Public/...") as a URL of this server; anything else as it is. */
    private static String url(String path) {
        return path.startsWith("/") ? baseUrl + path.substring(1) : path;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String next() {
        return String.valueOf(++seq);
    }

    private static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        return obj("code", 200, "msg", "success", "data", data);
    }

    /** Takes PUSH_COST coins when the request asks for SMS or email reminders; false when the coins don't cover it. */
    private static boolean payPush(User me, Req r) {
        if (r.s("phone").isEmpty() && r.s("email").isEmpty()) return true;
        if (me.coin < PUSH_COST) return false;
        me.coin -= PUSH_COST;
        return true;
    }

    private static Map<String, Object> okTrue() {
        return ok(obj("result", true));
    }

    private static Map<String, Object> fail(int code, String msg) {
        return obj("code", code, "msg", msg, "data", null);
    }
}
