/*
 * Receives WeChat payment results. Like the login entry activity, it builds an IWXAPI and feeds
 * each incoming intent to handleIntent, which calls back onResp. Only COMMAND_PAY_BY_WX responses
 * are forwarded to WXPay, as errCode and errStr.
 */
package com.lc.testjz.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lc.third.CommonConstantKt;
import com.lc.third.pay.wx.WXPay;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, CommonConstantKt.WE_CHAT_APP_ID);
        api.handleIntent(getIntent(),this);
    }
    //微信发送的请求将回调到onReq方法
    @Override
    public void onReq( BaseReq baseReq ) {
    }

    //发送到微信请求的响应结果
    @Override
    public void onResp( BaseResp resp ) {
        if(resp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){
            WXPay.INSTANCE.onResp(resp.errCode,resp.errStr);
        }
        // Runs for every response type, so an unmatched type still closes this activity, which
        // never sets a content view of its own.
        finish();
    }
    //微信发送的消息将回调到onNewIntent方法中，需要在该页面中设置
    @Override
    public void onNewIntent( Intent intent ) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
        Log.e("TAG","WXEntryActivity onNewIntent");
    }
}
