/*
 * Runs each kind of call through proxies from WebAPIServiceFactory.getService against a local HTTP
 * server on port 18080. StandInServer starts that server once, and its response echoes the request
 * line, headers and body, in the layout that query, form and header parse. The tests cover GET
 * queries, UTF-8 form posts, multipart uploads, custom parameters, the RSA-signed headpara header,
 * AES field encryption, validation that stops calls before the server, the daily log file, and the
 * HTTP client's redirect and error handling. Filter failures reach the caller wrapped in
 * UndeclaredThrowableException, which rejection unwraps. Some tests read the factory's private
 * filterList by reflection or change the shared aesKey property, then restore it.
 */
package com.mirolin.wapic.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mirolin.wapic.core.ApiConf;
import com.mirolin.wapic.core.ApiFieldEncrypt;
import com.mirolin.wapic.core.ApiFieldVal;
import com.mirolin.wapic.filter.APIPostFilter;
import com.mirolin.wapic.filter.ApiFieldEncryptFilter;
import com.mirolin.wapic.filter.ApiLogFilter;
import com.mirolin.wapic.http.DefaultHttpServiceCHC31;
import com.mirolin.wapic.http.HttpService;
import com.mirolin.wapic.util.PropertiesReader;
import com.mirolin.webapi.BaseCustomModel;
import com.mirolin.webapi.BaseModel;
import com.mirolin.webapi.BasePassModel;
import com.mirolin.webapi.BaseService;
import com.mirolin.webapi.WebApi_46;
import com.mirolin.webapi.WebApi_74;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.UndeclaredThrowableException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.StandInServer;
import test.YBMAPServiceTest;
import test.YBMAPTestService;

/**
 * Each call job through a proxy from WebAPIServiceFactory, against the stand-in from stubs/.
 */
public class WebAPIServiceFactoryTest {

	/**
	 * Used as an absolute url and as the redirect target, so it must match the port given to
	 * StandInServer.start.
	 */
	private static final String BASE = "http://localhost:18080";

	private static HttpServer server;
	/**
	 * Counts requests that reach /appapi50037.json, so the validation test can show that rejected
	 * calls never hit the server.
	 */
	private static final AtomicInteger hits50037 = new AtomicInteger();

	/**
	 * The tests show the method-name suffix choosing the HTTP method: _get sends a query, while
	 * _post or no suffix sends a form.
	 */
	public interface TestCalls extends BaseService {
		/**
		 * This absolute url is used as it stands. Relative urls like /plain.json still reach this
		 * server, as the echoed paths show.
		 */
		@ApiConf(url = BASE + "/absolute.json", buzType = "9001")
		String absolute_get(BasePassModel model);

		@ApiConf(url = "/plain.json", buzType = "9002")
		String plain(BasePassModel model);

		@ApiConf(url = "/custom.json", buzType = "9003")
		String custom_get(CustomModel model);

		/**
		 * Has no model, so there are no fields to send; only the request line is checked.
		 */
		@ApiConf(url = "/plain.json", buzType = "9004")
		String noargs_get();

		@ApiConf(url = "/plain.json", buzType = "9005")
		String secret_post(PublicModel model);
	}

	/**
	 * Inherits customParam, whose entries are sent as separate parameters rather than as one
	 * parameter named customParam.
	 */
	public static class CustomModel extends BaseCustomModel {
	}

	/**
	 * Extends BaseModel directly so that one field, secret, is both validated and AES-encrypted.
	 * Leaving it null makes validation fail with a single secret: message.
	 */
	public static class PublicModel extends BaseModel {
		@ApiFieldVal
		@ApiFieldEncrypt
		public String secret;
	}

