/*
 * Example: a trade server fetches its configuration node.
 * Run: java -cp target/classes examples/QueryConfig.java examples/config.properties
 */
import allone.MTP.VerBank01.ConfigSev.comm.TradeServConfigNode;
import allone.MTP.VerBank01.ConfigSev.proxy.ConfigProxy;

import java.util.Arrays;

public class QueryConfig
{
	public static void main(String[] args)
	{
		// args[0] is the path of a client properties file holding proxyName, cfgServIp and
		// cfgServPort, as ConfigProxyTest.clientFile writes it; running with no argument throws
		// ArrayIndexOutOfBoundsException here.
		TradeServConfigNode node = ConfigProxy.queryTradeServConfigNode(args[0]);
		// The tests expect null for a missing file or an unparsable port, so the path is printed
		// for the user to check.
		if (node == null)
		{
			System.out.println("no configuration: check " + args[0]);
			return;
		}
		System.out.println("logPath=" + node.getLogPath());
		System.out.println("CADTSIp=" + node.getCADTSIp());
		System.out.println("CADTSCmdPort=" + node.getCADTSCmdPort());
		System.out.println("CADTSDataPort=" + node.getCADTSDataPort());
		System.out.println("CADTSServName=" + node.getCADTSServName());
		System.out.println("CSTSNames=" + Arrays.toString(node.getCSTSNames()));
	}
}
