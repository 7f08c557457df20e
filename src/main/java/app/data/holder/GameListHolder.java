/*
 * Wraps a list of GameNetBean; the constructor and setter keep the caller's list reference itself,
 * not a copy.
 */
package app.data.holder;

import com.zallalio.fbagame.model.GameNetBean;

import java.util.List;

public class GameListHolder {

    public List<GameNetBean> gameList;

    public GameListHolder(List<GameNetBean> gameList) {
        this.gameList = gameList;
    }

    public List<GameNetBean> getGameList() {
        return gameList;
    }

    public void setGameList(List<GameNetBean> gameList) {
        this.gameList = gameList;
    }
}
