/*
 * Runs every ConfigProxy query against one configuration server process, started for the whole
 * class from stubs/ConfigServer.java with stubs/config-server.properties. Each query gets its own
 * client properties file, written by clientFile with a proxyName, the loopback address and the
 * shared port, and the expected values are those of that proxyName in the data file. Further tests
 * check three more cases: bad client settings give null quickly with the cause on System.err,
 * RequestProxy rejects a reply of the wrong type, and a query keeps retrying until a server starts
 * on its port. freePort and clientFile are static and package-visible, so ConfigProxyDestroyTest
 * reuses them.
 */
package allone.MTP.VerBank01.ConfigSev.proxy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import allone.MTP.VerBank01.ConfigSev.comm.CSTSConfigNode;
import allone.MTP.VerBank01.ConfigSev.comm.CtrlServConfigNode;
import allone.MTP.VerBank01.ConfigSev.comm.DSTSConfigNode;
import allone.MTP.VerBank01.ConfigSev.comm.DealerServConfigNode;
import allone.MTP.VerBank01.ConfigSev.comm.NormalConfigNode;
import allone.MTP.VerBank01.ConfigSev.comm.QGConfigNode;
import allone.MTP.VerBank01.ConfigSev.comm.QuoteDBConfigNode;
import allone.MTP.VerBank01.ConfigSev.comm.ReportServConfigNode;
import allone.MTP.VerBank01.ConfigSev.comm.TradeDBConfigNode;
import allone.MTP.VerBank01.ConfigSev.comm.TradeServConfigNode;
import allone.MTP.VerBank01.ConfigSev.comm.UpTradeConfigNode;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.lang.ProcessBuilder.Redirect;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Date;
import java.util.concurrent.FutureTask;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ConfigProxy's queries against the stand-in configuration server (stubs/ConfigServer.java),
 * started as the README starts it.
 */
public class ConfigProxyTest
{
	/**
	 * As a class rule, the folder exists before startServer and across all tests, holding every
	 * client file written here; JUnit deletes it after the class.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	
	/**
	 * Chosen by freePort in startServer before any test reads it through client.
	 */
	private static int port;
	private static Process server;
	
	@BeforeClass
	public static void startServer() throws Exception
	{
		port = freePort();
		server = startConfigServer(port);
	}
	
	@AfterClass
	public static void stopServer()
	{
		server.destroy();
	}
	
	@Test
	public void eachQueryReturnsItsNodeFromTheDataFile() throws Exception
	{
		// Each call uses a different proxyName, and the server fills the node from that name's
		// entries only, so each assertion checks fields read back for one proxy.
		TradeServConfigNode tradeServ = ConfigProxy.queryTradeServConfigNode(client("tradeServ01"));
		assertEquals(7101, tradeServ.getCADTSCmdPort());
		assertArrayEquals(new String[] {"CSTS01", "CSTS02"}, tradeServ.getCSTSNames());
		
		CtrlServConfigNode ctrlServ = ConfigProxy.queryCtrlServConfigNode(client("ctrlServ01"));
		assertArrayEquals(new String[] {"CSTS01", "CSTS02", "CSTS03"}, ctrlServ.getCSTSNames());
		assertArrayEquals(new String[] {"DSTS01"}, ctrlServ.getDSTSNames());
		
		UpTradeConfigNode upTrade = ConfigProxy.queryUpTradeConfigNode(client("upTrade01"));
		assertEquals("jdbc/upTrade", upTrade.getDataSourceName());
		
		TradeDBConfigNode tradeDB = ConfigProxy.queryTradeDBConfigNode(client("tradeDB01"));
		assertEquals(7201, tradeDB.getCADTSPort());
		assertEquals("jdbc/tradeDB", tradeDB.getDataSourceName());
		
		ReportServConfigNode reportServ = ConfigProxy.queryReportServConfigNode(client("reportServ01"));
		assertEquals("jdbc/report", reportServ.getDataSourceName());
		
		QuoteDBConfigNode quoteDB = ConfigProxy.queryQuoteDBConfigNode(client("quoteDB01"));
		assertEquals("jdbc/quoteDB", quoteDB.getDataSourceName());
		
		CSTSConfigNode csts = ConfigProxy.queryCSTSConfigNode(client("csts01"));
		assertEquals(500, csts.getMaxUser());
		assertEquals(8401, csts.getClieatSocketPort());
		assertEquals("CSTS01", csts.getCstsName());
		
		DSTSConfigNode dsts = ConfigProxy.queryDSTSConfigNode(client("dsts01"));
		assertEquals(8501, dsts.getClieatSocketPort());
		assertEquals("DSTS01", dsts.getDstsName());
		
		QGConfigNode qg = ConfigProxy.queryQGConfigNode(client("qg01"));
		assertArrayEquals(new String[] {"CSTS01", "DSTS01", "dealerServ01"}, qg.getQuoteReceiver());
		
		DealerServConfigNode dealerServ = ConfigProxy.queryDealerServConfigNode(client("dealerServ01"));
		assertArrayEquals(new String[] {"DSTS01", "DSTS02"}, dealerServ.getDSTSNames());
		
		NormalConfigNode normal = ConfigProxy.queryNormalConfigNode(client("normal01"));
		assertEquals("logs/normal01", normal.getLogPath());
		assertArrayEquals(new String[] {"CSTS02"}, normal.getCSTSNames());
	}
	
