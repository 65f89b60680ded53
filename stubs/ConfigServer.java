/*
 * Stand-in for the configuration server, which is not part of this project.
 * It answers ConfigProxy's requests as RequestProxy expects: 5 precheck bytes and a
 * serialized RequestConfig in, one serialized node back, filled from a data file of
 * <proxyName>.<property> entries. A proxyName without entries, or an unknown configType,
 * gets no answer.
 *
 * Start (after mvn compile): java -cp target/classes stubs/ConfigServer.java PORT DATAFILE
 */
import allone.MTP.VerBank01.ConfigSev.comm.CSTSConfigNode;
import allone.MTP.VerBank01.ConfigSev.comm.CtrlServConfigNode;
import allone.MTP.VerBank01.ConfigSev.comm.DSTSConfigNode;
import allone.MTP.VerBank01.ConfigSev.comm.DealerServConfigNode;
import allone.MTP.VerBank01.ConfigSev.comm.NormalConfigNode;
import allone.MTP.VerBank01.ConfigSev.comm.QGConfigNode;
import allone.MTP.VerBank01.ConfigSev.comm.QuoteDBConfigNode;
import allone.MTP.VerBank01.ConfigSev.comm.ReportServConfigNode;
import allone.MTP.VerBank01.ConfigSev.comm.TradeDBConfigNode;
import allone.MTP.VerBank01.ConfigSev.comm.TradeServConfigNode;
import allone.MTP.VerBank01.ConfigSev.comm.UpTradeConfigNode;
import allone.MTP.VerBank01.ConfigSev.proxy.RequestConfig;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Map;
import java.util.Properties;

public class ConfigServer
{
	private static final byte[] precheckbuf = { 0x01, 0x0a, 0x02, 0x0b, (byte)0xcd};
	
	// the node class that ConfigProxy casts each configType to
	private static final Map<Integer, Class<?>> nodeClasses = Map.ofEntries(
		Map.entry(RequestConfig.Type_TradeServConfigNode, TradeServConfigNode.class),
		Map.entry(RequestConfig.Type_TradeDBConfigNode, TradeDBConfigNode.class),
		Map.entry(RequestConfig.Type_QuoteDBConfigNode, QuoteDBConfigNode.class),
		Map.entry(RequestConfig.Type_CSTSConfigNode, CSTSConfigNode.class),
		Map.entry(RequestConfig.Type_QGConfigNode, QGConfigNode.class),
		Map.entry(RequestConfig.Type_DealerServConfigNode, DealerServConfigNode.class),
		Map.entry(RequestConfig.Type_UpTradeNode, UpTradeConfigNode.class),
		Map.entry(RequestConfig.Type_CtrlServConfigNode, CtrlServConfigNode.class),
		Map.entry(RequestConfig.Type_NormalConfigNode, NormalConfigNode.class),
		Map.entry(RequestConfig.Type_DSTSConfigNode, DSTSConfigNode.class),
		Map.entry(RequestConfig.Type_ReportServConfigNode, ReportServConfigNode.class));
	
	public static void main(String[] args) throws Exception
	{
		Properties data = new Properties();
		try (FileInputStream fi = new FileInputStream(args[1]))
		{
			data.load(fi);
		}
		
		try (ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress()))
		{
			System.out.println("config server listening on " + server.getLocalSocketAddress());
			while (true)
			{
				try (Socket socket = server.accept())
				{
					answer(socket, data);
				}
				catch (Exception e)
				{
					System.out.println("no answer: " + e);
				}
			}
		}
	}
	
	private static void answer(Socket socket, Properties data) throws Exception
	{
		socket.setSoTimeout(10000);
		DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
		
		byte[] precheck = new byte[precheckbuf.length];
		in.readFully(precheck);
		if (!Arrays.equals(precheck, precheckbuf))
		{
			throw new IOException("wrong precheck bytes " + Arrays.toString(precheck));
		}
		
		RequestConfig request = (RequestConfig)new ObjectInputStream(in).readObject();
		Object node = makeNode(request, data);
		
		ObjectOutputStream oos = new ObjectOutputStream(new BufferedOutputStream(socket.getOutputStream()));
		oos.writeObject(node);
		oos.flush();
		System.out.println("answered " + request.getProxyName() + " with " + node.getClass().getSimpleName());
	}
	
	private static Object makeNode(RequestConfig request, Properties data) throws Exception
	{
		Class<?> nodeClass = nodeClasses.get(request.getConfigType());
		if (nodeClass == null)
		{
			throw new IOException("unknown configType " + request.getConfigType());
		}
		
		String prefix = request.getProxyName() + ".";
		if (data.stringPropertyNames().stream().noneMatch(key -> key.startsWith(prefix)))
		{
			throw new IOException("no entries for proxyName " + request.getProxyName());
		}
		
		Object node = nodeClass.getDeclaredConstructor().newInstance();
		for (PropertyDescriptor property : Introspector.getBeanInfo(nodeClass, Object.class).getPropertyDescriptors())
		{
			String value = data.getProperty(prefix + property.getName());
			if (value == null || property.getWriteMethod() == null)
			{
				continue;
			}
			
			Class<?> type = property.getPropertyType();
			Object arg = type == int.class ? Integer.valueOf(value) : type == String[].class ? value.split(",") : value;
			property.getWriteMethod().invoke(node, arg);
		}
		return node;
	}
}
