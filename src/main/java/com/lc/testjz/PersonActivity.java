/*
 * Lets the signed-in user view and edit a profile: real name, nickname, sex and avatar. Loading
 * fills the views and the headerUrl and sex fields from the server, the sex dialog and the gallery
 * change sex and headerPath, and save reads all of them. When a new picture was picked, save first
 * uploads it and calls doSave only from the upload's success callback with the returned URL;
 * otherwise it calls doSave at once with the avatar URL from loading. A failed load closes the
 * screen, and so does a successful save.
 */
package com.lc.testjz;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.listener.OnUpdateListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lc.testjz.base.BaseActivity;
import com.lc.testjz.databinding.ActivityPersonBinding;
import com.lc.testjz.net.api.UploadImageApi;
import com.lc.testjz.net.api.login.UserInfoBean;
import com.lc.testjz.net.api.mine.EditPersonApi;
import com.lc.testjz.net.api.mine.UserInfoApi;
import com.lc.testjz.net.model.HttpData;
import com.lc.testjz.permission.PermissionInterceptor;
import com.lc.testjz.util.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class PersonActivity extends BaseActivity<ActivityPersonBinding> {
    /**
     * Local path of a newly picked picture; it stays empty until the gallery returns one, and save
     * uses that to decide whether an upload is needed.
     */
    private String headerPath = "";
    /**
     * Avatar URL sent by doSave: first the one loaded from the server, then the URL returned by a
     * successful upload.
     */
    private String headerUrl = "";
    /**
     * Sex code sent to the server: the value the server returned, or 1 or 2 as chosen in the
     * dialog; it is 0 until either happens.
     */
    private int sex;

    /**
     * Built on the first tap and kept, so later taps reopen the same dialog with the last checked
     * item.
     */
    private QMUIDialog.CheckableDialogBuilder dialogSex;

    @Override
    protected void iniClick() {
        // Tapping the avatar goes through the permission request before the gallery can open.
        binding.ivHeader.setOnClickListener(view -> checkPermission());

        binding.btnCommit.setOnClickListener(view -> save());

        binding.layoutSex.setOnClickListener(view -> showSex());
    }

    @Override
    public void iniView() {
        super.iniView();

        binding.titleBar.setTitle("个人资料").setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.color_transparent));
        binding.titleBar.addLeftImageButton(R.mipmap.ic_back_white, R.id.tv_name)
                .setOnClickListener(view -> finish());
    }

    @Override
    public void iniData() {
        super.iniData();

        loadData();
    }

    public static void start(Context context, String data) {
        Intent intent = new Intent(context, PersonActivity.class);
        intent.putExtra("id", data);

        context.startActivity(intent);
    }

    private void showSex() {
        if (dialogSex == null) {
            String[] items = {"男", "女",};
            dialogSex = new QMUIDialog.CheckableDialogBuilder(this);
            // The first opening checks the first item no matter what sex was loaded.
            dialogSex.setCheckedIndex(0)
                    .setTitle("请选择性别")
                    .addItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A tap only changes the checked index; sex is updated when the
                            // confirm action runs, so closing the dialog any other way leaves sex
                            // as it was.
                            dialogSex.setCheckedIndex(which);
                        }
                    }).addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // Item index 0/1 maps to sex code 1/2
                            int select = dialogSex.getCheckedIndex();
                            if (select == 0) {
                                sex = 1;
                            } else if (select == 1) {
                                sex = 2;
                            }

                            binding.tvSex.setText(getSex(sex));

                            dialog.dismiss();
                        }
                    });
        }

        dialogSex.show();
    }


    private void loadData() {
        EasyHttp.post(this)
                .api(UserInfoApi.class)
                .request(new OnHttpListener<HttpData<UserInfoBean>>() {
                    @Override
                    public void onHttpStart(Call call) {
                        // A loading dialog covers the request, and onHttpEnd hides it again.
                        showDialog();
                    }

                    @Override
                    public void onHttpSuccess(HttpData<UserInfoBean> result) {
                        binding.edName.setText(result.getData().getTruename());
                        binding.edtNickName.setText(result.getData().getNickname());
                        binding.tvSex.setText(getSex(result.getData().getSex()));
                        binding.tvVip.setText(result.getData().getMeryh());
                        // The loaded avatar URL and sex are kept so a save without changes sends
                        // them back as they were.
                        headerUrl = result.getData().getAvatar();
                        sex = result.getData().getSex();

                        Glide.with(PersonActivity.this).load(result.getData().getAvatar())
                                .error(R.mipmap.ic_place_holder_header)
                                .placeholder(R.mipmap.ic_place_holder_header)
                                .dontAnimate()
                                .centerCrop()
                                .into(binding.ivHeader);


                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        // Without the loaded profile a save would send empty fields over it, so the
                        // screen says why and closes.
                        showToast(e.getMessage());
                        finish();
                    }

                    @Override
                    public void onHttpEnd(Call call) {
                        hindDialog();
                    }
                });

    }

    private void save() {
        // With no newly picked picture the profile is saved directly; otherwise the save waits for
        // the upload to finish.
        if (TextUtils.isEmpty(headerPath)) {
            doSave();
        } else {
            uploadImage();
        }
    }

    private void uploadImage() {
        // Uploads the picked file; progress replaces the dialog text, so a progress of 40 shows
        // the upload message followed by 40%.
        File file = new File(headerPath);
        EasyHttp.post(this)
                .api(new UploadImageApi(file))
                .request(new OnUpdateListener<HttpData<String>>() {
                    @Override
                    public void onUpdateStart(Call call) {
                        showDialog("上传图片中");
                    }

                    @Override
                    public void onUpdateProgressChange(int progress) {
                        showDialog("上传图片中：" + progress + "%");
                    }

                    @Override
                    public void onUpdateSuccess(HttpData<String> result) {
                        showToast("上传成功");
                        hindDialog();
                        // The URL returned by the server replaces the loaded avatar URL, and only
                        // then is the profile saved, so the saved record points at the new
                        // picture.
                        headerUrl = result.getData();

                        doSave();
                    }

                    @Override
                    public void onUpdateFail(Exception e) {
                        // On failure nothing is saved and headerPath is kept, so the next tap on
                        // commit tries the upload again.
                        showToast("上传失败：" + e.getMessage());
                        hindDialog();
                    }
                });
    }

    private void doSave() {
        EasyHttp.post(this)
                .api(new EditPersonApi(binding.edtNickName.getText().toString(), headerUrl, binding.edName.getText().toString(), sex))
                .request(new OnHttpListener<HttpData<Object>>() {
                    @Override
                    public void onHttpStart(Call call) {
                        showDialog();
                    }

                    @Override
                    public void onHttpSuccess(HttpData<Object> result) {
                        // The server's message is shown and the screen closes; on failure it stays
                        // open with the edits intact.
                        showToast(result.getMessage());
                        finish();
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onHttpEnd(Call call) {
                        hindDialog();
                    }
                });
    }

    private void checkPermission() {
        // The gallery opens only when every requested permission is granted; a partial grant does
        // nothing further.
        XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE, Permission.CAMERA)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            showPhoto();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Denial is left to the interface's default handling.
                        OnPermissionCallback.super.onDenied(permissions, never);

                    }
                });
    }

    private void showPhoto() {
        PictureSelector.create(PersonActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .isPreviewImage(false)
                .isPreviewAudio(false)
                .isPreviewVideo(false)
                .isPreviewFullScreenMode(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                        // Each picked source path is copied into the app sandbox, and the copy's
                        // path is reported back keyed by the source.
                        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                    }

                })
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // Luban compresses the picked images and leaves files below the 1000
                        // threshold as they are; each result is reported under its source key,
                        // with a null path when compression fails.
                        Luban.with(context).load(source).ignoreBy(1000).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                if (call != null) {
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (call != null) {
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String path = "";
                        // Every item overwrites path, so the last one wins; with one selection
                        // that is the picked image. An empty result leaves path as an empty
                        // string, which makes save skip the upload.
                        for (LocalMedia item : result) {
                            if (item.isCompressed()) {
                                // 1.media.isCompressed();为true : media.getCompressPath();为压缩后路径
                                path = item.getCompressPath();
                            } else {
                                // 2.media.isCompressed();为false : media.getSandboxPath();为沙盒路径，为空时取原始路径
                                path = TextUtils.isEmpty(item.getSandboxPath()) ? item.getRealPath() : item.getSandboxPath();
                            }
                        }

                        // The picture is only previewed here; it is uploaded when the user
                        // commits.
                        headerPath = path;

                        Glide.with(PersonActivity.this).load(headerPath)
                                .dontAnimate()
                                .centerCrop()
                                .into(binding.ivHeader);


                    }

                    @Override
                    public void onCancel() {

                    }

                });
    }

    /**
     * Maps the server's sex code to a label: 1 and 2 give the two choices, and anything else, such
     * as 0 before loading, gives the unknown label.
     */
    private String getSex(int i) {
        if (i == 1) {
            return "男";
        } else if (i == 2) {
            return "女";
        } else {
            return "未知";
        }
    }
}
