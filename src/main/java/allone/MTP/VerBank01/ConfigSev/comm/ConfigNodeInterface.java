package allone.MTP.VerBank01.ConfigSev.comm;

/** 配置节点接口  <br>
 */
public interface ConfigNodeInterface {

}
