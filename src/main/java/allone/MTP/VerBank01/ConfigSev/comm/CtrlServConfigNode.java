/*
 * Serializable settings bean tagged with ConfigNodeInterface, holding a log path, the CADTS server
 * to connect to (IP, command and data ports, service name) and two name arrays, one of CSTS names
 * and one of DSTS names.
 */
package allone.MTP.VerBank01.ConfigSev.comm;

import java.io.Serializable;

public class CtrlServConfigNode implements Serializable , ConfigNodeInterface{
	private static final long serialVersionUID = 1998027136737040575L;
	
	private String logPath;
	/** 需要连接的CADTS Server配置 */
	private String CADTSIp;
	private int CADTSCmdPort;
	private int CADTSDataPort;
	private String CADTSServName;
	
	//交易系统名称(CSTS*)
	private String[] CSTSNames;
	/**
	 * Like CSTSNames, stays null until set, so a caller reading either array must handle null.
	 */
	private String[] DSTSNames;
	
	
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
	 * Stores the caller's array itself, so later changes to that array are visible through
	 * getCSTSNames.
	 */
	public void setCSTSNames(String[] names) {
		CSTSNames = names;
	}
	public String[] getDSTSNames() {
		return DSTSNames;
	}
	public void setDSTSNames(String[] dSTSNames) {
		DSTSNames = dSTSNames;
	}
}
