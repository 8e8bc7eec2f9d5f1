/*
 * Keeps the user's session and app settings as key-value entries in the shared CommonSPUtil
 * singleton, with a setter and a getter for each key. The user, current grid, last login and the
 * customer and cache lists are stored as Gson JSON strings and parsed again on every read, and an
 * empty entry reads as null. Login state follows from a non-empty CURRENT_USER entry. Most plain
 * string getters turn a missing or empty value into an empty string instead of null.
 */
package com.daltalix.common.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daltalix.common.entitle.CustomerSaveDto;
import com.daltalix.common.entitle.LoginNameVo;
import com.daltalix.common.entitle.SaveCacheDto;
import com.daltalix.common.entitle.User;

import java.util.ArrayList;
import java.util.List;

public class AccountUtils {

    /**
     * Expects the User JSON that getUser parses. The string is stored as given, so malformed JSON
     * makes getUser throw when it parses the entry.
     */
    public static void saveUser(String user) {
        CommonSPUtil.getInstance().putString("CURRENT_USER", user);
    }

    /**
     * Blanks the user and grid entries instead of removing them. isLogin, getUser and
     * getCurrentGrid treat an empty string as absent, so the effect is the same. Removing the push
     * flag makes getJPushStatus fall back to false. Token, session and the "login" flag are left
     * as they are.
     */
    public static void userLogout() {
        CommonSPUtil commonSPUtil = CommonSPUtil.getInstance();
        commonSPUtil.putString("CURRENT_USER", "");
        commonSPUtil.putString("CURRENT_GRID", "");
        commonSPUtil.remove("JPUSH_BIND_STATUS");
    }

    public static User getUser() {
        String searchString = CommonSPUtil.getInstance().getString("CURRENT_USER", "");
        if (StringUtils.isEmpty(searchString)) {
            return null;
        } else {
            // Parsed again on each call, so each caller gets a new object, and changes to it are
            // not kept unless saveUser stores new JSON.
            return new Gson().fromJson(searchString, User.class);
        }
    }

    public static User.UserRoleListBean getCurrentGrid() {
        String searchString = CommonSPUtil.getInstance().getString("CURRENT_GRID", "");
        if (StringUtils.isEmpty(searchString)) {
            return null;
        } else {
            return new Gson().fromJson(searchString, User.UserRoleListBean.class);
        }
    }

    public static boolean isLogin() {
        String user = CommonSPUtil.getInstance().getString("CURRENT_USER", "");
        // Only checks that the entry is non-empty. It does not parse the entry or read the
        // separate "login" flag.
        return !StringUtils.isEmpty(user);
    }

    public static void setMyLogin(boolean login) {
        // This flag is independent of CURRENT_USER, and userLogout does not reset it, so the two
        // can disagree.
        CommonSPUtil.getInstance().putBoolean("login", login);
    }

    public static boolean getMyLogin() {
        return CommonSPUtil.getInstance().getBoolean("login", false);
    }

    public static void setCustomerList(List<CustomerSaveDto> customerList) {
        // A null or empty list is ignored and the stored list stays, so this method cannot clear
        // it.
        if (customerList == null || customerList.size() <= 0)
            return;
        CommonSPUtil.getInstance().putString("CUSTOMMER_TAG", new Gson().toJson(customerList));
    }

    public static List<CustomerSaveDto> getCustomerList() {
        List<CustomerSaveDto> customerList = new ArrayList<>();
        String json = CommonSPUtil.getInstance().getString("CUSTOMMER_TAG", "");
        if (StringUtils.isEmpty(json)) {
            // Returns null, not the empty list created above, when nothing is stored.
            return null;
        } else {
             customerList = new Gson().fromJson(json, new TypeToken<List<CustomerSaveDto>>() {
            }.getType());
        }
        return customerList;
    }

    public static void setAddressType(String addressTypeString) {
        CommonSPUtil.getInstance().putString("ADDRESS_TYPE", addressTypeString);
    }

    public static String getAddressType() {
        // Used only until setAddressType stores a value. The categories are separated by "|".
        String addressType = "商务住宅|医疗保健服务|公司企业|科教文化服务|政府机构及社会团体|地名地址信息";
        return CommonSPUtil.getInstance().getString("ADDRESS_TYPE", addressType);
    }

    //保存最新一次登录用户名 密码
    public static void saveLoginPeople(String phonePass) {
        // Expects JSON that getLoginPeople can parse into a LoginNameVo.
        CommonSPUtil.getInstance().putString("LOGIN_PEOPLE_NAME_PASSWORD", phonePass);
    }

    //获取最新一次登录用户名 密码
    public static LoginNameVo getLoginPeople() {
        String searchString = CommonSPUtil.getInstance().getString("LOGIN_PEOPLE_NAME_PASSWORD", "");
        if (StringUtils.isEmpty(searchString)) {
            return null;
        } else {
            return new Gson().fromJson(searchString, LoginNameVo.class);
        }
    }

