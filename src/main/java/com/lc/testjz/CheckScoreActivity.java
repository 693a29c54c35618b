/*
 * Looks up an exam score. On load it fetches two picker data sets, exam categories and
 * province/city pairs, by sending the score API with all-empty fields, and builds one linkage
 * picker from each. Picking fills typeId, pname and cname, which are sent with the name, class and
 * ID number when the check button is pressed. A returned score opens the score screen; otherwise a
 * short toast is shown.
 */
package com.lc.testjz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.LinkagePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lc.testjz.base.BaseActivity;
import com.lc.testjz.bean.CityBean;
import com.lc.testjz.bean.ProvinceBean;
import com.lc.testjz.bean.classify.OneTypeBean;
import com.lc.testjz.bean.classify.TwoTypeBean;
import com.lc.testjz.databinding.ActivityCheckScoreBinding;
import com.lc.testjz.net.api.home.CheckScoreApi;

public class CheckScoreActivity extends BaseActivity<ActivityCheckScoreBinding> {


    /**
     * Both pickers stay null until their data request succeeds, so taps before then do nothing.
     */
    LinkagePicker picker;//分类
    LinkagePicker addressPicker;// 地址

    /**
     * Set only by the pickers' callbacks; if the user never picks, these empty strings are sent as
     * they are.
     */
    String pname = "";
    String cname = "";
    String typeId = "";

    @Override
    protected void iniClick() {
        binding.btnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ID number is checked before the name, so with both blank only the ID prompt
                // appears; the class field is not checked and may be sent empty.
                if (binding.edId.getText().toString().isEmpty()){
                    ToastUtils.showShort("请输入身份证号");
                    return;
                }
                if (binding.edName.getText().toString().isEmpty()){
                    ToastUtils.showShort("请输入姓名");
                    return;
                }
                EasyHttp.post(CheckScoreActivity.this).api(new CheckScoreApi(pname, cname, typeId, binding.edName.getText().toString(), binding.edClass.getText().toString(), binding.edId.getText().toString())).request(new OnHttpListener<CheckScoreApi.ScoreBean>() {
                    @Override
                    public void onHttpSuccess(CheckScoreApi.ScoreBean result) {
                        // Both data and its fenshu must be non-null to move on; the response's id,
                        // name and score are handed to the score screen.
                        if (result.data!=null && result.data.fenshu != null) {
                            ScoreNumActivity.start(CheckScoreActivity.this, result.data.id, result.data.name, result.data.fenshu);
                        }else {
                            ToastUtils.showShort("暂无分数");
                        }
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        // The exception message is shown as the toast text.
                        ToastUtils.showShort(e.getMessage());
                    }
                });
            }
        });

        binding.tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addressPicker != null){
                    addressPicker.show();
                }
            }
        });
        binding.tvTestType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (picker != null){
                    picker.show();
                }
            }
        });

    }

    @Override
    public void iniView() {
        super.iniView();

        binding.titleBar.setTitle("查成绩").setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.color_transparent));
        binding.titleBar.addLeftImageButton(R.mipmap.ic_back_white, R.id.tv_name).setOnClickListener(v -> finish());

    }


    @Override
    public void iniData() {
        super.iniData();
        // The same request class is sent with six empty strings here and below; each response is
        // parsed into a different bean, categories here and locations below.
        EasyHttp.post(this).api(new CheckScoreApi("", "", "", "", "", "")).request(new OnHttpListener<CheckScoreApi.ScoreClassBean>() {
            @Override
            public void onHttpSuccess(CheckScoreApi.ScoreClassBean result) {

                // The picker == null check builds the picker at most once, so a later response
                // cannot replace one the user is already using.
                if (result.data.yi != null && picker == null) {
                    picker = new LinkagePicker(CheckScoreActivity.this);

                    picker.setData(result.data);

                    picker.setOnLinkagePickedListener(new OnLinkagePickedListener() {
                        @Override
                        public void onLinkagePicked(Object first, Object second, Object third) {
                            // The label joins the first- and second-level titles with no
                            // separator, and only the second level's id is kept as typeId; the
                            // third level is ignored.
                            binding.tvTestType.setText(((OneTypeBean) first).getTitle() + ((TwoTypeBean) second).getTitle());

                            typeId = ((TwoTypeBean) second).getId();

                        }
                    });
                }


            }

            // Failures are ignored, which leaves the picker null and its field inert.
            @Override
            public void onHttpFail(Exception e) {

            }
        });

        EasyHttp.post(this).api(new CheckScoreApi("", "", "", "", "", "")).request(new OnHttpListener<CheckScoreApi.CityBean>() {
            @Override
            public void onHttpSuccess(CheckScoreApi.CityBean result) {

                if (result.data.er != null && addressPicker == null) {
                    addressPicker = new LinkagePicker(CheckScoreActivity.this);

                    addressPicker.setData(result.data);

                    addressPicker.setOnLinkagePickedListener(new OnLinkagePickedListener() {
                        @Override
                        public void onLinkagePicked(Object first, Object second, Object third) {
                            // Province and city names are shown joined and also stored separately
                            // for the score query.
                            binding.tvArea.setText(((ProvinceBean)first).name + ((CityBean)second).name);

                            pname = ((ProvinceBean)first).name;
                            cname = ((CityBean)second).name;

                        }
                    });
                }


            }

            @Override
            public void onHttpFail(Exception e) {

            }
        });

    }

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, CheckScoreActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
