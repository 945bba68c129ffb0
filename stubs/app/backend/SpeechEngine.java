// Stands in for the backend's speech services: synthesis with espeak-ng voices, rendered to mp3 with ffmpeg, and
// recognition of the audio it made (known by its loudness over time, however it was re-encoded since).
package app.backend;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

public final class SpeechEngine {
    // espeak-ng languages offered as speaker categories, with the category name the app shows
    private static final String[][] LANGUAGES = {
            {"cmn", "普通话", "8"}, {"yue", "粤语", "2"}, {"hak", "客家话", "2"},
            {"en-us", "美式英语", "2"}, {"en-gb", "英式英语", "2"}, {"ja", "日语", "2"}};
    // a pause: [p_mute_1.5秒] (paragraph mute) or [1.5秒] (插入停顿), as voices with pause "1" take them
    private static final Pattern PAUSE = Pattern.compile("\\[(?:p_mute_)?(\\d+\\.?\\d*)秒]");
    // a reading chosen for a polyphone: 行#hang2#; #none# joins the characters either side (连读)
    private static final Pattern READING = Pattern.compile("#([a-z]+[0-5]|none)#");
    private static final Pattern PART_SPEED = Pattern.compile("\\[cs_s](.*?)\\[cs_e]\\[(-?\\d+)]", Pattern.DOTALL);

    public final File dir;
    public final List<Speaker> speakers = new ArrayList<>();
    public final Map<String, Speaker> byId = new LinkedHashMap<>();

    public static final class Speaker {
        public String zbid;
        public String voice;
        public String name;
        public String language;
        public String category;
        public String gender;
        public String feature;
        public String vendor = "espeak-ng";
        public boolean emotional;
    }

    // the emotions an emotional voice speaks in: code, title, description, and the change of speed and pitch (on the
    // app's -500..500 scale) and of volume the emotion makes at degree 0; at degree 100 it makes twice as much
    public static final String[][] EMOTIONS = {
            {"happy", "开心", "明快上扬", "100", "200", "20"},
            {"sad", "悲伤", "低沉缓慢", "-200", "-200", "-30"},
            {"angry", "生气", "急促有力", "150", "80", "60"}};

    public static final class Audio {
        public File file;
        public long durationMs;
        public long elapsedMs;
    }

    public SpeechEngine(File dir) throws IOException {
        this.dir = dir;
        List<String[]> variants = new ArrayList<>();
        for (String line : run("espeak-ng", "--voices=variant")) {
            String[] cols = line.trim().split("\\s+");
            if (cols.length >= 5 && "variant".equals(cols[1]) && cols[4].startsWith("!v/")) {
                variants.add(new String[]{cols[4].substring(3), cols[3], cols[2].endsWith("F") ? "F" : "M"});
            }
        }
        List<String> languages = new ArrayList<>();
        for (String line : run("espeak-ng", "--voices")) {
            String[] cols = line.trim().split("\\s+");
            if (cols.length >= 2) {
                languages.add(cols[1]);
            }
        }
        for (String[] language : LANGUAGES) {
            if (!languages.contains(language[0])) {
                continue;
            }
            int count = Integer.parseInt(language[2]);
            List<String[]> picked = new ArrayList<>();
            int female = 0;
            int male = 0;
            for (String[] variant : variants) {
                if ("F".equals(variant[2]) && female < (count + 1) / 2) {
                    female++;
                    picked.add(variant);
                } else if ("M".equals(variant[2]) && male < count / 2) {
                    male++;
                    picked.add(variant);
                }
            }
            for (int i = 0; i < picked.size(); i++) {
                String[] variant = picked.get(i);
                // the first voices of a language are free, then VIP voices, the rest are SVIP (gold) voices
                add(language, variant[0], variant[1].replace('_', ' '), variant[2], i < 2 ? "0" : i < 4 ? "2" : "1");
            }
        }
        // two more free Mandarin voices: one speaks in emotions, one of vendor 76ab1 takes 连读 marks
        add(LANGUAGES[0], "f2", "小情", "F", "0").emotional = true;
        add(LANGUAGES[0], "f3", "小连", "F", "0").vendor = "76ab1";
    }

