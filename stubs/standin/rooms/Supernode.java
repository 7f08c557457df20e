/*
 * Stand-in for the n2n supernode (a server that is not available here): a UDP server on 127.0.0.1 that
 * keeps, per community (room), the edges that registered with it. It answers the N2NService stand-in's
 * "REGISTER community mac ip" with "REGISTERED community ip,ip..." (the community's addresses) and
 * forgets an edge on "UNREGISTER community mac".
 */
package standin.rooms;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Supernode {

    /** community -> (mac -> virtual ip) */
    public final Map<String, Map<String, String>> communities = new ConcurrentHashMap<>();
    private final DatagramSocket socket;

    private Supernode(DatagramSocket socket) {
        this.socket = socket;
    }

    /** Starts a supernode on 127.0.0.1 (port 0 picks a free one). */
    public static Supernode start(int port) throws SocketException {
        final Supernode node = new Supernode(new DatagramSocket(port, InetAddress.getLoopbackAddress()));
        Thread thread = new Thread(node::serve, "supernode");
        thread.setDaemon(true);
        thread.start();
        return node;
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void stop() {
        socket.close();
    }

    private void serve() {
        byte[] buffer = new byte[1024];
        while (!socket.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                String[] words = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).split(" ");
                if (words.length == 4 && words[0].equals("REGISTER")) {
                    Map<String, String> edges = communities.computeIfAbsent(words[1], k -> new ConcurrentHashMap<>());
                    edges.put(words[2], words[3]);
                    byte[] reply = ("REGISTERED " + words[1] + " " + String.join(",", edges.values()))
                            .getBytes(StandardCharsets.UTF_8);
                    socket.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
                } else if (words.length == 3 && words[0].equals("UNREGISTER")) {
                    Map<String, String> edges = communities.get(words[1]);
                    if (edges != null) {
                        edges.remove(words[2]);
                    }
                }
            } catch (Exception e) {
                // a closed socket ends the loop; a bad packet is dropped
            }
        }
    }
}
