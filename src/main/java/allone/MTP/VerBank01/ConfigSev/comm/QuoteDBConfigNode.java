/*
 * Serializable settings bean tagged with ConfigNodeInterface that pairs a log path and a data
 * source name with the CADTS server connection details: IP, command port, data port and service
 * name.
 */
package allone.MTP.VerBank01.ConfigSev.comm;

import java.io.Serializable;

public class QuoteDBConfigNode implements Serializable , ConfigNodeInterface{

	/**
	 * Changing it breaks reading of objects serialized under the earlier value.
	 */
	private static final long serialVersionUID = 3138380172634001101L;

	/**日志输出位置 */
	private String logPath;
	
	/** 需要连接的CADTS Server配置 */
	private String CADTSIp;
	private int CADTSCmdPort;
	private int CADTSDataPort;
	private String CADTSServName;
	
	/**
	 * Held as a plain name string and returned as stored, with no lookup or check in this class.
	 */
	private String dataSourceName;

	public String getCADTSIp() {
		return CADTSIp;
	}

	public void setCADTSIp(String ip) {
		CADTSIp = ip;
	}

	public int getCADTSCmdPort() {
		return CADTSCmdPort;
	}

	public void setCADTSCmdPort(int cmdPort) {
		CADTSCmdPort = cmdPort;
	}

	public int getCADTSDataPort() {
		return CADTSDataPort;
	}

	public void setCADTSDataPort(int dataPort) {
		CADTSDataPort = dataPort;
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
