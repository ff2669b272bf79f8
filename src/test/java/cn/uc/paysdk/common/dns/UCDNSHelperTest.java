/*
 * Exercises the HTTP DNS helper against a loopback resolver whose URL is handed over through the
 * ucdns.url system property. Each test starts with both static caches empty and the property
 * pointed at a fresh resolver, and afterwards the earlier property value is put back. Lookups run
 * on a single worker thread with a time bound. The cache, the unused-IP record and the URL
 * rewriting are checked directly on the static helper, so the tests depend on that shared state
 * being reset between them.
 */
package cn.uc.paysdk.common.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UCDNSHelperTest {

  private static final String HOST = "pay.example.test";

  private LoopbackDNSResolver resolver;

  /** The loopback setting the test run gives, restored after each test. */
  private final String dnsUrl = System.getProperty("ucdns.url");
  /**
   * One worker thread is enough because each lookup is awaited before the next starts; shutdownNow
   * in tearDown interrupts any lookup that is still blocked.
   */
  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  @Before
  public void setUp() throws Exception {
    // Both maps are static, so entries left by an earlier test would answer lookups without ever
    // reaching the resolver.
    UCDNSHelper.mapIpAddress.clear();
    UCDNSHelper.mapUnusedIpAddress.clear();
    resolver = new LoopbackDNSResolver();
    // This is set after the resolver has started, so the URL carries the port it actually bound.
    System.setProperty("ucdns.url", resolver.getUrl());
  }

  @After
  public void tearDown() {
    if (dnsUrl == null) {
      System.clearProperty("ucdns.url");
    } else {
      System.setProperty("ucdns.url", dnsUrl);
    }
    resolver.stop();
    executor.shutdownNow();
  }

  /** Runs the blocking lookup with a bound, so a lookup that never finishes fails the test. */
  private String lookup(final String hostName) throws Exception {
    // get with a timeout throws TimeoutException after 20 seconds instead of hanging the run; an
    // exception thrown inside the lookup arrives wrapped in ExecutionException.
    return executor.submit(new Callable<String>() {
      @Override
      public String call() {
        return UCDNSHelper.requestUCDNSForIP(hostName);
      }
    }).get(20, TimeUnit.SECONDS);
  }

  @Test
  public void lookupFillsCacheRewritesUrlAndAsksAgainAfterUnused() throws Exception {
    resolver.put(HOST, "10.1.2.3");

    assertEquals("10.1.2.3", lookup(HOST));
    assertEquals("10.1.2.3", UCDNSHelper.getIPFromCacheByHostName(HOST));
    // Only the host part is swapped; the scheme, the port 8080 and the path stay as given.
    assertEquals("http://10.1.2.3:8080/psdk/logv3.htm",
            UCDNSHelper.replaceHostURLToIpURL("http://" + HOST + ":8080/psdk/logv3.htm"));
    assertEquals("http://10.1.2.3/a",
            UCDNSHelper.replaceHostURLToIpURL(new URL("http://" + HOST + "/a")).toString());

    // The failed IP is set aside; the next lookup asks the resolver again.
    UCDNSHelper.setUnusedIPFromCacheByHostName(HOST, "10.1.2.3");
    // Once the cached IP is marked unused, the single-argument form has no address to offer and
    // returns null rather than the original URL.
    assertNull(UCDNSHelper.replaceHostURLToIpURL("http://" + HOST + "/a"));
    assertEquals("10.1.2.3", UCDNSHelper.getUnusedIPFromCacheByHostName(HOST));
    resolver.put(HOST, "10.1.2.4");
    // The fresh answer from the resolver replaces the cache entry and clears the unused record, as
    // the next line confirms.
    assertEquals("10.1.2.4", lookup(HOST));
    assertNull(UCDNSHelper.getUnusedIPFromCacheByHostName(HOST));
  }

  @Test
  public void unknownHostComesBackNullWithoutHanging() throws Exception {
    // The resolver has no entry for this host, so the lookup must return null within the bound and
    // leave no cache entry behind.
    assertNull(lookup("unknown.example.test"));
    assertNull(UCDNSHelper.getIPFromCacheByHostName("unknown.example.test"));
    // An IP is not looked up.
    assertNull(lookup("10.1.2.3"));
  }

  /**
   * Both failure paths must call onError exactly once and onComplete never; atomics count the
   * calls because the listener may run on another thread.
   */
  @Test
  public void taskReportsErrorOnceWhenCancelledOrResolverDown() throws Exception {
    resolver.put(HOST, "10.1.2.3");
    final AtomicInteger completes = new AtomicInteger();
    final AtomicInteger errors = new AtomicInteger();
    RequestUCDNSAsyncTask.OnCompleteListener listener =
            new RequestUCDNSAsyncTask.OnCompleteListener() {
              @Override
              public void onComplete(RequestUCDNSAsyncTask task, String ip) {
                completes.incrementAndGet();
              }

              @Override
              public void onError(RequestUCDNSAsyncTask task) {
                errors.incrementAndGet();
              }
            };

    RequestUCDNSAsyncTask cancelled = new RequestUCDNSAsyncTask(resolver.getUrl(), HOST);
    cancelled.setOnCompleteListener(listener);
    // Cancelling before run sends run straight to the error path, and the resolver's answer is not
    // cached.
    cancelled.cancel();
    cancelled.run();
    assertEquals(1, errors.get());
    assertNull(UCDNSHelper.getIPFromCacheByHostName(HOST));

    // Binding to port 0 on loopback picks a free port; closing it at once leaves a port with
    // nothing listening, so the task's connection is refused.
    ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    int port = closed.getLocalPort();
    closed.close();
    RequestUCDNSAsyncTask down =
            new RequestUCDNSAsyncTask("http://127.0.0.1:" + port + "/httpdns/request", HOST);
    down.setOnCompleteListener(listener);
    down.run();
    // The count reaches exactly 2, one per task, so neither path reported its error twice.
    assertEquals(2, errors.get());
    assertEquals(0, completes.get());
  }

  @Test
  public void isIPTakesOnlyAWholeDottedQuad() {
    assertTrue(UCDNSHelper.isIP("1.0.0.0"));
    assertTrue(UCDNSHelper.isIP("255.255.255.255"));
    assertFalse(UCDNSHelper.isIP(null));
    assertFalse(UCDNSHelper.isIP(""));
    assertFalse(UCDNSHelper.isIP("0.1.2.3"));
    assertFalse(UCDNSHelper.isIP("256.1.1.1"));
    assertFalse(UCDNSHelper.isIP("01.2.3.4"));
    assertFalse(UCDNSHelper.isIP("1.2.3.456"));
    assertFalse(UCDNSHelper.isIP("1.2.3"));
    assertFalse(UCDNSHelper.isIP(HOST));
    assertFalse(UCDNSHelper.isIP("http://1.2.3.4/a/b"));
  }

  @Test
  public void urlOverloadsKeepOrDropUrlsTheyCannotRewrite() throws Exception {
    // setUp cleared the maps, so this host has no cache entry in this test.
    String byHost = "http://" + HOST + "/a";
    // Uncached host, malformed URL, URL already on an IP.
    assertNull(UCDNSHelper.replaceHostURLToIpURL(byHost));
    assertNull(UCDNSHelper.replaceHostURLToIpURL("not a url"));
    // A URL whose host is already an IP comes back unchanged rather than null.
    assertEquals("http://1.2.3.4/a", UCDNSHelper.replaceHostURLToIpURL("http://1.2.3.4/a"));
    URL url = new URL(byHost);
    // When it cannot rewrite, the URL overload hands back the very same instance, where the String
    // overload returns null.
    assertSame(url, UCDNSHelper.replaceHostURLToIpURL(url));

    // The two-argument forms never return null.
    assertEquals("http://10.9.8.7/a", UCDNSHelper.replaceHostURLToIpURL(byHost, "10.9.8.7"));
    // With a null IP, the two-argument form leaves the URL as it was.
    assertEquals(byHost, UCDNSHelper.replaceHostURLToIpURL(byHost, null));
    assertEquals("not a url", UCDNSHelper.replaceHostURLToIpURL("not a url", "10.9.8.7"));
    assertEquals("http://10.9.8.7/a", UCDNSHelper.replaceHostURLToIpURL(url, "10.9.8.7").toString());

    assertEquals(HOST, UCDNSHelper.getHostName(byHost));
    // A bare host with no scheme does not parse as a URL, so the host name comes back empty rather
    // than null.
    assertEquals("", UCDNSHelper.getHostName(HOST));
  }
}
