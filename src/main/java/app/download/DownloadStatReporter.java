/*
 * Queues analytics events for the backend. Each report method fixes a type, an event name and some
 * of the ids, then calls postEvent. postEvent wraps the seven fields in a ReportDataTask and runs
 * it on the shared fixed thread pool, so callers never wait on the network. sendInstallInfo is a
 * separate install report answered by InstallInfoCallback. DeleteAppCallback removes a stored
 * record once a non-null answer arrives.
 */
package app.download;

import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.DataInfoDaoHelper;
import com.zallalio.fbagame.model.InstallInfo;

import app.data.remote.ThreadPoolHolder;
import app.net.api.AppApiClient;
import app.net.api.HttpCallback;

import java.util.Date;

public class DownloadStatReporter {

    /**
     * Event codes for callers; inside this class only CODE_850, filtered out by several reporters,
     * and CODE_101, used for the start report, are read.
     */
    public static final int CODE_200 = 200;
    public static final int CODE_250 = 250;
    public static final int CODE_450 = 450;
    public static final int CODE_400 = 400;
    public static final int CODE_500 = 500;
    public static final int CODE_350 = 350;
    public static final int CODE_300 = 300;
    public static final int CODE_850 = 850;
    public static final int CODE_650 = 650;
    public static final int CODE_970 = 970;
    public static final int CODE_900 = 900;
    public static final int CODE_600 = 600;
    /**
     * Holds the same value as CODE_600, so either constant sends and matches code 600.
     */
    public static final int CODE_600_ALT = 600;
    public static final int CODE_860 = 860;
    public static final int CODE_100 = 100;
    public static final int CODE_101 = 101;
    public static final int CODE_102 = 102;
    public static final int CODE_800 = 800;
    public static final int CODE_960 = 960;
    public static final int CODE_950 = 950;
    public static final int CODE_700 = 700;
    public static final int CODE_104 = 104;
    public static final int CODE_103 = 103;
    public static final int CODE_360 = 360;
    /**
     * Report types; reporters without a TYPE_ constant send type 1.
     */
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_8 = 8;
    public static final int TYPE_9 = 9;
    public static final int TYPE_61 = 61;
    public static final int TYPE_62 = 62;
    public static final String KEY_TYPE = "type";
    public static final String KEY_LOCATION = "location";
    public static final String KEY_GAME_ID = "game_id";
    public static final String KEY_LIST_ID = "list_id";
    public static final String KEY_TIME = "time";
    public static final String KEY_DEVICE_ID = "device_id";
    public static final String CHANNEL_TAG = "zdxz";
    public static final String KEY_QUDAO_ID = "qudao_id";
    public static final String KEY_SIGN = "sign";
    public static final String API_VERSION = "2";
    public static final String KEY_APPKEY = "appkey";

    /**
     * On a non-null response, deletes the locally stored record whose start time the callback was
     * built with; a null response or a failure keeps the record.
     */
    public static class DeleteAppCallback extends HttpCallback<InstallInfo> {

        /**
         * Start time that keys the record passed to deleteAppByStartTime.
         */
        public long startTime;

        public DeleteAppCallback(long startTime) {
            this.startTime = startTime;
        }

        @Override
        public void onSuccess(InstallInfo result) {
            if (result != null) {
                DataInfoDaoHelper.getInstance().deleteAppByStartTime(startTime);
            }
        }

        @Override
        public void onFailure(String errorResponse) {

        }
    }

    /**
     * 上报当前装机统计
     */
    public static void sendInstallInfo() {
        // The current time in milliseconds goes with the request as a decimal string.
        AppApiClient.getInstance(App.getAppContext()).reportInstall(
                new InstallInfoCallback(),""+new Date().getTime());
    }

    /**
     * Type 1 event with code 999 that carries only a location; both ids and the extra are empty.
     */
    public static void reportDanbaoStart(String location) {
        final int code = 999;
        final int type = 1;
        final String event = "danbao_start";
        final String gameId = "";
        final String listId = "";
        final String extra = "";
        postEvent(code, type, location, event, gameId, listId, extra);
    }