	/**
	 * The 2000 ms timeout checks that neither bad setting falls into the retrying seen in
	 * queryRetriesUntilTheServerAnswers.
	 */
	@Test(timeout = 2000)
	public void badClientSettingsGiveNullAtOnceAndSayWhy() throws Exception
	{
		PrintStream err = System.err;
		ByteArrayOutputStream said = new ByteArrayOutputStream();
		// System.err is swapped for a buffer so the printed exceptions can be checked; the finally
		// block restores it even when an assertion fails.
		System.setErr(new PrintStream(said, true));
		try
		{
			// Nothing writes this file into the folder, so it does not exist.
			assertNull(ConfigProxy.queryTradeServConfigNode(new File(folder.getRoot(), "missing.properties").getPath()));
			// cfgServPort=notAPort cannot be parsed as a number.
			assertNull(ConfigProxy.queryTradeServConfigNode(clientFile(folder.getRoot(), "tradeServ01", "notAPort")));
		}
		finally
		{
			System.setErr(err);
		}
		// Only the exception class names are matched in the captured text, not any message
		// wording.
		assertTrue(said.toString().contains("FileNotFoundException"));
		assertTrue(said.toString().contains("NumberFormatException"));
	}
	
	/**
	 * Plays the server side by hand on a loopback socket so that a java.util.Date comes back where
	 * a configuration node is expected.
	 */
	@Test(timeout = 10000)
	public void aReplyThatIsNoConfigNodeIsNotRead() throws Exception
	{
		// Port 0 takes any free port; a backlog of 1 is enough for the single connection.
		try (ServerSocket peer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
		{
			new Thread(() -> {
				try (Socket socket = peer.accept())
				{
					// Consumes what ConfigServer.answer also reads: 5 precheck bytes, then one
					// serialized request object.
					socket.getInputStream().readNBytes(5);
					new ObjectInputStream(socket.getInputStream()).readObject();
					ObjectOutputStream oos = new ObjectOutputStream(socket.getOutputStream());
					// A Date deserializes without error but is not a configuration node, and the
					// test expects doRequest to give null for it.
					oos.writeObject(new Date());
					oos.flush();
					// Blocks until the client sends more or closes, so the socket stays open until
					// the client has read the reply.
					socket.getInputStream().read();
				}
				catch (Exception e)
				{
				}
			}).start();
			
			RequestProxy requestProxy = new RequestProxy();
			// init must report success for the listening port before the request is sent.
			assertTrue(requestProxy.init("127.0.0.1", peer.getLocalPort()));
			// The request is built by its no-argument constructor only; the peer reads it but
			// never looks at its fields.
			assertNull(requestProxy.doRequest(new RequestConfig()));
		}
	}
	
	@Test(timeout = 30000)
	public void queryRetriesUntilTheServerAnswers() throws Exception
	{
		// Free when chosen, and nothing binds it until startConfigServer does below.
		int laterPort = freePort();
		String client = clientFile(folder.getRoot(), "normal01", String.valueOf(laterPort));
		FutureTask<NormalConfigNode> query = new FutureTask<>(() -> ConfigProxy.queryNormalConfigNode(client));
		new Thread(query).start();
		
		Thread.sleep(1000);
		// Still pending after a second, so the failed connections did not end the query with null.
		assertFalse(query.isDone());
		Process laterServer = startConfigServer(laterPort);
		try
		{
			// get() blocks until a retry reaches the new server; 7901 is the value expected for
			// normal01 from the data file.
			assertEquals(7901, query.get().getCADTSCmdPort());
		}
		finally
		{
			// Destroyed here because stopServer only stops the shared server.
			laterServer.destroy();
		}
	}
	
	private static String client(String proxyName) throws IOException
	{
		return clientFile(folder.getRoot(), proxyName, String.valueOf(port));
	}
	
	/** Writes a client properties file for the stand-in on this machine. */
	static String clientFile(File dir, String proxyName, String cfgServPort) throws IOException
	{
		// createTempFile adds a random part to the name, so repeated calls with one proxyName give
		// separate files; its prefix needs at least three characters, which every proxyName used
		// here has.
		File file = File.createTempFile(proxyName, ".properties", dir);
		// The port is passed as text so a test can write a value that is not a number.
		Files.writeString(file.toPath(), "proxyName=" + proxyName + "\ncfgServIp=127.0.0.1\ncfgServPort=" + cfgServPort + "\n");
		return file.getPath();
	}
	
	static int freePort() throws IOException
	{
		// Binding port 0 makes the system pick an unused port; the socket closes at once, so the
		// port is only known to be free at that moment and another process could take it before
		// use.
		try (ServerSocket socket = new ServerSocket(0))
		{
			return socket.getLocalPort();
		}
	}
	
	private static Process startConfigServer(int port) throws Exception
	{
		// Launches ConfigServer.java as a single source file with the running JVM's own java
		// binary and the compiled classes on the classpath; the paths are relative, so the working
		// directory must be the project root. Output and errors are appended to
		// target/config-server.log.
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes",
				"stubs/ConfigServer.java", String.valueOf(port), "stubs/config-server.properties")
			.redirectErrorStream(true)
			.redirectOutput(Redirect.appendTo(new File("target/config-server.log")))
			.start();
		
		// Waits up to 30 seconds for the server to accept connections.
		long deadline = System.currentTimeMillis() + 30000;
		while (true)
		{
			// A successful connect shows the port is listening; the probe closes at once, which
			// the server logs as "no answer" because it reads no precheck bytes.
			try (Socket probe = new Socket(InetAddress.getLoopbackAddress(), port))
			{
				return process;
			}
			catch (IOException e)
			{
				// A process that has exited, such as one that could not bind the port, will never
				// listen, so waiting stops there instead of running to the deadline.
				if (!process.isAlive() || System.currentTimeMillis() > deadline)
				{
					process.destroy();
					throw new IOException("the stand-in configuration server did not start on " + port, e);
				}
				// Polls every 100 ms.
				Thread.sleep(100);
			}
		}
	}
}
