/*
 * Keeps an in-memory list of login accounts backed by the AccountHistory store under the app's own
 * package name. When this app is not running inside the box and the box package is installed,
 * every change is mirrored into the box package's store too. init fills the list: it copies the
 * box's saved histories into the current package, then reads the current package back and caches
 * it, so the list stays empty until init runs. storeKwAccount and removeAccount change the list
 * under mObject, then write the same change to storage. The getters return either the whole list
 * or a copy filtered by type and sorted newest first.
 */
package com.normevo.sdk.data;

import android.content.Context;

import com.normevo.account.AccountHistory;
import com.normevo.account.AccountHistoryBean;
import com.normevo.kwhttp.StrUtils;
import com.normevo.lib.core.common.util.SdkCore;
import com.normevo.sdk.tools.AppContext;
import com.normevo.sdk.tools.FileInstaller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AccountStore {


    /**
     * Filled by cache in the order the history query returned, then kept with the latest stored
     * account at index 0. Guarded by mObject.
     */
    private List<KwAccount> mKwAccounts = new ArrayList<>();
    /**
     * Singleton created on the first getInstance call and returned on every later call.
     */
    private static AccountStore mInstance;
    /**
     * Lock for mKwAccounts; filter takes no lock itself and relies on its callers holding this
     * one.
     */
    private final Object mObject = new Object();

    private AccountStore() {
    }

    /**
     * 辅助方法，用于储存用户账号信息列表
     *
     * @param histories 用于储存的用户账号信息列表
     */
    private void cache(List<AccountHistoryBean> histories) {
        // Clearing and refilling under one lock means readers never see a half-built list.
        synchronized (mObject) {
            mKwAccounts.clear();
            for (AccountHistoryBean bean : histories) {
                // Each bean is copied into a new KwAccount, so list entries use the subclass's
                // equals and compareTo.
                KwAccount kwAccount = KwAccount.convert(bean);
                mKwAccounts.add(kwAccount);
            }
        }
    }

    /**
     * 过滤符合accountType的用户列表 辅助方法
     *
     * @param accountType 需要过滤的账户类型
     * @return 符合accountType的用户列表
     */
    private List<KwAccount> filter(String accountType) {
        // Returns null only when mKwAccounts is null; otherwise it returns a new list, possibly
        // empty, whose changes don't affect mKwAccounts.
        List<KwAccount> filteredList = null;
        if (mKwAccounts != null) {
            filteredList = new ArrayList<>();
            for (KwAccount account : mKwAccounts) {
                // accountType must be non-null here; entries whose own type is null never match.
                if (accountType.equals(account.getAccountType())) {
                    filteredList.add(account);
                }
            }
        } else {
            return filteredList;
        }
        // Sorts by KwAccount.compareTo, newest lastUpdate first: entries with 300, 100 and 200
        // come out as 300, 200, 100.
        Collections.sort(filteredList);
        return filteredList;
    }

    public static AccountStore getInstance() {
        if (mInstance == null) {
            mInstance = new AccountStore();
        }
        return mInstance;
    }


    public List<KwAccount> getNameAccount() {
        synchronized (mObject) {
            return filter(KwAccount.TYPE_NAME);
        }
    }

    public List<KwAccount> getPhoneAccount() {
        synchronized (mObject) {
            return filter(KwAccount.TYPE_PHONE);
        }
    }

    /**
     * Returns the live list, not a copy, so the lock only covers fetching the reference; later
     * changes by storeKwAccount or removeAccount show through it.
     */
    public List<KwAccount> getAccount() {
        synchronized (mObject) {
            return mKwAccounts;
        }
    }

    /**
     * 删除某个账户信息。
     *
     * @param account 要删除的用户信息
     */
    public void removeAccount(KwAccount account) {
        synchronized (mObject) {
            if (mKwAccounts != null) {

                // remove matches by KwAccount.equals, so the first entry with the same userName
                // and accountType goes, whatever its other fields hold.
                mKwAccounts.remove(account);
            }
        }
        // Storage is updated after the lock is released and is keyed by user name only, starting
        // with the app's own package store.
        Context context = AppContext.application;
        AccountHistory.deleteHistory(context, account.getUserName(), context.getPackageName());
        // The box store is cleaned under the same condition that init and storeKwAccount use for
        // the box.
        if (!SDKData.inBox && FileInstaller.isInstalled(context, SdkCore.getBoxPackageName())) {
            AccountHistory.deleteHistory(context, account.getUserName(), SdkCore.getBoxPackageName());
        }
    }

    /**
     * 保存用户的账户信息，如果已经存在了，就移到列表最前面
     *
     * @param kwAccount 要保存的账户信息
     */
    public void storeKwAccount(KwAccount kwAccount) {
        synchronized (mObject) {
            if (mKwAccounts == null) {
                mKwAccounts = new ArrayList<>();
            } else {
                // Removing an equal entry first moves a re-stored account to the front instead of
                // duplicating it: for [A, B], storing B' equal to B gives [B', A].
                mKwAccounts.remove(kwAccount);
            }
            mKwAccounts.add(0, kwAccount);
        }
        Context context = AppContext.application;
        // Persisted under the app's own package first; the box copy follows only outside the box
        // and only if it is installed.
        AccountHistory.saveHistory(context, kwAccount, context.getPackageName());
        if (!SDKData.inBox) {
            if (FileInstaller.isInstalled(context, SdkCore.getBoxPackageName())) {
                AccountHistory.saveHistory(context, kwAccount, SdkCore.getBoxPackageName());
            }
        }

    }


    /**
     * Replaces the whole in-memory list with every history saved for packageName.
     */
    private void queryAndCache(Context context, String packageName) {
        List<AccountHistoryBean> histories = AccountHistory.queryAllHistory(context, packageName);
        cache(histories);
    }

    public void init() {
        Context context = AppContext.application;
        String currentPackage = context.getPackageName();
        String sdkPackage = SdkCore.getBoxPackageName();
        // Each box history is saved into the current package first, so reading the current package
        // afterwards caches both sets together.
        if (!SDKData.inBox && FileInstaller.isInstalled(context, SdkCore.getBoxPackageName())) {
            List<AccountHistoryBean> histories = AccountHistory.queryAllHistory(context, sdkPackage);
            for (AccountHistoryBean bean : histories) {
                AccountHistory.saveHistory(context, bean, currentPackage);
            }
            queryAndCache(context, currentPackage);
        } else {
            //新装自己或者在盒子里，都直接缓存
            queryAndCache(context, currentPackage);
        }
    }

    /**
     * Account whose identity is userName plus accountType and whose natural order is newest
     * lastUpdate first.
     */
    public static class KwAccount extends AccountHistoryBean implements Comparable<KwAccount> {
        public static final String TYPE_NAME = "2";
        public static final String TYPE_PHONE = "1";

        /**
         * 创建一个用户名密码账户信息
         *
         * @param username  用户名
         * @param password  密码
         * @param appLabel  登录的app label
         * @param userId    用户id 可以为NULL
         * @param userToken 登录的user token
         * @return 用户名称密码账户信息
         */
        public static KwAccount createNameLogin(String username, String password, String appLabel, Long userId, String userToken) {
            // lastUpdate is stamped with the current time, so a fresh login sorts ahead of older
            // entries.
            KwAccount kwAccount = new KwAccount();
            kwAccount.setAccountType(TYPE_NAME);
            kwAccount.setUserName(username);
            kwAccount.setSecretCode(password);
            kwAccount.setLastUpdate(System.currentTimeMillis());
            kwAccount.setAppLabel(appLabel);
            kwAccount.setUserId(userId);
            kwAccount.setUserSession(userToken);
            return kwAccount;
        }

        /**
         * 创建一个手机号账户信息
         *
         * @param phone     手机号
         * @param appLabel  登录的app label
         * @param userId    用户id 可以为NULL
         * @param userToken 登录的user token
         * @return 用户手机账户信息
         */
        public static KwAccount createPhoneLogin(String phone, String appLabel, Long userId, String userToken) {
            // Unlike createNameLogin, no secret code is set for a phone account.
            KwAccount kwAccount = new KwAccount();
            kwAccount.setAccountType(TYPE_PHONE);
            kwAccount.setUserName(phone);
            kwAccount.setLastUpdate(System.currentTimeMillis());
            kwAccount.setAppLabel(appLabel);
            kwAccount.setUserId(userId);
            kwAccount.setUserSession(userToken);
            return kwAccount;
        }

        /**
         * 将AccountHistoryBean类转换为KwAccount
         *
         * @param bean 账户bean
         * @return KwAccount
         */
        public static KwAccount convert(AccountHistoryBean bean) {
            // Copies all seven fields one by one; the result carries this subclass's equality and
            // ordering.
            KwAccount kwAccount = new KwAccount();
            kwAccount.setUserName(bean.getUserName());
            kwAccount.setSecretCode(bean.getSecretCode());
            kwAccount.setAccountType(bean.getAccountType());
            kwAccount.setLastUpdate(bean.getLastUpdate());
            kwAccount.setAppLabel(bean.getAppLabel());
            kwAccount.setUserSession(bean.getUserSession());
            kwAccount.setUserId(bean.getUserId());
            return kwAccount;
        }
        @Override
        public int compareTo(KwAccount another) {
            // Returns 1 when another is newer, 0 when equal, and -1 when this is newer or another
            // is null; with this at 200 and another at 100 it returns -1, so this one sorts first.
            if (another != null) {
                if (another.getLastUpdate() > this.getLastUpdate()) return 1;
                if (another.getLastUpdate() == this.getLastUpdate()) return 0;
            }
            return -1;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Requires the exact class, so a plain AccountHistoryBean never equals a KwAccount.
            if (o == null || KwAccount.class != o.getClass()) return false;
            KwAccount that = (KwAccount) o;
            return StrUtils.equals(userName, that.userName) && StrUtils.equals(accountType, that.accountType);
        }

        @Override
        public int hashCode() {
            // Falls back to super.hashCode when either field is null; otherwise it uses the sum of
            // the two hashes.
            int result = super.hashCode();
            if (userName != null && accountType != null) {
                result = userName.hashCode() + accountType.hashCode();
            }
            return result;
        }

        @Override
        public String toString() {
            return "KwAccount{" +
                    "userName='" + userName + '\'' +
                    ", secretCode='" + secretCode + '\'' +
                    ", accountType='" + accountType + '\'' +
                    ", lastUpdate=" + lastUpdate +
                    ", appLabel='" + appLabel + '\'' +
                    ", userId=" + userId +
                    ", userSession='" + userSession + '\'' +
                    '}';
        }
    }
}
