/*
 * One-shot TCP client for the configuration server. init opens a direct socket with no proxy, sets
 * a 10 second read timeout and sends a fixed byte preamble. doRequest writes the request with Java
 * serialization, reads one object back through a class filter, and then always closes the
 * connection. Each doRequest therefore needs its own preceding successful init.
 */
package allone.MTP.VerBank01.ConfigSev.proxy;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;

class RequestProxy {
	
	/**
	 * These bytes are written as they are, right after connecting and before any serialized data.
	 */
	private static final byte[] precheckbuf = { 0x01, 0x0a, 0x02, 0x0b, (byte)0xcd};
	
	// 只读回配置节点类及其String字段
	private static final ObjectInputFilter nodeFilter = ObjectInputFilter.Config.createFilter("allone.MTP.VerBank01.ConfigSev.comm.*;java.lang.String;!*");
	
	/*************************************************
	*
	*  内部变量
	*
	**************************************************/
	private Socket socket; 	
	private BufferedInputStream bis;
	private BufferedOutputStream bos;
	
	private String cfgServIP;
	private int cfgServPort;
	
	/**
	 * 
	 * 销毁相关资源
	 * 
	 * */
	public void destroy()
	{
		clearNet();
	}
	
	/**
	 * Stores the address for initNet. On any connect or setup failure it closes whatever was
	 * already opened and returns false, so the caller can retry.
	 */
	public boolean init(String ip, int port)
	{
		cfgServIP = ip;
		cfgServPort = port;
		
		try
		{
			initNet();
			return true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			
			clearNet();
			return false;
		}
	}
	
	/**
	 * The input stream is created only after the flush, because the ObjectInputStream constructor
	 * blocks while it reads the peer's stream header. Any I/O error, timeout or class rejected by
	 * the filter yields null.
	 */
	public Object doRequest(RequestConfig request)
	{
		Object config = null;
		
		try
		{
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(request);
			
			oos.flush();
			
			ObjectInputStream ois = new ObjectInputStream(bis);
			// A class rejected by nodeFilter makes readObject throw InvalidClassException, which
			// ends in a null result.
			ois.setObjectInputFilter(nodeFilter);
			config = ois.readObject();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			clearNet();
		}
		
		return config;
	}
	
	private void initNet() throws Exception
	{
		socket = new Socket(Proxy.NO_PROXY);
		
		InetSocketAddress inetAddress = new InetSocketAddress(cfgServIP, cfgServPort);
		socket.connect(inetAddress);
		
		socket.setTcpNoDelay(true);
		// With this timeout, a read that receives nothing for 10 seconds throws
		// SocketTimeoutException. doRequest then returns null, and ConfigProxy retries.
		socket.setSoTimeout(10000); // 10秒超时
		socket.setSoLinger(false, 0);
		
		bis = new BufferedInputStream(socket.getInputStream());
		bos = new BufferedOutputStream(socket.getOutputStream());
		
		/**
		 * 发送预检查字节流
		 */
		bos.write(precheckbuf);
		bos.flush();//实际发送
	}
	
	/**
	 * Exceptions are swallowed so that each remaining resource still gets closed. A field is set
	 * to null only after its close succeeds, so a second call skips the resources already closed.
	 */
	private void clearNet()
	{
		if(bis!=null)
		{
			try
			{
				bis.close();
				bis = null;
			}
			catch(Exception e)
			{
			}
		}
		
		if(bos!=null)
		{
			try
			{
				bos.close();
				bos = null;
			}
			catch(Exception e)
			{
			}
		}
		
		if(socket !=null)
		{
			try
			{
				socket.close();
				socket = null;
			}
			catch(Exception e)
			{
			}
		}
	}
	
}
