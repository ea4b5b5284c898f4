package com.norvitro.gsyp.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's API server (not to be had): an in-memory HTTP server on this machine that
 * answers the calls of the app's nets layer, JSON in and out, code 1 for success.
 * Sign-in is a plain stand-in: any non-empty phone gets a token, the same one each time.
 * People are kept per token; each person's weighings are kept, and the health report is computed
 * from the latest one with this stand-in's own rules (see report()).
 */
public class ApiServer {

    private static HttpServer server;

    private final Gson gson = new Gson();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, List<Person>> people = new HashMap<>();
    private final Map<Integer, List<Map<String, String>>> logs = new HashMap<>();
    private int lastId;

    /** Starts the server on 127.0.0.1:port, once per process. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        ApiServer api = new ApiServer();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", api::handle);
        server.start();
    }

    static class Person {
        int id;
        String nickname;
        int sex;
        int height;
        String birth;
        String create_time;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> answer;
        try {
            Map<String, String> params = gson.fromJson(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() {
                    }.getType());
            answer = answer(exchange.getRequestURI().getPath(), params);
        } catch (RuntimeException e) {
            answer = status(0, "参数错误");
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> answer(String path, Map<String, String> params) {
        String endpoint = path.substring(1);
        if (endpoint.equals("user/login")) {
            String phone = params.get("phone");
            if (phone == null || phone.isEmpty()) {
                return status(0, "请输入手机号");
            }
            return withData(status(1, "登录成功"), Map.of("token", tokens.computeIfAbsent(phone, p -> UUID.randomUUID().toString())));
        }
        String token = params.get("token");
        if (!tokens.containsValue(token)) {
            return endpoint.equals("info/list") ? withData(status(0, "请先登录"), new ArrayList<>()) : status(0, "请先登录");
        }
        List<Person> list = people.computeIfAbsent(token, t -> new ArrayList<>());
        if (endpoint.equals("info/list")) {
            return withData(status(1, "success"), list);
        }
        if (endpoint.equals("info/add")) {
            Person person = new Person();
            person.id = ++lastId;
            person.create_time = now();
            fill(person, params);
            list.add(person);
            return status(1, "添加成功");
        }
        Person person = null;
        for (Person p : list) {
            if (String.valueOf(p.id).equals(params.get("info_id"))) {
                person = p;
            }
        }
        if (person == null) {
            return status(0, "没有该成员");
        }
        switch (endpoint) {
            case "info/detail":
                return withData(status(1, "success"), person);
            case "info/edit":
                fill(person, params);
                return status(1, "修改成功");
            case "log/add":
                Map<String, String> log = new HashMap<>(params);
                log.put("create_time", now());
                logs.computeIfAbsent(person.id, id -> new ArrayList<>()).add(log);
                return status(1, "上传成功");
            case "log/detail":
                List<Map<String, String>> personLogs = logs.get(person.id);
                if (personLogs == null) {
                    return status(0, "暂无测量记录");
                }
                return withData(status(1, "success"), report(person, personLogs.get(personLogs.size() - 1)));
            default:
                return status(0, "没有该接口");
        }
    }

    private static void fill(Person person, Map<String, String> params) {
        person.nickname = params.get("nickname");
        person.sex = Integer.parseInt(params.get("sex"));
        person.height = Integer.parseInt(params.get("height"));
        person.birth = params.get("birth");
    }

    /**
     * The report of one weighing. Weight bounds are 80, 90, 110 and 120 % of the standard weight
     * the app sent. Each figure is judged against its standard range: for weight, BMI and fat
     * (lower is better) flag 1 偏低, 2 标准, 3 偏高, 4 过高 (over 1.2 times the top); for muscle,
     * water, protein, bone and metabolism (higher is better) 7 不足, 2 标准, 6 优秀. The body type
     * (score flag 1..5) follows BMI and body fat; the score loses 3 points per BMI point from 22 and
     * 1.5 per body-fat point from the middle of its range.
     */
    private Map<String, Object> report(Person person, Map<String, String> log) {
        boolean man = person.sex == 1;
        double weight = number(log.get("weight"));
        double standard = number(log.get("standardWeight"));
        double bmi = number(log.get("bmi"));
        double fat = number(log.get("tizhi"));
        double muscle = number(log.get("musle_rate"));
        double water = number(log.get("water"));
        double fatLow = man ? 10 : 20;
        double fatHigh = man ? 20 : 30;
        double skeletal = muscle * 0.55;
        double boneStandard = man ? (weight < 60 ? 2.5 : weight <= 75 ? 2.9 : 3.2)
                : (weight < 45 ? 1.8 : weight <= 60 ? 2.2 : 2.5);
        double metabolism = weight * (man ? 21 : 20);
        List<String> notes = new ArrayList<>();

        Map<String, Object> data = new LinkedHashMap<>();
        List<String> weightArr = new ArrayList<>();
        for (double share : new double[]{0.8, 0.9, 1.1, 1.2}) {
            weightArr.add(format(standard * share));
        }
        data.put("weightArr", weightArr);
        data.put("create_time", log.get("create_time"));
        data.put("weight", lowerBetter("体重", weight, "公斤", standard * 0.9, standard * 1.1, notes));
        data.put("bmi", lowerBetter("BMI", bmi, "", 18.5, 24, notes));
        data.put("tizhi", lowerBetter("体脂率", fat, "%", fatLow, fatHigh, notes));
        data.put("zhifang", lowerBetter("脂肪重量", weight * fat / 100, "公斤", weight * fatLow / 100, weight * fatHigh / 100, null));
        data.put("neizang_fat", lowerBetter("内脏脂肪等级", number(log.get("neizang_fat")), "", 1, 9, notes));
        data.put("bone_rate", higherBetter("骨骼肌率", skeletal, "%", man ? 40 : 30, man ? 50 : 40, notes));
        data.put("bone_weight", higherBetter("骨骼肌重量", weight * skeletal / 100, "公斤", weight * (man ? 0.4 : 0.3), weight * (man ? 0.5 : 0.4), null));
        data.put("musle_rate", higherBetter("肌肉率", muscle, "%", man ? 70 : 60, man ? 80 : 70, notes));
        data.put("musle_weight", higherBetter("肌肉重量", weight * muscle / 100, "公斤", weight * (man ? 0.7 : 0.6), weight * (man ? 0.8 : 0.7), null));
        data.put("water", higherBetter("水分", water, "%", man ? 55 : 45, man ? 65 : 60, notes));
        data.put("water_weight", higherBetter("水含量", weight * water / 100, "公斤", weight * (man ? 0.55 : 0.45), weight * (man ? 0.65 : 0.6), null));
        data.put("daixie", higherBetter("基础代谢", number(log.get("daixie")), "千卡", metabolism, metabolism * 1.2, notes));
        data.put("bone", higherBetter("骨量", number(log.get("bone")), "公斤", boneStandard * 0.9, boneStandard * 1.1, notes));
        data.put("danbaizhi", higherBetter("蛋白质", number(log.get("danbaizhi")), "%", 14, 18, notes));
        data.put("weight2", figure(format(weight * (1 - fat / 100)) + "公斤", 2, "标准", "<p>去脂体重是除脂肪以外的身体重量。</p>"));
        data.put("age", figure(log.get("age"), 2, "标准", "<p>身体年龄：" + log.get("age") + "岁。</p>"));

        double degree = (weight - standard) / standard * 100;
        int degreeFlag = degree < -10 ? 1 : degree <= 10 ? 2 : degree <= 20 ? 3 : 4;
        data.put("fat", figure(format(degree) + "%", degreeFlag, new String[]{"", "偏瘦", "标准", "超重", "肥胖"}[degreeFlag],
                "<p>肥胖度是体重超出标准体重的比例，标准范围：-10%～10%。</p>"));

        int type = bmi < 18.5 ? 1 : bmi < 24 ? (fat <= fatHigh ? 2 : 3) : bmi < 28 ? 4 : 5;
        String typeText = new String[]{"", "消瘦型", "标准型", "隐形肥胖型", "偏胖型", "肥胖型"}[type];
        long score = Math.round(Math.max(0, Math.min(100, 100 - Math.abs(bmi - 22) * 3 - Math.abs(fat - (fatLow + fatHigh) / 2) * 1.5)));
        data.put("score", figure(String.valueOf(score), type, typeText, ""));
        data.put("desc", "<p>您的体型：" + typeText + "，健康评分 " + score + " 分。</p><p>"
                + (notes.isEmpty() ? "各项指标均在标准范围内。" : "需要注意：" + String.join("、", notes) + "。") + "</p>");
        return data;
    }

