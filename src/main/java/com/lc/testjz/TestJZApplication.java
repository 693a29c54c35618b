package com.lc.testjz;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.Utils;
import com.hjq.http.EasyConfig;
import com.lc.testjz.net.RequestHandler;
import com.lc.testjz.net.host.RequestService;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import okhttp3.OkHttpClient;

/**
 * Owns the app-wide ViewModelStore, so every screen gets the same SharedViewModel, and sets up the
 * HTTP client and the libraries at start.
 */
public class TestJZApplication extends Application implements ViewModelStoreOwner {

    private ViewModelStore mAppViewModelStore;
    private ViewModelProvider mApplicationProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppViewModelStore = new ViewModelStore();
        Utils.init(this);
        EasyConfig.with(new OkHttpClient())
                .setServer(new RequestService())
                .setHandler(new RequestHandler(this))
                .into();
        // SmartRefreshLayout pulls to refresh and loads more only through a header and a footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mAppViewModelStore;
    }

    public ViewModelProvider getAppViewModelProvider() {
        if (mApplicationProvider == null) {
            mApplicationProvider = new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(this));
        }
        return mApplicationProvider;
    }
}
