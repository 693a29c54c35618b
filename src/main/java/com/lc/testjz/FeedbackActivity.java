/*
 * Collects a feedback message, optional name and phone, and up to a limited number of gallery
 * images, then posts them to the server. Picked images may be copied into the app sandbox and
 * compressed before the adapter shows them. On submit, each image path gets its own upload
 * request. Each returned URL is gathered in urls, and once the count matches the number of images,
 * doCommit sends the form with the joined URLs. The path is commit, then uploadImage per image,
 * then addImage, then doCommit; urls is the state these steps share and is reset on every commit.
 */
package com.lc.testjz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.listener.OnUpdateListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lc.testjz.adapter.UploadPhotoAdapter;
import com.lc.testjz.base.BaseActivity;
import com.lc.testjz.bean.UploadPhotoBean;
import com.lc.testjz.databinding.ActivityFeedbackBinding;
import com.lc.testjz.net.api.UploadImageApi;
import com.lc.testjz.net.api.mine.FeedbackApi;
import com.lc.testjz.net.model.HttpData;
import com.lc.testjz.permission.PermissionInterceptor;
import com.lc.testjz.util.GlideEngine;
import com.lc.testjz.util.Util;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {
    /**
     * Holds the picked photos and decides whether a tapped slot can be added or deleted; its image
     * paths are what commit uploads.
     */
    UploadPhotoAdapter adapter;
    /**
     * Server URLs returned by successful uploads during the current submit; its size is compared
     * against the image count to decide when to send the form.
     */
    List<String> urls = new ArrayList<>();

    @Override
    protected void iniClick() {
        binding.btnCommit.setOnClickListener(v -> {
            commit();
        });
    }

    @Override
    public void iniView() {
        super.iniView();
        binding.titleBar.setTitle("意见反馈").setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.app_color));
        binding.titleBar.addLeftImageButton(R.mipmap.ic_back_white, R.id.tv_name).setOnClickListener(v -> finish());
        adapter = new UploadPhotoAdapter();
        binding.rv.setAdapter(adapter);
        // deleteImage is called without a position, right after clickDeleteImage(position) has
        // accepted that slot, so the two calls must stay in this order.
        adapter.addOnItemChildClickListener(R.id.iv_delete, (adapter, view, position) -> {
            if (this.adapter.clickDeleteImage(position)) {
                this.adapter.deleteImage();
            } else {
                showToast("无法删除图片");
            }
        });
        adapter.addOnItemChildClickListener(R.id.iv_bg, (adapter, view, position) -> {
            if (this.adapter.clickAddImage(position)) {
                // The adapter's remaining free slots become the gallery's maximum selection, so
                // the user cannot pick more images than the list can hold.
                checkPermission(this.adapter.getResidueImageCount());
            } else {
                showToast("无法添加图片");
            }
        });
    }

    public static void start(Context context, String id) {
        Intent it = new Intent(context, FeedbackActivity.class);
        it.putExtra("id", id);
        context.startActivity(it);
    }

    @Override
    public void iniData() {
        super.iniData();
    }

    /**
     * 权限校验
     */
    private void checkPermission(int count) {
        // The gallery opens only from onGranted with every requested permission given; the
        // interceptor handles the prompts around the request.
        XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE, Permission.CAMERA).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                // A partial grant returns here, so the gallery stays closed unless storage
                // management and camera are both allowed.
                if (!allGranted) {
                    return;
                }
                showPhoto(count);
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
            }
        });
    }

    private void showPhoto(int count) {
        // Image-only gallery with previews off, limited to count picks and loaded through Glide;
        // the sandbox engine copies each picked file into the app sandbox and reports the source
        // path with its copy.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(count).isPreviewImage(false).isPreviewAudio(false).isPreviewVideo(false).isPreviewFullScreenMode(false).setImageEngine(GlideEngine.createGlideEngine()).setSandboxFileEngine((context, srcPath, mineType, call) -> {
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
        }).setCompressEngine(new CompressFileEngine() {
            @Override
            public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener callback) {
                // ignoreBy(1000) sets Luban's size threshold below which a file is left
                // uncompressed.
                Luban.with(context).load(source).ignoreBy(1000).setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        // The compressed file's absolute path is reported under the original
                        // source key, so the selector can match it to the picked item.
                        if (null != callback) callback.onCallback(source, compressFile.getAbsolutePath());
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        // On error the source is still answered, with a null path, so the selector
                        // gets a reply for every item.
                        if (null != callback) callback.onCallback(source, null);
                    }
                }).launch();
            }
        }).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                List<UploadPhotoBean> photoBeans = new ArrayList<>();
                // Each item's path is chosen in this order: compressed path, then sandbox path if
                // non-empty, else real path; for example, an uncompressed pick with an empty
                // sandbox path uses getRealPath.
                for (LocalMedia media : result) {
                    String path;
                    if (media.isCompressed()) {
                        path = media.getCompressPath();
                    } else {
                        if (TextUtils.isEmpty(media.getSandboxPath())) {
                            path = media.getRealPath();
                        } else {
                            path = media.getSandboxPath();
                        }
                    }

                    UploadPhotoBean photoBean = new UploadPhotoBean();
                    photoBean.setPath(path);
                    photoBean.setState(2);
                    photoBeans.add(photoBean);
                }
                // All new beans, each set to state 2, are handed to the adapter in one batch after
                // the loop.
                FeedbackActivity.this.adapter.addImage(photoBeans);
            }

            @Override
            public void onCancel() {
                // A cancelled pick resets the adapter's pending state instead of adding anything.
                FeedbackActivity.this.adapter.clearState();
            }
        });
    }

    private void commit() {
        // Only the message is required; its hint text doubles as the error toast, while name and
        // phone may be blank.
        if (TextUtils.isEmpty(binding.edtContent.getText().toString().trim())) {
            showToast(binding.edtContent.getHint().toString());
            return;
        }
        // Cleared first so URLs from an earlier, unfinished attempt are not sent again or counted
        // toward this one.
        urls.clear();
        List<String> imgPath = adapter.getImgPath();
        // With no images, the form is sent at once with an empty URL list.
        if (imgPath.isEmpty()) {
            doCommit();
        } else {
            // Uploads start in parallel, each carrying the total count; with three images,
            // doCommit runs when the third URL lands in urls.
            for (String s : imgPath) {
                uploadImage(s, imgPath.size());

            }
        }

    }

    private void uploadImage(String path, int size) {
        EasyHttp.post(this)
                .api(new UploadImageApi(new File(path))).request(new OnUpdateListener<HttpData<String>>() {
                    @Override
                    public void onUpdateStart(Call call) {
                        // The dialog is hidden here only on failure; after a successful upload it
                        // stays up until doCommit's request ends.
                        showDialog("上传图片中");
                    }

                    @Override
                    public void onUpdateSuccess(HttpData<String> result) {
                        addImage(result.getData(), size, true);
                    }

                    @Override
                    public void onUpdateFail(Exception e) {
                        showToast("上传失败：" + e.getMessage());
                        // A failed upload adds nothing to urls, since only successful uploads
                        // count toward size.
                        addImage("", size, false);
                        hindDialog();
                    }

                    @Override
                    public void onUpdateProgressChange(int currentSize) {

                    }
                });
    }

    /**
     * Synchronized so the add and the size check happen together when several upload callbacks
     * finish close together.
     */
    private synchronized void addImage(String url, int size, boolean success) {
        if (success) urls.add(url);
        if (urls.size() == size) {
            doCommit();
        }
    }

    /**
     * Field values are read when the request is built, not when commit was tapped.
     */
    private void doCommit() {
        String name = binding.edtName.getText().toString().trim();
        String phone = binding.edtPhone.getText().toString().trim();
        String content = binding.edtContent.getText().toString().trim();
        EasyHttp.post(this)
                .api(new FeedbackApi(name, phone, content, Util.listToString(urls)))
                .request(new OnHttpListener<HttpData<Object>>() {
                    @Override
                    public void onHttpSuccess(HttpData<Object> result) {
                        showToast(result.getMessage());
                        // The screen closes only on success; on failure it stays open, and a new
                        // commit clears urls and re-uploads every image.
                        finish();
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onHttpStart(Call call) {
                        showDialog();

                    }

                    @Override
                    public void onHttpEnd(Call call) {
                        hindDialog();
                    }
                });
    }
}
