/*
 * Stand-in for the horoscope web service that HoroscopeDailyDetailFragment reads, which can't be
 * reached from here. GET /horoscope/today/{sign}, /horoscope/week/{sign} and
 * /horoscope/month/{sign} answer JSON with horoscope and date, week or month, worked out from
 * today's date; an unknown sign or path gets 404.
 * Run: java stubs/server/horoscope/api/HoroscopeApiServer.java 8080
 */
package horoscope.api;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class HoroscopeApiServer {

    static final List<String> SIGNS = Arrays.asList("aries", "taurus", "gemini", "cancer", "leo",
            "virgo", "libra", "scorpio", "sagittarius", "capricorn", "aquarius", "pisces");
    static final String[] OUTLOOKS = {"brings steady progress at work", "favours time with family",
            "asks for care with money", "opens a door in love", "rewards rest and good food"};

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    /** Serves on 127.0.0.1 at port, or at a free port when port is 0. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/horoscope/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/");
            String json = path.length == 4 ? answer(path[2], path[3], LocalDate.now()) : null;
            byte[] body = (json == null ? "{\"error\":\"not found\"}" : json).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(json == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** The JSON for one period and sign on the given day, or null if either is unknown. */
    static String answer(String period, String sign, LocalDate today) {
        if (!SIGNS.contains(sign.toLowerCase(Locale.ROOT))) {
            return null;
        }
        String field;
        String label;
        if (period.equals("today")) {
            field = "date";
            label = today.toString();
        } else if (period.equals("week")) {
            LocalDate monday = today.with(DayOfWeek.MONDAY);
            field = "week";
            label = monday + " to " + monday.plusDays(6);
        } else if (period.equals("month")) {
            field = "month";
            label = today.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + today.getYear();
        } else {
            return null;
        }
        String outlook = OUTLOOKS[Math.floorMod((sign.toLowerCase(Locale.ROOT) + label).hashCode(), OUTLOOKS.length)];
        return "{\"" + field + "\":\"" + label + "\",\"horoscope\":\""
                + sign + ": the " + (field.equals("date") ? "day" : field) + " of " + label + " " + outlook + ".\"}";
    }
}
