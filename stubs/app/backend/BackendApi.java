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
    final Map<String, Integer> auditions = new HashMap<>();
    final Map<String, Integer> dailyChars = new HashMap<>();
    final Map<String, String> syncCache = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> imgCodes = new HashMap<>();
    final Map<String, Set<String>> collected = new HashMap<>();
    final List<Map<String, Object>> ttsRecords = new ArrayList<>();

    static final class User {
        int id;
        String uid, did, phone = "", nickname, avatar = "", wechatopenid = "0", alipayunqid = "", agent = "0", isnew = "1", ctime;
        String viptype = "0", viptime = "", sviptype = "0", sviptime = "", parentid = "";
        int jb;
        int textnum;
        boolean couponGranted;
        List<Map<String, Object>> coupons = new ArrayList<>();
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
        long ctime;
    }

    static final class Reply {
        int rc;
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
        m.put("jbcashrmb", "0");
        m.put("jbcashingrmb", "0");
        m.put("jbcashedrmb", "0");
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
            case "/v2base/cdkey/usecdkeyapp": return Reply.fail(1801, "兑换码无效");
            case "/v2base/cdkey/qrycdkeys": return user(req) == null ? needOwner() : Reply.ok(new ArrayList<>());
            case "/v2base/cdkey/delcdkeys": return user(req) == null ? needOwner() : Reply.ok("");
            case "/v2base/common/qryinvoicerecord": return invoiceableOrders(req);
            case "/v2base/common/addinvoicerecord": return applyInvoice(req);
            case "/v2base/user/getsonlist": return invites(req);
            case "/v2base/user/qrycashcoinrecord": return emptyPage(req);
            case "/v2base/user/qrymoneyrecord": return emptyPage(req);
            case "/v2base/business/qrycashout": return emptyPage(req);
            case "/v2base/share/qryReveDetail": return incomeDetail(req);
            case "/v2base/business/commissionrate": return commissionRate(req);
            case "/v2base/share/qryzhcfg": return user(req) == null ? needOwner() : Reply.ok(new LinkedHashMap<>());
            case "/v2base/business/cashmoney": return user(req) == null ? needOwner() : Reply.fail(1901, "可提现余额不足");
            case "/v2app/peiyin/customerservice": return customerService(req);
            case "/v2app/coil/qrytaglist": return reportTags();
            case "/v2app/coil/crtreport": return submitReport(req);
            case "/v2app/peiyin/baopin/qryBaopinInfo": return Reply.ok(new ArrayList<>());
            case "/v2app/peiyin/music/qrysampletones": return emptyPage(req);
            case "/v2app/peiyin/music/qrysampletext": return Reply.ok(Collections.singletonMap("allSampleTextList", new ArrayList<>()));
            case "/v2app/peiyin/music/qrylivespeakerv2": return Reply.fail(2001, "该真人主播不存在");
            case "/v2app/peiyin/music/qrycollectlive": return Reply.ok(new ArrayList<>());
            case "/v2app/peiyin/music/qrylivebytag": return emptyPage(req);
            case "/v2app/peiyin/music/qrytaglist": return Reply.ok(new ArrayList<>());
            case "/v2app/peiyin/music/collectlive": return Reply.fail(2001, "该真人主播不存在");
            case "/v2app/peiyin/work/qryliveworklist": return owner(req) == null ? needOwner() : emptyPage(req);
            case "/v2app/peiyin/work/qrylivework": return Reply.fail(2002, "订单不存在");
            case "/v2app/peiyin/work/crtlivework": return Reply.fail(2003, "暂无可接单的真人主播");
            case "/v2app/peiyin/work/uptlivework": return Reply.fail(2002, "订单不存在");
            case "/v2app/scan/image/ocr": return Reply.fail(2101, "文字识别服务不可用");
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
        m.put("wxappid", "wxpyybackend");
        m.put("ossbucket", "pyy");
        m.put("ossendpoint", base + "/");
        m.put("osshttpurl", base + "/files/");
        m.put("ossupdir", "upload/");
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

    Reply bindParent(Req req) {
        User u = user(req);
        if (u == null) {
            return needOwner();
        }
        String parent = req.str("parentid");
        if (!users.containsKey(parent) || parent.equals(u.uid)) {
            return Reply.fail(1002, "邀请人不存在");
        }
        if (!u.parentid.isEmpty()) {
            return Reply.fail(1003, "已绑定邀请人");
        }
        u.parentid = parent;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("parentid", parent);
        return Reply.ok(m);
    }

    Reply notices() {
        // no notice is scheduled on this server
        Reply r = Reply.ok(new ArrayList<>());
        return r;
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
            return Reply.ok("20");
        }
        if ("1".equals(req.str("type"))) {
            // the speech-recognition (NUI) service is not offered by this server
            return Reply.fail(1004, "语音识别服务不可用");
        }
        return Reply.fail(1005, "参数不存在");
    }

    Reply userCoupons(Req req) {
        User u = user(req);
        if (u == null) {
            return needOwner();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : u.coupons) {
            long left = ((Long) c.get("expires") - System.currentTimeMillis()) / 1000;
            if ("0".equals(c.get("status")) && left > 0) {
                // mint: seconds the coupon has left
                Map<String, Object> shown = new LinkedHashMap<>(c);
                shown.remove("expires");
                shown.put("mint", String.valueOf(left));
                list.add(shown);
            }
        }
        return Reply.ok(list);
    }

    // the new-user coupon, handed out once per user
    Reply claimCoupon(Req req) {
        User u = user(req);
        if (u == null) {
            return needOwner();
        }
        if (!u.couponGranted && !isVip(u)) {
            u.couponGranted = true;
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("yhqid", newId("coupon"));
            c.put("desp", "新人专享会员优惠券");
            c.put("rmb", "10");
            c.put("rmbtj", "30");
            c.put("expires", System.currentTimeMillis() + 86400000L);
            c.put("status", "0");
            c.put("cjsubtype", "1");
            c.put("bgimg", "");
            u.coupons.add(c);
        }
        return userCoupons(req);
    }

    Reply ossSign(Req req) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(OSS_KEY_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String sign = "OSS " + OSS_KEY_ID + ":" + java.util.Base64.getEncoder().encodeToString(mac.doFinal(req.str("constr").getBytes(StandardCharsets.UTF_8)));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sign", sign);
        return Reply.ok(m);
    }

    Reply upgradeInfo(Req req) {
        // this server holds no newer build than the one asking
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uptype", "");
        m.put("apkurl", "");
        m.put("despimgurl", "");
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
        m.put("vendor", "espeak-ng");
        m.put("emotion", "");
        m.put("isemotion", "0");
        m.put("ispitch", "1");
        m.put("pitch", "0");
        m.put("speed", "0");
        m.put("vol", "100");
        m.put("pause", "1");
        m.put("polyphonic", "0");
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
                + "|" + req.str("speed") + "|" + req.str("pitch") + "|" + req.str("samplerate") + "|" + req.str("audiotype");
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
                SpeechEngine.sampleRate(req.str("samplerate")), channels);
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
                m.put("end", i + word.length());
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
        if ("2".equals(o.paytype)) {
            m.put("orderstr4alipay", "out_trade_no=" + o.crgid + "&subject=" + kind + "&total_amount=" + orderRmb(o));
        } else {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appid", "wxpyybackend");
            wx.put("noncestr", newId("nonce"));
            wx.put("packagewx", "Sign=WXPay");
            wx.put("partnerid", "");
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
                m.put("rctype", o.paytype);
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
        return text(o.params, "rmb");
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

    Reply bgMusic() {
        Map<String, List<Map<String, Object>>> byCategory = new LinkedHashMap<>();
        for (String[] track : BG_MUSIC) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bgname", track[1]);
            m.put("bgmusicurl", base + "/bgmusic/" + SpeechEngine.md5(track[2]).substring(0, 16) + ".mp3");
            m.put("bgtimelen", 30);
            m.put("bgstatus", "0");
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
                            "aevalsrc='" + track[2] + "':s=44100:d=30", "-ac", "2", "-b:a", "128k", file.getPath());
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

    Reply polyphonePositions(Req req) {
        String text = req.str("str");
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < text.length(); i++) {
            for (String[] p : POLYPHONES) {
                if (p[0].charAt(0) == text.charAt(i)) {
                    positions.add(i);
                }
            }
        }
        return Reply.ok(positions);
    }

    // characters the synthesis cannot read: not a letter, digit, CJK character, space or common punctuation
    Reply specialChars(Req req) {
        String text = req.str("text");
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            int len = Character.charCount(cp);
            boolean ok = Character.isLetterOrDigit(cp) || Character.isWhitespace(cp)
                    || "，。！？、；：“”‘’（）《》…—,.!?;:'\"()-[]_%".indexOf(cp) >= 0;
            if (!ok) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("start", i);
                m.put("end", i + len);
                list.add(m);
            }
            i += len;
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

    // the text behind an audio file: a saved work that plays it, or the synthesis that made it
    String textOf(String url) {
        for (Work w : works.values()) {
            if (url.equals(text(w.fields, "musicpath"))) {
                return SpeechEngine.plainText(text(w.fields, "voicetext"));
            }
        }
        for (Map<String, Object> r : ttsRecords) {
            if (url.equals(r.get("audiourl"))) {
                return (String) r.get("text");
            }
        }
        return null;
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
        String text = textOf(url);
        if (file == null || text == null || text.trim().isEmpty()) {
            // no speech recognition here: only audio made from a known text can be subtitled or transcribed
            task.put("processState", "3");
            task.put("processText", "");
            task.put("fileUrl", "");
        } else if (!subtitles) {
            task.put("processState", "2");
            task.put("processText", text.trim());
            task.put("fileUrl", "");
        } else {
            List<String> lines = new ArrayList<>();
            for (String part : text.split("(?<=[，。！？；,.!?;\\n])")) {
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
                m.put("rctype", o.paytype);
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
            for (String key : new String[]{"ttlx", "ttmc", "sh", "dzyx", "qydh", "qydz", "khyh", "yhzh", "ismerge"}) {
                invoice.addProperty(key, req.str(key));
            }
            invoice.addProperty("ctime", now());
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
        for (String key : new String[]{"ctime", "ismerge", "ttlx", "ttmc", "sh", "khyh", "yhzh", "qydz", "qydh", "dzyx"}) {
            m.put(key, text(invoice, key));
        }
        m.put("kpje", orderRmb(o));
        m.put("kpzt", "1");
        m.put("fplx", "电子普通发票");
        m.put("fpnr", orderName(o));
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
        int one = 0;
        int two = 0;
        for (User son : users.values()) {
            User parent = users.get(son.parentid);
            if (u.uid.equals(son.parentid)) {
                one++;
            } else if (parent != null && u.uid.equals(parent.parentid)) {
                two++;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("all", incomeBean(one + two));
        m.put("onelevel", incomeBean(one));
        m.put("twolevel", incomeBean(two));
        return Reply.ok(m);
    }

    // paid orders are what commissions come from; none is ever paid here
    static Map<String, Object> incomeBean(int invited) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("yqrs", String.valueOf(invited));
        m.put("xfbs", "0");
        m.put("xfje", "0");
        m.put("hdyj", "0");
        m.put("jryq", "0");
        m.put("jryj", "0");
        m.put("jrxfy", "0");
        m.put("jrxfc", "0");
        return m;
    }

    Reply commissionRate(Req req) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("perparent", "0.3");
        m.put("pergrand", "0.1");
        return Reply.ok(m);
    }

    final Map<String, List<Map<String, Object>>> serviceChats = new HashMap<>();

    // the support chat: the user's message is kept, and the answer points to the matching help topics
    Reply customerService(Req req) {
        String owner = owner(req);
        String key = owner == null ? "device:" + req.env("did") : owner;
        List<Map<String, Object>> chat = serviceChats.computeIfAbsent(key, k -> new ArrayList<>());
        String message = req.str("message").trim();
        if (!message.isEmpty()) {
            Map<String, Object> mine = new LinkedHashMap<>();
            mine.put("type", "1");
            mine.put("msgText", message);
            chat.add(mine);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("type", "0");
            List<String> topics = new ArrayList<>();
            for (String[] topic : HELP_TOPICS) {
                if (message.contains(topic[0])) {
                    topics.add(topic[1]);
                }
            }
            answer.put("msgText", topics.isEmpty() ? "您的留言已收到，客服会尽快回复。" : "您可能想了解：");
            answer.put("msgProblemList", topics);
            chat.add(answer);
        }
        return Reply.ok(chat);
    }

    static final String[][] HELP_TOPICS = {{"会员", "如何开通会员？"}, {"导出", "如何导出音频？"}, {"字", "字符包如何购买？"},
            {"退款", "如何申请退款？"}, {"发票", "如何开具发票？"}, {"登录", "无法登录怎么办？"}};

    static final String[][] REPORT_TAGS = {{"1", "违法违规", "101", "涉政", "102", "涉黄", "103", "涉赌"},
            {"2", "侵权", "201", "侵犯著作权", "202", "侵犯肖像权"}, {"3", "其他", "301", "功能问题", "302", "其他问题"}};

    Reply reportTags() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] t : REPORT_TAGS) {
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
