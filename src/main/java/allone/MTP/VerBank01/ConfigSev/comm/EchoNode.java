/*
 * Empty serializable class with no fields beyond its version stamp.
 */
package allone.MTP.VerBank01.ConfigSev.comm;

import java.io.Serializable;

/**
 * Echo节点  <br>
 */
public class EchoNode implements Serializable{

	private static final long serialVersionUID = 8307128446236332675L;

}