    private static Map<String, Object> lowerBetter(String name, double value, String unit, double low, double high, List<String> notes) {
        int flag = value < low ? 1 : value <= high ? 2 : value <= high * 1.2 ? 3 : 4;
        return judged(name, value, unit, low, high, flag, notes);
    }

    private static Map<String, Object> higherBetter(String name, double value, String unit, double low, double high, List<String> notes) {
        int flag = value < low ? 7 : value <= high ? 2 : 6;
        return judged(name, value, unit, low, high, flag, notes);
    }

    private static Map<String, Object> judged(String name, double value, String unit, double low, double high, int flag, List<String> notes) {
        String text = new String[]{"", "偏低", "标准", "偏高", "过高", "", "优秀", "不足"}[flag];
        if (notes != null && flag != 2 && flag != 6) {
            notes.add(name + text);
        }
        return figure(format(value) + unit, flag, text, "<p>" + name + "：" + format(value) + unit + "</p><p>标准范围："
                + format(low) + unit + "～" + format(high) + unit + "</p>");
    }

    private static Map<String, Object> figure(String value, int flag, String text, String desc) {
        Map<String, Object> figure = new LinkedHashMap<>();
        figure.put("value", value);
        figure.put("text", text);
        figure.put("flag", flag);
        figure.put("desc", desc);
        return figure;
    }

    private static Map<String, Object> status(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    private static Map<String, Object> withData(Map<String, Object> answer, Object data) {
        answer.put("data", data);
        return answer;
    }

    private static double number(String value) {
        return Double.parseDouble(value);
    }

    private static String format(double value) {
        return String.format(Locale.US, "%.1f", value);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
