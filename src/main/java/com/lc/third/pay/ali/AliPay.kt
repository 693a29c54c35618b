/*
 * Runs an Alipay payment and turns its outcome into callback calls. pay stores its arguments, then
 * launches a coroutine on the main dispatcher that moves to the IO dispatcher for the SDK call. It
 * comes back to the main thread with the raw result map. AliPayResult parses that map, and the
 * status string selects exactly one of success, cancel or failed on the stored callback.
 */
package com.lc.third.pay.ali

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.lc.third.pay.base.IPayStrategy
import com.lc.third.pay.callback.IPayCallBack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AliPay : IPayStrategy<AliPayInfoImp> {
    private var activity: Activity? = null
    private var alipayInfo: AliPayInfoImp? = null
    private var payCallBack: IPayCallBack? = null

    override fun pay(activity: Activity, payInfo: AliPayInfoImp, payCallback: IPayCallBack) {
        this.activity = activity
        alipayInfo = payInfo
        payCallBack = payCallback

        CoroutineScope(Dispatchers.Main).launch {
            /**
             * 在异步线程中调用 [PayTask]
             */
            val result = withContext(Dispatchers.IO) {
                val alipay = PayTask(activity)
                alipay.payV2(payInfo.orderInfo, true)
            }

            val payResult = AliPayResult(result)
            val resultInfo = payResult.result
            val resultStatus = payResult.resultStatus

            LogUtils.e("pay resoult : ${resultStatus}    $resultInfo")

            // A missing status key leaves resultStatus null; null matches neither check and falls
            // through to the failed branch.
            if (resultStatus == "9000") {
                payCallBack?.success()
            } else {
                // resultStatus 为非"9000"时，"6001"为取消
                if (resultStatus == "6001") {
                    payCallBack?.cancel()
                } else {
                    // 其他值判断为支付失败
                    payCallBack?.failed(
                        AlPayCode.getIntCodeByString(resultStatus),
                        AlPayCode.getTextByCode(resultStatus)
                    )
                }
            }
        }
    }
}
