/*
 * Serves one client socket of a room. Each line read is parsed as a GameNetBean: a join (content
 * 2) adds it to the shared player list, a leave (content 3) removes the entry with the same IP,
 * the Handler is told, and the list is broadcast to every thread in CreateARoomUI.pendingUsers.
 * Lines for another game path get the reply 1 and change nothing. When the stream ends or fails,
 * the thread leaves pendingUsers and closes its streams and socket.
 */
package app.data.remote;

import android.os.Handler;
import android.os.Message;

import com.zallalio.fbagame.activity.CreateARoomUI;
import com.zallalio.fbagame.model.GameNetBean;

import app.data.JsonUtils;

import com.alibaba.fastjson.JSON;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

//////////
// 等待加入游戏的多线程类
//////////
public class RoomServerThread extends Thread {
	// 定义当前线程所处理的Socket
	public Socket socket = null;
	public BufferedReader reader = null;
	public PrintWriter writer = null;
	public String gamePath =null;

	public List<GameNetBean> gameBeans = new ArrayList<GameNetBean>();

	public Handler handler;

	/**
	 * Keeps the caller's gameBeans list itself, replacing the empty default, so threads given the
	 * same list share it; opening the streams can throw IOException before the thread starts.
	 */
	public RoomServerThread(Socket socket,String apkPath,
			List<GameNetBean> gameBeans,Handler handlers) throws IOException {
		this.socket = socket;
		// 初始化该Socket对应的输入流和输出流
		reader = new BufferedReader(new InputStreamReader(
				socket.getInputStream()));
		writer = new PrintWriter(socket.getOutputStream());
		this.gamePath=apkPath;
		this.gameBeans = gameBeans;
		this.handler=handlers;
	}

	//发送通知
	private void notifyHandler() {
		Message message = new Message();
		message.what = 1;
		handler.sendMessage(message);
	}

	// 运行该Socket对应的线程
	@Override
	public void run() {
		try {
			String content = null;
			// 采用循环不断从Socket中读取客户端发送过来的数据
			while ((content = reader.readLine()) != null) {
				GameNetBean gameNetBean = JsonUtils.fromJson(content,GameNetBean.class);
				if(!gameNetBean.getData().getGamepath().equals(gamePath)){
					writer.write("1" + "\n");
					writer.flush();
					continue;
				}
				if(gameNetBean.getData().getContent().equals("2")){
					gameBeans.add(gameNetBean);
					notifyHandler();
				} else if(gameNetBean.getData().getContent().equals("3")){
					// Removes only the first entry with the same IP; break stops the loop before
					// any shifted index is read.
					for(int i = 0; i<gameBeans.size();i++){
						if(gameNetBean.getData().getIp().equals(gameBeans.get(i).getData().getIp())){
							gameBeans.remove(i);
							break;
						}
					}
					notifyHandler();
				}
				// 遍历每个Socket
				for (RoomServerThread st: CreateARoomUI.pendingUsers) {
					if (gameNetBean.getData().getContent().equals("2")) {
						st.writer.write(JSON.toJSONString(gameBeans) + ",&./&]2,&./&]"
								+ gameNetBean.getData().getIp() + "\n");
					} else if (gameNetBean.getData().getContent().equals("3")) {
						st.writer.write(JSON.toJSONString(gameBeans) + ",&./&]3,&./&]"
								+ gameNetBean.getData().getIp() + "\n");
					}
					// 刷新该Socket对应的输出流
					st.writer.flush();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// 服务器线程已经死亡，将该线程对应的Socket从容器中删除
			CreateARoomUI.pendingUsers.remove(this);
			try {
				if (writer != null) {
					writer.close();
				}
				if (reader != null) {
					reader.close();
				}
				if (socket != null) {
					socket.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public String toString() {
		return "ServerThread [socket=" + socket + "]";
	}

}