	@BeforeClass
	public static void startStandIn() throws Exception {
		// start hands back the running server, so extra contexts can be added before any test
		// runs.
		server = StandInServer.start(18080);
		// Wraps the normal echo handler only to count hits on this path.
		server.createContext("/appapi50037.json", exchange -> {
			hits50037.incrementAndGet();
			new StandInServer().handle(exchange);
		});
		// Answers 302 with a Location on this same server, so sendGet, sendPost and sendFile must
		// follow it to /target.
		server.createContext("/moved", exchange -> {
			exchange.getResponseHeaders().set("Location", BASE + "/target");
			// A length of -1 means the response has no body.
			exchange.sendResponseHeaders(302, -1);
			exchange.close();
		});
		// Always answers 500 with no body, for the error-status checks.
		server.createContext("/broken", exchange -> {
			exchange.sendResponseHeaders(500, -1);
			exchange.close();
		});
	}

	@AfterClass
	public static void stopStandIn() {
		// A delay of 0 stops the server without waiting for open exchanges.
		server.stop(0);
	}

	@Test
	public void getSendsFieldsInQueryAndAbsoluteUrlAsItIs() throws Exception {
		// YBMAPServiceTest.main prints its result, so System.out is swapped for a UTF-8 buffer and
		// restored in finally even if main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			YBMAPServiceTest.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String echo = printed.toString("UTF-8");
		// The first echoed line carries the query that the proxy built from the model's fields.
		assertTrue(echo, echo.startsWith("GET /appapi10101.json?"));
		Map<String, String> query = query(echo);
		assertEquals("中心", query.get("selectValue"));
		assertEquals("5101", query.get("buzType"));
		assertEquals("110101199003070000", query.get("userId"));

		BasePassModel model = new BasePassModel();
		// A space and & must arrive URL-encoded and decode back intact, which query checks.
		model.setYbmapMessage("a b&c");
		echo = WebAPIServiceFactory.getService(TestCalls.class).absolute_get(model);
		assertTrue(echo, echo.startsWith("GET /absolute.json?"));
		assertEquals("a b&c", query(echo).get("ybmapMessage"));
		assertEquals("9001", query(echo).get("buzType"));

		TestCalls calls = WebAPIServiceFactory.getService(TestCalls.class);
		assertTrue(calls.noargs_get().startsWith("GET /plain.json"));
		// Object methods are answered on the proxy itself, and each getService call returns a
		// different proxy, so two proxies are not equal.
		assertTrue(calls.equals(calls));
		assertFalse(calls.equals(WebAPIServiceFactory.getService(TestCalls.class)));
		assertNotNull(calls.toString() + calls.hashCode());
	}

	@Test
	public void postSendsUtf8FormAndIsTheDefault() throws Exception {
		WebApi_46.Model_api_00000000000000000841 model = new WebApi_46.Model_api_00000000000000000841();
		model.setYbmapMessage("中心");
		String echo = WebAPIServiceFactory.getService(WebApi_46.class).api_00000000000000000841_post(model);
		// The path is followed directly by a newline, so no query string was added to the POST.
		assertTrue(echo, echo.startsWith("POST /business/appapi30306.json\n"));
		assertEquals("中心", form(echo).get("ybmapMessage"));
		assertEquals("5341", form(echo).get("buzType"));

		// plain has no suffix yet still posts, so POST is the default.
		echo = WebAPIServiceFactory.getService(TestCalls.class).plain(model);
		assertTrue(echo, echo.startsWith("POST /plain.json\n"));
		assertEquals("中心", form(echo).get("ybmapMessage"));
	}

