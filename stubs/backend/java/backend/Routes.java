// Stand-in for the app's backend (the real server can't be had): one handler per path of ApiUrls,
// each reading the fields the app's request classes send and changing the in-memory state.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

import backend.Model.*;

final class Routes {
    interface Handler {
        Object handle(Call c) throws Fail;
    }

    /** a business failure: answered with this ret and message */
    static final class Fail extends Exception {
        final int ret;

        Fail(int ret, String message) {
            super(message);
            this.ret = ret;
        }
    }

    static final class Call {
        final Model m;
        final JsonObject body;
        final String token;
        final Account account;

        Call(Model m, JsonObject body, String token) {
            this.m = m;
            this.body = body;
            this.token = token;
            this.account = token == null ? null : m.account(m.tokens.get(token));
        }

        String s(String key) {
            return str(body, key);
        }

        /** the house of the body's gatewayId (the app's current one), or the first house when none is sent */
        House house() throws Fail {
            String id = s("gatewayId");
            for (House h : m.housesOf(account)) if (id.isEmpty() || h.gatewayId.equals(id)) return h;
            throw fail(id.isEmpty() ? "请先绑定网关" : "网关不存在或无权访问");
        }

        Device device() throws Fail {
            String id = s("deviceId");
            for (Device d : m.devicesOf(house())) if (d.deviceId.equals(id)) return d;
            throw fail("设备不存在");
        }

        Scene scene() throws Fail {
            String id = s("sceneId"), gw = house().gatewayId;
            for (Scene sc : m.scenes) if (sc.sceneId.equals(id) && sc.gatewayId.equals(gw)) return sc;
            throw fail("情景不存在");
        }
    }

    static final Map<String, Handler> ROUTES = new HashMap<>();
    /** the paths answered without a session */
    static final Set<String> OPEN = new HashSet<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Fail fail(String message) {
        return new Fail(1, message);
    }

    private static void open(String path, Handler h) {
        OPEN.add(path);
        ROUTES.put(path, h);
    }

    private static void session(String path, Handler h) {
        ROUTES.put(path, h);
    }

