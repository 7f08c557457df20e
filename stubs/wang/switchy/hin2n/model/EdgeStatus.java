/*
 * Stand-in for the hin2n VPN client's EdgeStatus (no registry serves it): the running states of the
 * N2NService stand-in.
 */
package wang.switchy.hin2n.model;

public class EdgeStatus {
    public enum RunningStatus {
        CONNECTING, CONNECTED, SUPERNODE_DISCONNECT, DISCONNECT, FAILED
    }
}
