/*
 * Serializable settings bean for a CSTS node, marked with ConfigNodeInterface so it can be handled
 * alongside the other node types of that interface. It pairs the CADTS server it connects to (IP,
 * command port, data port, service name) with its own name, user limit, owning system, client
 * socket port and log path. Fields are plain values with no validation; ints stay 0 and strings
 * null until set.
 */
package allone.MTP.VerBank01.ConfigSev.comm;

import java.io.Serializable;

public class CSTSConfigNode implements Serializable , ConfigNodeInterface{	
	/**
	 * Changing this value breaks deserialization of instances serialized with the old one.
	 */
	private static final long serialVersionUID = -4302673214886562605L;
	/** 需要连接的CADTS Server配置 */
	private String CADTSIp;
	private int CADTSCmdPort;
	private int CADTSDataPort;
	private String CADTSServName;
	
	private String cstsName;
	private int maxUser;	//最大登陆用户数
	private String systemName; //所属系统名称
	
	private int clieatSocketPort;	//客户机登录socket连接端口
	
	private String logPath;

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

	public String getCstsName() {
		return cstsName;
	}

	public void setCstsName(String cstsName) {
		this.cstsName = cstsName;
	}

	public int getMaxUser() {
		return maxUser;
	}

	public void setMaxUser(int maxUser) {
		this.maxUser = maxUser;
	}

	public String getSystemName() {
		return systemName;
	}

	public void setSystemName(String systemName) {
		this.systemName = systemName;
	}

	public int getClieatSocketPort() {
		return clieatSocketPort;
	}

	public void setClieatSocketPort(int clieatSocketPort) {
		this.clieatSocketPort = clieatSocketPort;
	}

	public String getLogPath() {
		return logPath;
	}

	public void setLogPath(String logPath) {
		this.logPath = logPath;
	}
}