    public static void setSaveCacheList(List<SaveCacheDto> saveCache) {
        try {
            // A null list serialises to the JSON literal null, which getSaveCacheList reads back
            // as null.
            String json = new Gson().toJson(saveCache);
            CommonSPUtil.getInstance().putString("SaveCacheDto", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<SaveCacheDto> getSaveCacheList() {
        List<SaveCacheDto> saveCache = null;
        try {
            String json = CommonSPUtil.getInstance().getString("SaveCacheDto", null);
            // With nothing stored, json is null and Gson returns null rather than throwing.
            // Malformed JSON is caught and also yields null.
            saveCache = new Gson().fromJson(json, new TypeToken<List<SaveCacheDto>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
        return saveCache;
    }

    public static void setToken(String sessionId) {
        CommonSPUtil.getInstance().putString("LOGIN_TOKEN", sessionId);
    }

    public static String getToken() {
        String sessionId = CommonSPUtil.getInstance().getString("LOGIN_TOKEN", "");
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = "";
        }
        return sessionId;
    }

    public static void setSession(String sessionId) {
        CommonSPUtil.getInstance().putString("LOGIN_SESSION", sessionId);
    }
    public static String getSession() {
        String sessionId = CommonSPUtil.getInstance().getString("LOGIN_SESSION", "");
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = "";
        }
        return sessionId;
    }
    public static String getRefreshToken() {
        String refreshToken = CommonSPUtil.getInstance().getString("LOGIN_REFRESH_TOKEN", "");
        if (TextUtils.isEmpty(refreshToken)) {
            refreshToken = "";
        }
        return refreshToken;
    }
    public static void setRefreshToken(String refreshToken) {
        CommonSPUtil.getInstance().putString("LOGIN_REFRESH_TOKEN", refreshToken);
    }

    public static void saveInnerIpAddress(String ipAddress) {
        // Read back through getIpAddress, which returns an empty string when nothing is stored.
        CommonSPUtil.getInstance().putString("INNER_IP_ADDRESS",ipAddress);
    }
    public static void setBindCode(String bindCode) {
        CommonSPUtil.getInstance().putString("BIND_CODE", bindCode);
    }

    public static String getBindCode() {
        String bindCode = CommonSPUtil.getInstance().getString("BIND_CODE", "");
        return bindCode;
    }
    public static  String getIpAddress(){
        return CommonSPUtil.getInstance().getString("INNER_IP_ADDRESS","");
    }

    public static void saveJPushStatus(boolean isBind) {
        // Removed by userLogout, after which the getter reports false.
        CommonSPUtil.getInstance().putBoolean("JPUSH_BIND_STATUS",isBind);
    }

    public static boolean getJPushStatus() {
        return CommonSPUtil.getInstance().getBoolean("JPUSH_BIND_STATUS", false);
    }
    public static  void setCurrentGrid(String currentGrid){
        // Expects the JSON of a User.UserRoleListBean, which getCurrentGrid parses.
        CommonSPUtil.getInstance().putString("CURRENT_GRID", currentGrid);
    }

    public static void setPubKey(String key){
        CommonSPUtil.getInstance().putString("PUB_KEY",key);
    }

    public static String getPubKey(){
        String resultKey = CommonSPUtil.getInstance().getString("PUB_KEY","");
        if(TextUtils.isEmpty(resultKey)){
            resultKey = "";
        }
        return resultKey;
    }

    public static void setProjectName(String name){
        CommonSPUtil.getInstance().putString("APP_PROJECT_NAME",name);
    }

    public static String getProjectName(){
        String projectName = CommonSPUtil.getInstance().getString("APP_PROJECT_NAME","");
        if(TextUtils.isEmpty(projectName)){
            projectName = "";
        }
        return projectName;
    }

    public static void setPointUserName(String pointUserName){
        CommonSPUtil.getInstance().putString("APP_USER_FULL_NAME",pointUserName);
    }

    public static String getPointUserName(){
        String pointUserName = CommonSPUtil.getInstance().getString("APP_USER_FULL_NAME","");
        if(TextUtils.isEmpty(pointUserName)){
            pointUserName = "";
        }
        return pointUserName;
    }

    public static String getHeadId(){
        String headId = CommonSPUtil.getInstance().getString("HEAD_ID","");
        if(TextUtils.isEmpty(headId)){
            headId = "";
        }
        return headId;
    }

    public static void setHeadId(String headId){
        CommonSPUtil.getInstance().putString("HEAD_ID",headId);
    }

    public static void setNoticeTime(long noticeTime){
        CommonSPUtil.getInstance().putLong("APP_NOTICE_TIME",noticeTime);
    }

    public static long getNoticeTime(){
        // 0 means no time has been stored yet.
        return CommonSPUtil.getInstance().getLong("APP_NOTICE_TIME",0L);
    }

    public static void setFingnerPringt(String account,String password){
        if(TextUtils.isEmpty(account)){
            return;
        }
        // The account string itself is the preference key, so it shares one key space with the
        // fixed names in this class. An empty account stores nothing.
        CommonSPUtil.getInstance().putString(account,password);
    }

    public static String getFingnerPringt(String account){
        if(TextUtils.isEmpty(account)){
            // "NO" is returned both for an empty account and when nothing is stored for it.
            return "NO";
        }
        return CommonSPUtil.getInstance().getString(account,"NO");
    }

    public static void setPrivateAccepted(boolean isAccepted) {
        CommonSPUtil.getInstance().putBoolean("PRIVATE_ACCEPTED", isAccepted);
    }

    public static boolean getPrivateAccepted() {
        return CommonSPUtil.getInstance().getBoolean("PRIVATE_ACCEPTED", false);
    }

    public static void setUserSignature(String userId,String signature){
        if(TextUtils.isEmpty(userId)){
            return ;
        }
        // Each underscore becomes "0x0", so "u_12" is stored under "u0x012". getUserSignature
        // applies the same mapping so both sides use the same key.
        userId = userId.replace("_","0x0");
        CommonSPUtil.getInstance().putString(userId,signature);
    }

    public static String getUserSignature(String userId){
        if(TextUtils.isEmpty(userId)){
            return "";
        }
        userId = userId.replace("_","0x0");
        String result = "";
        result = CommonSPUtil.getInstance().getString(userId,"");
        // A stored lone comma counts as no signature, the same as an empty value.
        if(TextUtils.isEmpty(result)||",".equals(result)){
            result = "";
        }
        return result;
    }
}
