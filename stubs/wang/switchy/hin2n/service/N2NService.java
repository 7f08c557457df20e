/*
 * Stand-in for the hin2n VPN client's N2NService, an Android VPN device service with native n2n edge
 * libraries that no registry serves. This plain stand-in opens no tunnel: it registers the edge (its
 * virtual address and MAC) for the room's community with the supernode named in the settings, over UDP,
 * and posts the service's events (ConnectingEvent, then StartEvent or ErrorEvent; StopEvent on stop).
 * The supernode stand-in is standin.rooms.Supernode.
 */
package wang.switchy.hin2n.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import org.greenrobot.eventbus.EventBus;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

import wang.switchy.hin2n.event.ConnectingEvent;
import wang.switchy.hin2n.event.ErrorEvent;
import wang.switchy.hin2n.event.StartEvent;
import wang.switchy.hin2n.event.StopEvent;
import wang.switchy.hin2n.model.EdgeStatus;
import wang.switchy.hin2n.model.N2NSettingInfo;

public class N2NService extends Service {

    public static N2NService INSTANCE;

    private volatile EdgeStatus.RunningStatus status = EdgeStatus.RunningStatus.DISCONNECT;
    private N2NSettingInfo setting;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle bundle = intent == null ? null : intent.getBundleExtra("Setting");
        setting = bundle == null ? null : (N2NSettingInfo) bundle.getParcelable("n2nSettingInfo");
        if (setting == null) {
            status = EdgeStatus.RunningStatus.FAILED;
            EventBus.getDefault().post(new ErrorEvent());
            return START_NOT_STICKY;
        }
        status = EdgeStatus.RunningStatus.CONNECTING;
        EventBus.getDefault().post(new ConnectingEvent());
        final N2NSettingInfo edge = setting;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String reply = send("REGISTER " + edge.community + " " + edge.macAddr + " " + edge.ip, true);
                if (reply != null && reply.startsWith("REGISTERED " + edge.community)) {
                    status = EdgeStatus.RunningStatus.CONNECTED;
                    EventBus.getDefault().post(new StartEvent());
                } else {
                    status = EdgeStatus.RunningStatus.FAILED;
                    EventBus.getDefault().post(new ErrorEvent());
                }
            }
        }, "n2n-edge").start();
        return START_NOT_STICKY;
    }

    public EdgeStatus.RunningStatus getCurrentStatus() {
        return status;
    }

    public void stop() {
        final N2NSettingInfo edge = setting;
        if (edge != null && status == EdgeStatus.RunningStatus.CONNECTED) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    send("UNREGISTER " + edge.community + " " + edge.macAddr, false);
                }
            }, "n2n-edge-stop").start();
        }
        status = EdgeStatus.RunningStatus.DISCONNECT;
        EventBus.getDefault().post(new StopEvent());
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (INSTANCE == this) {
            INSTANCE = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Sends one datagram to the supernode "host:port" and, if asked, waits up to 3 s for its reply. */
    private String send(String message, boolean awaitReply) {
        try (DatagramSocket socket = new DatagramSocket()) {
            int colon = setting.superNode.lastIndexOf(':');
            InetAddress host = InetAddress.getByName(setting.superNode.substring(0, colon));
            int port = Integer.parseInt(setting.superNode.substring(colon + 1));
            byte[] out = message.getBytes(StandardCharsets.UTF_8);
            socket.send(new DatagramPacket(out, out.length, host, port));
            if (!awaitReply) {
                return null;
            }
            socket.setSoTimeout(3000);
            DatagramPacket in = new DatagramPacket(new byte[1024], 1024);
            socket.receive(in);
            return new String(in.getData(), 0, in.getLength(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
