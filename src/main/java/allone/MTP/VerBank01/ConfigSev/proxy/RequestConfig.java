/*
 * Serializable request message written to the configuration server, holding a numeric type code
 * taken from the constants below and the proxy name read from the properties file.
 */
package allone.MTP.VerBank01.ConfigSev.proxy;

import java.io.Serializable;

public class RequestConfig implements Serializable
{
	/**
	 * Java serialization rejects the object if the reading side's class has a different
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = -9075633204847091846L;
	
	/**
	 * The codes have gaps: 4, 8 to 10, 14 and 15 are not defined here.
	 */
	public final static int Type_TradeServConfigNode = 1;
	public final static int Type_TradeDBConfigNode = 2;
	public final static int Type_QuoteDBConfigNode = 3;
	public final static int Type_CSTSConfigNode = 5;
	public final static int Type_QGConfigNode = 6;
	public final static int Type_DealerServConfigNode = 7;
	public final static int Type_UpTradeNode = 11;
	public final static int Type_CtrlServConfigNode = 12;
	public final static int Type_NormalConfigNode = 13;
	public static final int Type_DSTSConfigNode = 16;
	public static final int Type_ReportServConfigNode = 17;
	
	private int configType;
	private String proxyName;
	
	public String getProxyName() {
		return proxyName;
	}
	public void setProxyName(String proxyName) {
		this.proxyName = proxyName;
	}
	public int getConfigType() {
		return configType;
	}
	public void setConfigType(int configType) {
		this.configType = configType;
	}
	
}
