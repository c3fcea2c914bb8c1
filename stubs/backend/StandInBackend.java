// Stands in for the app's backend API (the calls of app.data.remote.RemoteApi), which can't be had.
// Plain JDK code (com.sun.net.httpserver). Users and tokens live in memory while it runs; the
// catalogue (packs, samples, lessons, challenges, onboarding flow) is read from the JSON files in
// stubs/backend/data. Sound-pack archives are zips of tiny WAV files generated here.
// Run by hand: java -cp target/classes backend.StandInBackend 8080 [dataDir]
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

public final class StandInBackend {
    /** Where the data files lie when no directory is given: relative to the repo root. */
    public static final String DEFAULT_DATA_DIR = "stubs/backend/data";

    private static final Pattern PACK_PATH = Pattern.compile("/soundpacks/(\\d+)/(samples|lessons)");
    private static final Pattern ZIP_PATH = Pattern.compile("/files/soundpacks/(\\d+)\\.zip");
    private static final Pattern TRACK_PATH = Pattern.compile("/files/soundtracks/(\\d+)\\.wav");
    private static final Pattern IMAGE_PATH = Pattern.compile("/files/images/[\\w-]+\\.png");

    private static final String[] LINK_KEYS = {"image", "soundtrack", "samples_archive", "challenge_image", "challenge_screen_image"};

    private final List<Map<String, Object>> library;
    private final List<Map<String, Object>> challenges;
    private final List<Map<String, Object>> samples;
    private final List<Map<String, Object>> lessons;
    private final Object flow;

    private final Map<String, Map<String, Object>> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    private final AtomicInteger nextUserId = new AtomicInteger(1);
    private HttpServer server;

    public StandInBackend(Path dataDir) throws IOException {
        library = objects(read(dataDir, "library.json"));
        challenges = objects(read(dataDir, "challenges.json"));
        samples = objects(read(dataDir, "samples.json"));
        lessons = objects(read(dataDir, "lessons.json"));
        flow = read(dataDir, "flow.json");
    }

    /** Listens on 127.0.0.1 at the given port (0 = any free port); returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, Map.of("error", String.valueOf(e.getMessage())));
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** Dates the pack's release (created_at) to now, so the app counts it among the new releases. */
    public void releaseNow(long packId) {
        for (Map<String, Object> pack : library) {
            if (Long.valueOf(packId).equals(pack.get("id"))) pack.put("created_at", System.currentTimeMillis() / 1000);
        }
    }

