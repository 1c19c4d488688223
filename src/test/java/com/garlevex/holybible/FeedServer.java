package com.garlevex.holybible;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import android.os.Looper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test host: serves stubs/feed on this machine once per JVM and points the app's feed setting at it. */
public final class FeedServer {
	private static String base;
	/** When set, the next verse feed request waits here until it is counted down; arrived counts that request in. */
	static volatile CountDownLatch hold, arrived;

	public static synchronized String start() throws Exception {
		if (base == null) {
			Path root = Paths.get("stubs/feed").toAbsolutePath();
			HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext("/", exchange -> {
				CountDownLatch gate = hold;
				if (gate != null && exchange.getRequestURI().getPath().endsWith("HolyBible.xml")) {
					hold = null;
					arrived.countDown();
					try { gate.await(10, TimeUnit.SECONDS); } catch (InterruptedException e) { }
				}
				Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
				byte[] body = file.startsWith(root) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
				exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
				if (body != null) {
					try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
				}
				exchange.close();
			});
			server.setExecutor(Executors.newCachedThreadPool());
			server.start();
			base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
			System.setProperty("holybible.mainUrl", base + "HolyBible.xml");
			System.setProperty("holybible.moreAppUrl", base + "MoreApps.xml");
		}
		return base;
	}

	/** Serves the feed and gives the device a connected Wi-Fi network, as checkConnection asks. */
	public static void online() throws Exception {
		start();
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
	}

	/** Runs the main looper until the condition holds, while background work (AsyncTask, fetches) goes on; at most 10 s. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		boolean met = condition.getAsBoolean();
		for (int i = 0; i < 1000 && !met; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
			met = condition.getAsBoolean();
		}
		assertTrue(met);
	}
}
