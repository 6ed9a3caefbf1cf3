// Stand-in for the app's backend (the real server can't be had): the in-memory state it keeps,
// seeded from stubs/backend/data.json. Fields marked transient stay out of the JSON answers.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Model {
    public List<Account> accounts = new ArrayList<>();
    public List<House> houses = new ArrayList<>();
    public List<Device> devices = new ArrayList<>();
    public List<Scene> scenes = new ArrayList<>();
    public List<SceneLog> sceneLog = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    /** token -> userId, issued at login */
    public Map<String, String> tokens = new HashMap<>();
    /** phone -> last SMS code issued (no SMS here: tests read it from this map) */
    public Map<String, String> codes = new HashMap<>();
    public int nextId = 1000;
    /** the last call as it arrived: its JSON body and its Authorization header */
    public transient String lastBody, lastAuthorization;

    public static class Account {
        public String userId, phoneNum, nickName;
        /** the form the app sends: hex sha256 of "SALT_PLACEHOLDER" + password (hutool Digester, salt first) */
        public String password;
        public String receiveStatus = "1", registrationId;
        public boolean inExperience;
        public List<String> houses = new ArrayList<>();
    }

    public static class House {
        public String gatewayId, houseName, publicGateway = "0";
        public transient List<Room> rooms = new ArrayList<>();
        public transient Map<String, String> gateway = new HashMap<>();
    }

    public static class Room {
        public String roomId, roomName, deviceNum;
    }

    public static class Device {
        public String deviceId, deviceName, wlinkDeviceTypeId, devType, deviceType, deviceTypeName;
        public String location, receiveNotice = "1", state = "1";
        public List<Point> svc = new ArrayList<>();
        public transient String gatewayId, roomId, lockPassword;

        public Point point(String ep) {
            for (Point p : svc) if (p.ep.equals(ep)) return p;
            return null;
        }
    }

    public static class Point {
        public String ep, svcId, svcName;
        public List<Attr> epData = new ArrayList<>();

        public String get(String attrId) {
            for (Attr a : epData) if (a.attrId.equals(attrId)) return a.attrValue;
            return null;
        }

        public void set(String attrId, String value) {
            for (Attr a : epData) if (a.attrId.equals(attrId)) { a.attrValue = value; return; }
            Attr a = new Attr();
            a.attrId = attrId;
            a.attrValue = value;
            epData.add(a);
        }
    }

    public static class Attr {
        public String attrId, attrValue, attrDesc;
    }

    public static class Scene {
        public String sceneId, gatewayId, sceneName, sceneType, sceneTypeId, sceneTypeName, pictureType, state;
        public boolean common;
    }

    public static class SceneLog {
        public String gatewayId, sceneId, sceneName, content, createTime;
        public Integer status;
    }

    public static class Message {
        public int id;
        public String deviceId, content, createTime, operateUser;
        public Integer endpoint;
        public boolean read;
    }

    /** Reads the seed; transient fields are read too (they are only left out of answers). */
    static Model load(String path) throws IOException {
        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC).create();
        try (Reader in = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            Model m = gson.fromJson(in, Model.class);
            for (House h : m.houses) for (Room r : h.rooms) for (Device d : m.devices) {
                if (!r.roomId.equals(d.roomId)) continue;
                d.gatewayId = h.gatewayId;
                d.location = r.roomName;
                d.devType = d.deviceType = d.wlinkDeviceTypeId;
            }
            return m;
        }
    }

    public Account account(String userId) {
        for (Account a : accounts) if (a.userId.equals(userId)) return a;
        return null;
    }

    public Account accountByPhone(String phone) {
        for (Account a : accounts) if (a.phoneNum.equals(phone)) return a;
        return null;
    }

    public House house(String gatewayId) {
        for (House h : houses) if (h.gatewayId.equals(gatewayId)) return h;
        return null;
    }

    /** the account's own houses, then the demo house while it is in the experience centre */
    public List<House> housesOf(Account a) {
        List<House> list = new ArrayList<>();
        for (House h : houses) {
            if (a.houses.contains(h.gatewayId) || (a.inExperience && "1".equals(h.publicGateway))) list.add(h);
        }
        return list;
    }

    public List<Device> devicesOf(House h) {
        List<Device> list = new ArrayList<>();
        for (Device d : devices) if (h.gatewayId.equals(d.gatewayId)) list.add(d);
        return list;
    }
}
