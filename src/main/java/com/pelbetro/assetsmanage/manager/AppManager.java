package com.pelbetro.assetsmanage.manager;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.alnonor.frame.data.SharedPreference;
import com.pelbetro.assetsmanage.bean.BuyingDict;
import com.pelbetro.assetsmanage.bean.Disposal;
import com.pelbetro.assetsmanage.bean.DisposalStep;
import com.pelbetro.assetsmanage.bean.TopDict;
import com.pelbetro.assetsmanage.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The session and the dictionaries the screens share. Java, so that callers can reach it both as
 * AppManager.instance and AppManager.getInstance().
 */
public class AppManager {
    public static final AppManager instance = new AppManager();

    public static AppManager getInstance() {
        return instance;
    }

    public Application mApplication;
    public Context mApplicationContext;
    public String mToken;
    public String pushId = "";
    public final MutableLiveData<UserInfo> mUserInfo = new MutableLiveData<>();
    public final MutableLiveData<List<Disposal>> mAllDisposal = new MutableLiveData<>();
    public List<DisposalStep> mDisposalSteps = new ArrayList<>();
    public List<TopDict> mTopDict = new ArrayList<>();
    public BuyingDict mBuyingDict;
    public String mConsumerPhone;

    /**
     * Ends the session: forgets the token here and the stored token and user, so the next start
     * opens the log-in screen. mUserInfo keeps its value for the screens still closing (their
     * observers read it as non-null); the next log-in replaces it.
     */
    public void clear() {
        mToken = null;
        if (mApplicationContext != null) {
            SharedPreference.Companion.getInstance().remove(mApplicationContext, "token");
            SharedPreference.Companion.getInstance().remove(mApplicationContext, "user_info");
        }
    }
}