    private Speaker add(String[] language, String variant, String name, String gender, String feature) {
        Speaker speaker = new Speaker();
        speaker.voice = language[0] + "+" + variant;
        speaker.zbid = md5(speaker.voice).substring(0, 16);
        speaker.name = name + "(" + language[1] + ")";
        speaker.language = language[0];
        speaker.category = language[1];
        speaker.gender = gender;
        speaker.feature = feature;
        speakers.add(speaker);
        byId.put(speaker.zbid, speaker);
        return speaker;
    }

    public Speaker find(String zbidOrVoice) {
        Speaker speaker = byId.get(zbidOrVoice);
        if (speaker == null) {
            for (Speaker s : speakers) {
                if (s.voice.equals(zbidOrVoice)) {
                    return s;
                }
            }
        }
        return speaker;
    }

    // the text the user is billed for: the app's pause and part-speed marks removed
    public static String plainText(String text) {
        String plain = READING.matcher(PAUSE.matcher(text == null ? "" : text).replaceAll("")).replaceAll("");
        return plain.replaceAll("\\[cs_s]|\\[cs_e]\\[(-?\\d+)]", "");
    }

    // the app's marks as SSML: [p_mute_1.5秒] is a pause, [cs_s]..[cs_e][n] a part spoken at its own speed
    static String toSsml(String text) {
        String escaped = READING.matcher(text).replaceAll("").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        Matcher part = PART_SPEED.matcher(escaped);
        StringBuffer sb = new StringBuffer();
        while (part.find()) {
            int percent = (int) Math.round(rateFactor(Integer.parseInt(part.group(2))) * 100);
            part.appendReplacement(sb, Matcher.quoteReplacement("<prosody rate=\"" + percent + "%\">" + part.group(1) + "</prosody>"));
        }
        part.appendTail(sb);
        Matcher pause = PAUSE.matcher(sb.toString());
        StringBuffer out = new StringBuffer();
        while (pause.find()) {
            long ms = Math.round(Double.parseDouble(pause.group(1)) * 1000);
            pause.appendReplacement(out, "<break time=\"" + ms + "ms\"/>");
        }
        pause.appendTail(out);
        return "<speak>" + out + "</speak>";
    }

    // speed and pitch come on the -500..500 scale of the app's sliders
    static double rateFactor(int speed) {
        return speed >= 0 ? 1 + speed / 500.0 : 1 + speed / 1000.0;
    }

    public Audio synthesize(String name, String text, Speaker speaker, int volume, int speed, int pitch,
                            int sampleRate, int channels) throws IOException {
        return synthesize(name, text, speaker, volume, speed, pitch, sampleRate, channels, "", 0);
    }

    // an emotional voice speaks in the emotion asked for, the stronger the higher its degree (0..100)
    public Audio synthesize(String name, String text, Speaker speaker, int volume, int speed, int pitch,
                            int sampleRate, int channels, String emotion, int degree) throws IOException {
        for (String[] e : EMOTIONS) {
            if (speaker.emotional && e[0].equals(emotion)) {
                double strength = 1 + degree / 100.0;
                speed += (int) (Integer.parseInt(e[3]) * strength);
                pitch += (int) (Integer.parseInt(e[4]) * strength);
                volume += (int) (Integer.parseInt(e[5]) * strength);
            }
        }
        long start = System.currentTimeMillis();
        File txt = new File(dir, name + ".txt");
        File wav = new File(dir, name + ".wav");
        File mp3 = new File(dir, name + ".mp3");
        Files.write(txt.toPath(), toSsml(text).getBytes(StandardCharsets.UTF_8));
        int wpm = (int) Math.round(175 * rateFactor(speed));
        int espeakPitch = Math.max(0, Math.min(99, 50 + pitch / 10));
        int amplitude = Math.max(0, Math.min(200, volume));
        run("espeak-ng", "-m", "-b", "1", "-v", speaker.voice, "-s", String.valueOf(wpm), "-p", String.valueOf(espeakPitch),
                "-a", String.valueOf(amplitude), "-w", wav.getPath(), "-f", txt.getPath());
        Audio audio = new Audio();
        try {
            AudioFileFormat format = AudioSystem.getAudioFileFormat(wav);
            audio.durationMs = (long) (format.getFrameLength() * 1000L / format.getFormat().getFrameRate());
        } catch (Exception e) {
            throw new IOException("espeak-ng wrote no audio", e);
        }
        run("ffmpeg", "-y", "-loglevel", "error", "-i", wav.getPath(), "-ar", String.valueOf(sampleRate),
                "-ac", String.valueOf(channels), "-b:a", "64k", mp3.getPath());
        txt.delete();
        wav.delete();
        if (!mp3.isFile()) {
            throw new IOException("ffmpeg wrote no mp3");
        }
        audio.file = mp3;
        audio.elapsedMs = System.currentTimeMillis() - start;
        return audio;
    }

