/*
 * Serializable settings bean tagged with ConfigNodeInterface, combining a log path and the CADTS
 * server connection (IP, command and data ports, service name) with a String array named
 * quoteReceiver.
 */
package allone.MTP.VerBank01.ConfigSev.comm;

import java.io.Serializable;

/**
 * 因子查询服务器配置类  <br>
 */
public class QGConfigNode implements Serializable , ConfigNodeInterface {

	/**
	 * Altering it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1162483675918981780L;
	
	/**日志输出位置 */
	private String logPath;
	
	/** 需要连接的CADTS Server配置 */
	private String CADTSIp;
	private int CADTSCmdPort;
	private int CADTSDataPort;
	private String CADTSServName;
	
	/**
	 * Null until setQuoteReceiver runs; the setter keeps the caller's array, so edits to it after
	 * the call are seen by getQuoteReceiver.
	 */
	private String[] quoteReceiver;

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

	public String[] getQuoteReceiver() {
		return quoteReceiver;
	}

	public void setQuoteReceiver(String[] quoteReceiver) {
		this.quoteReceiver = quoteReceiver;
	}

	public String getLogPath() {
		return logPath;
	}

	public void setLogPath(String logPath) {
		this.logPath = logPath;
	}
}
