/*
 * Stand-in for the hin2n VPN client's N2NSettingModel (no registry serves it): the edge settings the app
 * builds; the N2NService stand-in reads the address, community and supernode from it.
 */
package wang.switchy.hin2n.model;

public class N2NSettingModel {
    public Long id;
    public int version;
    public String name;
    public String ip;
    public String netmask;
    public String community;
    public String password;
    public String superNode;
    public String macAddr;
    public int mtu;

    public N2NSettingModel(Long id, int version, String name, String ip, String netmask, String community,
                           String password, String superNode, boolean moreSettings, String superNodeBackup,
                           String macAddr, int mtu, String localIp, int holePunchInterval,
                           boolean resolveSuperNodeIp, int localPort, boolean allowRouting,
                           boolean dropMulticast, boolean useHttpTunnel, int traceLevel, boolean selected) {
        this.id = id;
        this.version = version;
        this.name = name;
        this.ip = ip;
        this.netmask = netmask;
        this.community = community;
        this.password = password;
        this.superNode = superNode;
        this.macAddr = macAddr;
        this.mtu = mtu;
    }
}
