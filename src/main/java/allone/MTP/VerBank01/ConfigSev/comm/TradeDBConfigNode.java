/*
 * Serializable settings bean tagged with ConfigNodeInterface holding a log path, a data source
 * name and the CADTS server to reach. Unlike the other CADTS-linked nodes in this package, it
 * keeps a single CADTSPort instead of separate command and data ports.
 */
package allone.MTP.VerBank01.ConfigSev.comm;

import java.io.Serializable;

public class TradeDBConfigNode implements Serializable , ConfigNodeInterface{

	private static final long serialVersionUID = -8015489929203088568L;
	/**日志输出位置 */
	private String logPath;
	
	/** 需要连接的CADTS Server配置 */
	private String CADTSIp;
	/**
	 * Read through getCADTSPort, so code written against the two-port nodes has no matching
	 * accessor here.
	 */
	private int CADTSPort;
	private String CADTSServName;
	
	private String dataSourceName;

	public String getCADTSIp() {
		return CADTSIp;
	}

	public void setCADTSIp(String ip) {
		CADTSIp = ip;
	}

	public int getCADTSPort() {
		return CADTSPort;
	}

	public void setCADTSPort(int port) {
		CADTSPort = port;
	}

	public String getCADTSServName() {
		return CADTSServName;
	}

	public void setCADTSServName(String servName) {
		CADTSServName = servName;
	}

	public String getDataSourceName() {
		return dataSourceName;
	}

	public void setDataSourceName(String dataSourceName) {
		this.dataSourceName = dataSourceName;
	}

	public String getLogPath() {
		return logPath;
	}

	public void setLogPath(String logPath) {
		this.logPath = logPath;
	}
}
