/*
 * Stand-in for the hin2n VPN client's EdgeCmd (no registry serves it): only the MAC helper the app calls.
 */
package wang.switchy.hin2n.model;

import java.util.Random;

public class EdgeCmd {
    /** A random locally administered unicast MAC address, "xx:xx:xx:xx:xx:xx". */
    public static String getRandomMac() {
        byte[] mac = new byte[6];
        new Random().nextBytes(mac);
        mac[0] = (byte) ((mac[0] & 0xFC) | 0x02);
        StringBuilder text = new StringBuilder();
        for (byte b : mac) {
            if (text.length() > 0) {
                text.append(':');
            }
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
