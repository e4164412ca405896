/*
 * Stand-in for the back-end server that the library calls, which can't be had here. It is no copy
 * of that server: every path answers 200, text/plain; charset=utf-8, with the request echoed back
 * (the method and the path with its query, each request header as "name: value", a blank line,
 * then the body as UTF-8 text).
 *
 * Start: java stubs/StandInServer.java [port]   (port 18080 when none is given)
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class StandInServer implements HttpHandler {

	/**
	 * Starts the stand-in on the loopback address.
	 * @param port port to listen on
	 * @return the running server
	 * @throws IOException
	 */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new StandInServer());
		server.start();
		return server;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		StringBuilder sb = new StringBuilder();
		sb.append(exchange.getRequestMethod()).append(' ').append(exchange.getRequestURI()).append("\n");
		for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
			for (String value : header.getValue()) {
				sb.append(header.getKey()).append(": ").append(value).append("\n");
			}
		}
		sb.append("\n");
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		InputStream in = exchange.getRequestBody();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) != -1;) {
			body.write(buf, 0, n);
		}
		sb.append(new String(body.toByteArray(), StandardCharsets.UTF_8));
		byte[] answer = sb.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		exchange.sendResponseHeaders(200, answer.length);
		OutputStream out = exchange.getResponseBody();
		out.write(answer);
		out.close();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
		start(port);
		System.out.println("Stand-in server listening on http://localhost:" + port);
	}
}
