/*
 * Stand-in for the game's score server, for running and testing the game on this machine; it is
 * not the real server. It keeps in memory the scores sent to it and answers the best ten over
 * plain HTTP, in the text format the game's client (GameSounds) shares with it:
 *
 *   GET  /scores   answers up to ten lines "score name", best first
 *   POST /scores   takes one line "score name" and answers "OK"
 *
 * Run it with the JDK alone: java stubs/ScoreServer.java PORT
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ScoreServer {

	record Entry(int score, String name) {
	}

	static final List<Entry> entries = new ArrayList<>();

	public static void main(final String[] args) throws IOException {
		final HttpServer server = HttpServer.create(
				new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
		server.createContext("/scores", ScoreServer::handle);
		server.start();
		System.out.println("score server on port " + server.getAddress().getPort());
	}

	static void handle(final HttpExchange exchange) throws IOException {
		String answer;
		int status = 200;
		if ("POST".equals(exchange.getRequestMethod())) {
			final String line = new String(exchange.getRequestBody().readAllBytes(),
					StandardCharsets.UTF_8).trim();
			final int space = line.indexOf(' ');
			try {
				final Entry entry = new Entry(Integer.parseInt(line.substring(0, space)),
						line.substring(space + 1));
				synchronized (entries) {
					entries.add(entry);
				}
				answer = "OK\n";
			} catch (RuntimeException e) {
				status = 400;
				answer = "BAD REQUEST\n";
			}
		} else {
			final StringBuilder best = new StringBuilder();
			synchronized (entries) {
				entries.stream()
						.sorted((a, b) -> Integer.compare(b.score(), a.score()))
						.limit(10)
						.forEach(e -> best.append(e.score()).append(' ').append(e.name()).append('\n'));
			}
			answer = best.toString();
		}
		final byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
