// Stands in for the app backend's business logic: accounts, devices, works, folders, orders, coupons and quotas, kept in memory.
package app.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class BackendApi {
    // server settings the boot config hands to the app
    static final int FEATURE_NUMBER = 100;
    static final int FREE_AUDITIONS = 10;
    static final int VIP_DAILY_CHARS = 2000;
    static final int SVIP_CHARS = 100000;
    static final int TTS_LIMIT = 5000;
    static final String OSS_KEY_ID = "pyy-backend";
    // the app's WeChat app id and the WeChat Pay merchant the orders are made out to
    static final String WX_APP_ID = "wxpyybackend";
    static final String WX_MERCHANT_ID = "1600000001";
    static final String OSS_KEY_SECRET = "pyy-backend-oss-secret";
    static final String[] SENSITIVE_WORDS = {"赌博", "毒品", "枪支", "色情", "诈骗", "最佳", "第一", "国家级"};
    static final String[][] DUBBING_FIELDS = {{"1", "广告促销"}, {"2", "短视频"}, {"3", "有声读物"}, {"4", "企业宣传"},
            {"5", "新闻播报"}, {"6", "教育课件"}, {"7", "影视解说"}, {"8", "游戏动漫"}};
    // price lists: viptype 1 month, 2 quarter, 3 year, 4 lifetime; time in days
    static final String[][] VIP_PRICES = {{"1", "31", "30"}, {"2", "92", "68"}, {"3", "366", "198"}, {"4", "0", "398"}};
    static final String[][] SVIP_PRICES = {{"1", "31", "58"}, {"2", "92", "138"}, {"3", "366", "368"}, {"4", "0", "698"}};
    static final String[][] TEXT_PACKS = {{"50000", "10"}, {"200000", "30"}, {"1000000", "98"}};

    final Gson gson = new Gson();
    final SpeechEngine speech;
    final File dir;
    final String base;
    final AtomicInteger ids = new AtomicInteger(1);
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Device> devices = new LinkedHashMap<>();
    final Map<String, Work> works = new LinkedHashMap<>();
    final Map<String, Folder> folders = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final OssBucket bucket = new OssBucket("pyy");
    final Map<String, Integer> auditions = new HashMap<>();
    final Map<String, Integer> dailyChars = new HashMap<>();
    final Map<String, String> syncCache = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> imgCodes = new HashMap<>();
    final Map<String, Set<String>> collected = new HashMap<>();
    final List<Map<String, Object>> ttsRecords = new ArrayList<>();
    // the link-parse service's credentials and the speech-recognition tokens handed out
    final String parseAppId = newId("parse-app");
    final String parseSecret = newId("parse-secret");
    final Set<String> nuiTokens = new LinkedHashSet<>();

    static final class User {
        int id;
        String uid, did, phone = "", nickname, avatar = "", wechatopenid = "0", alipayunqid = "", agent = "0", isnew = "1", ctime;
        String viptype = "0", viptime = "", sviptype = "0", sviptime = "", parentid = "";
        long created = System.currentTimeMillis();
        int jb;
        int textnum;
        boolean couponGranted;
        List<Map<String, Object>> coupons = new ArrayList<>();
        List<Map<String, Object>> withdrawals = new ArrayList<>();
    }

    static final class Device {
        String did, oaid, androidId, brand, model, mac, ctime;
        String stagids = "";
    }

    static final class Work {
        String wkid, owner, folderid = "", wktype = "0", exttype = "0", crgstatus = "0";
        boolean multi;
        JsonObject fields;
        int txtnum;
        long utime, audioutime;
    }

    static final class Folder {
        String folderid, owner, type, foldername;
        long utime;
    }

    static final class Order {
        String crgid, owner, kind, paytype, status = "0";
        JsonObject params;
        long ctime, paidAt;
    }

    static final class Reply {
        int rc;
        int status = 200;
        String rd = "";
        Object model;
        byte[] raw;
        String contentType;

        static Reply ok(Object model) {
            Reply r = new Reply();
            r.model = model;
            r.rd = "成功";
            return r;
        }

        static Reply fail(int rc, String rd) {
            Reply r = new Reply();
            r.rc = rc;
            r.rd = rd;
            return r;
        }

        static Reply raw(String contentType, byte[] body) {
            Reply r = new Reply();
            r.raw = body;
            r.contentType = contentType;
            return r;
        }
    }

    // one decoded request: the V2Request envelope and its model
    static final class Req {
        String path;
        JsonObject env = new JsonObject();
        JsonObject model = new JsonObject();
        byte[] body;

        String env(String key) {
            return text(env, key);
        }

        String str(String key) {
            return text(model, key);
        }

        int num(String key, int fallback) {
            try {
                return (int) Math.round(Double.parseDouble(str(key).trim()));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    BackendApi(File dir, String base) throws IOException {
        this.dir = dir;
        this.base = base;
        this.speech = new SpeechEngine(dir);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String day() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    String newId(String prefix) {
        return SpeechEngine.md5(prefix + System.nanoTime() + ids.getAndIncrement()).substring(0, 16);
    }

    // ---------- accounts ----------

    User user(Req req) {
        return users.get(req.env("uid"));
    }

    // works, folders and quotas belong to the user, or to the device before any login
    String owner(Req req) {
        User user = user(req);
        if (user != null) {
            return "u:" + user.uid;
        }
        String did = req.env("did");
        return devices.containsKey(did) ? "d:" + did : null;
    }

    static boolean notExpired(String time) {
        try {
            return !time.isEmpty() && new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime() > System.currentTimeMillis();
        } catch (Exception e) {
            return false;
        }
    }

    static boolean isVip(User u) {
        return u != null && ("4".equals(u.viptype) || notExpired(u.viptime) || isSvip(u));
    }

    static boolean isSvip(User u) {
        return u != null && ("4".equals(u.sviptype) || notExpired(u.sviptime));
    }

    User newUser(String did) {
        User u = new User();
        u.id = ids.getAndIncrement();
        u.uid = String.valueOf(10000000 + u.id);
        u.did = did == null ? "" : did;
        u.nickname = "配音用户" + u.uid.substring(u.uid.length() - 4);
        u.ctime = now();
        users.put(u.uid, u);
        return u;
    }

    Map<String, Object> userinfo(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("uid", u.uid);
        m.put("did", u.did);
        m.put("phone", u.phone);
        m.put("nickname", u.nickname);
        m.put("avatar", u.avatar);
        m.put("wechatopenid", u.wechatopenid);
        m.put("alipayunqid", u.alipayunqid);
        m.put("agent", u.agent);
        m.put("isnew", u.isnew);
        m.put("ctime", u.ctime);
        return m;
    }

    Map<String, Object> userrich(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("jb", String.valueOf(u.jb));
        m.put("viptype", u.viptype);
        m.put("viptime", u.viptime);
        m.put("sviptype", u.sviptype);
        m.put("sviptime", u.sviptime);
        int sons = 0;
        for (User other : users.values()) {
            if (u.uid.equals(other.parentid)) {
                sons++;
            }
        }
        m.put("sonnum", String.valueOf(sons));
        // commission earned less what was withdrawn; withdrawals wait for review ("0") until paid out
        double asked = 0;
        double paid = 0;
        for (Map<String, Object> w : u.withdrawals) {
            double rmb = (Double) w.get("amount");
            asked += rmb;
            paid += "1".equals(w.get("status")) ? rmb : 0;
        }
        m.put("jbcashrmb", money(commission(u, 0) - asked));
        m.put("jbcashingrmb", money(asked - paid));
        m.put("jbcashedrmb", money(paid));
        return m;
    }

    Map<String, Object> login(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userinfo", userinfo(u));
        m.put("userrich", userrich(u));
        return m;
    }

    // a test's own grant of VIP or SVIP
    synchronized void grant(String uid, int days, boolean svip) {
        User u = users.get(uid);
        if (u == null) {
            throw new IllegalArgumentException("no user " + uid);
        }
        grant(u, days, svip);
    }

    // membership for days (0: for life)
    void grant(User u, int days, boolean svip) {
        if (days == 0) {
            if (svip) {
                u.sviptype = "4";
                u.textnum += SVIP_CHARS;
            } else {
                u.viptype = "4";
            }
            return;
        }
        long from = System.currentTimeMillis();
        try {
            String current = svip ? u.sviptime : u.viptime;
            if (notExpired(current)) {
                from = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(current).getTime();
            }
        } catch (Exception ignored) {
        }
        String until = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(from + days * 86400000L));
        String type = days >= 366 ? "3" : days >= 92 ? "2" : "1";
        if (svip) {
            u.sviptime = until;
            u.sviptype = type;
            u.textnum += SVIP_CHARS;
        } else {
            u.viptime = until;
            u.viptype = type;
        }
    }

    // ---------- dispatch ----------

    synchronized Reply handle(Req req) throws Exception {
        switch (req.path) {
            case "/v2base/common/bootup": return bootup(req);
            case "/v2base/common/updatedeviceinfo": return registerDevice(req);
            case "/v2app/peiyin/music/qrypylyconfig": return dubbingFields();
            case "/v2app/peiyin/music/crtpylyinvest": return saveDubbingFields(req);
            case "/v2base/user/qryuserallinfo": return userAllInfo(req);
            case "/v2base/user/qryuserrich": return userRich(req);
            case "/v2base/user/bindparent": return bindParent(req);
            case "/v2base/notice/getnoticeinfo": return notices();
            case "/v2base/notice/isnopay7days": return noPay7Days(req);
            case "/v2base/common/getcommonparam": return commonParam(req);
            case "/v2base/business/qryusercoupon": return userCoupons(req);
            case "/v2base/business/getusercoupon": return claimCoupon(req);
            case "/v2base/business/qrycoupon": return userCoupons(req);
            case "/v2base/common/osssign": return ossSign(req);
            case "/v2base/busupgrade/getbusupgradeinfo": return upgradeInfo(req);
            case "/v2app/peiyin/music/qryttszhubov5": return speakers(req, false);
            case "/v2app/peiyin/music/defaultspeaker": return speakers(req, true);
            case "/v2app/peiyin/music/qrycollectzblist": return collectedSpeakers(req);
            case "/v2app/peiyin/music/collectzb": return collectSpeaker(req);
            case "/v2app/peiyin/synctts": return syncTts(req);
            case "/v2app/peiyin/music/qrytextnum": return textNum(req);
            case "/v2app/peiyin/tts/qryTtsRecord": return ttsRecords(req);
            case "/v2app/peiyin/sensitiveapp": return sensitive(req);
            case "/v2app/security/green/text": return sensitive(req);
            case "/v2app/peiyin/work/crtwork": return saveWorks(req, false);
            case "/v2app/peiyin/work/crtmultiwork": return saveWorks(req, true);
            case "/v2app/peiyin/work/qryworklist": return worksPage(req, false, "", null);
            case "/v2app/peiyin/work/qryworklistv2": return worksPage(req, "1".equals(req.str("multiple")), req.str("keyword"), req.str("higherup"));
            case "/v2app/peiyin/work/qrywork": return work(req);
            case "/v2app/peiyin/work/uptwork": return updateWork(req);
            case "/v2app/peiyin/work/crtwkfold": return createFolder(req);
            case "/v2app/peiyin/work/qrywkfolds": return listFolders(req);
            case "/v2app/peiyin/work/uptwkfold": return updateFolder(req);
            case "/v2app/peiyin/work/upthigherup": return moveWorks(req);
            case "/v2base/common/getsmscode": return sendSms(req);
            case "/v2base/user/userlogin": return phoneLogin(req);
            case "/v2base/thirdlogin/login4wechat": return wechatLogin(req);
            case "/v2base/user/updateuserinfo": return updateUserInfo(req);
            case "/v2base/user/deluser": return deleteUser(req);
            case "/v2base/business/qryuserjbviplist": return vipPrices(req);
            case "/v2base/business/openvip": return createOrder(req, "vip");
            case "/v2base/business/cashorder": return createOrder(req, "cash");
            case "/v2base/business/qryorderinfo": return queryOrder(req);
            case "/v2base/business/updatecrgstatus": return updateOrder(req);
            case "/v2base/iap/datareport": return payReport(req);
            case "/v2base/business/qrycashrecharge": return req.str("crgid").isEmpty() ? cashRecords(req) : invoiceOfOrder(req);
            case "/v2app/peiyin/music/qrybgmusicv5": return bgMusic();
            case "/v2app/peiyin/getmultipinyinapp": return pinyins(req);
            case "/v2app/peiyin/ismultipinyinapp": return polyphonePositions(req);
            case "/v2base/check/specialchar": return specialChars(req);
            case "/v2app/peiyin/mp32Subtitle": return submitAudio(req, true);
            case "/v2app/peiyin/ttsAudio2Text": return submitAudio(req, false);
            case "/v2app/peiyin/asyncProcess/selectProcess": return asyncResult(req);
            case "/v2app/peiyin/changesoundapp/qrylist": return voiceEffects();
            case "/v2app/peiyin/changesoundapp": return changeSound(req);
            case "/v2base/business/qryupgradevipprice": return upgradePrices(req);
            case "/v2base/cdkey/usecdkeyapp": return redeem(req);
            case "/v2base/cdkey/qrycdkeys": return redeemCodes(req);
            case "/v2base/cdkey/delcdkeys": return deleteRedeemCodes(req);
            case "/v2base/common/qryinvoicerecord": return invoiceableOrders(req);
            case "/v2base/common/addinvoicerecord": return applyInvoice(req);
            case "/v2base/user/getsonlist": return invites(req);
            case "/v2base/user/qrycashcoinrecord": return commissionRecords(req);
            case "/v2base/user/qrymoneyrecord": return emptyPage(req);
            case "/v2base/business/qrycashout": return withdrawals(req);
            case "/v2base/share/qryReveDetail": return incomeDetail(req);
            case "/v2base/business/commissionrate": return commissionRate(req);
            case "/v2base/share/qryzhcfg": return user(req) == null ? needOwner() : Reply.ok(new LinkedHashMap<>());
            case "/v2base/business/cashmoney": return withdraw(req);
            case "/v2app/peiyin/customerservice": return customerService(req);
            case "/v2app/coil/qrytaglist": return tagGroups(REPORT_TAGS);
            case "/v2app/coil/crtreport": return submitReport(req);
            case "/v2app/peiyin/baopin/qryBaopinInfo": return hotExamples();
            case "/v2app/peiyin/music/qrysampletones": return sampleTones(req);
            case "/v2app/peiyin/music/qrysampletext": return Reply.ok(Collections.singletonMap("allSampleTextList", new ArrayList<>()));
            case "/v2app/peiyin/music/qrylivespeakerv2": return liveActor(req);
            case "/v2app/peiyin/music/qrycollectlive": return collectedActors(req);
            case "/v2app/peiyin/music/qrylivebytag": return actorsByTag(req);
            case "/v2app/peiyin/music/qrytaglist": return "1".equals(req.str("type")) ? tagGroups(ACTOR_TAGS) : actorsTakingOrders();
            case "/v2app/peiyin/music/collectlive": return collectActor(req);
            case "/v2app/peiyin/work/qryliveworklist": return liveWorks(req);
            case "/v2app/peiyin/work/qrylivework": return liveWork(req);
            case "/v2app/peiyin/work/crtlivework": return createLiveWork(req);
            case "/v2app/peiyin/work/uptlivework": return updateLiveWork(req);
            case "/v2app/scan/image/ocr": return ocr(req);
            case "/v2app/peiyin/music/qryTtsPreservationCount": return preservationCount(req);
            default: return null;
        }
    }

    Reply needOwner() {
        return Reply.fail(1201, "请先登录");
    }

    // ---------- start-up ----------

    Reply bootup(Req req) {
        Map<String, Object> appcfg = new LinkedHashMap<>();
        appcfg.put("featurenumber", String.valueOf(FEATURE_NUMBER));
        appcfg.put("isskipbind", "1");
        appcfg.put("ttslimit", String.valueOf(TTS_LIMIT));
        appcfg.put("invitationUrl", base + "/invite");
        appcfg.put("opporeport", "0");
        appcfg.put("xiaomireport", "0");
        appcfg.put("iscursor", "1");
        appcfg.put("checksensitive", "1");
        appcfg.put("speechvender", "espeak-ng");
        appcfg.put("qsyappid", parseAppId);
        appcfg.put("qsyappsecret", parseSecret);
        List<Map<String, Object>> packs = new ArrayList<>();
        for (String[] p : TEXT_PACKS) {
            Map<String, Object> pack = new LinkedHashMap<>();
            pack.put("zfnum", p[0]);
            pack.put("rmb", p[1]);
            pack.put("rmbshow", p[1] + "元");
            pack.put("per", String.format(Locale.US, "%.2f", Double.parseDouble(p[1]) * 10000 / Double.parseDouble(p[0])));
            packs.add(pack);
        }
        appcfg.put("zifubao", packs);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("wxappid", WX_APP_ID);
        m.put("ossbucket", bucket.name);
        m.put("ossendpoint", base + "/");
        // the app's object keys are ossupdir/hour/file; what it stored is served at osshttpurl + hour/file
        m.put("osshttpurl", base + "/" + bucket.name + "/upload/");
        m.put("ossupdir", "upload");
        m.put("isatwill", "0");
        m.put("appcfg", gson.toJson(appcfg));
        m.put("wkshareurlpre", base + "/share/");
        m.put("wxhao", "");
        m.put("wxqrurl", "");
        m.put("startopenviptype", "0");
        m.put("jbviplist", gson.toJson(prices(VIP_PRICES)));
        m.put("jbsviplist", gson.toJson(prices(SVIP_PRICES)));
        m.put("jbrechargelist", "[]");
        m.put("ttsjblist", "[]");
        return Reply.ok(m);
    }

    List<Map<String, Object>> prices(String[][] table) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] p : table) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("viptype", p[0]);
            m.put("time", p[1]);
            m.put("rmb", p[2]);
            m.put("rmbshow", p[2]);
            int days = Integer.parseInt(p[1]);
            m.put("per", days == 0 ? p[2] : String.format(Locale.US, "%.2f", Double.parseDouble(p[2]) / days));
            m.put("pertype", days == 0 ? "终身" : "天");
            list.add(m);
        }
        return list;
    }

    Reply registerDevice(Req req) {
        String did = req.env("did");
        Device d = devices.get(did);
        if (d == null) {
            // the same hardware ids give back the same device
            String key = req.str("adrdid") + "|" + req.str("oaid") + "|" + req.env("bimei") + "|" + req.str("fcttype") + "|" + req.str("fctno");
            did = SpeechEngine.md5("device|" + key).substring(0, 16);
            d = devices.get(did);
            if (d == null) {
                d = new Device();
                d.did = did;
                d.ctime = now();
                devices.put(did, d);
            }
        }
        d.oaid = req.str("oaid");
        d.androidId = req.str("adrdid");
        d.brand = req.str("fcttype");
        d.model = req.str("fctno");
        d.mac = req.str("mac");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("did", d.did);
        return Reply.ok(m);
    }

    Reply dubbingFields() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] f : DUBBING_FIELDS) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("stagid", f[0]);
            m.put("stagname", f[1]);
            list.add(m);
        }
        return Reply.ok(list);
    }

    Reply saveDubbingFields(Req req) {
        Device d = devices.get(req.env("did"));
        if (d == null) {
            return needOwner();
        }
        List<String> known = new ArrayList<>();
        for (String[] f : DUBBING_FIELDS) {
            known.add(f[0]);
        }
        List<String> chosen = new ArrayList<>();
        for (String id : req.str("stagid").split(",")) {
            if (known.contains(id.trim())) {
                chosen.add(id.trim());
            }
        }
        if (chosen.isEmpty()) {
            return Reply.fail(1001, "请至少选择一个配音领域");
        }
        d.stagids = String.join(",", chosen);
        return Reply.ok(d.stagids);
    }

    Reply userAllInfo(Req req) {
        User u = user(req);
        if (u == null) {
            return needOwner();
        }
        Reply reply = Reply.ok(login(u));
        if ("1".equals(req.str("active"))) {
            u.isnew = "0";
        }
        return reply;
    }

    Reply userRich(Req req) {
        User u = user(req);
        return u == null ? needOwner() : Reply.ok(userrich(u));
    }

    // the inviter comes as the id the app shows (userinfo.id); 1501 already bound, 1502 no such user, 1503 oneself,
    // 1504 the inviter was invited by this user
    Reply bindParent(Req req) {
        User u = user(req);
        if (u == null) {
            return needOwner();
        }
        User parent = null;
        for (User other : users.values()) {
            if (String.valueOf(other.id).equals(req.str("parentid").trim())) {
                parent = other;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        if (users.containsKey(u.parentid)) {
            m.put("parentid", String.valueOf(users.get(u.parentid).id));
            Reply r = Reply.fail(1501, "已绑定邀请人");
            r.model = m;
            return r;
        }
        if (parent == null) {
            return Reply.fail(1502, "邀请码有误");
        }
        if (parent == u) {
            return Reply.fail(1503, "不能绑定自己");
        }
        if (u.uid.equals(parent.parentid)) {
            return Reply.fail(1504, "不能相互绑定");
        }
        u.parentid = parent.uid;
        m.put("parentid", String.valueOf(parent.id));
        return Reply.ok(m);
    }

    // the notices a test's call published: type (1 我的, 2 配音, 3 真人配音), content, starttime and endtime in ms
    final List<Map<String, Object>> notices = new ArrayList<>();

    Reply notices() {
        return Reply.ok(new ArrayList<>(notices));
    }

    Reply noPay7Days(Req req) {
        User u = user(req);
        if (u == null) {
            return needOwner();
        }
        boolean paid = false;
        long weekAgo = System.currentTimeMillis() - 7 * 86400000L;
        for (Order o : orders.values()) {
            if (("u:" + u.uid).equals(o.owner) && "1".equals(o.status) && o.ctime > weekAgo) {
                paid = true;
            }
        }
        return Reply.ok(paid ? "0" : "1");
    }

    Reply commonParam(Req req) {
        if ("urgentrmb".equals(req.str("key"))) {
            return Reply.ok(String.valueOf(URGENT_RMB));
        }
        if ("1".equals(req.str("type"))) {
            // the speech-recognition (NUI) service: a token for this server's recogniser
            if (owner(req) == null) {
                return needOwner();
            }
            String token = newId("nui-token");
            nuiTokens.add(token);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("appkey", parseAppId);
            m.put("token", token);
            return Reply.ok(m);
        }
        return Reply.fail(1005, "参数不存在");
    }

    // the user's coupons; claimed: the ones taken (the others are offers still open)
    List<Map<String, Object>> coupons(User u, boolean claimed) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : u.coupons) {
            long left = ((Long) c.get("expires") - System.currentTimeMillis()) / 1000;
            if ("1".equals(c.get("status")) && left > 0 && claimed == (Boolean) c.get("claimed")) {
                // mint: seconds the coupon has left
                Map<String, Object> shown = new LinkedHashMap<>(c);
                shown.remove("expires");
                shown.remove("claimed");
                shown.put("mint", String.valueOf(left));
                list.add(shown);
            }
        }
        return list;
    }

    Reply userCoupons(Req req) {
        User u = user(req);
        return u == null ? needOwner() : Reply.ok(coupons(u, true));
    }

    // yhqid of an offer: opertype "1" takes it, otherwise it is given up; any other yhqid asks for the offers, where a
    // user without membership finds the new-user coupon once (status "1": usable, cjsubtype "1001": for ordinary users)
    Reply claimCoupon(Req req) {
        User u = user(req);
        if (u == null) {
            return needOwner();
        }
        for (Map<String, Object> c : u.coupons) {
            // taking a coupon already held (a 满减券 shown on leaving 会员中心) keeps it held
            if (c.get("yhqid").equals(req.str("yhqid")) && ("1".equals(req.str("opertype")) || !(Boolean) c.get("claimed"))) {
                if ("1".equals(req.str("opertype"))) {
                    c.put("claimed", true);
                } else {
                    c.put("status", "0");
                }
                return Reply.ok(coupons(u, true));
            }
        }
        if (!u.couponGranted && !isVip(u)) {
            u.couponGranted = true;
            addCoupon(u, "新人专享会员优惠券", 10, 30, "1001", false);
        }
        return Reply.ok(coupons(u, false));
    }

    // a coupon of the user's for a day: rmb off an order of at least rmbtj; claimed: held (otherwise an offer still open)
    String addCoupon(User u, String desp, int rmb, int rmbtj, String cjsubtype, boolean claimed) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("yhqid", newId("coupon"));
        c.put("desp", desp);
        c.put("rmb", String.valueOf(rmb));
        c.put("rmbtj", String.valueOf(rmbtj));
        c.put("expires", System.currentTimeMillis() + 86400000L);
        c.put("status", "1");
        c.put("cjsubtype", cjsubtype);
        c.put("bgimg", "");
        c.put("claimed", claimed);
        u.coupons.add(c);
        return (String) c.get("yhqid");
    }

    // the app's OSS signer asks for the Authorization of its string to sign, and URL-decodes what it gets
    Reply ossSign(Req req) throws Exception {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sign", java.net.URLEncoder.encode(ossSignature(req.str("constr")), "UTF-8"));
        return Reply.ok(m);
    }

    static String ossSignature(String stringToSign) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(OSS_KEY_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return "OSS " + OSS_KEY_ID + ":" + java.util.Base64.getEncoder().encodeToString(mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8)));
    }

    // the newest build a test's call published: version code, file name, description picture's file name
    String[] published;

    synchronized void publishUpdate(int versionCode, String description) throws IOException {
        String name = "pyy-" + versionCode;
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(new File(dir, name + ".apk")))) {
            zip.putNextEntry(new java.util.zip.ZipEntry("assets/release-notes.txt"));
            zip.write(description.getBytes(StandardCharsets.UTF_8));
        }
        String[] lines = description.split("\n");
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(600, 60 + 40 * lines.length, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(java.awt.Color.DARK_GRAY);
        g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 26));
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], 30, 50 + 40 * i);
        }
        g.dispose();
        javax.imageio.ImageIO.write(image, "png", new File(dir, name + ".png"));
        published = new String[]{String.valueOf(versionCode), name + ".apk", name + ".png"};
    }

    // a newer build than the asking one's version code (ver), if one was published
    Reply upgradeInfo(Req req) {
        Map<String, Object> m = new LinkedHashMap<>();
        boolean newer = published != null && intOf(req.env("ver")) < Integer.parseInt(published[0]);
        m.put("uptype", newer ? "1" : "");
        m.put("apkurl", newer ? base + "/files/" + published[1] : "");
        m.put("despimgurl", newer ? base + "/files/" + published[2] : "");
        return Reply.ok(m);
    }

    // ---------- speakers and synthesis ----------

    Map<String, Object> speakerBean(SpeechEngine.Speaker s, Set<String> favourites) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("zbid", s.zbid);
        m.put("speakername", s.name);
        m.put("speakercode", s.voice);
        m.put("zbcover", "");
        m.put("zbmusicurl", base + "/sample/" + s.zbid + ".mp3");
        m.put("feature", s.feature);
        m.put("issvipzb", "1".equals(s.feature) ? "1" : "0");
        m.put("vendor", s.vendor);
        // the emotions as a JSON list in a string, each with a sample spoken in it
        List<Map<String, String>> emotions = new ArrayList<>();
        for (String[] e : SpeechEngine.EMOTIONS) {
            emotions.add(Map.of("code", e[0], "title", e[1], "desc", e[2], "icon", "", "url", base + "/sample/" + s.zbid + "-" + e[0] + ".mp3"));
        }
        m.put("emotion", s.emotional ? gson.toJson(emotions) : "");
        m.put("isemotion", s.emotional ? "1" : "0");
        m.put("ispitch", "1");
        m.put("pitch", "0");
        m.put("speed", "0");
        m.put("vol", "100");
        m.put("pause", "1");
        // Mandarin voices take corrections of polyphones
        m.put("polyphonic", "cmn".equals(s.language) ? "1" : "0");
        m.put("erhuayin", "0");
        m.put("collected", favourites != null && favourites.contains(s.zbid));
        return m;
    }

    Set<String> favourites(Req req) {
        String owner = owner(req);
        return owner == null ? new LinkedHashSet<>() : collected.computeIfAbsent(owner, k -> new LinkedHashSet<>());
    }

    Reply speakers(Req req, boolean defaultsOnly) {
        Set<String> fav = favourites(req);
        List<Map<String, Object>> defaults = new ArrayList<>();
        Map<String, List<Map<String, Object>>> byCategory = new LinkedHashMap<>();
        for (SpeechEngine.Speaker s : speech.speakers) {
            Map<String, Object> bean = speakerBean(s, fav);
            if ("0".equals(s.feature)) {
                defaults.add(bean);
            }
            byCategory.computeIfAbsent(s.category, k -> new ArrayList<>()).add(bean);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("defaultTtszhuboList", defaults);
        if (!defaultsOnly) {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : byCategory.entrySet()) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("catname", e.getKey());
                c.put("zhuboList", e.getValue());
                all.add(c);
            }
            m.put("ttsZhuboAllList", all);
        }
        return Reply.ok(m);
    }

    Reply collectedSpeakers(Req req) {
        if (owner(req) == null) {
            return needOwner();
        }
        Set<String> fav = favourites(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String zbid : fav) {
            SpeechEngine.Speaker s = speech.find(zbid);
            if (s != null) {
                list.add(speakerBean(s, fav));
            }
        }
        return Reply.ok(list);
    }

    Reply collectSpeaker(Req req) {
        if (owner(req) == null) {
            return needOwner();
        }
        SpeechEngine.Speaker s = speech.find(req.str("zbid"));
        if (s == null) {
            return Reply.fail(1101, "主播不存在");
        }
        Set<String> fav = favourites(req);
        if (!fav.remove(s.zbid)) {
            fav.add(s.zbid);
        }
        // "0": now a favourite, "1": no longer one
        return Reply.ok(fav.contains(s.zbid) ? "0" : "1");
    }

    Reply syncTts(Req req) throws IOException {
        String owner = owner(req);
        if (owner == null) {
            return needOwner();
        }
        String text = req.str("text");
        String plain = SpeechEngine.plainText(text).trim();
        if (plain.isEmpty() || plain.length() > TTS_LIMIT) {
            return Reply.fail(1704, "文本为空或超出长度");
        }
        SpeechEngine.Speaker speaker = speech.find(req.str("zbid"));
        if (speaker == null) {
            return Reply.fail(1704, "主播不存在");
        }
        String cacheKey = owner + "|" + req.str("syncttsid") + "|" + text + "|" + speaker.zbid + "|" + req.str("volume")
                + "|" + req.str("speed") + "|" + req.str("pitch") + "|" + req.str("samplerate") + "|" + req.str("audiotype")
                + "|" + req.str("emotion") + "|" + req.str("emotiondegree");
        String cached = syncCache.get(cacheKey);
        if (cached != null && !req.str("syncttsid").isEmpty()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("audiourl", cached);
            m.put("ttstime", 1);
            return Reply.ok(m);
        }
        User u = user(req);
        if ("1".equals(speaker.feature) && !isSvip(u)) {
            return Reply.fail(1706, "超级会员主播");
        }
        if ("2".equals(speaker.feature) && !isVip(u)) {
            return Reply.fail(1706, "会员主播");
        }
        int chars = plain.length();
        String dayKey = owner + "|" + day();
        if (isSvip(u)) {
            if (u.textnum < chars) {
                return Reply.fail(1701, "字符不足");
            }
        } else if (isVip(u)) {
            if (dailyChars.getOrDefault(dayKey, 0) + chars > VIP_DAILY_CHARS) {
                return Reply.fail(1707, "今日会员字数已用完");
            }
        } else if (auditions.getOrDefault(owner, 0) >= FREE_AUDITIONS) {
            return Reply.fail(1705, "试听次数已用完");
        }
        int volume = req.num("volume", 100);
        int speed = req.num("speed", 0);
        int pitch = req.num("pitch", 0);
        int channels = "1".equals(req.str("audiotype")) ? 2 : 1;
        String name = "tts-" + newId(cacheKey);
        SpeechEngine.Audio audio = speech.synthesize(name, text, speaker, volume, speed, pitch,
                SpeechEngine.sampleRate(req.str("samplerate")), channels, req.str("emotion"), req.num("emotiondegree", 0));
        if (isSvip(u)) {
            u.textnum -= chars;
        } else if (isVip(u)) {
            dailyChars.merge(dayKey, chars, Integer::sum);
        } else {
            auditions.merge(owner, 1, Integer::sum);
        }
        String url = base + "/files/" + audio.file.getName();
        syncCache.put(cacheKey, url);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("owner", owner);
        record.put("text", plain);
        record.put("txt", plain.length() > 50 ? plain.substring(0, 50) : plain);
        record.put("txtnum", chars);
        record.put("ctime", System.currentTimeMillis());
        record.put("audiourl", base + "/files/" + audio.file.getName());
        ttsRecords.add(record);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("audiourl", url);
        m.put("ttstime", (int) Math.max(1, (audio.elapsedMs + 999) / 1000));
        return Reply.ok(m);
    }

    Reply textNum(Req req) {
        User u = user(req);
        if (u == null) {
            return needOwner();
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("remaining", isSvip(u) ? u.textnum : isVip(u) ? Math.max(0, VIP_DAILY_CHARS - dailyChars.getOrDefault("u:" + u.uid + "|" + day(), 0)) : 0);
        return Reply.ok(m);
    }

    Reply ttsRecords(Req req) {
        String owner = owner(req);
        if (owner == null) {
            return needOwner();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = ttsRecords.size() - 1; i >= 0; i--) {
            Map<String, Object> r = ttsRecords.get(i);
            if (owner.equals(r.get("owner"))) {
                Map<String, Object> copy = new LinkedHashMap<>(r);
                copy.remove("owner");
                copy.remove("audiourl");
                copy.remove("text");
                list.add(copy);
            }
        }
        return page(list, req.num("page", 1), req.num("rows", 20));
    }

    Reply sensitive(Req req) {
        String text = req.str("text");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (String word : SENSITIVE_WORDS) {
            for (int i = text.indexOf(word); i >= 0; i = text.indexOf(word, i + 1)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("start", i);
                // the app reads end as the word's last character
                m.put("end", i + word.length() - 1);
                hits.add(m);
            }
        }
        hits.sort(Comparator.comparingInt(h -> (Integer) h.get("start")));
        return Reply.ok(hits);
    }

    // ---------- works and folders ----------

    Reply saveWorks(Req req, boolean multi) {
        String owner = owner(req);
        if (owner == null) {
            return needOwner();
        }
        JsonElement listElement = req.model.has("model4MultiWork") ? wrap(req.model.get("model4MultiWork")) : req.model.get("list");
        JsonArray list = listElement != null && listElement.isJsonArray() ? listElement.getAsJsonArray() : new JsonArray();
        if (list.size() == 0 && req.model.has("wkname")) {
            list.add(req.model);
        }
        if (list.size() == 0) {
            return Reply.fail(1301, "没有作品");
        }
        User u = user(req);
        List<String> saved = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject f = e.getAsJsonObject();
            String oldId = text(f, "wkid");
            Work w = works.get(oldId);
            if (w == null || !owner.equals(w.owner)) {
                w = new Work();
                w.wkid = newId("work");
                w.owner = owner;
                works.put(w.wkid, w);
            }
            String oldWork = text(f, "oldwkid");
            if (works.containsKey(oldWork) && owner.equals(works.get(oldWork).owner)) {
                works.remove(oldWork);
            }
            w.multi = multi;
            w.fields = f;
            String folder = text(f, "folderid").isEmpty() ? text(f, "higherup") : text(f, "folderid");
            w.folderid = folders.containsKey(folder) ? folder : "";
            // the member type is the server's own record of the user, not what the app claims
            w.wktype = "2".equals(text(f, "wktype")) ? "2" : isVip(u) ? "1" : "0";
            w.txtnum = SpeechEngine.plainText(text(f, "voicetext")).length();
            w.utime = System.currentTimeMillis();
            w.audioutime = w.utime;
            saved.add(w.wkid);
            touchFolder(w.folderid);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("wkid", saved.get(0));
        m.put("wkids", String.join(",", saved));
        if (!multi) {
            List<Map<String, Object>> made = new ArrayList<>();
            for (String id : saved) {
                made.add(Map.of("wkid", id, "shareurl", base + "/share/" + id));
            }
            return Reply.ok(made);
        }
        return Reply.ok(m);
    }

    void touchFolder(String folderid) {
        Folder folder = folders.get(folderid);
        if (folder != null) {
            folder.utime = System.currentTimeMillis();
        }
    }

    Map<String, Object> workBean(Work w) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("wkid", w.wkid);
        for (String key : new String[]{"wkname", "musicpath", "shareurl", "voicetext", "voiceauthor", "headpath", "speakercode",
                "speechrate", "intonation", "textvolume", "bgname", "bgmusic", "bgvolume"}) {
            m.put(key, text(w.fields, key));
        }
        if (m.get("shareurl").toString().isEmpty()) {
            m.put("shareurl", base + "/share/" + w.wkid);
        }
        m.put("wktype", w.wktype);
        m.put("exttype", w.exttype);
        m.put("crgstatus", w.crgstatus);
        SpeechEngine.Speaker s = speech.find(text(w.fields, "speakercode"));
        m.put("feature", s == null ? text(w.fields, "speakerlevel") : s.feature);
        m.put("textdelaytime", intOf(text(w.fields, "textdelaytime")));
        m.put("bgdelaytime", intOf(text(w.fields, "bgdelaytime")));
        m.put("txtnum", w.txtnum);
        m.put("audioutime", w.audioutime);
        m.put("utime", w.utime);
        if (w.fields.has("multiList")) {
            m.put("multiList", w.fields.get("multiList"));
        }
        return m;
    }

    static int intOf(String value) {
        try {
            return (int) Math.round(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    Reply page(List<?> all, int page, int rows) {
        page = Math.max(1, page);
        rows = rows <= 0 ? 20 : rows;
        int from = Math.min(all.size(), (page - 1) * rows);
        int to = Math.min(all.size(), from + rows);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", all.size());
        m.put("lastPage", to >= all.size());
        m.put("list", new ArrayList<>(all.subList(from, to)));
        return Reply.ok(m);
    }

    List<Work> ownWorks(String owner) {
        List<Work> list = new ArrayList<>();
        for (Work w : works.values()) {
            if (owner.equals(w.owner)) {
                list.add(w);
            }
        }
        list.sort((a, b) -> Long.compare(b.utime, a.utime));
        return list;
    }

    // folder == null lists every work; otherwise the works directly in that folder ("" is the top level)
    Reply worksPage(Req req, boolean multi, String keyword, String folder) {
        String owner = owner(req);
        if (owner == null) {
            return needOwner();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Work w : ownWorks(owner)) {
            if (w.multi != multi) {
                continue;
            }
            if (!keyword.isEmpty()) {
                if (!text(w.fields, "wkname").contains(keyword) && !text(w.fields, "voicetext").contains(keyword)) {
                    continue;
                }
            } else if (folder != null && !folder.equals(w.folderid)) {
                continue;
            }
            list.add(workBean(w));
        }
        return page(list, req.num("page", 1), req.num("rows", 20));
    }

    Reply work(Req req) {
        String owner = owner(req);
        if (owner == null) {
            return needOwner();
        }
        Work w = works.get(req.str("wkid"));
        if (w == null || !owner.equals(w.owner)) {
            return Reply.fail(1302, "作品不存在");
        }
        return Reply.ok(workBean(w));
    }

    List<String> ids(String commaList) {
        List<String> list = new ArrayList<>();
        for (String id : commaList.split(",")) {
            if (!id.trim().isEmpty()) {
                list.add(id.trim());
            }
        }
        return list;
    }

    // status "0" deletes the work (or the listed works); otherwise a new name and/or a new share state
    Reply updateWork(Req req) {
        String owner = owner(req);
        if (owner == null) {
            return needOwner();
        }
        List<String> targets = ids(req.str("wkids"));
        if (targets.isEmpty()) {
            targets = ids(req.str("wkid"));
        }
        int changed = 0;
        for (String id : targets) {
            Work w = works.get(id);
            if (w == null || !owner.equals(w.owner)) {
                continue;
            }
            if ("0".equals(req.str("status"))) {
                works.remove(id);
            } else {
                if (!req.str("wkname").isEmpty()) {
                    w.fields.addProperty("wkname", req.str("wkname"));
                }
                if (!req.str("status").isEmpty()) {
                    w.exttype = req.str("status");
                }
                w.utime = System.currentTimeMillis();
            }
            changed++;
        }
        if (changed == 0) {
            return Reply.fail(1302, "作品不存在");
        }
        return Reply.ok(new LinkedHashMap<>());
    }

    Reply createFolder(Req req) {
        String owner = owner(req);
        if (owner == null) {
            return needOwner();
        }
        String name = req.str("foldername").trim();
        if (name.isEmpty()) {
            return Reply.fail(1303, "请输入文件夹名称");
        }
        String type = req.str("type").isEmpty() ? "0" : req.str("type");
        for (Folder f : folders.values()) {
            if (owner.equals(f.owner) && type.equals(f.type) && name.equals(f.foldername)) {
                return Reply.fail(1304, "文件夹已存在");
            }
        }
        Folder f = new Folder();
        f.folderid = newId("folder");
        f.owner = owner;
        f.type = type;
        f.foldername = name;
        f.utime = System.currentTimeMillis();
        folders.put(f.folderid, f);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("folderid", f.folderid);
        m.put("foldername", f.foldername);
        return Reply.ok(m);
    }

    Reply listFolders(Req req) {
        String owner = owner(req);
        if (owner == null) {
            return needOwner();
        }
        String type = req.str("type").isEmpty() ? "0" : req.str("type");
        List<Folder> own = new ArrayList<>();
        for (Folder f : folders.values()) {
            if (owner.equals(f.owner) && type.equals(f.type)) {
                own.add(f);
            }
        }
        own.sort((a, b) -> Long.compare(b.utime, a.utime));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Folder f : own) {
            int count = 0;
            for (Work w : works.values()) {
                if (f.folderid.equals(w.folderid)) {
                    count++;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("folderid", f.folderid);
            m.put("foldername", f.foldername);
            m.put("wknum", String.valueOf(count));
            m.put("utime", f.utime);
            list.add(m);
        }
        return Reply.ok(list);
    }

    // a new name renames the folder; without one the folder (or the listed folders) is deleted, its works go to the top level
    Reply updateFolder(Req req) {
        String owner = owner(req);
        if (owner == null) {
            return needOwner();
        }
        List<String> targets = ids(req.str("folderids"));
        boolean delete = !targets.isEmpty() || req.str("foldername").trim().isEmpty();
        if (targets.isEmpty()) {
            targets = ids(req.str("folderid"));
        }
        int changed = 0;
        for (String id : targets) {
            Folder f = folders.get(id);
            if (f == null || !owner.equals(f.owner)) {
                continue;
            }
            if (delete) {
                folders.remove(id);
                for (Work w : works.values()) {
                    if (id.equals(w.folderid)) {
                        w.folderid = "";
                    }
                }
            } else {
                f.foldername = req.str("foldername").trim();
                f.utime = System.currentTimeMillis();
            }
            changed++;
        }
        return changed == 0 ? Reply.fail(1305, "文件夹不存在") : Reply.ok(new LinkedHashMap<>());
    }

    Reply moveWorks(Req req) {
        String owner = owner(req);
        if (owner == null) {
            return needOwner();
        }
        String folder = req.str("folderid");
        if (!folder.isEmpty() && (!folders.containsKey(folder) || !owner.equals(folders.get(folder).owner))) {
            return Reply.fail(1305, "文件夹不存在");
        }
        int moved = 0;
        for (String id : ids(req.str("wkids"))) {
            Work w = works.get(id);
            if (w != null && owner.equals(w.owner)) {
                w.folderid = folder;
                w.utime = System.currentTimeMillis();
                moved++;
            }
        }
        touchFolder(folder);
        return moved == 0 ? Reply.fail(1302, "作品不存在") : Reply.ok(new LinkedHashMap<>());
    }

    // ---------- login ----------

    Reply sendSms(Req req) {
        String phone = req.str("phone");
        if (!phone.matches("1\\d{10}")) {
            return Reply.fail(1401, "手机号码格式不正确");
        }
        String img = imgCodes.get(phone);
        if (img != null && !img.equalsIgnoreCase(req.str("imgcode"))) {
            return Reply.fail(1402, "图片验证码错误");
        }
        imgCodes.remove(phone);
        String code = String.format(Locale.US, "%06d", new java.security.SecureRandom().nextInt(1000000));
        smsCodes.put(phone, code);
        return Reply.ok(new LinkedHashMap<>());
    }

    byte[] imageCode(String key) throws IOException {
        String code = String.format(Locale.US, "%04d", new java.security.SecureRandom().nextInt(10000));
        imgCodes.put(key, code);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(120, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        g.setColor(java.awt.Color.DARK_GRAY);
        g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.BOLD, 28));
        g.drawString(code, 24, 30);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // isbind "1" binds the phone to the logged-in user, "0" logs in (or signs up) with the phone
    Reply phoneLogin(Req req) {
        String phone = req.str("phone");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(req.str("smscode"))) {
            return Reply.fail(1403, "短信验证码错误");
        }
        smsCodes.remove(phone);
        User byPhone = null;
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                byPhone = u;
            }
        }
        User u;
        if ("1".equals(req.str("isbind"))) {
            u = user(req);
            if (u == null) {
                return needOwner();
            }
            if (byPhone != null && byPhone != u) {
                return Reply.fail(1404, "该手机号已绑定其他账号");
            }
            u.phone = phone;
        } else if (byPhone != null) {
            u = byPhone;
            u.isnew = "0";
        } else {
            u = newUser(req.env("did"));
            u.phone = phone;
        }
        adoptDeviceWorks(req, u);
        return Reply.ok(login(u));
    }

    // what a device made before logging in becomes the user's
    void adoptDeviceWorks(Req req, User u) {
        String device = "d:" + req.env("did");
        String owner = "u:" + u.uid;
        if (u.did.isEmpty() && devices.containsKey(req.env("did"))) {
            u.did = req.env("did");
        }
        for (Work w : works.values()) {
            if (device.equals(w.owner)) {
                w.owner = owner;
            }
        }
        for (Folder f : folders.values()) {
            if (device.equals(f.owner)) {
                f.owner = owner;
            }
        }
        for (Map<String, Object> r : ttsRecords) {
            if (device.equals(r.get("owner"))) {
                r.put("owner", owner);
            }
        }
        Integer used = auditions.remove(device);
        if (used != null) {
            auditions.merge(owner, used, Integer::sum);
        }
        Set<String> fav = collected.remove(device);
        if (fav != null) {
            collected.computeIfAbsent(owner, k -> new LinkedHashSet<>()).addAll(fav);
        }
    }

    // WeChat's OAuth is not reachable: the code the WeChat app hands back stands for one WeChat account
    Reply wechatLogin(Req req) {
        String code = req.str("code");
        if (code.isEmpty()) {
            return Reply.fail(1405, "微信授权失败");
        }
        String openid = "wx" + SpeechEngine.md5("wechat|" + code).substring(0, 26);
        User current = user(req);
        if (current != null && "1".equals(req.str("isbind"))) {
            current.wechatopenid = openid;
            return Reply.ok(login(current));
        }
        for (User u : users.values()) {
            if (openid.equals(u.wechatopenid)) {
                u.isnew = "0";
                adoptDeviceWorks(req, u);
                return Reply.ok(login(u));
            }
        }
        User u = newUser(req.env("did"));
        u.wechatopenid = openid;
        adoptDeviceWorks(req, u);
        return Reply.ok(login(u));
    }

    Reply updateUserInfo(Req req) {
        User u = user(req);
        if (u == null) {
            return needOwner();
        }
        if (!req.str("nickname").isEmpty()) {
            u.nickname = req.str("nickname");
        }
        if (!req.str("avatar").isEmpty()) {
            u.avatar = req.str("avatar");
        }
        if ("1".equals(req.str("unbindwechat")) || "0".equals(req.str("wechat"))) {
            u.wechatopenid = "0";
        }
        return Reply.ok(login(u));
    }

    Reply deleteUser(Req req) {
        User u = user(req);
        if (u == null) {
            return needOwner();
        }
        String owner = "u:" + u.uid;
        works.values().removeIf(w -> owner.equals(w.owner));
        folders.values().removeIf(f -> owner.equals(f.owner));
        collected.remove(owner);
        users.remove(u.uid);
        return Reply.ok("");
    }

    // ---------- membership and payment ----------

    Reply vipPrices(Req req) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("jbviplist", gson.toJson(prices(VIP_PRICES)));
        m.put("jbsviplist", gson.toJson(prices(SVIP_PRICES)));
        return Reply.ok(m);
    }

    // orders are recorded but never paid: WeChat Pay and Alipay are not reachable from here
    Reply createOrder(Req req, String kind) {
        String owner = owner(req);
        if (owner == null || ("vip".equals(kind) && user(req) == null)) {
            return needOwner();
        }
        String paytype = req.str("paytype");
        if (!"1".equals(paytype) && !"2".equals(paytype)) {
            return Reply.fail(1503, "不支持的支付方式");
        }
        Order o = new Order();
        o.crgid = newId("order");
        o.owner = owner;
        o.kind = kind;
        o.paytype = req.str("paytype");
        o.params = req.model;
        o.ctime = System.currentTimeMillis();
        orders.put(o.crgid, o);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("crgid", o.crgid);
        // paytype 1: Alipay's order string, 2: WeChat Pay's parameters
        if ("1".equals(o.paytype)) {
            m.put("orderstr4alipay", "app_id=pyybackend&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + gson.toJson(Map.of("out_trade_no", o.crgid, "subject", orderName(o), "total_amount", orderRmb(o)))
                    + "&sign=" + SpeechEngine.md5(o.crgid + orderRmb(o)));
        } else {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appid", WX_APP_ID);
            wx.put("noncestr", newId("nonce"));
            wx.put("package", "Sign=WXPay");
            wx.put("partnerid", WX_MERCHANT_ID);
            wx.put("prepayid", "wx" + o.crgid);
            wx.put("timestamp", String.valueOf(o.ctime / 1000));
            wx.put("sign", SpeechEngine.md5(o.crgid + o.ctime).toUpperCase(Locale.US));
            m.put("orderparams4webchat", wx);
        }
        return Reply.ok(m);
    }

    Reply queryOrder(Req req) {
        String owner = owner(req);
        Order o = orders.get(req.str("crgid"));
        if (owner == null || o == null || !owner.equals(o.owner)) {
            return Reply.fail(1501, "订单不存在");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", o.status);
        return Reply.ok(m);
    }

    // the app may only cancel (20) its own unpaid order; payment is never confirmed by the app
    Reply updateOrder(Req req) {
        String owner = owner(req);
        Order o = orders.get(req.str("crgid"));
        if (owner == null || o == null || !owner.equals(o.owner)) {
            return Reply.fail(1501, "订单不存在");
        }
        if ("20".equals(req.str("status")) && "0".equals(o.status)) {
            o.status = "20";
            return Reply.ok("");
        }
        return Reply.fail(1502, "订单状态不可修改");
    }

    Reply payReport(Req req) {
        Order o = orders.get(req.str("orderid"));
        return Reply.ok(o == null ? "0" : o.status);
    }

    Reply cashRecords(Req req) {
        String owner = owner(req);
        if (owner == null) {
            return needOwner();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (owner.equals(o.owner) && "1".equals(o.status)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("ordername", orderName(o));
                m.put("ordertype", "vip".equals(o.kind) ? "1" : text(o.params, "ordertype"));
                m.put("rctype", !"vip".equals(o.kind) ? "2" : "普通会员".equals(orderName(o)) ? "3" : "4");
                m.put("rmb", orderRmb(o));
                m.put("ctime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(o.ctime)));
                list.add(m);
            }
        }
        return page(list, req.num("page", 1), req.num("rows", 20));
    }


    static JsonArray wrap(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    String orderName(Order o) {
        if ("vip".equals(o.kind)) {
            return ("".equals(text(o.params, "sviptype")) || "0".equals(text(o.params, "sviptype")) ? "普通会员" : "超级会员");
        }
        return text(o.params, "ordername");
    }

    // the price of an order comes from the server's own tables, not from the app
    String orderRmb(Order o) {
        if ("vip".equals(o.kind)) {
            boolean svip = !"".equals(text(o.params, "sviptype")) && !"0".equals(text(o.params, "sviptype"));
            String type = svip ? text(o.params, "sviptype") : text(o.params, "viptype");
            for (String[] p : svip ? SVIP_PRICES : VIP_PRICES) {
                if (p[0].equals(type)) {
                    return p[2];
                }
            }
            return "0";
        }
        LiveWork live = liveWorks.get(text(o.params, "orderid"));
        String[] pack = textPack(o);
        return live != null ? String.valueOf(livePrice(actor(live.speakerid), live)) : pack != null ? pack[1] : text(o.params, "rmb");
    }

    // the character pack an order buys (ordertype 7, the count in extdata), from the server's table
    String[] textPack(Order o) {
        if (!"7".equals(text(o.params, "ordertype"))) {
            return null;
        }
        try {
            String count = text(BackendServer.parse(text(o.params, "extdata")), "zfnum");
            for (String[] p : TEXT_PACKS) {
                if (p[0].equals(count)) {
                    return p;
                }
            }
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    Reply emptyPage(Req req) {
        return page(new ArrayList<>(), req.num("page", 1), req.num("rows", 20));
    }

    Reply preservationCount(Req req) {
        String owner = owner(req);
        if (owner == null) {
            return needOwner();
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("count", ownWorks(owner).size());
        return Reply.ok(m);
    }

    // ---------- background music, generated by ffmpeg ----------

    static final String[][] BG_MUSIC = {
            {"舒缓", "晨光", "0.18*(sin(2*PI*261.63*t)+sin(2*PI*329.63*t)+sin(2*PI*392*t))*(0.7+0.3*sin(2*PI*0.25*t))"},
            {"舒缓", "静夜", "0.18*(sin(2*PI*220*t)+sin(2*PI*261.63*t)+sin(2*PI*329.63*t))*(0.7+0.3*sin(2*PI*0.2*t))"},
            {"欢快", "跳跃", "0.3*sin(2*PI*t*(261.63+68*gte(mod(t,1),0.25)+62.4*gte(mod(t,1),0.5)+131*gte(mod(t,1),0.75)))*exp(-4*mod(t,0.25))"},
            {"欢快", "阳光", "0.3*sin(2*PI*t*(392+48*gte(mod(t,0.8),0.2)+48*gte(mod(t,0.8),0.4)+120*gte(mod(t,0.8),0.6)))*exp(-5*mod(t,0.2))"},
            {"科技", "脉冲", "0.4*sin(2*PI*110*t)*lt(mod(t,0.5),0.12)+0.12*sin(2*PI*880*t)*lt(mod(t,0.25),0.04)"},
            {"科技", "数据流", "0.25*sin(2*PI*(220+110*lt(mod(t,2),1))*t)*(0.5+0.5*sin(2*PI*4*t))"}};

    static final int BG_SECONDS = 30;

    Reply bgMusic() {
        Map<String, List<Map<String, Object>>> byCategory = new LinkedHashMap<>();
        for (String[] track : BG_MUSIC) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bgname", track[1]);
            m.put("bgmusicurl", base + "/bgmusic/" + SpeechEngine.md5(track[2]).substring(0, 16) + ".mp3");
            // milliseconds, as the list formats it
            m.put("bgtimelen", BG_SECONDS * 1000);
            // "1": online
            m.put("bgstatus", "1");
            byCategory.computeIfAbsent(track[0], k -> new ArrayList<>()).add(m);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byCategory.entrySet()) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("catname", e.getKey());
            c.put("bgmusicList", e.getValue());
            list.add(c);
        }
        return Reply.ok(list);
    }

    File bgMusicFile(String id) throws IOException {
        for (String[] track : BG_MUSIC) {
            if (SpeechEngine.md5(track[2]).substring(0, 16).equals(id)) {
                File file = new File(dir, "bg-" + id + ".mp3");
                if (!file.isFile()) {
                    SpeechEngine.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                            "aevalsrc='" + track[2] + "':s=44100:d=" + BG_SECONDS, "-ac", "2", "-b:a", "128k", file.getPath());
                }
                return file;
            }
        }
        return null;
    }

    // ---------- pronunciation ----------

    static final String[][] POLYPHONES = {
            {"行", "xing2", "hang2"}, {"长", "chang2", "zhang3"}, {"重", "zhong4", "chong2"}, {"还", "hai2", "huan2"},
            {"乐", "le4", "yue4"}, {"好", "hao3", "hao4"}, {"得", "de2", "de5", "dei3"}, {"地", "di4", "de5"},
            {"的", "de5", "di2", "di4"}, {"了", "le5", "liao3"}, {"着", "zhe5", "zhao2", "zhuo2"}, {"为", "wei2", "wei4"},
            {"都", "dou1", "du1"}, {"和", "he2", "he4", "huo2", "huo4"}, {"发", "fa1", "fa4"}, {"教", "jiao1", "jiao4"},
            {"觉", "jue2", "jiao4"}, {"数", "shu4", "shu3"}, {"差", "cha4", "cha1", "chai1"}, {"便", "bian4", "pian2"},
            {"少", "shao3", "shao4"}, {"种", "zhong3", "zhong4"}, {"朝", "chao2", "zhao1"}, {"藏", "cang2", "zang4"},
            {"降", "jiang4", "xiang2"}, {"调", "diao4", "tiao2"}, {"只", "zhi3", "zhi1"}, {"中", "zhong1", "zhong4"},
            {"处", "chu4", "chu3"}, {"给", "gei3", "ji3"}, {"没", "mei2", "mo4"}, {"看", "kan4", "kan1"},
            {"当", "dang1", "dang4"}, {"会", "hui4", "kuai4"}, {"空", "kong1", "kong4"}, {"分", "fen1", "fen4"},
            {"干", "gan4", "gan1"}, {"间", "jian1", "jian4"}, {"难", "nan2", "nan4"}, {"相", "xiang1", "xiang4"}};

    Reply pinyins(Req req) {
        String text = req.str("text");
        for (String[] p : POLYPHONES) {
            if (p[0].equals(text)) {
                return Reply.ok(new ArrayList<>(Arrays.asList(p).subList(1, p.length)));
            }
        }
        return Reply.fail(1102, "该字不是多音字");
    }

    // each character of the text, marked when it has more than one reading
    Reply polyphonePositions(Req req) {
        String text = req.str("text");
        List<Map<String, Object>> words = new ArrayList<>();
        for (int i = 0; i < text.length(); i++) {
            boolean multi = false;
            for (String[] p : POLYPHONES) {
                multi |= p[0].charAt(0) == text.charAt(i);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("word", String.valueOf(text.charAt(i)));
            m.put("multi", multi);
            words.add(m);
        }
        return Reply.ok(words);
    }

    // characters the synthesis cannot read: not a letter, digit, CJK character, space or common punctuation;
    // the answer is the position of each one in the text
    Reply specialChars(Req req) {
        // this server's own marks, #none# (连读) and readings such as #hang2#, are not special characters
        Matcher marks = Pattern.compile("#[a-z]+[0-9]?#").matcher(req.str("text"));
        StringBuilder plain = new StringBuilder(req.str("text"));
        while (marks.find()) {
            plain.replace(marks.start(), marks.end(), " ".repeat(marks.end() - marks.start()));
        }
        String text = plain.toString();
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            boolean ok = Character.isLetterOrDigit(cp) || Character.isWhitespace(cp)
                    || "，。！？、；：“”‘’（）《》…—,.!?;:'\"()-[]_%".indexOf(cp) >= 0;
            if (!ok) {
                list.add(i);
            }
            i += Character.charCount(cp);
        }
        return Reply.ok(list);
    }

    // ---------- audio jobs: subtitles and transcripts of audio this server made ----------

    final Map<String, Map<String, Object>> asyncTasks = new HashMap<>();

    File localFile(String url) {
        String prefix = base + "/files/";
        if (url == null || !url.startsWith(prefix)) {
            return null;
        }
        File file = new File(dir, url.substring(prefix.length()));
        return file.isFile() && file.getParentFile().equals(dir) ? file : null;
    }

    // the text behind an audio file: it sounds like a saved work or a synthesis this server made
    String textOf(File file) throws IOException {
        Map<File, String> known = new LinkedHashMap<>();
        for (Work w : works.values()) {
            File audio = localFile(text(w.fields, "musicpath"));
            if (audio != null) {
                known.put(audio, SpeechEngine.plainText(linesOf(w)));
            }
        }
        for (Map<String, Object> r : ttsRecords) {
            File audio = localFile((String) r.get("audiourl"));
            if (audio != null) {
                known.put(audio, (String) r.get("text"));
            }
        }
        return speech.recognise(file, known);
    }

    // a work's text; a dialogue keeps its lines in multiList, one line each
    static String linesOf(Work w) {
        if (!w.fields.has("multiList")) {
            return text(w.fields, "voicetext");
        }
        List<String> lines = new ArrayList<>();
        for (JsonElement line : w.fields.getAsJsonArray("multiList")) {
            lines.add(text(line.getAsJsonObject(), "voicetext"));
        }
        return String.join("\n", lines);
    }

    static double duration(File file) throws IOException {
        List<String> out = SpeechEngine.run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", file.getPath());
        return out.isEmpty() ? 0 : Double.parseDouble(out.get(0).trim());
    }

    static String srtTime(double seconds) {
        long ms = Math.round(seconds * 1000);
        return String.format(Locale.US, "%02d:%02d:%02d,%03d", ms / 3600000, ms / 60000 % 60, ms / 1000 % 60, ms % 1000);
    }

    Reply submitAudio(Req req, boolean subtitles) throws IOException {
        if (owner(req) == null) {
            return needOwner();
        }
        String url = req.str("ossUrl");
        String id = newId("async");
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("owner", owner(req));
        File file = localFile(url);
        String text = file == null ? null : textOf(file);
        if (text == null || text.trim().isEmpty()) {
            // only audio this server made can be subtitled or transcribed
            task.put("processState", "3");
            task.put("processText", "");
            task.put("fileUrl", "");
        } else if (!subtitles) {
            task.put("processState", "2");
            task.put("processText", text.trim());
            task.put("fileUrl", "");
        } else {
            List<String> lines = new ArrayList<>();
            for (String part : text.split(text.contains("\n") ? "\n" : "(?<=[，。！？；,.!?;])")) {
                if (!part.trim().isEmpty()) {
                    lines.add(part.trim());
                }
            }
            int total = 0;
            for (String line : lines) {
                total += line.length();
            }
            double seconds = duration(file);
            StringBuilder srt = new StringBuilder();
            double at = 0;
            for (int i = 0; i < lines.size(); i++) {
                double end = at + seconds * lines.get(i).length() / Math.max(1, total);
                srt.append(i + 1).append('\n').append(srtTime(at)).append(" --> ").append(srtTime(end)).append('\n')
                        .append(lines.get(i).replaceAll("[，。；,;]$", "")).append("\n\n");
                at = end;
            }
            File out = new File(dir, "srt-" + id + ".srt");
            java.nio.file.Files.write(out.toPath(), srt.toString().getBytes(StandardCharsets.UTF_8));
            task.put("processState", "2");
            task.put("processText", srt.toString());
            task.put("fileUrl", base + "/files/" + out.getName());
        }
        asyncTasks.put(id, task);
        return Reply.ok(id);
    }

    Reply asyncResult(Req req) {
        Map<String, Object> task = asyncTasks.get(req.str("asyncId"));
        if (task == null || !task.get("owner").equals(owner(req))) {
            return Reply.fail(1601, "任务不存在");
        }
        Map<String, Object> m = new LinkedHashMap<>(task);
        m.remove("owner");
        return Reply.ok(m);
    }

    // the NUI SDK's file recogniser: the audio comes as the body, the token from the speech config in the query
    synchronized Reply flashRecognize(Map<String, String> query, byte[] body) throws IOException {
        String taskId = newId("flash");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("task_id", taskId);
        String text = null;
        if (!nuiTokens.contains(query.get("token")) || !parseAppId.equals(query.get("appkey"))) {
            m.put("status", 40000001);
            m.put("message", "Gateway:ACCESS_DENIED");
        } else {
            File file = new File(dir, "flash-" + taskId + "." + query.getOrDefault("format", "mp3"));
            java.nio.file.Files.write(file.toPath(), body);
            text = textOf(file);
            double seconds = duration(file);
            file.delete();
            m.put("status", text == null ? 40270002 : 20000000);
            m.put("message", text == null ? "FILE_DECODE_FAILED" : "SUCCESS");
            if (text != null) {
                Map<String, Object> sentence = new LinkedHashMap<>();
                sentence.put("text", text);
                sentence.put("begin_time", 0);
                sentence.put("end_time", Math.round(seconds * 1000));
                sentence.put("channel_id", 0);
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("duration", Math.round(seconds * 1000));
                result.put("sentences", Collections.singletonList(sentence));
                m.put("flash_result", result);
            }
        }
        Reply reply = Reply.raw("application/json; charset=utf-8", gson.toJson(m).getBytes(StandardCharsets.UTF_8));
        reply.status = text == null ? 400 : 200;
        return reply;
    }

    // the short-video link parser: links to this server's shares and files; a shared work comes back as a video of its audio
    synchronized Map<String, Object> parseLink(Map<String, String> form) throws IOException {
        Map<String, Object> m = new LinkedHashMap<>();
        if (!parseAppId.equals(form.get("appid")) || !parseSecret.equals(form.get("appsecret"))) {
            m.put("code", 401);
            m.put("msg", "appid或appsecret错误");
            return m;
        }
        String link = form.getOrDefault("url", "");
        String path = link.replaceFirst("^[a-z]+://[^/]+", "").replaceAll("[?#].*", "");
        String title = null;
        File video = null;
        if (path.startsWith("/share/")) {
            String id = path.substring("/share/".length());
            Work w = works.get(id);
            File audio = localFile(w != null ? text(w.fields, "musicpath") : base + "/files/" + id);
            if (audio != null) {
                title = w != null ? text(w.fields, "wkname") : id;
                video = new File(dir, "video-" + SpeechEngine.md5(audio.getName()).substring(0, 16) + ".mp4");
                if (!video.isFile()) {
                    SpeechEngine.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=0x2b6de5:s=360x640:r=15",
                            "-i", audio.getPath(), "-shortest", "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p",
                            "-c:a", "aac", "-b:a", "96k", video.getPath());
                }
            }
        } else {
            video = localFile(base + path);
            title = video == null ? null : video.getName();
        }
        if (video == null) {
            m.put("code", 404);
            m.put("msg", "无法解析该链接");
            return m;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("title", title);
        body.put("video_url", base + "/files/" + video.getName());
        m.put("code", 0);
        m.put("msg", "成功");
        m.put("body", body);
        return m;
    }

    // ---------- real-person dubbing: voice actors, their samples and orders ----------

    static final int URGENT_RMB = 100;
    static final int VIDEO_RMB = 100;
    // tag groups: group id, group name, then tag id and tag name pairs
    static final String[][] ACTOR_TAGS = {{"1", "性别", "101", "男声", "102", "女声"},
            {"2", "风格", "201", "温柔", "202", "浑厚", "203", "活力"}, {"3", "场景", "301", "广告", "302", "解说", "303", "有声书"}};
    // id, name, tag ids, price per hundred characters, lowest price, online, style, description, score,
    // then each sample's label and text
    static final String[][] ACTORS = {
            {"zr1001", "林晓", "102,201,303", "8", "20", "1", "甜美温柔", "声音甜美自然，擅长有声书与情感朗读。", "4.9",
                    "有声书", "夜色温柔，月光洒在安静的小路上，故事从这里开始。", "温柔", "亲爱的朋友，欢迎你来到这里，愿你今天一切安好。"},
            {"zr1002", "周牧", "101,202,302", "10", "30", "1", "浑厚大气", "嗓音浑厚有力，影视解说与纪录片旁白经验丰富。", "4.8",
                    "解说", "这是一部关于勇气与选择的电影，让我们一起走进它的世界。", "浑厚", "山川壮丽，江河奔流，这片土地承载着千年的故事。"},
            {"zr1003", "唐果", "102,203,301", "6", "15", "1", "活泼俏皮", "声音活泼有感染力，适合促销广告与短视频。", "4.7",
                    "广告", "限时特惠，全场五折起，快来选购吧！", "活力", "嗨，大家好，今天带你们去看看最好玩的地方！"},
            {"zr1004", "何川", "101,201,301", "12", "40", "0", "沉稳亲切", "声线沉稳亲切，企业宣传片与品牌广告常用。", "4.9",
                    "广告", "品质源于用心，我们始终与您同行。", "温柔", "每一个清晨，都是新的开始。"}};

    static final class LiveWork {
        String wkid, owner, speakerid, crgstatus = "0", processstatus = "0", url1 = "";
        JsonObject fields;
        int txtnum;
        long ctime;
    }

    final Map<String, LiveWork> liveWorks = new LinkedHashMap<>();

    static String[] actor(String id) {
        for (String[] a : ACTORS) {
            if (a[0].equals(id)) {
                return a;
            }
        }
        return null;
    }

    // an actor's voice for the samples: a Mandarin voice of the actor's gender
    SpeechEngine.Speaker actorVoice(String[] a) {
        String gender = a[2].contains("101") ? "M" : "F";
        SpeechEngine.Speaker fallback = null;
        for (SpeechEngine.Speaker s : speech.speakers) {
            if ("cmn".equals(s.language)) {
                if (gender.equals(s.gender)) {
                    return s;
                }
                fallback = fallback == null ? s : fallback;
            }
        }
        return fallback == null ? speech.speakers.get(0) : fallback;
    }

    // an actor's n-th sample, made on first request
    File actorSample(String id, int n) throws IOException {
        String[] a = actor(id);
        if (a == null || n < 0 || 9 + 2 * n + 1 >= a.length) {
            return null;
        }
        File file = new File(dir, "live-" + id + "-" + n + ".mp3");
        if (!file.isFile()) {
            SpeechEngine.Audio audio = speech.synthesize("live-" + id + "-" + n, a[10 + 2 * n], actorVoice(a), 100, 0, 0, 16000, 1);
            if (!audio.file.equals(file)) {
                java.nio.file.Files.move(audio.file.toPath(), file.toPath());
            }
        }
        return file;
    }

    int ordersOf(String id) {
        int n = 0;
        for (LiveWork w : liveWorks.values()) {
            if (id.equals(w.speakerid)) {
                n++;
            }
        }
        return n;
    }

    String tagNames(String[] a) {
        List<String> names = new ArrayList<>();
        for (String[] group : ACTOR_TAGS) {
            for (int i = 2; i + 1 < group.length; i += 2) {
                if (Arrays.asList(a[2].split(",")).contains(group[i])) {
                    names.add(group[i + 1]);
                }
            }
        }
        return String.join(",", names);
    }

    // the short form the lists read
    Map<String, Object> actorBean(String[] a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("speakerid", a[0]);
        m.put("speakername", a[1]);
        m.put("cover", "");
        m.put("desp", a[7]);
        m.put("musicnum", String.valueOf(ordersOf(a[0])));
        m.put("score", a[8]);
        return m;
    }

    // the full form the detail page and the order pages read
    Map<String, Object> actorDetail(String[] a, boolean withDurations) throws IOException {
        Map<String, Object> m = actorBean(a);
        m.put("gender", a[2].contains("101") ? "1" : "2");
        m.put("price", a[3]);
        m.put("initprice", a[4]);
        m.put("isonline", a[5]);
        m.put("fittype", a[6]);
        m.put("voicestyle", a[6]);
        m.put("stagid", a[2]);
        m.put("stagname", tagNames(a));
        m.put("status", "1");
        m.put("worktime", "9:00-22:00");
        List<Map<String, Object>> sounds = new ArrayList<>();
        for (int n = 0; 10 + 2 * n < a.length; n++) {
            Map<String, Object> sound = new LinkedHashMap<>();
            sound.put("label", a[9 + 2 * n]);
            sound.put("soundname", a[1] + "-" + a[9 + 2 * n]);
            sound.put("soundurl", base + "/livesample/" + a[0] + "-" + n + ".mp3");
            if (withDurations) {
                sound.put("timelen", (int) Math.round(duration(actorSample(a[0], n))));
            }
            sounds.add(sound);
        }
        m.put("soundinfo", sounds);
        m.put("soundlist", sounds);
        m.put("videolist", new ArrayList<>());
        return m;
    }

    Reply liveActor(Req req) throws IOException {
        String[] a = actor(req.str("zbid").isEmpty() ? req.str("speakerid") : req.str("zbid"));
        return a == null ? Reply.fail(2001, "该真人主播不存在") : Reply.ok(actorDetail(a, true));
    }

    // music/qrytaglist: the actors taking orders now (the detail page offers an order for these); with type "1" the
    // tag groups the actor list filters by
    Reply actorsTakingOrders() throws IOException {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] a : ACTORS) {
            if ("1".equals(a[5])) {
                list.add(actorDetail(a, false));
            }
        }
        return Reply.ok(list);
    }

    // actors with every tag asked for (stagids) whose name or description holds the keyword
    Reply actorsByTag(Req req) {
        List<String> wanted = ids(req.str("stagids"));
        String keyword = req.str("keyword").trim();
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] a : ACTORS) {
            if (Arrays.asList(a[2].split(",")).containsAll(wanted) && (a[1].contains(keyword) || a[7].contains(keyword))) {
                list.add(actorBean(a));
            }
        }
        return page(list, req.num("page", 1), req.num("rows", 20));
    }

    Reply sampleTones(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] a : ACTORS) {
            for (int n = 0; 10 + 2 * n < a.length; n++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("speakerid", a[0]);
                m.put("speakername", a[1]);
                m.put("cover", "");
                m.put("soundname", a[1] + "-" + a[9 + 2 * n]);
                m.put("soundurl", base + "/livesample/" + a[0] + "-" + n + ".mp3");
                m.put("label", a[9 + 2 * n]);
                list.add(m);
            }
        }
        return page(list, req.num("page", 1), req.num("rows", 20));
    }

    Reply collectedActors(Req req) {
        if (owner(req) == null) {
            return needOwner();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : favourites(req)) {
            String[] a = actor(id);
            if (a != null) {
                list.add(actorBean(a));
            }
        }
        return Reply.ok(list);
    }

    Reply collectActor(Req req) {
        if (owner(req) == null) {
            return needOwner();
        }
        String[] a = actor(req.str("speakerid"));
        if (a == null) {
            return Reply.fail(2001, "该真人主播不存在");
        }
        Set<String> fav = favourites(req);
        if (!fav.remove(a[0])) {
            fav.add(a[0]);
        }
        // "0": now a favourite, "1": no longer one
        return Reply.ok(fav.contains(a[0]) ? "0" : "1");
    }

    // the price of an order: per started hundred characters, at least the actor's lowest price, plus video and urgency
    static int livePrice(String[] a, LiveWork w) {
        int price = Math.max(Integer.parseInt(a[3]) * ((w.txtnum + 99) / 100), Integer.parseInt(a[4]));
        if (!text(w.fields, "videourl").isEmpty()) {
            price += VIDEO_RMB;
        }
        return "1".equals(text(w.fields, "isurgent")) ? price + URGENT_RMB : price;
    }

    Reply createLiveWork(Req req) {
        String owner = owner(req);
        if (owner == null) {
            return needOwner();
        }
        JsonElement model = req.model.get("model4LiveWork");
        JsonObject f = model != null && model.isJsonObject() ? model.getAsJsonObject() : req.model;
        String[] a = actor(text(f, "speakerid"));
        if (a == null || !"1".equals(a[5])) {
            return Reply.fail(2003, "该真人主播暂不接单");
        }
        String voicetext = SpeechEngine.plainText(text(f, "voicetext")).trim();
        if (voicetext.isEmpty()) {
            return Reply.fail(2004, "请输入配音文案");
        }
        if (!text(f, "phonenum").matches("1\\d{10}")) {
            return Reply.fail(1401, "手机号码格式不正确");
        }
        LiveWork w = new LiveWork();
        w.wkid = newId("livework");
        w.owner = owner;
        w.speakerid = a[0];
        w.fields = f;
        w.txtnum = voicetext.length();
        w.ctime = System.currentTimeMillis();
        liveWorks.put(w.wkid, w);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("wkid", w.wkid);
        m.put("rmb", String.valueOf(livePrice(a, w)));
        return Reply.ok(m);
    }

    Map<String, Object> liveWorkBean(LiveWork w, boolean detail) {
        String[] a = actor(w.speakerid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("wkid", w.wkid);
        m.put("wkname", text(w.fields, "wkname"));
        m.put("speakername", a[1]);
        m.put("voicetext", text(w.fields, "voicetext"));
        m.put("txtnum", detail ? (Object) w.txtnum : String.valueOf(w.txtnum));
        m.put("crgstatus", w.crgstatus);
        m.put("processstatus", w.processstatus);
        if (detail) {
            m.put("speakerid", a[0]);
            m.put("cover", "");
            m.put("bgname", text(w.fields, "bgname"));
            m.put("price", a[3]);
            m.put("initprice", a[4]);
            m.put("isurgent", text(w.fields, "isurgent"));
            m.put("url1", w.url1);
            m.put("videourl", text(w.fields, "videourl"));
            m.put("videocover", text(w.fields, "videocover"));
            m.put("rmb", String.valueOf(livePrice(a, w)));
        }
        return m;
    }

    List<LiveWork> ownLiveWorks(String owner) {
        List<LiveWork> list = new ArrayList<>();
        for (LiveWork w : liveWorks.values()) {
            if (owner.equals(w.owner)) {
                list.add(0, w);
            }
        }
        return list;
    }

    Reply liveWorks(Req req) {
        String owner = owner(req);
        if (owner == null) {
            return needOwner();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (LiveWork w : ownLiveWorks(owner)) {
            list.add(liveWorkBean(w, false));
        }
        return page(list, req.num("page", 1), req.num("rows", 20));
    }

    LiveWork ownLiveWork(Req req) {
        LiveWork w = liveWorks.get(req.str("wkid"));
        return w != null && w.owner.equals(owner(req)) ? w : null;
    }

    Reply liveWork(Req req) {
        LiveWork w = ownLiveWork(req);
        return w == null ? Reply.fail(2002, "订单不存在") : Reply.ok(liveWorkBean(w, true));
    }

    // status "0" deletes the order, otherwise a new name
    Reply updateLiveWork(Req req) {
        LiveWork w = ownLiveWork(req);
        if (w == null) {
            return Reply.fail(2002, "订单不存在");
        }
        if ("0".equals(req.str("status"))) {
            liveWorks.remove(w.wkid);
        } else if (!req.str("wkname").trim().isEmpty()) {
            w.fields.addProperty("wkname", req.str("wkname").trim());
        }
        return Reply.ok("");
    }

    // ---------- hot examples: short videos of texts read by this server's voices ----------

    // title, text, background track
    static final String[][] EXAMPLES = {
            {"新品上市促销", "新品上市，限时优惠，买一送一，数量有限，先到先得！", "跳跃"},
            {"美食探店解说", "今天我们来到一家老字号面馆，汤头浓郁，面条筋道，一口下去满满的幸福感。", "阳光"},
            {"睡前故事", "从前有一只小兔子，它住在森林边上，每天晚上都会数着星星入睡。", "静夜"}};

    Reply hotExamples() {
        List<Map<String, Object>> infos = new ArrayList<>();
        SpeechEngine.Speaker speaker = exampleVoice();
        for (int i = 0; i < EXAMPLES.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", EXAMPLES[i][0]);
            m.put("content", EXAMPLES[i][1]);
            m.put("speakerName", speaker.name);
            m.put("speakerCode", speaker.voice);
            m.put("zbAvatar", "");
            m.put("speed", "0");
            m.put("pitch", "0");
            for (String[] track : BG_MUSIC) {
                if (track[1].equals(EXAMPLES[i][2])) {
                    m.put("bgName", track[1]);
                    m.put("bgMusic", base + "/bgmusic/" + SpeechEngine.md5(track[2]).substring(0, 16) + ".mp3");
                }
            }
            m.put("mp4Url", base + "/example/" + i + ".mp4");
            m.put("mp4Cover", base + "/example/" + i + ".png");
            infos.add(m);
        }
        return Reply.ok(Collections.singletonList(Collections.singletonMap("infoList", infos)));
    }

    SpeechEngine.Speaker exampleVoice() {
        for (SpeechEngine.Speaker s : speech.speakers) {
            if ("cmn".equals(s.language) && "0".equals(s.feature)) {
                return s;
            }
        }
        return speech.speakers.get(0);
    }

    // an example's video (the text read over its background track) or its cover, made on first request
    File example(String name) throws IOException {
        int i = intOf(name.replaceAll("\\..*", ""));
        if (!name.matches("\\d+\\.(mp4|png)") || i >= EXAMPLES.length) {
            return null;
        }
        File video = new File(dir, "example-" + i + ".mp4");
        File cover = new File(dir, "example-" + i + ".png");
        if (!video.isFile()) {
            SpeechEngine.Audio voice = speech.synthesize("example-voice-" + i, EXAMPLES[i][1], exampleVoice(), 100, 0, 0, 44100, 2);
            File music = null;
            for (String[] track : BG_MUSIC) {
                if (track[1].equals(EXAMPLES[i][2])) {
                    music = bgMusicFile(SpeechEngine.md5(track[2]).substring(0, 16));
                }
            }
            SpeechEngine.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=0xf5a623:s=360x640:r=15",
                    "-i", voice.file.getPath(), "-i", music.getPath(), "-filter_complex",
                    "[2:a]volume=0.3[bg];[1:a][bg]amix=inputs=2:duration=first[a]", "-map", "0:v", "-map", "[a]", "-shortest",
                    "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", "-c:a", "aac", "-b:a", "96k", video.getPath());
            SpeechEngine.run("ffmpeg", "-y", "-loglevel", "error", "-i", video.getPath(), "-frames:v", "1", cover.getPath());
            voice.file.delete();
        }
        return name.endsWith(".png") ? cover : video;
    }

    // ---------- text in a picture, read by tesseract ----------

    Reply ocr(Req req) throws IOException {
        byte[] image;
        try {
            image = java.util.Base64.getMimeDecoder().decode(req.str("image"));
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        if (image.length == 0) {
            return Reply.fail(2101, "图片为空");
        }
        File file = new File(dir, "ocr-" + newId("ocr") + ".img");
        java.nio.file.Files.write(file.toPath(), image);
        ProcessBuilder tesseract = new ProcessBuilder("tesseract", file.getPath(), "stdout", "-l", "chi_sim+eng");
        tesseract.environment().put("OMP_THREAD_LIMIT", "1");
        Process process = tesseract.redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        file.delete();
        List<Map<String, Object>> lines = new ArrayList<>();
        for (String line : out.split("\n")) {
            // tesseract sets spaces between Chinese characters
            line = line.replaceAll("(?<=[\\u3000-\\u9fff\\uff00-\\uffef])\\s+(?=[\\u3000-\\u9fff\\uff00-\\uffef])", "").trim();
            if (!line.isEmpty()) {
                lines.add(Collections.singletonMap("text", line));
            }
        }
        if (lines.isEmpty()) {
            return Reply.fail(2102, "未识别到文字");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", 0);
        m.put("common", lines);
        return Reply.ok(m);
    }

    // ---------- voice changer, done by ffmpeg ----------

    static final String[][] VOICE_EFFECTS = {
            {"1", "大叔", "asetrate=44100*0.8,aresample=44100,atempo=1.25"},
            {"2", "萝莉", "asetrate=44100*1.3,aresample=44100,atempo=0.769"},
            {"3", "机器人", "afftfilt=real='hypot(re,im)*sin(0)':imag='hypot(re,im)*cos(0)':win_size=512:overlap=0.75"},
            {"4", "回声", "aecho=0.8:0.88:60:0.4"},
            {"5", "快放", "atempo=1.5"},
            {"6", "慢放", "atempo=0.75"}};

    Reply voiceEffects() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] e : VOICE_EFFECTS) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", Integer.parseInt(e[0]));
            m.put("name", e[1]);
            m.put("image", "");
            list.add(m);
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("soundList", list);
        return Reply.ok(model);
    }

    Reply changeSound(Req req) throws IOException {
        if (owner(req) == null) {
            return needOwner();
        }
        File in = localFile(req.str("mp3url"));
        if (in == null) {
            return Reply.fail(1602, "音频不存在");
        }
        for (String[] e : VOICE_EFFECTS) {
            if (e[0].equals(req.str("type"))) {
                File out = new File(dir, "voice-" + newId("voice") + ".mp3");
                SpeechEngine.run("ffmpeg", "-y", "-loglevel", "error", "-i", in.getPath(), "-af", "aresample=44100," + e[2], "-ar", "44100", "-b:a", "128k", out.getPath());
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("mp3url", base + "/files/" + out.getName());
                return Reply.ok(m);
            }
        }
        return Reply.fail(1603, "不支持的变声类型");
    }

    // ---------- membership upgrade, invoices, affiliate, support ----------

    // VIP to SVIP: the SVIP price less what is left of the VIP period
    Reply upgradePrices(Req req) {
        User u = user(req);
        if (u == null) {
            return needOwner();
        }
        if (!isVip(u) || isSvip(u)) {
            return Reply.fail(1802, "仅普通会员可升级");
        }
        double credit = 0;
        try {
            long left = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(u.viptime).getTime() - System.currentTimeMillis();
            credit = Math.max(0, left / 86400000.0) * Double.parseDouble(VIP_PRICES[2][2]) / 366;
        } catch (Exception ignored) {
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] p : SVIP_PRICES) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("upsviptype", p[0]);
            m.put("originrmb", p[2]);
            m.put("rmb", String.format(Locale.US, "%.2f", Math.max(0.01, Double.parseDouble(p[2]) - credit)));
            list.add(m);
        }
        return Reply.ok(list);
    }

    Reply invoiceableOrders(Req req) {
        String owner = owner(req);
        if (owner == null) {
            return needOwner();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (owner.equals(o.owner) && "1".equals(o.status)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("crgid", o.crgid);
                m.put("rmb", orderRmb(o));
                m.put("ctime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(o.ctime)));
                m.put("rctype", !"vip".equals(o.kind) ? "2" : "普通会员".equals(orderName(o)) ? "3" : "4");
                m.put("kpzt", o.params.has("invoice") ? "1" : "0");
                list.add(m);
            }
        }
        return page(list, req.num("page", 1), req.num("rows", 20));
    }

    Reply applyInvoice(Req req) {
        String owner = owner(req);
        if (owner == null) {
            return needOwner();
        }
        JsonElement listElement = req.model.get("list");
        List<Order> picked = new ArrayList<>();
        if (listElement != null && listElement.isJsonArray()) {
            for (JsonElement e : listElement.getAsJsonArray()) {
                String id = e.isJsonObject() ? text(e.getAsJsonObject(), "crgid") : e.getAsString();
                Order o = orders.get(id);
                if (o != null && owner.equals(o.owner) && "1".equals(o.status) && !o.params.has("invoice")) {
                    picked.add(o);
                }
            }
        }
        if (picked.isEmpty() || req.str("ttmc").isEmpty() || req.str("dzyx").isEmpty()) {
            return Reply.fail(1903, "没有可开票的订单");
        }
        for (Order o : picked) {
            JsonObject invoice = new JsonObject();
            for (String key : new String[]{"fplx", "fpnr", "ttlx", "ttmc", "sh", "dzyx", "qydh", "qydz", "khyh", "yhzh", "ismerge"}) {
                invoice.addProperty(key, req.str(key));
            }
            invoice.addProperty("ctime", String.valueOf(System.currentTimeMillis()));
            o.params.add("invoice", invoice);
        }
        return Reply.ok("");
    }

    Reply invoiceOfOrder(Req req) {
        String owner = owner(req);
        Order o = orders.get(req.str("crgid"));
        if (owner == null || o == null || !owner.equals(o.owner) || !o.params.has("invoice")) {
            return Reply.fail(1904, "发票不存在");
        }
        JsonObject invoice = o.params.getAsJsonObject("invoice");
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : new String[]{"ctime", "ismerge", "fplx", "fpnr", "ttlx", "ttmc", "sh", "khyh", "yhzh", "qydz", "qydh", "dzyx"}) {
            m.put(key, text(invoice, key));
        }
        m.put("kpje", orderRmb(o));
        m.put("kpzt", "1");
        return Reply.ok(m);
    }

    Reply invites(Req req) {
        User u = user(req);
        if (u == null) {
            return needOwner();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (User son : users.values()) {
            boolean direct = u.uid.equals(son.parentid);
            User parent = users.get(son.parentid);
            boolean second = parent != null && u.uid.equals(parent.parentid);
            if ("2".equals(req.str("sontype")) ? second : direct) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("sonid", son.uid);
                m.put("nickname", son.nickname);
                m.put("ctime", son.ctime);
                list.add(m);
            }
        }
        return page(list, req.num("page", 1), req.num("rows", 20));
    }

    Reply incomeDetail(Req req) {
        User u = user(req);
        if (u == null) {
            return needOwner();
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("all", incomeBean(u, 0));
        m.put("onelevel", incomeBean(u, 1));
        m.put("twolevel", incomeBean(u, 2));
        return Reply.ok(m);
    }

    static final double PER_PARENT = 0.3;
    static final double PER_GRAND = 0.1;

    // how an invitee stands to the user: 1 invited by the user, 2 invited by one the user invited, else 0
    int level(User u, User son) {
        User parent = users.get(son.parentid);
        return u.uid.equals(son.parentid) ? 1 : parent != null && u.uid.equals(parent.parentid) ? 2 : 0;
    }

    // the paid orders of the user's invitees at the level asked (0: both levels), since the given time
    List<Order> inviteeOrders(User u, int level, long since) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            User son = o.owner.startsWith("u:") ? users.get(o.owner.substring(2)) : null;
            int l = son == null ? 0 : level(u, son);
            if ("1".equals(o.status) && l > 0 && (level == 0 || level == l) && o.paidAt >= since) {
                list.add(o);
            }
        }
        return list;
    }

    double commission(User u, int level) {
        return commission(u, level, 0);
    }

    double commission(User u, int level, long since) {
        double sum = 0;
        for (Order o : inviteeOrders(u, level, since)) {
            sum += commission(u, o);
        }
        return sum;
    }

    // what one paid order of an invitee earns the user
    double commission(User u, Order o) {
        return Double.parseDouble(orderRmb(o)) * (level(u, users.get(o.owner.substring(2))) == 1 ? PER_PARENT : PER_GRAND);
    }

    // the user's commission records in the states asked ("0,1"): one for each paid order of an invitee, credited when paid
    Reply commissionRecords(Req req) {
        User u = user(req);
        if (u == null) {
            return needOwner();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        if (Arrays.asList(req.str("status").split(",")).contains("1")) {
            for (Order o : inviteeOrders(u, 0, 0)) {
                User son = users.get(o.owner.substring(2));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("desp", level(u, son) == 1 ? "来自下级的提成" : "来自下下级的提成");
                m.put("extdata", son.nickname + "-" + son.id);
                m.put("status", "1");
                m.put("changnumrmb", money(commission(u, o)));
                m.put("ctime", o.paidAt);
                m.put("receipttime", o.paidAt);
                list.add(m);
            }
        }
        list.sort((a, b) -> Long.compare((Long) b.get("ctime"), (Long) a.get("ctime")));
        return page(list, req.num("page", 1), req.num("rows", 20));
    }

    static String money(double rmb) {
        return new java.math.BigDecimal(rmb).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    // invitees, their paid orders and the commission they brought, in all and today
    Map<String, Object> incomeBean(User u, int level) {
        long today;
        try {
            today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(day()).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        int invited = 0;
        int invitedToday = 0;
        for (User son : users.values()) {
            int l = level(u, son);
            if (l > 0 && (level == 0 || level == l)) {
                invited++;
                invitedToday += son.created >= today ? 1 : 0;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("yqrs", String.valueOf(invited));
        m.put("xfbs", String.valueOf(inviteeOrders(u, level, 0).size()));
        m.put("xfje", money(spent(inviteeOrders(u, level, 0))));
        m.put("hdyj", money(commission(u, level)));
        m.put("jryq", String.valueOf(invitedToday));
        m.put("jryj", money(commission(u, level, today)));
        m.put("jrxfy", money(spent(inviteeOrders(u, level, today))));
        m.put("jrxfc", String.valueOf(inviteeOrders(u, level, today).size()));
        return m;
    }

    double spent(List<Order> paid) {
        double sum = 0;
        for (Order o : paid) {
            sum += Double.parseDouble(orderRmb(o));
        }
        return sum;
    }

    // ---------- redeem codes ----------

    static final class RedeemCode {
        String keyno, owner = "", usedBy = "";
        int days;
        boolean svip, deleted;
    }

    final Map<String, RedeemCode> redeemCodes = new LinkedHashMap<>();

    // a test's own call: a code for membership of days (0: for life), held by the user given (or by nobody)
    synchronized String issueRedeemCode(String uid, int days, boolean svip) {
        RedeemCode c = new RedeemCode();
        c.keyno = newId("cdkey").toUpperCase(Locale.US);
        c.owner = uid == null ? "" : uid;
        c.days = days;
        c.svip = svip;
        redeemCodes.put(c.keyno, c);
        return c.keyno;
    }

    // the logged-in user (whose id the app sends as well) redeems a code once for its membership
    Reply redeem(Req req) {
        User u = user(req);
        if (u == null || !String.valueOf(u.id).equals(req.str("id"))) {
            return needOwner();
        }
        RedeemCode c = redeemCodes.get(req.str("keyno").trim().toUpperCase(Locale.US));
        if (c == null || c.deleted) {
            return Reply.fail(1801, "兑换码无效");
        }
        if (!c.usedBy.isEmpty()) {
            return Reply.fail(1802, "兑换码已被使用");
        }
        c.usedBy = u.uid;
        if (c.owner.isEmpty()) {
            c.owner = u.uid;
        }
        grant(u, c.days, c.svip);
        return Reply.ok(userrich(u));
    }

    Reply redeemCodes(Req req) {
        User u = user(req);
        if (u == null) {
            return needOwner();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (RedeemCode c : redeemCodes.values()) {
            if (u.uid.equals(c.owner) && !c.deleted) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("keyno", c.keyno);
                m.put("days", c.days == 0 ? "永久" : String.valueOf(c.days));
                // "1": not used yet, "0": used
                m.put("status", c.usedBy.isEmpty() ? "1" : "0");
                m.put("viptype", c.svip ? "3" : "1");
                list.add(m);
            }
        }
        return Reply.ok(list);
    }

    Reply deleteRedeemCodes(Req req) {
        User u = user(req);
        if (u == null) {
            return needOwner();
        }
        int deleted = 0;
        for (String keyno : ids(req.str("keynos"))) {
            RedeemCode c = redeemCodes.get(keyno);
            if (c != null && u.uid.equals(c.owner) && !c.deleted) {
                c.deleted = true;
                deleted++;
            }
        }
        return deleted == 0 ? Reply.fail(1803, "卡密不存在") : Reply.ok("");
    }

    // ---------- withdrawal of commission to WeChat ----------

    // 2 to 200 yuan, within the balance, to the user's WeChat; it waits for review
    Reply withdraw(Req req) {
        User u = user(req);
        if (u == null) {
            return needOwner();
        }
        double rmb;
        try {
            rmb = Double.parseDouble(req.str("rmb"));
        } catch (NumberFormatException e) {
            rmb = 0;
        }
        if ("0".equals(u.wechatopenid)) {
            return Reply.fail(1902, "请先绑定微信");
        }
        if (rmb < 2 || rmb > 200) {
            return Reply.fail(1903, "单笔提现金额为2至200元");
        }
        if (rmb > Double.parseDouble((String) userrich(u).get("jbcashrmb"))) {
            return Reply.fail(1901, "可提现余额不足");
        }
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("amount", rmb);
        w.put("rmb", money(rmb));
        w.put("desp", "提现到微信");
        w.put("status", "0");
        w.put("ctime", now());
        u.withdrawals.add(0, w);
        return Reply.ok(userrich(u));
    }

    Reply withdrawals(Req req) {
        User u = user(req);
        if (u == null) {
            return needOwner();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> w : u.withdrawals) {
            Map<String, Object> m = new LinkedHashMap<>(w);
            m.remove("amount");
            list.add(m);
        }
        return page(list, req.num("page", 1), req.num("rows", 20));
    }

    // ---------- a test's own call: an order paid ----------

    synchronized void pay(String crgid) {
        Order o = orders.get(crgid);
        if (o == null || !"0".equals(o.status)) {
            throw new IllegalArgumentException("no unpaid order " + crgid);
        }
        o.status = "1";
        o.paidAt = System.currentTimeMillis();
        User u = o.owner.startsWith("u:") ? users.get(o.owner.substring(2)) : null;
        // a held coupon the order names (extdata's yhqid) is used up (status "2")
        for (Map<String, Object> c : u == null ? List.<Map<String, Object>>of() : u.coupons) {
            if ((Boolean) c.get("claimed") && text(o.params, "extdata").contains((String) c.get("yhqid"))) {
                c.put("status", "2");
            }
        }
        LiveWork live = liveWorks.get(text(o.params, "orderid"));
        if ("vip".equals(o.kind) && u != null) {
            boolean svip = !"".equals(text(o.params, "sviptype")) && !"0".equals(text(o.params, "sviptype"));
            String type = svip ? text(o.params, "sviptype") : text(o.params, "viptype");
            for (String[] p : svip ? SVIP_PRICES : VIP_PRICES) {
                if (p[0].equals(type)) {
                    grant(u, Integer.parseInt(p[1]), svip);
                }
            }
        } else if (live != null && o.owner.equals(live.owner)) {
            live.crgstatus = "1";
        } else if (textPack(o) != null && u != null) {
            u.textnum += Integer.parseInt(textPack(o)[0]);
        } else if (works.containsKey(text(o.params, "orderid"))) {
            works.get(text(o.params, "orderid")).crgstatus = "1";
        }
    }

    Reply commissionRate(Req req) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("perparent", String.valueOf(PER_PARENT));
        m.put("pergrand", String.valueOf(PER_GRAND));
        return Reply.ok(m);
    }

    final Map<String, List<Map<String, Object>>> serviceChats = new HashMap<>();

    // question, answer, then the words that point to it
    static final String[][] HELP_TOPICS = {
            {"如何开通会员？", "在“我的”页面点击会员卡片，选择套餐后用支付宝或微信支付即可开通。", "会员", "开通", "VIP"},
            {"如何导出音频？", "在作品页面打开作品，点击“导出”，可选择MP3、MP4或字幕文件。", "导出", "下载", "保存"},
            {"字符包如何购买？", "会员有效期内，在“我的”页面点击“购买字符包”，选择字数后支付即可。", "字符", "字数"},
            {"如何申请退款？", "请留下订单号和退款原因，客服会在1个工作日内处理。", "退款", "退钱"},
            {"如何开具发票？", "在“我的”页面进入“开发票”，选择已支付的订单并填写抬头和邮箱。", "发票", "开票"},
            {"无法登录怎么办？", "请确认手机号和验证码正确，或改用微信登录；仍无法登录请留言联系客服。", "登录", "验证码"}};

    static Map<String, Object> serviceItem(String type, String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put(key, value);
        return m;
    }

    // the support chat: type "0" opens it with a greeting and the common questions; type "1" brings the user's
    // message, answered from the help topics. The answer holds only the new items; the chat is kept.
    Reply customerService(Req req) {
        String owner = owner(req);
        List<Map<String, Object>> chat = serviceChats.computeIfAbsent(owner == null ? "device:" + req.env("did") : owner, k -> new ArrayList<>());
        String message = req.str("message").trim();
        List<Map<String, Object>> answer = new ArrayList<>();
        List<String> questions = new ArrayList<>();
        if (!"1".equals(req.str("type"))) {
            answer.add(serviceItem("text", "msgText", "您好，我是配音鸭智能客服，请问有什么可以帮您？"));
            for (String[] topic : HELP_TOPICS) {
                questions.add(topic[0]);
            }
        } else if (message.isEmpty()) {
            return Reply.fail(2201, "请输入内容");
        } else {
            chat.add(serviceItem("my_text", "msgText", message));
            String reply = null;
            for (String[] topic : HELP_TOPICS) {
                reply = topic[0].equals(message) ? topic[1] : reply;
            }
            for (String[] topic : HELP_TOPICS) {
                for (int i = 2; i < topic.length && reply == null; i++) {
                    if (message.contains(topic[i]) && !questions.contains(topic[0])) {
                        questions.add(topic[0]);
                    }
                }
            }
            answer.add(serviceItem("text", "msgText", reply != null ? reply : questions.isEmpty() ? "您的留言已收到，客服会尽快回复。" : "您可能想了解："));
        }
        if (!questions.isEmpty()) {
            answer.add(serviceItem("problemList", "msgProblemList", questions));
        }
        chat.addAll(answer);
        return Reply.ok(answer);
    }

    static final String[][] REPORT_TAGS = {{"1", "违法违规", "101", "涉政", "102", "涉黄", "103", "涉赌"},
            {"2", "侵权", "201", "侵犯著作权", "202", "侵犯肖像权"}, {"3", "其他", "301", "功能问题", "302", "其他问题"}};

    // groups of tags: group id, group name, then tag id and tag name pairs
    Reply tagGroups(String[][] table) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] t : table) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("btagid", t[0]);
            m.put("btagname", t[1]);
            List<Map<String, Object>> tags = new ArrayList<>();
            for (int i = 2; i + 1 < t.length; i += 2) {
                Map<String, Object> tag = new LinkedHashMap<>();
                tag.put("stagid", t[i]);
                tag.put("stagname", t[i + 1]);
                tags.add(tag);
            }
            m.put("list", tags);
            list.add(m);
        }
        return Reply.ok(list);
    }

    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> suggestions = new ArrayList<>();

    Reply submitReport(Req req) {
        if (req.model.size() == 0) {
            return Reply.fail(1905, "请填写举报内容");
        }
        reports.add(req.model);
        return Reply.ok("");
    }

    // the feedback form comes as a flat request, without the model envelope
    synchronized Reply feedback(Req req) {
        if (text(req.env, "problem").trim().isEmpty()) {
            return Reply.fail(1906, "请填写反馈内容");
        }
        suggestions.add(req.env);
        return Reply.ok("");
    }
}
