package newsserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * Stand-in for the news server, which can't be had: on 127.0.0.1, GET /index/goodList?page_no=N
 * answers page N of stubs/news.json in JSONP, and /cover serves the items' cover image.
 */
public class NewsServer {

    private static final int PAGE_SIZE = 3;

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String json = new String(Files.readAllBytes(Paths.get("stubs/news.json")), StandardCharsets.UTF_8);
        List<JSONObject> news = JSON.parseArray(json.replace("{host}", "127.0.0.1:" + server.getAddress().getPort()), JSONObject.class);
        server.createContext("/index/goodList", exchange -> {
            int pageNo = Integer.parseInt(exchange.getRequestURI().getQuery().replaceAll(".*page_no=(\\d+).*", "$1"));
            int from = (pageNo - 1) * PAGE_SIZE;
            JSONObject reply = new JSONObject();
            reply.put("error_code", from < news.size() ? 0 : 1);
            reply.put("error_msg", from < news.size() ? "" : "没有更多资讯了");
            if (from < news.size()) {
                JSONObject page = new JSONObject();
                page.put("page_no", pageNo);
                page.put("page_size", PAGE_SIZE);
                page.put("total_cnt", news.size());
                page.put("result", news.subList(from, Math.min(from + PAGE_SIZE, news.size())));
                reply.put("result", page);
            }
            send(exchange, ("jsonp(" + reply.toJSONString() + ")").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/cover", exchange -> send(exchange, Files.readAllBytes(Paths.get("src/main/res/mipmap/ic_launcher.png"))));
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
