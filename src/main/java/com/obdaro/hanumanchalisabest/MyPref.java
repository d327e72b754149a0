/*
 * Wraps one private SharedPreferences file, opened in the constructor, with getter and setter
 * pairs keyed by the string constants below. Each setter opens a fresh editor, writes one key and
 * commits it before returning; each getter reads one key and falls back to a fixed default when
 * that key has never been stored. The object keeps no copies of the values, so every read goes
 * back to the preferences file.
 */
package com.obdaro.hanumanchalisabest;

import android.content.Context;
import android.content.SharedPreferences;

public class MyPref {

    /**
     * Name of the preferences file that holds every key below; changing it makes values saved
     * under the old name unreachable.
     */
    private final String DB_NAME = "Multi Window";
    private final String BAR_SPEED = "barSpeed";
    private final String ADDMOB = "addmob";
    private final String ADDBUDDIES = "addbuddies";
    private final String ADDBANNER = "addbanner";
    private final String SHOWBACKADS = "showbackads";
    private final String BACKCAMPAIGNAPPID = "backCampaignAppId";
    public final String PROMOTEDAPPDESC = "promotedappdesc";
    private final String PROMOTEDAPPIMAGE = "promotedappimage";
    private final String PROMOTEDAPPURL = "promotedappurl";
    private final String ISFIRSTTIME = "isfirsttime";
    public final String POLICY_READ = "policy_read";
    public final String CHECKFORADS = "checkforads";
    public final String FIRSTTIME = "firsttime";
    /**
     * Reassigned by every setter, so it only ever holds the editor of the most recent write.
     */
    private SharedPreferences.Editor spEditor;

    private Context context;
    private SharedPreferences sharedPreferences;

    /**
     * Opens the file in private mode, so only this app can read it; the context must not be null.
     */
    public MyPref(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(DB_NAME, Context.MODE_PRIVATE);
    }

    /**
     * windowTheme, barSpeed and policyRead are not read or written by any method here; the getters
     * read the stored file instead.
     */
    int windowTheme;
    int barSpeed;
    boolean policyRead;


    /**
     * Returns 2 when no speed has been stored yet, for example on a fresh install.
     */
    public int getBarSpeed() {
        return sharedPreferences.getInt(BAR_SPEED, 2);
    }

    public void setBarSpeed(int speed) {
        spEditor = sharedPreferences.edit();
        spEditor.putInt(BAR_SPEED, speed);
        // commit writes synchronously on the calling thread and returns only when done, so a
        // getter called next sees the new value.
        spEditor.commit();
    }

    public String getFIRSTTIME() {
        return sharedPreferences.getString(FIRSTTIME, "");
    }

    public void setFIRSTTIME(String speed) {
        spEditor = sharedPreferences.edit();
        spEditor.putString(FIRSTTIME, speed);
        spEditor.commit();
    }

    public String getAddmob() {
        // This fallback ad unit is returned until setAddmob stores another one.
        return sharedPreferences.getString(ADDMOB, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    }

    public void setAddmob(String add) {
        spEditor = sharedPreferences.edit();
        spEditor.putString(ADDMOB, add);
        spEditor.commit();
    }


    public String getAddbuddies() {
        return sharedPreferences.getString(ADDBUDDIES, "");
    }

    public void setAddbuddies(String add) {
        spEditor = sharedPreferences.edit();
        spEditor.putString(ADDBUDDIES, add);
        spEditor.commit();
    }

    public String getAddbanner() {
        return sharedPreferences.getString(ADDBANNER, "");
    }

    public void setAddbanner(String add) {
        spEditor = sharedPreferences.edit();
        spEditor.putString(ADDBANNER, add);
        spEditor.commit();
    }

    public String getShowbackads() {
        return sharedPreferences.getString(SHOWBACKADS, "");
    }

    public void setShowbackads(String add) {
        spEditor = sharedPreferences.edit();
        spEditor.putString(SHOWBACKADS, add);
        spEditor.commit();
    }

    public String getPromotedappimage() {
        return sharedPreferences.getString(PROMOTEDAPPIMAGE, "");
    }

    public String getPromotedappurl() {
        return sharedPreferences.getString(PROMOTEDAPPURL, "");
    }

    public void setPromotedappurl(String add) {
        spEditor = sharedPreferences.edit();
        spEditor.putString(PROMOTEDAPPURL, add);
        spEditor.commit();
    }

    public void setPromotedappimage(String add) {
        spEditor = sharedPreferences.edit();
        spEditor.putString(PROMOTEDAPPIMAGE, add);
        spEditor.commit();
    }

    public String getPromotedappdesc() {
        return sharedPreferences.getString(PROMOTEDAPPDESC, "");
    }

    public void setPromotedappdesc(String add) {
        spEditor = sharedPreferences.edit();
        spEditor.putString(PROMOTEDAPPDESC, add);
        spEditor.commit();
    }


    /**
     * Defaults to false, so the policy counts as unread until setPolicyRead(true) has been
     * committed.
     */
    public boolean isPolicyRead() {
        return sharedPreferences.getBoolean(POLICY_READ, false);
    }

    public void setPolicyRead(boolean add) {
        spEditor = sharedPreferences.edit();
        spEditor.putBoolean(POLICY_READ, add);
        spEditor.commit();
    }

    public String getBackCampaignAppId() {
        // Unlike the other string keys, a campaign id that was never stored reads as "1".
        return sharedPreferences.getString(BACKCAMPAIGNAPPID, "1");
    }

    public void setBackCampaignAppId(String add) {
        spEditor = sharedPreferences.edit();
        spEditor.putString(BACKCAMPAIGNAPPID, add);
        spEditor.commit();
    }

    public void setCHECKFORADS(boolean add) {
        spEditor = sharedPreferences.edit();
        spEditor.putBoolean(CHECKFORADS, add);
        spEditor.commit();
    }

    /**
     * Reads as false until setCHECKFORADS(true) has been committed.
     */
    public boolean getCHECKFORADS() {
        return sharedPreferences.getBoolean(CHECKFORADS, false);
    }

    /**
     * Defaults to true, so a fresh install reports a first run until setFirstTime(false) is
     * committed.
     */
    public boolean isFirstTime() {
        return sharedPreferences.getBoolean(ISFIRSTTIME, true);
    }

    public void setFirstTime(boolean isfirsttime) {
        spEditor = sharedPreferences.edit();
        spEditor.putBoolean(ISFIRSTTIME, isfirsttime);
        spEditor.commit();
    }

}