    public static void reportLocalNetwork(String location, String extra) {
        // Shares code 701 with reportInternet; only the event name, "localnetwork" or "internet",
        // tells the two apart on the server.
        final int code = 701;
        final int type = 1;
        final String event = "localnetwork";
        final String gameId = "";
        final String listId = "";
        postEvent(code, type, location, event, gameId, listId, extra);
    }

    public static void reportInternet(String location, String extra) {
        final int code = 701;
        final int type = 1;
        final String event = "internet";
        final String gameId = "";
        final String listId = "";
        postEvent(code, type, location, event, gameId, listId, extra);
    }

    public static void reportSwitchRocker(String location, String extra) {
        // Code 702 is shared with reportSwitchCross; the event name, "switchrocker" or
        // "switchcross", tells which control was chosen.
        final int code = 702;
        final int type = 1;
        final String event = "switchrocker";
        final String gameId = "";
        final String listId = "";
        postEvent(code, type, location, event, gameId, listId, extra);
    }

    public static void reportSwitchCross(String location, String extra) {
        final int code = 702;
        final int type = 1;
        final String event = "switchcross";
        final String gameId = "";
        final String listId = "";
        postEvent(code, type, location, event, gameId, listId, extra);
    }

    public static void reportStartCheats(String location, String extra) {
        // Type 1 with code 636 and empty ids; extra carries the caller's detail.
        final int code = 636;
        final int type = 1;
        final String event = "startCheats";
        final String gameId = "";
        final String listId = "";
        postEvent(code, type, location, event, gameId, listId, extra);
    }

    public static void reportStartRewardAd(String location, String extra) {
        // The reward-ad reporters use codes 666 for start, 669 for show, 667 for close and 668 for
        // error, all type 1 with the caller's location and extra and no ids.
        final int code = 666;
        final int type = 1;
        final String event = "startRewardAD";
        final String gameId = "";
        final String listId = "";
        postEvent(code, type, location, event, gameId, listId, extra);
    }

    public static void reportShowRewardAd(String location, String extra) {
        final int code = 669;
        final int type = 1;
        final String event = "showRewardAD";
        final String gameId = "";
        final String listId = "";
        postEvent(code, type, location, event, gameId, listId, extra);
    }

    public static void reportCloseRewardAd(String location, String extra) {
        final int code = 667;
        final int type = 1;
        final String event = "closeRewardAD";
        final String gameId = "";
        final String listId = "";
        postEvent(code, type, location, event, gameId, listId, extra);
    }

    public static void reportErrorRewardAd(String location, String extra) {
        final int code = 668;
        final int type = 1;
        final String event = "errorRewardAD";
        final String gameId = "";
        final String listId = "";
        postEvent(code, type, location, event, gameId, listId, extra);
    }

    /**
     * 上报type为2但有game_id和list_id的数据
     *
     * @param event
     * @param code
     * @param location
     * @param gameId
     * @param listId
     */
    public static void reportEventType2(
            int code, String location, String event, String gameId, String listId) {
        // Code 850 is dropped here and in the type 3, 4, 8 and 9 reporters, while type 1, 5, 6, 61
        // and 62 reports still send it.
        if (code == CODE_850) {
            return;
        }
        // Type 2 to 4 reporters always send an empty extra.
        final int type = TYPE_2;
        postEvent(code, type, location, event, gameId, listId, "");
    }

    /**
     * 上报type为3但有game_id和list_id的数据
     *
     * @param event
     * @param code
     * @param location
     * @param gameId
     * @param listId
     */
    public static void reportEventType3(
            int code, String location, String event, String gameId, String listId) {
        if (code == CODE_850) {
            return;
        }
        final int type = TYPE_3;
        postEvent(code, type, location, event, gameId, listId, "");
    }

