// Stand-in for the game's server, which cannot be had here: an HTTP server on this machine that
// keeps the players in memory and answers each service call from its input. The "email"
// parameter of every call is the player's sign-in token.
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Envelope;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GameServer {
    public static final long STARTING_BALANCE = 10000;
    /** Tokens of the packs ms_test_get_1 to ms_test_get_6. */
    public static final long[] PACK_TOKENS = {1000, 5000, 10000, 25000, 50000, 100000};

    /** One player's record; tests may change it directly. */
    public static final class Player {
        public String token;
        public String userName;
        public long balance = STARTING_BALANCE;
        public long wealth;
        public String dsArray;
        public String note;
        public long notShowed;
        public long todayTotal;
        public long totalFriends;
    }

    public final Map<String, Player> players = new LinkedHashMap<String, Player>();
    /** The names of the calls received, in order. */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    private final HttpServer http;

    public GameServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> answer(exchange));
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized Player player(String token) {
        return players.get(token);
    }

    private void answer(HttpExchange exchange) throws IOException {
        byte[] reply;
        try {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            SoapObject call = (SoapObject) Envelope.read(body.toByteArray());
            Map<String, String> params = new LinkedHashMap<String, String>();
            for (int k = 0; k < call.getPropertyCount(); k++) {
                params.put(call.getPropertyName(k), String.valueOf(call.getProperty(k)));
            }
            calls.add(call.getName());
            reply = Envelope.write(handle(call.getName(), params)).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, reply.length == 0 ? -1 : reply.length);
        if (reply.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(reply);
            out.close();
        }
        exchange.close();
    }

    synchronized Object handle(String method, Map<String, String> params) {
        Player me = players.get(params.get("email"));
        switch (method) {
            case "registerUserWithIdAndVer":
                if (me == null) {
                    me = new Player();
                    me.token = params.get("email");
                    players.put(me.token, me);
                }
                return new SoapPrimitive("true");
            case "findPlayerProfileWithVerAndRef":
                return me == null ? null : profile(me, null);
            case "findPlayerProfilesWon":
                return me == null ? null : leaderboard(me);
            case "updateNameProfiles":
                if (me == null || named(params.get("newName")) != null) {
                    return new SoapPrimitive("false");
                }
                me.userName = params.get("newName");
                return new SoapPrimitive("true");
            case "updateNameRef":
                Player referrer = named(params.get("newName"));
                if (me == null || referrer == null || referrer == me) {
                    return new SoapPrimitive("false");
                }
                me.note = referrer.userName;
                referrer.totalFriends++;
                return new SoapPrimitive("true");
            case "buyMore":
                String signedData = params.get("signedData");
                if (me == null || !billing.Store.sign(signedData).equals(params.get("signature"))) {
                    return null;
                }
                for (int pack = 0; pack < PACK_TOKENS.length; pack++) {
                    if (signedData.contains("\"ms_test_get_" + (pack + 1) + "\"")) {
                        me.balance += PACK_TOKENS[pack];
                    }
                }
                return profile(me, null);
            case "betShort":
                if (me == null) {
                    return new SoapPrimitive("false");
                }
                long win = Long.parseLong(params.get("win"));
                me.balance += win - Long.parseLong(params.get("loss"));
                me.wealth += win;
                return new SoapPrimitive("true");
            default:
                return null;
        }
    }

    private Player named(String name) {
        for (Player player : players.values()) {
            if (name != null && name.equalsIgnoreCase(player.userName)) {
                return player;
            }
        }
        return null;
    }

    private static SoapObject profile(Player player, Long position) {
        SoapObject profile = new SoapObject("profile");
        profile.addProperty("email", player.token);
        profile.addProperty("userName", player.userName);
        profile.addProperty("balance", player.balance);
        profile.addProperty("dsArray", player.dsArray);
        profile.addProperty("note", player.note);
        profile.addProperty("notShowed", player.notShowed);
        profile.addProperty("todayTotal", player.todayTotal);
        profile.addProperty("totalFriends", player.totalFriends);
        profile.addProperty("wealth", player.wealth);
        profile.addProperty("position", position);
        return profile;
    }

    /** An empty first entry, the player's own entry with its rank, then everyone by wealth. */
    private SoapObject leaderboard(Player me) {
        List<Player> ranked = new ArrayList<Player>(players.values());
        Collections.sort(ranked, new Comparator<Player>() {
            @Override
            public int compare(Player a, Player b) {
                return Long.compare(b.wealth, a.wealth);
            }
        });
        SoapObject list = new SoapObject("players");
        list.addProperty("count", new SoapObject("count"));
        list.addProperty("me", profile(me, (long) ranked.indexOf(me) + 1));
        for (Player player : ranked) {
            list.addProperty("player", profile(player, null));
        }
        return list;
    }
}
