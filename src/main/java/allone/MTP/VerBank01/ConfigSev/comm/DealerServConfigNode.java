/*
 * Serializable settings bean tagged with ConfigNodeInterface, holding the CADTS server to connect
 * to, a log path and two name arrays, CSTSNames and DSTSNames. It carries the same fields as
 * CtrlServConfigNode, declared in a different order.
 */
package allone.MTP.VerBank01.ConfigSev.comm;

import java.io.Serializable;

/**
 * 发行人服务器配置类
 */
public class DealerServConfigNode implements Serializable, ConfigNodeInterface{

	private static final long serialVersionUID = 9108409915083806546L;
	
	private String CADTSIp;
	/**
	 * Command and data ports are kept apart; each reads 0 until its setter runs.
	 */
	private int    CADTSCmdPort;
	private int    CADTSDataPort;
	private String CADTSServName;
	private String[] CSTSNames;
	
	/** 日志路径*/
	private String logPath;
	
	private String[] DSTSNames;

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

	public void setCSTSNames(String[] names) {
		CSTSNames = names;
	}

	public String getLogPath() {
		return logPath;
	}

	public void setLogPath(String logPath) {
		this.logPath = logPath;
	}

	public String[] getDSTSNames() {
		return DSTSNames;
	}

	/**
	 * Keeps the given array reference rather than a copy, so the caller's later edits show through
	 * getDSTSNames.
	 */
	public void setDSTSNames(String[] names) {
		DSTSNames = names;
	}

}
