// Stand-in for BigImageViewPager (cc.shinichi.library): shows one image full screen in a dialog.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;

/**
 * The image is loaded with Glide into a black full-screen dialog; a tap closes it. With a single
 * image the index has nothing to choose from, and there is no download button to hide.
 */
public final class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private WeakReference<Context> mContext;
    private String mImage;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    private ImagePreview() {}

    /** An Activity context, which the dialog needs */
    public ImagePreview setContext(Context context) {
        mContext = new WeakReference<>(context);
        return this;
    }

    public ImagePreview setIndex(int index) {
        return this;
    }

    public ImagePreview setShowDownButton(boolean show) {
        return this;
    }

    public ImagePreview setImage(String image) {
        mImage = image;
        return this;
    }

    public void start() {
        Context context = mContext == null ? null : mContext.get();
        if (context == null) {
            return;
        }
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dialog.dismiss());
        Glide.with(context).load(mImage).into(imageView);
        dialog.setContentView(imageView);
        dialog.show();
    }
}