	@Test
	public void fileSendsMultipartWithTextParts() throws Exception {
		// deleteOnExit removes the temp file when the JVM exits.
		File file = File.createTempFile("upload", ".txt");
		file.deleteOnExit();
		Files.write(file.toPath(), "file-content".getBytes(StandardCharsets.UTF_8));
		YBMAPTestService.ModelFile model = new YBMAPTestService.ModelFile();
		model.setFile(file);
		model.setUserId("中心");
		String echo = WebAPIServiceFactory.getService(YBMAPTestService.class).api90415_file(model);
		assertTrue(echo, echo.startsWith("POST /appapi90415.json\n"));
		// The file part is named importFile, not after the field file; the model supplies that
		// name as fileFieldName, as the log test shows.
		assertTrue(echo, header(echo, "content-type").startsWith("multipart/form-data"));
		// (?s) lets . span the CRLF lines of each part, so text parts are matched anywhere in the
		// body.
		assertTrue(echo, echo.matches("(?s).*name=\"userId\".*\r\n\r\n中心\r\n.*"));
		assertTrue(echo, echo.matches("(?s).*name=\"buzType\".*\r\n\r\n5751\r\n.*"));
		assertTrue(echo, echo.matches("(?s).*name=\"importFile\"; filename=\"" + file.getName() + "\".*file-content.*"));
		assertFalse(echo, echo.contains("name=\"file\""));
	}

	@Test
	public void customParamEntriesAreSentAsParameters() throws Exception {
		CustomModel model = new CustomModel();
		// customParam is never null, so entries can be put in at once.
		model.getCustomParam().put("extra", "x1");
		model.setUserId("u1");
		String echo = WebAPIServiceFactory.getService(TestCalls.class).custom_get(model);
		Map<String, String> query = query(echo);
		assertEquals("x1", query.get("extra"));
		assertEquals("u1", query.get("userId"));
		// The map itself must not appear as a parameter.
		assertFalse(echo, query.containsKey("customParam"));
	}

	@Test
	public void headerIsSignedWithConfiguredKey() throws Exception {
		YBMAPTestService.Model_api10101 model = new YBMAPTestService.Model_api10101();
		model.setUserId("110101199003070000");
		model.setDeviceToken("1");
		model.setCurrenVersion("1.1.0");
		String echo = WebAPIServiceFactory.getService(YBMAPTestService.class).appapi10101_get(model);
		// Header names in signing order: buzType comes last and clientIp is absent.
		assertEquals("centerId,channel,userId,deviceType,deviceToken,currenVersion,buzType", header(echo, "headpara"));

		// Rebuilds the public key from the private CRT key's modulus and public exponent, so the
		// test needs only the configured private key to check the signature.
		byte[] keyBytes = Base64.getDecoder().decode(PropertiesReader.getProperty(HttpService.propFile, "rsaPrivateKey"));
		KeyFactory rsa = KeyFactory.getInstance("RSA");
		RSAPrivateCrtKey privateKey = (RSAPrivateCrtKey) rsa.generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.DECRYPT_MODE,
				rsa.generatePublic(new RSAPublicKeySpec(privateKey.getModulus(), privateKey.getPublicExponent())));
		// headparaMD5 is the Base64 of an RSA block that decrypts to the MD5 hex text.
		String md5 = new String(cipher.doFinal(Base64.getDecoder().decode(header(echo, "headparaMD5"))), "UTF-8");

