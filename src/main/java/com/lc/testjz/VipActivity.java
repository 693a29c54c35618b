/*
 * Shows a membership purchase screen. iniData posts VipListApi for the current uid, fills the
 * header with the user's nickname, avatar and expiry line, and loads the plan list into the
 * adapter with the first plan preselected. Tapping a plan makes it the only checked item and
 * copies its title, price and id into the summary views and payID. The two payment rows set type,
 * and the pay button sends payID and type through PayApi, then hands the server's reply to the
 * matching payment path; only a successful payment closes the screen.
 */
package com.lc.testjz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.lc.testjz.base.BaseActivity;
import com.lc.testjz.bean.CheckBean;
import com.lc.testjz.databinding.ActivityVipBinding;
import com.lc.testjz.net.api.home.PayApi;
import com.lc.testjz.net.api.home.VipListApi;
import com.lc.testjz.net.model.HttpData;
import com.lc.testjz.util.MySpUtils;
import com.lc.third.pay.PayUtils;
import com.lc.third.pay.ali.AliPay;
import com.lc.third.pay.ali.AliPayInfoImp;
import com.lc.third.pay.callback.IPayCallBack;
import com.lc.third.pay.wx.WXPay;
import com.lc.third.pay.wx.WXPayInfoImp;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<ActivityVipBinding> {
    /**
     * Created in iniView and filled in iniData, so iniView must run before the plan request
     * returns.
     */
    BaseQuickAdapter<CheckBean,  QuickViewHolder> adapter;
    /**
     * Replaced by the server's klist on success; the click handler changes check flags on this
     * list's items and then rebinds every row, so the list and the adapter must hold the same
     * items.
     */
    List<CheckBean> list = new ArrayList<>();
    @Override
    protected void iniClick() {
        // Each row sets both indicators as a pair so exactly one sits at crossfade 1.0, and it
        // always matches the value written to type.
        binding.llZhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cbZhi.setCrossfade(1.0f);
                binding.cbWx.setCrossfade(0.0f);
                type = 1;
            }
        });
        binding.llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cbZhi.setCrossfade(0.0f);
                binding.cbWx.setCrossfade(1.0f);
                type = 2;
            }
        });
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });

    }

   /**
    * Sent to the server as text through type+"", for example "1" for the first row.
    */
   int type=1;//1支付宝2微信
   /**
    * Empty until a plan is chosen, either the first item preselected in iniData or a tapped item;
    * with an empty plan list it stays empty and pay() stops at the toast.
    */
   String payID="";
    private void pay() {
        if(payID.isEmpty()){
            ToastUtils.showShort("请选择要充值");
            return;
        }
        // Only 1 and 2 are ever written by the row listeners, so one of these branches always
        // runs.
        if(type==1){
            AliPayGo();
        }else if(type==2){
            WXPayGo();
        }
    }

    /**
     * Sends the same PayApi request as AliPayGo but parses the reply as PayApi.DataBean, whose
     * data block holds the signed order fields.
     */
    private void WXPayGo() {
        EasyHttp.post(this)
                .api(new PayApi(MySpUtils.getUid(),payID,type+""))
                .request(new OnHttpListener<PayApi.DataBean>() {
                    @Override
                    public void onHttpSuccess(PayApi.DataBean result) {
                        PayApi.DataBean.WxBean data = result.data;
                        // The arguments are positional, so their order must match the WXPayInfoImp
                        // constructor: sign, timestamp, partnerid, pack, appid, noncestr,
                        // prepayid.
                        WXPayInfoImp payInfo = new WXPayInfoImp(data.sign,data.timestamp,data.partnerid,data.pack,data.appid,data.noncestr,data.prepayid);
                        WXPay pay = WXPay.INSTANCE;
                        pay.pay(VipActivity.this, payInfo, new IPayCallBack() {
                            @Override
                            public void success() {
                                ToastUtils.showShort("支付成功");
                                // Only success closes the screen; failed and cancel just toast,
                                // leaving the chosen plan in place so the user can try again.
                                finish();
                            }

                            @Override
                            public void failed(int errCode, String errStr) {
                                ToastUtils.showShort("支付失败");

                            }

                            @Override
                            public void cancel() {
                                ToastUtils.showShort("支付取消");
                            }
                        });

                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        // Network and parse errors surface only as the exception message; payment
                        // is not started.
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * The reply is read as HttpData<String>, and its whole string payload becomes the order info,
     * run through PayUtils with a new AliPay, while the other path calls WXPay.INSTANCE directly.
     */
    private void AliPayGo() {
        EasyHttp.post(this)
                .api(new PayApi(MySpUtils.getUid(),payID,type+""))
                .request(new OnHttpListener<HttpData<String>>() {
                    @Override
                    public void onHttpSuccess(HttpData<String> result) {
                       AliPayInfoImp info = new AliPayInfoImp(result.getData());
                        PayUtils.INSTANCE.pay(new AliPay(),VipActivity.this, info, new IPayCallBack() {
                            @Override
                            public void success() {
                                ToastUtils.showShort("支付成功");
                                finish();
                            }

                            @Override
                            public void failed(int errCode, String errStr) {
                                ToastUtils.showShort("支付失败");

                            }

                            @Override
                            public void cancel() {
                                ToastUtils.showShort("支付取消");
                            }
                        });

                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    @Override
    public void iniView() {
        super.iniView();
        binding.titleBar.setTitle("成为VIP").setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.color_transparent));
        binding.titleBar.addLeftImageButton(R.mipmap.ic_back_white, R.id.tv_name).setOnClickListener(view -> finish());
        // Both indicators ignore taps, so selection goes only through the row listeners in
        // iniClick, which keep type and the indicators in step.
        binding.cbWx.setClickable(false);
        binding.cbZhi.setClickable(false);
        binding.rv.setAdapter(adapter = new BaseQuickAdapter<CheckBean, QuickViewHolder>() {

            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vip, parent, false));
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, CheckBean item) {
                ShapeLinearLayout ll_p = holder.getView(R.id.ll_p);
                TextView tv_tag = holder.getView(R.id.tv_tag);
                TextView tv_money = holder.getView(R.id.tv_money);
                tv_money.setText(item.price);
                holder.setText(R.id.tv_time,item.title);
                // The check flag alone picks the highlight colors for the row background, tag and
                // price; every bind resets the colors, so recycled rows never keep an old
                // highlight.
                if (item.check) {

                    ll_p.getShapeDrawableBuilder()
                            .setSolidColor(Color.parseColor("#AECDFC"))
                            .intoBackground();
                    tv_tag.setTextColor(Color.parseColor("#FE6402"));
                    tv_money.setTextColor(Color.parseColor("#FE6402"));
                } else {
                    ll_p.getShapeDrawableBuilder()
                            .setSolidColor(Color.parseColor("#ffffff"))
                            .intoBackground();
                    tv_tag.setTextColor(Color.parseColor("#3B3B3B"));
                    tv_money.setTextColor(Color.parseColor("#3B3B3B"));
                }

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CheckBean>() {
            @Override
            public void onClick(BaseQuickAdapter<CheckBean, ?> adapter, View view, int position) {
                // Clearing every flag first keeps exactly one plan checked; for example, moving
                // from row 0 to row 2 leaves only row 2 true.
                for(int i=0;i<list.size();i++){
                    list.get(i).check = false;
                }
                list.get(position).check = true;
                binding.tvSelectTime.setText(list.get(position).title);
                binding.tvSelectMoney.setText(list.get(position).price);
                payID = list.get(position).id;

                // Both the old and the new row change look, so all rows are rebound rather than
                // just the tapped one.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void iniData() {
        super.iniData();
        EasyHttp.post(this)
                .api(new VipListApi(MySpUtils.getUid()))
                .request(new OnHttpListener<VipListApi.VipBean>() {
                    @Override
                    public void onHttpSuccess(VipListApi.VipBean result) {
                        binding.tvName.setText(result.data.mer.getNickname());
                        // The badge and the expiry line share the same label test, so both show or
                        // both hide together.
                        binding.ivVip.setVisibility(result.data.mer.getMeryh().contains("普通会员")?View.GONE:View.VISIBLE);
                        binding.tvTime.setVisibility(result.data.mer.getMeryh().contains("普通会员")?View.GONE:View.VISIBLE);
                        // The text is set even when the line is hidden, so toggling visibility
                        // alone is enough to show it.
                        binding.tvTime.setText("您的会员"+result.data.mer.getDaoqitime()+"到期，购买后有效期将顺延。");
                        Glide.with(VipActivity.this).load(result.data.mer.getAvatar())
                                .dontAnimate()
                                .centerCrop()
                                .error(R.mipmap.ic_place_holder_header)
                                .placeholder(R.mipmap.ic_place_holder_header)
                                .into(binding.ivHeader);
                        list = result.data.klist;
                        // An empty klist skips the preselection, leaving payID empty and the
                        // summary views unchanged.
                        if(list.size()>0) {
                            list.get(0).check = true;
                            binding.tvSelectTime.setText(list.get(0).title);
                            binding.tvSelectMoney.setText(list.get(0).price);
                            payID = list.get(0).id;
                        }
                        // submitList is followed by a full refresh so rows pick up the check flag
                        // set on the first item just above.
                        adapter.submitList(list);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onHttpFail(Exception e) {

                    }
                });
    }

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, VipActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

}
