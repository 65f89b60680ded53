/*
 * Checks that ConfigProxy.destroy() ends a query that is still retrying. The client file points at
 * a port from freePort, where no server is started. The query runs on its own thread through a
 * FutureTask, so the test thread can call destroy() while the query is still pending.
 */
package allone.MTP.VerBank01.ConfigSev.proxy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import allone.MTP.VerBank01.ConfigSev.comm.TradeServConfigNode;

import java.util.concurrent.FutureTask;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ConfigProxy.destroy() cannot be undone: this class runs in a JVM of its own (see pom.xml).
 */
public class ConfigProxyDestroyTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	@Test(timeout = 15000)
	public void destroyEndsARetryingQueryWithNull() throws Exception
	{
		String client = ConfigProxyTest.clientFile(folder.getRoot(), "tradeServ01", String.valueOf(ConfigProxyTest.freePort()));
		FutureTask<TradeServConfigNode> query = new FutureTask<>(() -> ConfigProxy.queryTradeServConfigNode(client));
		new Thread(query).start();
		
		// After one second with nothing listening, the query must still be pending; this proves
		// that destroy(), not a failed connection, is what makes get() return null.
		Thread.sleep(1000);
		assertFalse(query.isDone());
		ConfigProxy.destroy();
		assertNull(query.get());
		assertTrue(ConfigProxy.isDestroy());
	}
}