		// Expected plaintext: name=value pairs in headpara order joined by &, with unset fields
		// left empty.
		String signed = "centerId=&channel=&userId=110101199003070000&deviceType=&deviceToken=1&currenVersion=1.1.0&buzType=5101";
		byte[] digest = MessageDigest.getInstance("MD5").digest(signed.getBytes("UTF-8"));
		// %032x on a positive BigInteger pads to 32 lowercase hex digits, keeping leading zeros.
		assertEquals(String.format("%032x", new BigInteger(1, digest)), md5);
	}

	@Test
	public void annotatedFieldsAreAesEncrypted() throws Exception {
		WebApi_74.Model_api_00000000000000000070 model = new WebApi_74.Model_api_00000000000000000070();
		model.setTel("13800000000");
		model.setFullName("张三");
		model.setUserId("u74");
		Map<String, String> form = form(WebAPIServiceFactory.getService(WebApi_74.class).api_00000000000000000070_post(model));

		// doFinal resets the cipher, so one instance decrypts each field in turn with the same
		// configured key; userId is expected as plain text.
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		String aesKey = PropertiesReader.getProperty(HttpService.propFile, "aesKey");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey.getBytes("UTF-8"), "AES"));
		assertEquals("13800000000", new String(cipher.doFinal(Base64.getDecoder().decode(form.get("tel"))), "UTF-8"));
		assertEquals("张三", new String(cipher.doFinal(Base64.getDecoder().decode(form.get("fullName"))), "UTF-8"));
		assertEquals("u74", form.get("userId"));

		TestCalls calls = WebAPIServiceFactory.getService(TestCalls.class);
		PublicModel publicModel = new PublicModel();
		publicModel.secret = "s1";
		form = form(calls.secret_post(publicModel));
		assertEquals("s1", new String(cipher.doFinal(Base64.getDecoder().decode(form.get("secret"))), "UTF-8"));
		// With a single null argument the encrypt filter lets the call pass and returns true.
		assertTrue(registered(ApiFieldEncryptFilter.class).doFilter(TestCalls.class, null, null, new Object[] { null }));

		// Changes the shared Properties for propFile, which the test relies on being the object
		// AES reads; finally puts the key back for later tests.
		Properties settings = PropertiesReader.getProperty(HttpService.propFile);
		settings.setProperty("aesKey", "short");
		try {
			publicModel.secret = "s1";
			// A 5-byte key is not a valid AES length, so encryption fails and the filter reports
			// 字段加密异常.
			assertEquals("字段加密异常", rejection(() -> calls.secret_post(publicModel)));
		} finally {
			settings.setProperty("aesKey", aesKey);
		}
	}

	@Test
	public void validationStopsBadCallsBeforeTheServer() throws Exception {
		YBMAPTestService service = WebAPIServiceFactory.getService(YBMAPTestService.class);
		// Records the hit count so the calls below can be shown to add exactly one hit.
		int before = hits50037.get();
		String echo = service.appapi50037_get(YBMAPTestService.Model.getModel());
		assertTrue(echo, echo.startsWith("GET /appapi50037.json?"));
		assertEquals(before + 1, hits50037.get());

		YBMAPTestService.Model model = YBMAPTestService.Model.getModel();
		// 21 characters, one over the page field's length limit of 20.
		model.setPage("123456789012345678901");
		assertTrue(rejection(() -> service.appapi50037_get(model)).contains("page:"));
		YBMAPTestService.Model rows = YBMAPTestService.Model.getModel();
		rows.setRows("1a");
		assertTrue(rejection(() -> service.appapi50037_get(rows)).contains("rows:"));
		// A null model is rejected too, with a message containing 参数为空.
		assertTrue(rejection(() -> service.appapi50037_get(null)).contains("参数为空"));
		assertEquals(before + 1, hits50037.get());

		String msg = rejection(() -> WebAPIServiceFactory.getService(TestCalls.class).secret_post(new PublicModel()));
		// secret: must appear exactly once, so the field is reported once although it carries two
		// annotations.
		assertTrue(msg, msg.contains("secret:") && msg.indexOf("secret:") == msg.lastIndexOf("secret:"));
	}

	/** The message of the filter that stopped the call. */
	private static String rejection(Callable<String> call) throws Exception {
		// The proxied methods declare no checked exceptions, so a filter's checked exception
		// arrives as UndeclaredThrowableException, and its cause holds the filter's message.
		try {
			call.call();
		} catch (UndeclaredThrowableException e) {
			return e.getCause().getMessage();
		}
		// Reached only when no filter stopped the call.
		fail("call went through");
		return null;
	}

	/** The filter of this type that the factory registered. */
	@SuppressWarnings("unchecked")
	private static APIPostFilter registered(Class<?> type) throws Exception {
		// Reads the factory's filterList by reflection; get(null) works because the field is
		// static.
		Field list = WebAPIServiceFactory.class.getDeclaredField("filterList");
		list.setAccessible(true);
		for (APIPostFilter filter : (List<APIPostFilter>) list.get(null)) {
			if (type.isInstance(filter)) {
				return filter;
			}
		}
		// null when no registered filter has that type.
		return null;
	}

	@Test
	public void everyCallIsLoggedUnderWorkingDirectory() throws Exception {
		File file = File.createTempFile("logged", ".txt");
		file.deleteOnExit();
		YBMAPTestService.ModelFile model = new YBMAPTestService.ModelFile();
		model.setFile(file);
		WebAPIServiceFactory.getService(YBMAPTestService.class).api90415_file(model);
		// Logging an extra call with a lone null argument still returns true and writes its params
		// as [null]null.
		assertTrue(registered(ApiLogFilter.class).doFilter(TestCalls.class, null,
				TestCalls.class.getMethod("noargs_get"), new Object[] { null }));

		// The log is log/webapi-<yyyy-MM-dd>.log under user.dir, named by today's date, so the
		// test formats the date the same way.
		File log = new File(new File(System.getProperty("user.dir"), "log"),
				"webapi-" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".log");
		String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
		assertTrue(text.contains("class:test.YBMAPTestService;method:api90415_file;"));
		// The File field appears as its path string inside the model's JSON.
		assertTrue(text.contains("[test.YBMAPTestService$ModelFile]{\"fileFieldName\":\"importFile\",\"file\":\""
				+ file.getPath() + "\""));
		// Entries use CRLF line ends, and a null argument is written as [null]null.
		assertTrue(text.contains("method:noargs_get;\r\nparams:\r\n[null]null\r\n"));
	}

	@Test
	public void httpServiceFollowsRedirectsAndReportsOtherStatuses() throws Exception {
		// Calls the HTTP client directly, without the proxy or its filters.
		HttpService http = new DefaultHttpServiceCHC31();
		Map<String, String> params = new HashMap<String, String>();
		params.put("a", "1");
		Map<String, String> headers = new HashMap<String, String>();
		File file = File.createTempFile("moved", ".txt");
		file.deleteOnExit();

		assertTrue(http.sendGet(BASE + "/moved", params, headers).startsWith("GET /target"));
		String echo = http.sendPost(BASE + "/moved", params, headers);
		// The form body follows the blank line, so a=1 at the very end shows the parameters
		// survived the redirect.
		assertTrue(echo, echo.startsWith("POST /target\n") && echo.endsWith("\n\na=1"));
		assertTrue(http.sendFile("f", file, BASE + "/moved", params, headers).startsWith("POST /target\n"));

		// On a 500, sendFile returns the status code as text, while sendPost and sendGet return
		// null.
		assertEquals("500", http.sendFile("f", file, BASE + "/broken", params, headers));
		assertNull(http.sendPost(BASE + "/broken", params, headers));
		assertNull(http.sendGet(BASE + "/broken", params, headers));
	}

	/** The decoded query of the echoed request line. */
	private static Map<String, String> query(String echo) throws Exception {
		// Only the first line is parsed, and everything after ? is the query.
		String line = echo.substring(0, echo.indexOf('\n'));
		return decode(line.substring(line.indexOf('?') + 1));
	}

	/** The decoded form body of the echo. */
	private static Map<String, String> form(String echo) throws Exception {
		// The body starts after the first blank line, i.e. after two newlines.
		return decode(echo.substring(echo.indexOf("\n\n") + 2));
	}

	private static Map<String, String> decode(String pairs) throws Exception {
		Map<String, String> map = new HashMap<String, String>();
		// Expects = in each pair; both sides are URL-decoded as UTF-8, so + becomes a space.
		for (String pair : pairs.split("&")) {
			int eq = pair.indexOf('=');
			map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		return map;
	}

	/** An echoed request header, by its name in any case. */
	private static String header(String echo, String name) {
		// Searches only the lines before the body and matches names in any case, e.g. Content-Type
		// for content-type; the substring skips the name and ": ".
		for (String line : echo.substring(0, echo.indexOf("\n\n")).split("\n")) {
			if (line.toLowerCase().startsWith(name.toLowerCase() + ": ")) {
				return line.substring(name.length() + 2);
			}
		}
		return null;
	}
}
