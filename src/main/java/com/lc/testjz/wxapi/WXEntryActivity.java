/*
 * Receives the WeChat SDK's callbacks after a login or share request. onCreate builds an IWXAPI
 * with the configured app id and passes the launch intent to handleIntent; onNewIntent does the
 * same for later intents. The SDK then calls onResp, which sends login results to WXLogin and
 * share results to WXShare and then finishes the activity.
 */
package com.lc.testjz.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lc.third.CommonConstantKt;
import com.lc.third.login.wx.WXLogin;
import com.lc.third.login.wx.data.WeChatLoginBean;
import com.lc.third.share.wx.WXShare;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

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
        // Response types not matched by either case skip both handlers but still reach finish()
        // below.
        switch(resp.getType()){
            case ConstantsAPI.COMMAND_SENDAUTH://登录回调
                Log.e("TAG","微信登录操作.....");
                // The cast to SendAuth.Resp holds only in this branch, where the type is
                // COMMAND_SENDAUTH; errCode, code and state are copied into one bean for WXLogin.
                WeChatLoginBean weChatLoginBean = new WeChatLoginBean(resp.errCode,((SendAuth.Resp)resp).code,((SendAuth.Resp)resp).state);
                WXLogin.INSTANCE.onResp(weChatLoginBean);
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX://分享回调
                Log.e("TAG","微信分享操作.....");
                WXShare.INSTANCE.onResp(resp.errCode,resp.errStr);
                break;
        }
        finish();
    }
    //微信发送的消息将回调到onNewIntent方法中，需要在该页面中设置
    @Override
    public void onNewIntent( Intent intent ) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent, and handleIntent then
        // dispatches it to onReq or onResp.
        setIntent(intent);
        api.handleIntent(intent, this);
        Log.e("TAG","WXEntryActivity onNewIntent");
    }
}