    /** The push token last sent by the user of this access token, or null. */
    public String pushTokenOf(String token) {
        return pushTokens.get(token);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA_DIR);
        int bound = new StandInBackend(data).start(port);
        System.out.println("Stand-in backend at http://127.0.0.1:" + bound + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Map<String, Object> user = usersByToken.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
        Matcher pack = PACK_PATH.matcher(path);
        Matcher zip = ZIP_PATH.matcher(path);
        Matcher track = TRACK_PATH.matcher(path);

        if (method.equals("POST") && path.equals("/sign_up")) {
            Object body = Json.parse(body(ex));
            Map<?, ?> request = body instanceof Map ? (Map<?, ?>) body : Map.of();
            if (!(request.get("device_id") instanceof String)) {
                send(ex, 400, Map.of("error", "device_id missing"));
                return;
            }
            Map<String, Object> created = new LinkedHashMap<>();
            created.put("id", (long) nextUserId.getAndIncrement());
            created.put("favorite_genres", request.get("favorite_genres") instanceof List ? request.get("favorite_genres") : new ArrayList<>());
            created.put("is_trial", false);
            created.put("is_paid", false);
            String token = UUID.randomUUID().toString();
            usersByToken.put(token, created);
            if (request.get("push_token") instanceof String) pushTokens.put(token, (String) request.get("push_token"));
            ex.getResponseHeaders().add("token", token);
            send(ex, 200, created);
        } else if (method.equals("GET") && path.equals("/user")) {
            if (user == null) send(ex, 401, Map.of("error", "unknown token"));
            else send(ex, 200, user);
        } else if (method.equals("GET") && path.equals("/library")) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : library) out.add(absolute(p, ex));
            send(ex, 200, out);
        } else if (method.equals("GET") && path.equals("/challenges")) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> challenge : challenges) {
                Map<String, Object> copy = absolute(challenge, ex);
                List<Object> packs = new ArrayList<>();
                for (Object id : (List<?>) challenge.get("soundpacks")) packs.add(absolute(packById(((Number) id).intValue()), ex));
                copy.put("soundpacks", packs);
                out.add(copy);
            }
            send(ex, 200, out);
        } else if (method.equals("GET") && pack.matches()) {
            int id = Integer.parseInt(pack.group(1));
            if (packById(id) == null) {
                send(ex, 404, Map.of("error", "no such pack"));
            } else if (pack.group(2).equals("samples")) {
                send(ex, 200, samplesOf(id));
            } else {
                Object found = null;
                for (Map<String, Object> l : lessons) if (((Number) l.get("id")).intValue() == id) found = l;
                send(ex, 200, found != null ? found : Map.of("id", (long) id, "lessons", List.of()));
            }
        } else if (method.equals("GET") && path.equals("/testania/flow/android")) {
            send(ex, 200, flow);
        } else if (path.equals("/push_token") && (method.equals("POST") || method.equals("DELETE"))) {
            String token = ex.getRequestHeaders().getFirst("token");
            if (user == null) {
                send(ex, 401, Map.of("error", "unknown token"));
                return;
            }
            if (method.equals("POST")) {
                String pushToken = form(body(ex)).get("push_token");
                if (pushToken == null) {
                    send(ex, 400, Map.of("error", "push_token missing"));
                    return;
                }
                pushTokens.put(token, pushToken);
            } else {
                pushTokens.remove(token);
            }
            send(ex, 200, Map.of());
        } else if (method.equals("POST") && path.equals("/subscription")) {
            // No store can be asked here, so no purchase is confirmed: the user stays unpaid.
            if (user == null) send(ex, 401, Map.of("error", "unknown token"));
            else send(ex, 200, user);
        } else if (method.equals("POST") && path.equals("/restore")) {
            // Nothing was ever sold, so there is no paid user to restore: an empty result.
            if (user == null) send(ex, 401, Map.of("error", "unknown token"));
            else send(ex, 200, List.of());
        } else if (method.equals("GET") && zip.matches()) {
            int id = Integer.parseInt(zip.group(1));
            if (packById(id) == null) {
                send(ex, 404, Map.of("error", "no such pack"));
                return;
            }
            // A pack's download takes a moment, as over a network (the app reopens the pack once
            // it is saved, and drops an open that comes within 700 ms of the last)
            try {
                Thread.sleep(800);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            sendBytes(ex, "application/zip", zipOf(id));
        } else if (method.equals("GET") && track.matches()) {
            sendBytes(ex, "audio/wav", wav(110.0 * (1 + Integer.parseInt(track.group(1)) % 8)));
        } else if (method.equals("GET") && IMAGE_PATH.matcher(path).matches()) {
            // A small grey square stands for every image of the catalogue.
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) image.setRGB(x, y, 0x505050);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            sendBytes(ex, "image/png", png.toByteArray());
        } else {
            send(ex, 404, Map.of("error", "no such call: " + method + " " + path));
        }
    }

    /** A copy whose file links (kept relative in the data files) point at this server. */
    private static Map<String, Object> absolute(Map<String, Object> item, HttpExchange ex) {
        Map<String, Object> copy = new LinkedHashMap<>(item);
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        for (String key : LINK_KEYS) {
            Object value = copy.get(key);
            if (value instanceof String && !((String) value).contains("://")) copy.put(key, base + value);
        }
        return copy;
    }

    private Map<String, Object> packById(int id) {
        for (Map<String, Object> p : library) if (((Number) p.get("id")).intValue() == id) return p;
        return null;
    }

    private List<Map<String, Object>> samplesOf(int packId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : samples) if (((Number) s.get("sound_pack_id")).intValue() == packId) out.add(s);
        return out;
    }

    /** One entry per sample of the pack, named by its "audio" field, each a short generated tone. */
    private byte[] zipOf(int packId) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map<String, Object> s : samplesOf(packId)) {
                zip.putNextEntry(new ZipEntry((String) s.get("audio")));
                zip.write(wav(220.0 * (1 + ((Number) s.get("id")).intValue() % 8)));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** 0.1 s of a sine tone: 16-bit mono PCM at 8 kHz. */
    static byte[] wav(double frequency) {
        int rate = 8000;
        int frames = rate / 10;
        ByteBuffer b = ByteBuffer.allocate(44 + frames * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + frames * 2);
        b.put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1);
        b.putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(frames * 2);
        for (int i = 0; i < frames; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * frequency * i / rate) * 8000));
        }
        return b.array();
    }

    private static Object read(Path dir, String name) throws IOException {
        return Json.parse(new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> objects(Object json) {
        return (List<Map<String, Object>>) json;
    }

    private static String body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static void sendBytes(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void send(HttpExchange ex, int status, Object json) throws IOException {
        byte[] bytes = Json.write(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
