/*
 * Serializable settings bean holding a log path, a data source name and the CADTS server
 * connection (IP, command and data ports, service name). It does not implement
 * ConfigNodeInterface, so code typed to that interface cannot accept it.
 */
package allone.MTP.VerBank01.ConfigSev.comm;

import java.io.Serializable;

/** 交易查询服务器参数配置类  <br>
 */
public class UpTradeConfigNode implements Serializable {
	/**
	 * Changing this stamp stops earlier serialized copies from deserializing.
	 */
	private static final long serialVersionUID = -6975264177290531576L;
	
	/**日志输出位置 */
	private String logPath;
	
	/**
	 * Null until setDataSourceName runs; no validation is applied.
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
	
}
