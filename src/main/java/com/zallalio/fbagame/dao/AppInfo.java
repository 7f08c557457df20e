/*
 * Holds one game or app entry as a mutable, serializable set of public fields. The entry mixes
 * catalogue data, emulator details, advertising fields and download progress. Several values
 * arrive under two names, and the getters reconcile them lazily. getName, getLogo,
 * getBriefsummary, getAppshipin and getTagname fill their own field from title, thumb, yijuhua,
 * app_shipin and keywords when it is empty, and the getters for those other names do the same fill
 * but return the other value. Because these reads write fields, the order of getter calls decides
 * what toString and direct field reads see later.
 */
package com.zallalio.fbagame.dao;

import android.text.TextUtils;
import android.text.format.Formatter;

import com.zallalio.fbagame.app.App;

import app.download.GameUtils;

import java.io.Serializable;

/**
 * Every field is public, so code can skip the getters; a direct field read returns the value as
 * stored, without the substitution the matching getter would apply.
 */
public class AppInfo implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after compatible changes to the class.
     */
    public static final long serialVersionUID = -4954680437368529212L;

    /**
     * Status codes kept in appStatus as plain ints. setAppStatus checks nothing, and the set runs
     * from 1 to 9 and then jumps to 11, with no constant for 10.
     */
    public static final int APP_STATUS_UNLOADER = 1;
    public static final int APP_STATUS_PAUSE = 2;
    public static final int APP_STATUS_DOWNLOADING = 3;
    public static final int APP_STATUS_UNINSTALL = 4;
    public static final int APP_STATUS_INSTALL = 5;
    public static final int APP_STATUS_PENDING = 6;
    public static final int APP_STATUS_UPDATE = 7;
    public static final int APP_STATUS_UNCOMPRESSING = 8;
    public static final int APP_STATUS_FAILD = 9;
    public static final int APP_STATUS_OLD = 11;

    public String changshang;
    public String backup;
    public String screen;
    public String id;
    /**
     * 主键
     */
    public Long keyId;

    public String tagname;

    public String categoryname;
    /**
     * 是否是礼包
     */
    public boolean isgift = false;

    public String viewnum;

    public String name;

    public String logo;
    /**
     * 下载地址
     */
    public String downurl;
    /**
     * 一句话简介
     */
    public String briefsummary;
    /**
     * 是否是h5
     */
    public boolean ish5 = false;
    /**
     * 下载数
     */
    public String downloadcount;
    /**
     * 包名
     */
    public String sourceurl;
    /**
     * 大小
     */
    public String size;
    /**
     * 模拟器的名称
     */
    public String moniqi;
    /**
     * 模拟器的类型
     */
    public String moniqileixing;
    /**
     * 模拟器的下载地址
     */
    public String moniqiurl;
    /**
     * 模拟器的文件大小
     */
    public String moniqifilesize;
    /**
     * 模拟器的包名
     */
    public String moniqibaoming;
    /**
     * 模拟器的版本号
     */
    public String moniqibanbenhao;
    /**
     * 是否是模拟器
     */
    public boolean isEmu = false;

    /**
     * 视频地址
     */
    public String appshipin;
    /**
     * 视频封面
     */
    public String appshipinfenmian;

    public String gamepic;


    /**
     * Objects from the no-argument constructor start as APP_STATUS_UNLOADER; the long constructor
     * overwrites this with its argument.
     */
    public int appStatus = APP_STATUS_UNLOADER;

    /**
     * Starts at 0, and nothing in this class bounds it, so its range is whatever callers write
     * through setProgress or the constructor.
     */
    public float progress = 0;

    public String romPath;
    public String savePath;
    /**
     * 下载器ID
     */
    public int downloadId = -1;

    /**
     * Set only by the constructor or setLocation; nothing in this class reads it.
     */
    public int location;

    public String listId;

    /**
     * Kept as a string and set to "0" instead of null, so an object from the no-argument
     * constructor never yields null here, though the long constructor can still pass null.
     */
    public String startTime = "0";

    public String saveTime;

    public String star;
    public String summary;
    public String imgurl;
    /**
     * 游戏名称
     */
    public String title;
    /**
     * 标签
     */
    public String keywords;
    /**
     * 应用的地址
     */
    public String app_dizhi;
    /**
     * 应用视频的地址
     */
    public String app_shipin;

    public String thumb;

    /**
     * 一句简介
     */
    public String yijuhua;
    /**
     * 应用包名
     */
    public String baoming;

    /**
     * Raw size text that getSize turns into a formatted string when size is empty.
     */
    public String filesize;
    public String exts;

    public String jsurl;

    /**
     * 文件总大小
     */
    public long mTotalSize;

    /**
     * -1 by default, and it is not a constructor parameter, so only direct writes change it.
     */
    public int logoRes = -1;

    /**
     * 文件当前大小
     */
    public long mCurrentSize;
    /**
     * 用来在下载列表显示，文件的下载速度
     */
    public long speed;

    public boolean isSelected;

    public String statueTitle;

    //是否是渠道
    public boolean isqudao = false;

    public String isext;

    public String newbaoname;

    /**
     * Takes priority in getDownurl and, for entries whose isEmu flag is true, supplies the file
     * name that getSourceurl returns.
     */
    public String newdownurl;

    public String pingfen;
    public String type;
    public String newtagname;
    public String headtips;
    public String specialtips;
    public String content;
    public String position;
    public String addtime;
    public String adlogo;
    public String advideoaddr;
    public String actiontype;
    public String actionvalue;
    public String categoryid;
    /**
     * 是否是模拟器的更新
     */
    public boolean isEmuUpdate = false;
    /**
     * 是否是网络游戏
     */
    public boolean isnetwork;

    public String emuname;
    public String emusupport;

    public String koflist;
    public String presskey;
    public String mid;

    /**
     * Takes 44 values in a fixed order, many of them adjacent Strings, so swapping two arguments
     * at a call site still compiles. Fields left out here, such as title, keywords, thumb,
     * yijuhua, baoming, filesize, app_dizhi, app_shipin, koflist, mid, isqudao and logoRes, keep
     * their declared defaults until they are set directly or through a setter.
     */
    public AppInfo(String changshang, String backup, String screen, String id, Long keyId, String tagname, String categoryname, boolean isgift,
                   String viewnum, String name, String logo, String downurl, String briefsummary, boolean ish5,
                   String downloadcount, String sourceurl, String size, String moniqi, String moniqileixing,
                   String moniqiurl, String moniqifilesize, String moniqibaoming, String moniqibanbenhao, boolean isEmu,
                   String appshipin, String appshipinfenmian, String gamepic, int appStatus, float progress, String romPath, String savePath,
                   String saveTime, String jsurl, int downloadId, int location, String listId,
                   String startTime, String isext, String newbaoname, String newdownurl, boolean isnetwork, String emuname,
                   String emusupport, String presskey
                   ) {
        this.changshang = changshang;
        this.backup = backup;
        this.screen = screen;
        this.id = id;
        this.keyId = keyId;
        this.tagname = tagname;
        this.categoryname = categoryname;
        this.isgift = isgift;
        this.viewnum = viewnum;
        this.name = name;
        this.logo = logo;
        this.downurl = downurl;
        this.briefsummary = briefsummary;
        this.ish5 = ish5;
        this.downloadcount = downloadcount;
        this.sourceurl = sourceurl;
        this.size = size;
        this.moniqi = moniqi;
        this.moniqileixing = moniqileixing;
        this.moniqiurl = moniqiurl;
        this.moniqifilesize = moniqifilesize;
        this.moniqibaoming = moniqibaoming;
        this.moniqibanbenhao = moniqibanbenhao;
        this.isEmu = isEmu;
        this.appshipin = appshipin;
        this.appshipinfenmian = appshipinfenmian;
        this.gamepic = gamepic;
        this.appStatus = appStatus;
        this.progress = progress;
        this.romPath = romPath;
        this.savePath = savePath;
        this.saveTime = saveTime;
        this.jsurl = jsurl;
        this.downloadId = downloadId;
        this.location = location;
        this.listId = listId;
        this.startTime = startTime;
        this.isext = isext;
        this.newbaoname = newbaoname;
        this.newdownurl = newdownurl;
        this.isnetwork = isnetwork;
        this.emuname = emuname;
        this.emusupport = emusupport;
        this.presskey = presskey;
    }

    /**
     * Leaves every field at its declared initializer: appStatus is APP_STATUS_UNLOADER, downloadId
     * and logoRes are -1, startTime is "0", the boolean flags are false and the other references
     * are null.
     */
    public AppInfo() {
    }

    public String getBackup() {
        return backup;
    }

    public void setBackup(String backup) {
        this.backup = backup;
    }

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public String getChangshang() {
        return changshang;
    }

    public void setChangshang(String changshang) {
        this.changshang = changshang;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getKeyId() {
        return this.keyId;
    }

    public void setKeyId(Long keyId) {
        this.keyId = keyId;
    }

    public String getTagname() {
        // When tagname is null or empty, this copies keywords into it and keeps it there, so the
        // fallback sticks: once a non-empty keywords value has been copied, a later setKeywords no
        // longer changes what this returns.
        if (TextUtils.isEmpty(tagname)) {
            tagname = keywords;
        }
        return this.tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public String getCategoryname() {
        return this.categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public boolean getIsgift() {
        return this.isgift;
    }

    public void setIsgift(boolean isgift) {
        this.isgift = isgift;
    }

    public String getViewnum() {
        return this.viewnum;
    }

    public void setViewnum(String viewnum) {
        this.viewnum = viewnum;
    }

    public String getName() {
        // Same lazy fallback, from title. Example: with name null and title "Street Battle", the
        // first call stores and returns "Street Battle", and toString then shows it as name too.
        if (TextUtils.isEmpty(name)) {
            name = title;
        }
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        // Same lazy fallback, from thumb; once copied, a later setThumb does not change the logo
        // this returns.
        if (TextUtils.isEmpty(logo)) {
            logo = thumb;
        }
        return this.logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDownurl() {
        // This getter replaces downurl with newdownurl before returning it when newdownurl is
        // set, so a value from setDownurl or the constructor is then lost on the next read.
        if (!TextUtils.isEmpty(newdownurl)) {
            downurl = newdownurl;
        }
        return this.downurl;
    }

    public void setDownurl(String downurl) {
        this.downurl = downurl;
    }

    public String getBriefsummary() {
        // Same lazy fallback, from yijuhua.
        if (TextUtils.isEmpty(briefsummary)) {
            briefsummary = yijuhua;
        }
        return this.briefsummary;
    }

    public void setBriefsummary(String briefsummary) {
        this.briefsummary = briefsummary;
    }

    /**
     * getIsh5, isIsh5 and isH5 all return the same ish5 flag and behave the same way.
     */
    public boolean getIsh5() {
        return this.ish5;
    }

    public boolean isIsh5() {
        return ish5;
    }

    public boolean isH5() {
        return ish5;
    }

    public void setIsh5(boolean ish5) {
        this.ish5 = ish5;
    }

    public String getDownloadcount() {
        return this.downloadcount;
    }

    public void setDownloadcount(String downloadcount) {
        this.downloadcount = downloadcount;
    }

    public String getSourceurl() {
        // 模拟器的包名取自下载地址的文件名
        if (getIsEmu() && !TextUtils.isEmpty(this.newdownurl)) {
            // Trace with newdownurl "files/com.example.emu.apk": start is the index after the last
            // '/', end is the last '.', and the result is "com.example.emu". If no '.' follows the
            // last '/', end is less than start and the rest of the string is used. If there is no
            // '/', lastIndexOf gives -1, so start is 0.
            int start = this.newdownurl.lastIndexOf("/") + 1;
            int end = this.newdownurl.lastIndexOf(".");
            // This tests the stored isEmu flag through getIsEmu, not the isEmu() method. It
            // overwrites sourceurl on every such call, so a value from setSourceurl or from
            // getBaoming's fallback is replaced while the flag is true and newdownurl is
            // non-empty.
            sourceurl = this.newdownurl.substring(start, end < start ? this.newdownurl.length() : end);
        }
        return this.sourceurl;
    }

    public void setSourceurl(String sourceurl) {
        this.sourceurl = sourceurl;
    }

    public String getSize() {
        if (TextUtils.isEmpty(size)) {
            // Computes size once from filesize and keeps it in size, so a later setFilesize has no
            // effect here while size stays non-empty. The text comes from Formatter.formatFileSize
            // with App.getAppContext(), so it is formatted for the device locale, and filesize is
            // turned into a long by GameUtils.parseLongOrZero.
            size = Formatter.formatFileSize(App.getAppContext(), GameUtils.parseLongOrZero(filesize));
        }
        return this.size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getMoniqi() {
        return this.moniqi;
    }

    public void setMoniqi(String moniqi) {
        this.moniqi = moniqi;
    }

    public String getMoniqileixing() {
        return this.moniqileixing;
    }

    public void setMoniqileixing(String moniqileixing) {
        this.moniqileixing = moniqileixing;
    }

    public String getMoniqiurl() {
        return this.moniqiurl;
    }

    public void setMoniqiurl(String moniqiurl) {
        this.moniqiurl = moniqiurl;
    }

    public String getMoniqifilesize() {
        return this.moniqifilesize;
    }

    public void setMoniqifilesize(String moniqifilesize) {
        this.moniqifilesize = moniqifilesize;
    }

    public String getMoniqibaoming() {
        return this.moniqibaoming;
    }

    public void setMoniqibaoming(String moniqibaoming) {
        this.moniqibaoming = moniqibaoming;
    }

    public String getMoniqibanbenhao() {
        return this.moniqibanbenhao;
    }

    public void setMoniqibanbenhao(String moniqibanbenhao) {
        this.moniqibanbenhao = moniqibanbenhao;
    }

    /**
     * getIsEmu and isIsEmu read the stored flag, while isEmu() below ignores that flag and decides
     * from the emulator fields, so the two can return different answers.
     */
    public boolean getIsEmu() {
        return this.isEmu;
    }

    public void setIsEmu(boolean isEmu) {
        this.isEmu = isEmu;
    }

    public boolean isIsEmu() {
        return isEmu;
    }

    public boolean isEmu() {
        // Example: with moniqibaoming set and moniqileixing empty this returns false, even when
        // the isEmu field is true.
        return !TextUtils.isEmpty(moniqibaoming) && !TextUtils.isEmpty(moniqileixing);
    }

    public String getAppshipin() {
        // Same lazy fallback, from app_shipin.
        if (TextUtils.isEmpty(appshipin)) {
            appshipin = app_shipin;
        }
        return this.appshipin;
    }

    public void setAppshipin(String appshipin) {
        this.appshipin = appshipin;
    }

    public String getAppshipinfenmian() {
        return this.appshipinfenmian;
    }

    public void setAppshipinfenmian(String appshipinfenmian) {
        this.appshipinfenmian = appshipinfenmian;
    }

    public String getGamepic() {
        return this.gamepic;
    }

    public void setGamepic(String gamepic) {
        this.gamepic = gamepic;
    }


    public String getRomPath() {
        return romPath;
    }

    public void setRomPath(String romPath) {
        this.romPath = romPath;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }


    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    public String getPingfen() {
        return pingfen;
    }

    public void setPingfen(String pingfen) {
        this.pingfen = pingfen;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getTitle() {
        // Returns title but also fills name from title when name is empty, mirroring getName.
        // Calling it only to read title can still change what name and toString show.
        if (TextUtils.isEmpty(name)) {
            name = title;
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKeywords() {
        // Returns keywords but, like getTagname, first copies keywords into an empty tagname.
        if (TextUtils.isEmpty(tagname)) {
            tagname = keywords;
        }
        return this.keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * This getter copies app_dizhi into downurl only when downurl is empty, and it returns
     * app_dizhi. A later call to getDownurl() still overwrites downurl with newdownurl when it is set.
     */
    public String getApp_dizhi() {
        if (TextUtils.isEmpty(downurl)) {
            downurl = app_dizhi;
        }
        return app_dizhi;
    }

    public void setApp_dizhi(String app_dizhi) {
        this.app_dizhi = app_dizhi;
    }

    public String getApp_shipin() {
        // Returns app_shipin after filling an empty appshipin from it, so getAppshipin afterwards
        // returns the same value.
        if (TextUtils.isEmpty(appshipin)) {
            appshipin = app_shipin;
        }
        return app_shipin;
    }

    public void setApp_shipin(String app_shipin) {
        this.app_shipin = app_shipin;
    }

    public String getThumb() {
        // Returns thumb after filling an empty logo from it.
        if (TextUtils.isEmpty(logo)) {
            logo = thumb;
        }
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }


    public String getYijuhua() {
        // Returns yijuhua after filling an empty briefsummary from it.
        if (TextUtils.isEmpty(briefsummary)) {
            briefsummary = yijuhua;
        }
        return yijuhua;
    }

    public void setYijuhua(String yijuhua) {
        this.yijuhua = yijuhua;
    }

    public String getBaoming() {
        // Fills sourceurl from baoming when it is empty and returns baoming. While the isEmu flag
        // is true and newdownurl is set, getSourceurl then replaces that value with the file name
        // taken from newdownurl.
        if (TextUtils.isEmpty(sourceurl)) {
            sourceurl = baoming;
        }
        return baoming;
    }

    public void setBaoming(String baoming) {
        this.baoming = baoming;
    }

    public String getFilesize() {
        return this.filesize;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }


    public String getExts() {
        return this.exts;
    }

    public void setExts(String exts) {
        this.exts = exts;
    }

    public String getIsext() {
        return this.isext;
    }

    public void setIsext(String isext) {
        this.isext = isext;
    }

    public String getNewbaoname() {
        return this.newbaoname;
    }

    public void setNewbaoname(String newbaoname) {
        this.newbaoname = newbaoname;
    }

    public String getNewdownurl() {
        return this.newdownurl;
    }

    public void setNewdownurl(String newdownurl) {
        this.newdownurl = newdownurl;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNewtagname() {
        return this.newtagname;
    }

    public void setNewtagname(String newtagname) {
        this.newtagname = newtagname;
    }

    public String getHeadtips() {
        return this.headtips;
    }

    public void setHeadtips(String headtips) {
        this.headtips = headtips;
    }

    public String getSpecialtips() {
        return this.specialtips;
    }

    public void setSpecialtips(String specialtips) {
        this.specialtips = specialtips;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPosition() {
        return this.position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getAddtime() {
        return this.addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getAdlogo() {
        return this.adlogo;
    }

    public void setAdlogo(String adlogo) {
        this.adlogo = adlogo;
    }

    public String getAdvideoaddr() {
        return this.advideoaddr;
    }

    public void setAdvideoaddr(String advideoaddr) {
        this.advideoaddr = advideoaddr;
    }

    public String getActiontype() {
        return this.actiontype;
    }

    public void setActiontype(String actiontype) {
        this.actiontype = actiontype;
    }

    public String getActionvalue() {
        return this.actionvalue;
    }

    public void setActionvalue(String actionvalue) {
        this.actionvalue = actionvalue;
    }

    public String getCategoryid() {
        return this.categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }


    /**
     * Reads the isEmuUpdate field; unlike the other flags, this pair is named isEmuUpdate and
     * setEmuUpdate.
     */
    public boolean isEmuUpdate() {
        return isEmuUpdate;
    }

    public void setEmuUpdate(boolean emuUpdate) {
        isEmuUpdate = emuUpdate;
    }

    public boolean getIsnetwork() {
        return this.isnetwork;
    }

    public void setIsnetwork(boolean isnetwork) {
        this.isnetwork = isnetwork;
    }

    /**
     * Returns the same isgift flag as getIsgift.
     */
    public boolean isIsgift() {
        return isgift;
    }

    /**
     * The isqudao flag has only this accessor pair, and it is not a constructor parameter.
     */
    public boolean isIsqudao() {
        return isqudao;
    }

    public void setIsqudao(boolean isqudao) {
        this.isqudao = isqudao;
    }

    public String getJsurl() {
        return this.jsurl;
    }

    public void setJsurl(String jsurl) {
        this.jsurl = jsurl;
    }

    public String getEmuname() {
        return this.emuname;
    }

    public void setEmuname(String emuname) {
        this.emuname = emuname;
    }

    public String getEmusupport() {
        return this.emusupport;
    }

    public void setEmusupport(String emusupport) {
        this.emusupport = emusupport;
    }

    public String getKoflist() {
        return this.koflist;
    }

    public void setKoflist(String koflist) {
        this.koflist = koflist;
    }

    public String getPresskey() {
        return this.presskey;
    }

    public void setPresskey(String presskey) {
        this.presskey = presskey;
    }

    public String getMid() {
        return this.mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }


    @Override
    public String toString() {
        // Reads fields directly, so no fallback runs and nothing is changed; the output shows
        // whatever values the getters have already written. Fields such as changshang, backup,
        // screen, exts, isext, newbaoname, newdownurl, pingfen and the advertising fields are left
        // out.
        final StringBuffer sb = new StringBuffer("AppInfo{");
        sb.append("id='").append(id).append('\'');
        sb.append(", keyId=").append(keyId);
        sb.append(", tagname='").append(tagname).append('\'');
        sb.append(", categoryname='").append(categoryname).append('\'');
        sb.append(", isgift=").append(isgift);
        sb.append(", viewnum='").append(viewnum).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", logo='").append(logo).append('\'');
        // Prints the stored downurl. This can differ from what getDownurl returns while newdownurl
        // is set and getDownurl has not yet run.
        sb.append(", downurl='").append(downurl).append('\'');
        sb.append(", briefsummary='").append(briefsummary).append('\'');
        sb.append(", ish5=").append(ish5);
        sb.append(", downloadcount='").append(downloadcount).append('\'');
        sb.append(", sourceurl='").append(sourceurl).append('\'');
        sb.append(", size='").append(size).append('\'');
        sb.append(", moniqi='").append(moniqi).append('\'');
        sb.append(", moniqileixing='").append(moniqileixing).append('\'');
        sb.append(", moniqiurl='").append(moniqiurl).append('\'');
        sb.append(", moniqifilesize='").append(moniqifilesize).append('\'');
        sb.append(", moniqibaoming='").append(moniqibaoming).append('\'');
        sb.append(", moniqibanbenhao='").append(moniqibanbenhao).append('\'');
        sb.append(", isEmu=").append(isEmu);
        sb.append(", appshipin='").append(appshipin).append('\'');
        sb.append(", appshipinfenmian='").append(appshipinfenmian).append('\'');
        sb.append(", gamepic='").append(gamepic).append('\'');
        sb.append(", appStatus=").append(appStatus);
        sb.append(", progress=").append(progress);
        sb.append(", romPath='").append(romPath).append('\'');
        sb.append(", savePath='").append(savePath).append('\'');
        sb.append(", downloadId=").append(downloadId);
        sb.append(", location=").append(location);
        sb.append(", listId='").append(listId).append('\'');
        sb.append(", startTime='").append(startTime).append('\'');
        sb.append(", star='").append(star).append('\'');
        sb.append(", summary='").append(summary).append('\'');
        sb.append(", imgurl='").append(imgurl).append('\'');
        sb.append(", title='").append(title).append('\'');
        sb.append(", keywords='").append(keywords).append('\'');
        sb.append(", app_dizhi='").append(app_dizhi).append('\'');
        sb.append(", app_shipin='").append(app_shipin).append('\'');
        sb.append(", thumb='").append(thumb).append('\'');
        sb.append(", yijuhua='").append(yijuhua).append('\'');
        sb.append(", baoming='").append(baoming).append('\'');
        sb.append(", filesize='").append(filesize).append('\'');
        sb.append(", mTotalSize=").append(mTotalSize);
        sb.append(", logoRes=").append(logoRes);
        sb.append(", mCurrentSize=").append(mCurrentSize);
        sb.append(", speed=").append(speed);
        sb.append(", isSelected=").append(isSelected);
        sb.append(", statueTitle='").append(statueTitle).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
