/*
 * Serializable settings bean tagged with ConfigNodeInterface, holding a log path, the CADTS server
 * connection (IP, command and data ports, service name) and the CSTS names to connect to. It has
 * the same fields as NormalConfigNode.
 */
package allone.MTP.VerBank01.ConfigSev.comm;

import java.io.Serializable;

/**
 * 交易服务器参数配置类  <br>
 */
public class TradeServConfigNode implements Serializable , ConfigNodeInterface {
	private static final long serialVersionUID = 276198418326413706L;
	
	/**日志输出位置 */
	private String logPath;
	
	/** 需要连接的CADTS Server配置 */
	private String CADTSIp;
	private int CADTSCmdPort;
	private int CADTSDataPort;
	private String CADTSServName;
	
	//需要连接交易系统的名称列表
	private String[] CSTSNames;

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
	 * Keeps the passed array by reference, so a null argument or later edits by the caller show
	 * through getCSTSNames.
	 */
	public void setCSTSNames(String[] names) {
		CSTSNames = names;
	}

	public String getLogPath() {
		return logPath;
	}

	public void setLogPath(String logPath) {
		this.logPath = logPath;
	}
}