    // ---------- recognition ----------

    // frames of 20 ms at 8 kHz; a match needs this correlation of the two loudness curves
    static final int FRAME = 160;
    static final double MATCH = 0.9;
    private final Map<String, double[]> envelopes = new HashMap<>();

    // the text of the known audio (file to its text) that sounds like the given file, or null
    public String recognise(File audio, Map<File, String> known) throws IOException {
        double[] heard = envelope(audio);
        String text = null;
        double best = MATCH;
        for (Map.Entry<File, String> e : known.entrySet()) {
            double score = e.getKey().isFile() ? similarity(heard, envelope(e.getKey())) : 0;
            if (score >= best) {
                best = score;
                text = e.getValue();
            }
        }
        return text;
    }

    // loudness per frame of the file's audio, decoded by ffmpeg to 8 kHz mono; empty when it has no audio
    double[] envelope(File file) throws IOException {
        String key = file.getPath() + "|" + file.length() + "|" + file.lastModified();
        double[] cached = envelopes.get(key);
        if (cached != null) {
            return cached;
        }
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-i", file.getPath(), "-vn", "-ac", "1", "-ar", "8000",
                "-f", "s16le", "-").redirectError(ProcessBuilder.Redirect.DISCARD).start();
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            in.transferTo(pcm);
        }
        byte[] b = pcm.toByteArray();
        double[] env = new double[b.length / 2 / FRAME];
        for (int f = 0; f < env.length; f++) {
            double sum = 0;
            for (int i = f * FRAME; i < (f + 1) * FRAME; i++) {
                short v = (short) ((b[2 * i] & 0xff) | (b[2 * i + 1] << 8));
                sum += (double) v * v;
            }
            env[f] = Math.sqrt(sum / FRAME);
        }
        envelopes.put(key, env);
        return env;
    }

    // the best correlation of the two curves over small shifts, when they overlap in nearly all their length
    static double similarity(double[] a, double[] b) {
        if (a.length < 10 || b.length < 10 || Math.min(a.length, b.length) < 0.9 * Math.max(a.length, b.length)) {
            return 0;
        }
        double best = 0;
        int reach = 10 + Math.abs(a.length - b.length);
        for (int lag = -reach; lag <= reach; lag++) {
            int from = Math.max(0, -lag);
            int to = Math.min(a.length, b.length - lag);
            if (to - from < 0.9 * Math.max(a.length, b.length)) {
                continue;
            }
            double sa = 0, sb = 0, saa = 0, sbb = 0, sab = 0;
            int n = to - from;
            for (int i = from; i < to; i++) {
                double x = a[i];
                double y = b[i + lag];
                sa += x;
                sb += y;
                saa += x * x;
                sbb += y * y;
                sab += x * y;
            }
            double cov = sab - sa * sb / n;
            double var = (saa - sa * sa / n) * (sbb - sb * sb / n);
            if (var > 0) {
                best = Math.max(best, cov / Math.sqrt(var));
            }
        }
        return best;
    }

    public static int sampleRate(String value) {
        if (value != null) {
            Matcher m = Pattern.compile("(\\d+)\\s*[kK]").matcher(value);
            if (m.find()) {
                return Integer.parseInt(m.group(1)) * 1000;
            }
            if (value.matches("\\d{4,6}")) {
                return Integer.parseInt(value);
            }
        }
        return 16000;
    }

    static List<String> run(String... command) throws IOException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        }
        try {
            if (!process.waitFor(120, TimeUnit.SECONDS) || process.exitValue() != 0) {
                process.destroy();
                throw new IOException(String.join(" ", command) + " failed: " + String.join("\n", lines));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        return lines;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
