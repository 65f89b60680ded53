/*
 * Holds one node's connection settings as a serializable bean: a system name, a node name, an IP
 * and two ports, one for commands and one for data. Each string starts null and each port 0 until
 * its setter runs.
 */
package allone.MTP.VerBank01.ConfigSev.comm;

import java.io.Serializable;

/**
 * 指令发送器节点配置类  <br>
 */
public class CATDSCfgNode implements Serializable{
	
	/**
	 * Fixed stamp for Java serialization; changing it makes objects serialized under the old value
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 3895888300401066762L;
	
	//系统名称
	private String systemName;
	
	//指令发送器名称（第几号）
	private String catdsName;
	private String ip;
	private int cmdPort;
	private int dataPort;
	
	public String getSystemName() {
		return systemName;
	}
	public void setSystemName(String systemName) {
		this.systemName = systemName;
	}
	public String getCatdsName() {
		return catdsName;
	}
	public void setCatdsName(String catdsName) {
		this.catdsName = catdsName;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public int getCmdPort() {
		return cmdPort;
	}
	public void setCmdPort(int cmdPort) {
		this.cmdPort = cmdPort;
	}
	public int getDataPort() {
		return dataPort;
	}
	public void setDataPort(int dataPort) {
		this.dataPort = dataPort;
	}
	

}
