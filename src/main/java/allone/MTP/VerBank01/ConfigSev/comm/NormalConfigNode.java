/*
 * Serializable settings bean tagged with ConfigNodeInterface, carrying a log path, the CADTS
 * server to connect to (IP, command and data ports, service name) and an array of CSTS names, with
 * no node-specific fields.
 */
package allone.MTP.VerBank01.ConfigSev.comm;

import java.io.Serializable;

/**
 * 无特殊内容的节点
 */
public class NormalConfigNode implements Serializable , ConfigNodeInterface {
	private static final long serialVersionUID = -4697835315424682583L;
	
	/**日志输出位置 */
	private String logPath;
	
	/** 需要连接的CADTS Server配置 */
	private String CADTSIp;
	/**
	 * Both ports default to 0 and are stored without range checks.
	 */
	private int CADTSCmdPort;
	private int CADTSDataPort;
	private String CADTSServName;
	private String[] CSTSNames;
	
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

	public String[] getCSTSNames() {
		return CSTSNames;
	}

	/**
	 * Stores the passed array directly; a null argument leaves getCSTSNames returning null.
	 */
	public void setCSTSNames(String[] names) {
		CSTSNames = names;
	}
}
