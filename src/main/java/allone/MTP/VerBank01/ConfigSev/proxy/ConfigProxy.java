/*
 * Fetches typed configuration objects from a remote configuration server. Each public query method
 * reads the keys proxyName, cfgServIp and cfgServPort from a properties file. It builds a
 * RequestConfig carrying a type code and passes it to requestConfig. That method opens a fresh
 * RequestProxy connection on each attempt and retries every 5 seconds until an object arrives, the
 * shared destroy flag is set, or its sleep is interrupted. The reply is cast to the node type the
 * caller asked for. Any exception from reading the file, parsing the port or casting is printed,
 * and the method returns null.
 */
package allone.MTP.VerBank01.ConfigSev.proxy;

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

import java.io.FileInputStream;
import java.util.Properties;

public class ConfigProxy {
	
	/**
	 * Queries a NormalConfigNode using the properties file at the given path and prints the
	 * result, which is null if the query failed.
	 */
	public static void main(String[] args) {
		NormalConfigNode data = ConfigProxy.queryNormalConfigNode("e:\\config.properties");
		System.out.println(data);
	}
	
	/**
	 * Volatile so that a destroy() call from another thread is seen by a retry loop running in
	 * requestConfig. Nothing in this class resets it, so once it is true every later query skips
	 * the loop and returns null without connecting.
	 */
	private static volatile boolean destroy = false;
	
	/**
	 * A missing file throws from the FileInputStream constructor before the try block, so there is
	 * nothing to close in that case. Once the stream is open, the finally block closes it even
	 * when load throws.
	 */
	private static Properties getProperties(String filePath) throws Exception
	{
		Properties pro = new Properties();
		
		FileInputStream fi = new FileInputStream(filePath);
		try
		{
			pro.load(fi);
		}
		finally
		{
			fi.close();
		}
		
		return pro;
	}
	
	/**
	 * Like every query method below, this blocks until requestConfig returns. If cfgServPort is
	 * absent, parseInt(null) throws NumberFormatException, the method returns null, and no
	 * connection is made. An absent proxyName is simply sent as null.
	 */
	public static TradeServConfigNode queryTradeServConfigNode(String filePath)
	{
		TradeServConfigNode config = null;
		try
		{
			Properties pro = getProperties(filePath);
		
			RequestConfig request = new RequestConfig();
			request.setConfigType(RequestConfig.Type_TradeServConfigNode);
			request.setProxyName(pro.getProperty("proxyName"));
			// If the server replies with a different node class, the cast throws
			// ClassCastException, which is caught below and turned into a null result.
			config = (TradeServConfigNode)requestConfig(pro.getProperty("cfgServIp"), Integer.parseInt(pro.getProperty("cfgServPort")), request);
		}
		catch (Exception exc)
		{
			// Failures are only printed, so callers must check the returned value for null.
			exc.printStackTrace();
		}
		
		return config;
	}
	