    /**
     * A password as the app's password login sends it (hex md5 of its salt and the password): the
     * calls that set a password send it plain, so it is stored in that form.
     */
    static String digest(String plain) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("MD5")
                    .digest(("SALT_PLACEHOLDER" + plain).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return String.format("%032x", new java.math.BigInteger(1, d));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static {
        // account
        open("/account/login", c -> {
            Account a = c.m.accountByPhone(c.s("phoneNum"));
            boolean ok;
            if ("MOBILE".equals(c.s("loginType"))) {
                ok = a != null && c.s("ticket").equals(c.m.codes.get(a.phoneNum));
                if (ok) c.m.codes.remove(a.phoneNum);
            } else {
                ok = a != null && a.password.equals(c.s("password"));
            }
            if (!ok) throw fail("账号或密码错误");
            return login(c.m, a);
        });
        open("/account/register", c -> {
            String phone = c.s("phoneNum");
            if (!c.s("vercode").equals(c.m.codes.get(phone))) throw fail("验证码错误");
            c.m.codes.remove(phone);
            Account a = c.m.accountByPhone(phone);
            if (a == null) {
                a = new Account();
                a.userId = String.valueOf(c.m.nextId++);
                a.phoneNum = phone;
                a.nickName = phone;
                a.password = digest(c.s("password"));
                c.m.accounts.add(a);
            }
            return login(c.m, a);
        });
        open("/account/vercode", c -> sendCode(c.m, c.s("phoneNum")));
        open("/account/pic/vercode", c -> {
            if (c.s("ticket").isEmpty() || c.s("randstr").isEmpty()) throw fail("图形验证未通过");
            return sendCode(c.m, c.s("phoneNum"));
        });
        open("/account/forget/pwd", c -> {
            Account a = c.m.accountByPhone(c.s("account"));
            if (a == null) throw fail("账号不存在");
            a.password = digest(c.s("newPassword"));
            return null;
        });
        session("/account/update/pwd", c -> {
            c.account.password = digest(c.s("newPassword"));
            return null;
        });
        session("/account/delete", c -> {
            if (!c.account.password.equals(c.s("password"))) throw fail("密码错误");
            c.m.accounts.remove(c.account);
            c.m.tokens.values().removeIf(c.account.userId::equals);
            return null;
        });
        session("/account/login/out", c -> {
            c.m.tokens.remove(c.token);
            return null;
        });
        session("/notice/update/registrationId", c -> {
            c.account.registrationId = c.s("registrationId");
            return null;
        });

        // experience centre: the demo house joins or leaves the account's house list
        session("/experienceCenter/enter", c -> {
            c.account.inExperience = true;
            return null;
        });
        session("/experienceCenter/quit", c -> {
            c.account.inExperience = false;
            return null;
        });

        // houses, rooms, devices
        session("/home/query/house", c -> c.m.housesOf(c.account));
        session("/home/query", c -> {
            House h = c.house();
            for (Room r : h.rooms) {
                int n = 0;
                for (Device d : c.m.devicesOf(h)) if (r.roomId.equals(d.roomId)) n++;
                r.deviceNum = String.valueOf(n);
            }
            return h.rooms;
        });
        session("/device/query", c -> {
            String room = c.s("roomId"), name = c.s("deviceName");
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Device d : c.m.devicesOf(c.house())) {
                if ((!room.isEmpty() && !room.equals(d.roomId)) || !d.deviceName.contains(name)) continue;
                rows(groups.computeIfAbsent(d.wlinkDeviceTypeId, k -> group("groupId", k, "groupName", d.deviceTypeName, "data")), "data").add(d);
            }
            return new ArrayList<>(groups.values());
        });
        session("/device/query/gateway", c -> c.house().gateway);
        session("/device/edit/gatewayontrol", c -> {
            Device d = c.device();
            boolean restart = "gwubix".equals(d.wlinkDeviceTypeId) && !"0".equals(d.state);
            if (restart) message(c, d, "网关重启");
            return restart;
        });
        session("/device/edit/switch/control", c -> {
            Device d = online(c.device());
            String operate = c.s("operate");
            if (!"0".equals(operate) && !"1".equals(operate)) throw fail("不支持的操作");
            // operate is the state the switch leaves: "1" (on) turns it off, "0" turns it on
            for (Point p : points(d, c.s("endpoints"))) p.set("1", "1".equals(operate) ? "0" : "1");
            return null;
        });
        session("/device/edit/switchpercent/control", c -> {
            Device d = online(c.device());
            boolean curtain = "80".equals(d.wlinkDeviceTypeId);
            for (Point p : points(d, c.s("endpoints"))) {
                switch (c.s("operate")) {
                    case "0": // on, open
                        p.set("1", "1");
                        if (curtain || "0".equals(p.get("2"))) p.set("2", "100");
                        break;
                    case "1": // off / close
                        p.set("1", "0");
                        if (curtain) p.set("2", "0");
                        break;
                    case "2": // pause: the curtain stays where it is
                        break;
                    case "3": // percent: curtain position or dimmer brightness
                        int v = number(c.s("percent"), -1);
                        if (v < 0 || v > 100) throw fail("参数错误");
                        p.set("2", String.valueOf(v));
                        p.set("1", v > 0 ? "1" : "0");
                        break;
                    default:
                        throw fail("不支持的操作");
                }
            }
            return null;
        });
        session("/device/edit/doorlock/control", c -> {
            Device d = online(c.device());
            if (d.lockPassword == null) throw fail("该设备不是门锁");
            if (!d.lockPassword.equals(c.s("lockPassword"))) {
                message(c, d, "远程开锁失败：密码错误");
                throw fail("开锁密码错误");
            }
            message(c, d, "远程开锁");
            return null;
        });
        session("/device/particulate/matter/current", c -> {
            Map<String, Object> t = new LinkedHashMap<>();
            for (Device d : c.m.devicesOf(c.house())) {
                if (!"Og".equals(d.wlinkDeviceTypeId) || "0".equals(d.state)) continue;
                if (d.point("1") != null) t.putIfAbsent("airQualityData", d.point("1").epData);
                if (d.point("2") != null) t.putIfAbsent("tempAndHumidityData", d.point("2").epData);
            }
            return t;
        });
        session("/user/gateway/add", c -> {
            House h = c.m.house(c.s("gatewayId"));
            if (h == null || "1".equals(h.publicGateway)) throw fail("网关不存在");
            for (Account a : c.m.accounts) {
                if (a.houses.contains(h.gatewayId)) throw fail(a == c.account ? "该网关已绑定" : "该网关已被其他账号绑定");
            }
            c.account.houses.add(h.gatewayId);
            return null;
        });

        // messages and notification settings
        session("/message/record/queryMsgDeviceList", c -> {
            List<Object> list = new ArrayList<>();
            for (Device d : c.m.devicesOf(c.house())) {
                Message last = null;
                int unread = 0;
                for (Message msg : c.m.messages) {
                    if (!msg.deviceId.equals(d.deviceId)) continue;
                    last = msg;
                    if (!msg.read) unread++;
                }
                if (last == null) continue;
                Map<String, Object> r = record(d, last);
                r.put("id", last.id);
                r.put("deviceType", d.wlinkDeviceTypeId);
                r.put("unreadSize", unread);
                list.add(r);
            }
            return list;
        });
        session("/message/record/page", c -> {
            Device d = c.device();
            List<Message> rows = new ArrayList<>();
            for (Message msg : c.m.messages) if (msg.deviceId.equals(d.deviceId)) rows.add(0, msg);
            return page(c, rows, msg -> {
                msg.read = true;
                return record(d, msg);
            });
        });
        session("/message/record/clearMsgRecord", c -> {
            Device d = c.device();
            c.m.messages.removeIf(msg -> msg.deviceId.equals(d.deviceId));
            return null;
        });
        session("/receive/notice/query/receive/all", c -> group("receiveStatus", c.account.receiveStatus));
        session("/receive/notice/update/receive/all", c -> {
            c.account.receiveStatus = onOff(c);
            return null;
        });
        session("/receive/notice/query/receive/device", c -> {
            List<Object> list = new ArrayList<>();
            for (Device d : c.m.devicesOf(c.house())) {
                list.add(group("deviceId", d.deviceId, "deviceName", d.deviceName, "deviceTypeId", d.wlinkDeviceTypeId,
                        "roomName", d.location, "receiveStatus", d.receiveNotice));
            }
            return list;
        });
        session("/receive/notice/update/receive/device", c -> {
            c.device().receiveNotice = onOff(c);
            return null;
        });

        // scenes and scene log
        session("/scene/edit/sceneControl", c -> {
            Scene sc = c.scene();
            String op = c.s("sceneOperate");
            // type "1" scenes are switched on ("2") and off ("3"); the others are run ("1")
            boolean toggle = "1".equals(sc.sceneType);
            if (toggle ? !"2".equals(op) && !"3".equals(op) : !"1".equals(op)) throw fail("不支持的情景操作");
            if (toggle) sc.state = op;
            SceneLog l = new SceneLog();
            l.gatewayId = sc.gatewayId;
            l.sceneId = sc.sceneId;
            l.sceneName = sc.sceneName;
            l.content = sc.sceneName + ("1".equals(op) ? " 已执行" : "2".equals(op) ? " 已开启" : " 已关闭");
            l.createTime = now();
            l.status = 1;
            c.m.sceneLog.add(l);
            return null;
        });
        session("/scene/edit/common", c -> {
            Scene sc = c.scene();
            String v = c.s("addOrDelCommonScene");
            // "1" adds the scene to the common scenes, "0" removes it (SceneFragment: favourite ? "1" : "0")
            if (!"0".equals(v) && !"1".equals(v)) throw fail("参数错误");
            sc.common = "1".equals(v);
            return null;
        });
        session("/scene/query/scene", c -> {
            String type = c.s("sceneType"), gw = c.house().gatewayId;
            boolean common = "0".equals(type);
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Scene sc : c.m.scenes) {
                if (!sc.gatewayId.equals(gw) || (common ? !sc.common : !type.isEmpty() && !type.equals(sc.sceneTypeId))) continue;
                String id = common ? "0" : sc.sceneTypeId;
                rows(groups.computeIfAbsent(id, k -> group("sceneTypeId", k, "sceneTypeName", common ? "常用情景" : sc.sceneTypeName,
                        "sceneInfoList")), "sceneInfoList").add(group("pictureType", sc.pictureType, "sceneId", sc.sceneId,
                        "sceneName", sc.sceneName, "sceneType", sc.sceneType, "sceneTypeId", sc.common ? "0" : sc.sceneTypeId,
                        "sceneTypeName", sc.sceneTypeName, "state", sc.state));
            }
            return new ArrayList<>(groups.values());
        });
        session("/scene/page/log", c -> {
            String gw = c.house().gatewayId;
            List<SceneLog> rows = new ArrayList<>();
            for (SceneLog l : c.m.sceneLog) if (l.gatewayId.equals(gw)) rows.add(0, l);
            return page(c, rows, l -> group("content", l.content, "createDate", l.createTime.substring(0, 10),
                    "createTime", l.createTime, "gatewayId", l.gatewayId, "sceneId", l.sceneId, "sceneName", l.sceneName,
                    "status", l.status));
        });
        session("/scene/delete/log", c -> {
            String gw = c.house().gatewayId;
            c.m.sceneLog.removeIf(l -> l.gatewayId.equals(gw));
            return null;
        });
    }

    /** the UserData answer: a new token for the account */
    private static Map<String, Object> login(Model m, Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        m.tokens.put(token, a.userId);
        return group("userId", a.userId, "gatewayId", a.houses.isEmpty() ? null : a.houses.get(0), "phoneNum", a.phoneNum,
                "nickName", a.nickName, "token", token, "accessToken", token);
    }

    /** no SMS here: the code is printed and kept in state().codes */
    private static Object sendCode(Model m, String phone) throws Fail {
        if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        m.codes.put(phone, code);
        System.out.println("backend stand-in: SMS code for " + phone + " is " + code);
        return null;
    }

    private static void message(Call c, Device d, String content) {
        Message msg = new Message();
        msg.id = c.m.nextId++;
        msg.deviceId = d.deviceId;
        msg.content = content;
        msg.createTime = now();
        msg.endpoint = 1;
        msg.operateUser = c.account.phoneNum;
        c.m.messages.add(msg);
    }

    private static Map<String, Object> record(Device d, Message msg) {
        return group("content", msg.content, "createTime", msg.createTime, "deviceId", d.deviceId, "deviceName", d.deviceName,
                "endpoint", msg.endpoint, "gatewayId", d.gatewayId, "id", String.valueOf(msg.id),
                "operateUser", msg.operateUser, "roomName", d.location);
    }

    /** one page as the app's paged beans read it; pageSize defaults to 10, pages start at 1 */
    private static <T> Map<String, Object> page(Call c, List<T> rows, Function<T, Object> row) {
        int size = Math.max(1, number(c.s("pageSize"), 10)), current = Math.max(1, number(c.s("currentPage"), 1));
        int total = rows.size(), from = (int) Math.min((long) (current - 1) * size, total), to = Math.min(from + size, total);
        List<Object> datas = new ArrayList<>();
        for (T r : rows.subList(from, to)) datas.add(row.apply(r));
        return group("currentPage", current, "datas", datas, "maxRowNumber", to, "minRowNumber", datas.isEmpty() ? 0 : from + 1,
                "pageSize", size, "totalPages", (total + size - 1) / size, "totalRows", total);
    }

    /** the endpoints named ("1,2"), or all of them when none are */
    private static List<Point> points(Device d, String endpoints) throws Fail {
        if (endpoints.isEmpty()) return d.svc;
        List<Point> list = new ArrayList<>();
        for (String ep : endpoints.split(",")) {
            Point p = d.point(ep.trim());
            if (p == null) throw fail("端口不存在");
            list.add(p);
        }
        return list;
    }

    private static Device online(Device d) throws Fail {
        if ("0".equals(d.state)) throw fail("设备离线");
        return d;
    }

    private static String onOff(Call c) throws Fail {
        String v = c.s("receiveStatus");
        if (!"0".equals(v) && !"1".equals(v)) throw fail("参数错误");
        return v;
    }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** key/value pairs in order; a last key without a value gets an empty list */
    private static Map<String, Object> group(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], i + 1 < kv.length ? kv[i + 1] : new ArrayList<>());
        return m;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> rows(Map<String, Object> group, String key) {
        return (List<Object>) group.get(key);
    }
}
