/*
 * Serializable settings bean tagged with ConfigNodeInterface holding a log path, a data source
 * name and the CADTS server connection (IP, command and data ports, service name). Its fields
 * match QuoteDBConfigNode's, declared in a different order.
 */
package allone.MTP.VerBank01.ConfigSev.comm;

import java.io.Serializable;

/**
 * 文件上传服务器参数配置类  <br>
 */
public class ReportServConfigNode implements Serializable , ConfigNodeInterface {
	private static final long serialVersionUID = -1983615584655565893L;
	
	/**日志输出位置 */
	private String logPath;
	/**
	 * Stored as given; null until setDataSourceName runs.
	 */
	private String dataSourceName;
	
	/** 需要连接的CADTS Server配置 */
	private String CADTSIp;
	private int CADTSCmdPort;
	private int CADTSDataPort;
	private String CADTSServName;
	
	
	public String getLogPath() {
		return logPath;
	}
	public void setLogPath(String logPath) {
		this.logPath = logPath;
	}
	public String getDataSourceName() {
		return dataSourceName;
	}
	public void setDataSourceName(String dataSourceName) {
		this.dataSourceName = dataSourceName;
	}
	public String getCADTSIp() {
		return CADTSIp;
	}
	/**
	 * These setter parameters use a cADTS prefix but assign the same fields as the matching
	 * setters in the other node classes.
	 */
	public void setCADTSIp(String cADTSIp) {
		CADTSIp = cADTSIp;
	}
	public int getCADTSCmdPort() {
		return CADTSCmdPort;
	}
	public void setCADTSCmdPort(int cADTSCmdPort) {
		CADTSCmdPort = cADTSCmdPort;
	}
	public int getCADTSDataPort() {
		return CADTSDataPort;
	}
	public void setCADTSDataPort(int cADTSDataPort) {
		CADTSDataPort = cADTSDataPort;
	}
	public String getCADTSServName() {
		return CADTSServName;
	}
	public void setCADTSServName(String cADTSServName) {
		CADTSServName = cADTSServName;
	}

}
