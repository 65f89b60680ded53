/*
 * Serializable settings bean tagged with ConfigNodeInterface for a DSTS node: its name, owning
 * system, log path and client login port, plus the CADTS server it connects to through separate
 * command and data ports and a service name. It carries the same kinds of fields as CSTSConfigNode
 * but has no user limit.
 */
package allone.MTP.VerBank01.ConfigSev.comm;

import java.io.Serializable;

public class DSTSConfigNode implements Serializable, ConfigNodeInterface{
	
	/**
	 * Changing this stamp makes objects serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 457583306859014227L;
	
	/**日志输出位置 */
	private String logPath;
	
	private String systemName;
	/** 需要连接的CADTS Server配置 */
	private String CADTSIp;
	private int CADTSCmdPort;
	private int CADTSDataPort;
	private String CADTSServName;
	
	/** 登陆端口 */
	private int clieatSocketPort;
	
	private String dstsName;
	
	
	public String getLogPath() {
		return logPath;
	}
	public void setLogPath(String logPath) {
		this.logPath = logPath;
	}
	public String getSystemName() {
		return systemName;
	}
	public void setSystemName(String systemName) {
		this.systemName = systemName;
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
	public int getClieatSocketPort() {
		return clieatSocketPort;
	}
	public void setClieatSocketPort(int clieatSocketPort) {
		this.clieatSocketPort = clieatSocketPort;
	}
	public String getDstsName() {
		return dstsName;
	}
	public void setDstsName(String dstsName) {
		this.dstsName = dstsName;
	}
}