	public static CtrlServConfigNode queryCtrlServConfigNode(String filePath)
	{
		CtrlServConfigNode config = null;
		try
		{
			Properties pro = getProperties(filePath);
		
			RequestConfig request = new RequestConfig();
			request.setConfigType(RequestConfig.Type_CtrlServConfigNode);
			request.setProxyName(pro.getProperty("proxyName"));
			config = (CtrlServConfigNode)requestConfig(pro.getProperty("cfgServIp"), Integer.parseInt(pro.getProperty("cfgServPort")), request);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		
		return config;
	}
	
	public static UpTradeConfigNode queryUpTradeConfigNode(String filePath)
	{
		UpTradeConfigNode config = null;
		try
		{
			Properties pro = getProperties(filePath);
		
			RequestConfig request = new RequestConfig();
			// The constant used here is named Type_UpTradeNode, unlike the Type_...ConfigNode
			// pattern of the others.
			request.setConfigType(RequestConfig.Type_UpTradeNode);
			request.setProxyName(pro.getProperty("proxyName"));
			config = (UpTradeConfigNode)requestConfig(pro.getProperty("cfgServIp"), Integer.parseInt(pro.getProperty("cfgServPort")), request);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		
		return config;
	}
	
	public static TradeDBConfigNode queryTradeDBConfigNode(final String filePath)
	{
		TradeDBConfigNode config = null;
		try
		{
			Properties pro = getProperties(filePath);
		
			RequestConfig request = new RequestConfig();
			request.setConfigType(RequestConfig.Type_TradeDBConfigNode);
			request.setProxyName(pro.getProperty("proxyName"));
			config = (TradeDBConfigNode)requestConfig(pro.getProperty("cfgServIp"), Integer.parseInt(pro.getProperty("cfgServPort")), request);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		
		return config;
	}
	
	public static ReportServConfigNode queryReportServConfigNode(final String filePath)
	{
		ReportServConfigNode config = null;
		try
		{
			Properties pro = getProperties(filePath);
		
			RequestConfig request = new RequestConfig();
			request.setConfigType(RequestConfig.Type_ReportServConfigNode);
			request.setProxyName(pro.getProperty("proxyName"));
			config = (ReportServConfigNode)requestConfig(pro.getProperty("cfgServIp"), Integer.parseInt(pro.getProperty("cfgServPort")), request);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		
		return config;
	}
	
	public static QuoteDBConfigNode queryQuoteDBConfigNode(final String filePath)
	{
		QuoteDBConfigNode config = null;
		try
		{
			Properties pro = getProperties(filePath);
		
			RequestConfig request = new RequestConfig();
			request.setConfigType(RequestConfig.Type_QuoteDBConfigNode);
			request.setProxyName(pro.getProperty("proxyName"));
			config = (QuoteDBConfigNode)requestConfig(pro.getProperty("cfgServIp"), Integer.parseInt(pro.getProperty("cfgServPort")), request);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		
		return config;
	}
	
	public static CSTSConfigNode queryCSTSConfigNode(final String filePath)
	{
		CSTSConfigNode config = null;
		try
		{
			Properties pro = getProperties(filePath);
		
			RequestConfig request = new RequestConfig();
			request.setConfigType(RequestConfig.Type_CSTSConfigNode);
			request.setProxyName(pro.getProperty("proxyName"));
			config = (CSTSConfigNode)requestConfig(pro.getProperty("cfgServIp"), Integer.parseInt(pro.getProperty("cfgServPort")), request);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		
		return config;
	}
	
	public static DSTSConfigNode queryDSTSConfigNode(final String filePath)
	{
		DSTSConfigNode config = null;
		try
		{
			Properties pro = getProperties(filePath);
		
			RequestConfig request = new RequestConfig();
			request.setConfigType(RequestConfig.Type_DSTSConfigNode);
			request.setProxyName(pro.getProperty("proxyName"));
			config = (DSTSConfigNode)requestConfig(pro.getProperty("cfgServIp"), Integer.parseInt(pro.getProperty("cfgServPort")), request);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		
		return config;
	}
	
	public static QGConfigNode queryQGConfigNode(final String filePath)
	{
		QGConfigNode config = null;
		try
		{
			Properties pro = getProperties(filePath);
		
			RequestConfig request = new RequestConfig();
			request.setConfigType(RequestConfig.Type_QGConfigNode);
			request.setProxyName(pro.getProperty("proxyName"));
			config = (QGConfigNode)requestConfig(pro.getProperty("cfgServIp"), Integer.parseInt(pro.getProperty("cfgServPort")), request);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		
		return config;
	}
	
	public static DealerServConfigNode queryDealerServConfigNode(String filePath)
	{
		
		DealerServConfigNode config = null;
		try
		{
			Properties pro = getProperties(filePath);
		
			RequestConfig request = new RequestConfig();
			request.setConfigType(RequestConfig.Type_DealerServConfigNode);
			request.setProxyName(pro.getProperty("proxyName"));
			config = (DealerServConfigNode)requestConfig(pro.getProperty("cfgServIp"), Integer.parseInt(pro.getProperty("cfgServPort")), request);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		
		return config;
	}
	
	public static NormalConfigNode queryNormalConfigNode(String filePath)
	{
		NormalConfigNode config = null;
		try
		{
			Properties pro = getProperties(filePath);
		
			RequestConfig request = new RequestConfig();
			request.setConfigType(RequestConfig.Type_NormalConfigNode);
			request.setProxyName(pro.getProperty("proxyName"));
			config = (NormalConfigNode)requestConfig(pro.getProperty("cfgServIp"), Integer.parseInt(pro.getProperty("cfgServPort")), request);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		
		return config;
	}
	
	/**
	 * Each attempt connects through init and sends one request. doRequest closes the connection in
	 * its finally block, so a retry always reconnects. The result is null only when the destroy
	 * flag stops the loop or the sleep is interrupted.
	 */
	private static Object requestConfig(String cfgServIP, int cfgServPort, RequestConfig requestConfig)
	{
		RequestProxy requestProxy = new RequestProxy();
		Object obj = null;
		try
		{
			// If destroy is already true on entry, the body never runs and null is returned at
			// once. A server that never answers keeps the caller here indefinitely, waiting 5
			// seconds between attempts plus up to the 10 second read timeout per attempt.
			while (obj == null && !destroy)
			{
				if (requestProxy.init(cfgServIP, cfgServPort))
				{
					obj = requestProxy.doRequest(requestConfig);
				}
			
				/**
				 * 请求配置信息出错，需要重试
				 */
				if (obj == null)
				{
					try
					{
						Thread.sleep(5000);//5秒后重新请求
					}
					catch (Exception e)
					{
						e.printStackTrace();
						// Thread.sleep clears the interrupt status when it throws, so it is set
						// again here for the caller to see. The break then makes the method return
						// null.
						Thread.currentThread().interrupt();
						break;//被中断时停止重试
					}
				}//end of if
			}//end of while(...)
		}
		finally
		{
			// Closes anything a partial attempt may have left open. init and doRequest already
			// clear the connection themselves, so in most paths this finds every field null.
			requestProxy.destroy();
		}
		
		return obj;
	}
	
	public static boolean isDestroy() {
		return destroy;
	}
	
	/**
	 * This does not interrupt a thread sleeping in requestConfig, so that loop exits at its next
	 * check, up to 5 seconds later.
	 */
	public static void destroy()
	{
		destroy = true;
	}
}