    /**
     * 上报type为4但有game_id和list_id的数据
     *
     * @param event
     * @param code
     * @param location
     * @param gameId
     * @param listId
     */
    public static void reportEventType4(
            int code, String location, String event, String gameId, String listId) {
        if (code == CODE_850) {
            return;
        }
        final int type = TYPE_4;
        postEvent(code, type, location, event, gameId, listId, "");
    }

    /**
     * 上报type为5但有game_id和list_id的数据
     *
     * @param event
     * @param code
     * @param location
     * @param gameId
     * @param listId
     */
    public static void reportEventType5(
            int code, String location, String event, String gameId, String listId) {
        // Unlike types 2, 3 and 4, type 5 has no code filter and sends 850 too.
        final int type = TYPE_5;
        postEvent(code, type, location, event, gameId, listId, "");
    }

    /**
     * 上报type为6但有game_id的数据
     *
     * @param event
     * @param code
     * @param location
     * @param gameId
     */
    public static void reportEventType6(int code, String location, String event, String gameId) {
        final int type = TYPE_6;
        // Type 6 carries a game id but always an empty list id and extra.
        postEvent(code, type, location, event, gameId, "", "");
    }

    /**
     * @param event
     * @param code
     * @param location
     * @param gameId
     * @param listId
     */
    public static void reportEventType8(
            int code, String location, String event, String gameId, String listId) {
        // As with type 2, code 850 is never sent as a type 8 report; other codes go out with an
        // empty extra.
        if (code == CODE_850) {
            return;
        }
        final int type = TYPE_8;
        final String extra = "";
        postEvent(code, type, location, event, gameId, listId, extra);
    }

    /**
     * @param event
     * @param code
     * @param location
     * @param gameId
     * @param listId
     */
    public static void reportEventType9(
            int code, String location, String event, String gameId, String listId) {
        if (code == CODE_850) {
            return;
        }
        final int type = TYPE_9;
        final String extra = "";
        postEvent(code, type, location, event, gameId, listId, extra);
    }

    /**
     * 上报type为61但有game_id的数据
     *
     * @param event
     * @param code
     * @param location
     * @param gameId
     */
    public static void reportEventType61(int code, String location, String event, String gameId, String extra) {
        // Overload that adds an extra field to a type 61 report; the four-argument form below
        // sends an empty extra.
        postEvent(code, TYPE_61, location, event, gameId, "", extra);
    }

    public static void reportEventType61(int code, String location, String event, String gameId) {
        final int type = TYPE_61;
        postEvent(code, type, location, event, gameId, "", "");
    }

    /**
     * 上报type为62但有game_id和extra的数据
     *
     * @param event
     * @param code
     * @param location
     * @param gameId
     * @param extra
     */
    public static void reportEventType62(
            int code, String location, String event, String gameId, String extra) {
        // Type 62 keeps the list id empty and sends the extra in its place.
        final int type = TYPE_62;
        final String listId = "";
        postEvent(code, type, location, event, gameId, listId, extra);
    }

    public static void reportEvent(int code, String location, String event, String gameId,
                                   String listId) {
        // Type 1 is the default type; reportClick forwards here unchanged and the extra is always
        // empty.
        final int type = 1;
        postEvent(code, type, location, event, gameId, listId, "");
    }

    /** A click on a tab or entry of a screen (type 1). */
    public static void reportClick(int code, String location, String event, String gameId, String listId) {
        reportEvent(code, location, event, gameId, listId);
    }

    /** The app's start, with the game it was started for ("000000" for none). */
    public static void reportStart(String gameId) {
        // Start report: type 1, code 101, empty location and list id, event "start".
        postEvent(CODE_101, 1, "", "start", gameId, "", "");
    }

    public static void postEvent(int code, int type, String location, String event,
                                 String gameId, String listId, String extra) {
        // Returns as soon as the task is queued; the HTTP call and its callback happen on a pool
        // thread, and nothing here waits for or repeats it.
        ThreadPoolHolder.getFixedPool().execute(new ReportDataTask(
                code, type, location, event, gameId, listId, extra));
    }

    public static void reset() {
    }
}
