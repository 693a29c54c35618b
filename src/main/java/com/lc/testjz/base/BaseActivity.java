/*
 * Base activity that builds each screen's view binding by reflection and then runs a fixed
 * sequence of setup hooks. onCreate reads the binding class from the subclass's generic type
 * argument, calls its static inflate(LayoutInflater), and sets the root as the content view. It
 * then styles the status bar and calls iniView, iniData, iniClick and setInput, in that order. A
 * press outside the focused EditText hides the soft keyboard. Subclasses also get toast and
 * loading-dialog helpers and a lazily fetched SharedViewModel.
 */
package com.lc.testjz.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.lc.testjz.TestJZApplication;
import com.lc.testjz.bridge.SharedViewModel;
import com.lc.testjz.view.dialog.DialogUtils;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 通过泛型参数反射创建 ViewBinding 的 Activity 基类
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Stays null until getSharedViewModel first runs, and is cached from then on.
     */
    private SharedViewModel sharedViewModel;
    public T binding;    // Binding类

    /**
     * Fetches the model from the provider exposed by the application object, which the cast
     * requires to be TestJZApplication, and reuses it on later calls.
     */
    public SharedViewModel getSharedViewModel() {
        if (sharedViewModel == null) {
            sharedViewModel = ((TestJZApplication) (getApplication())).getAppViewModelProvider().get(SharedViewModel.class);
        }
        return sharedViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces portrait for every subclass.
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Type type;
        // For subclasses of BaseDataBindingListActivity, the type argument is read one level
        // higher, from that class's generic superclass. For example, FooActivity extends
        // BaseActivity<ActivityAboutBinding> yields ActivityAboutBinding straight from
        // getGenericSuperclass().
        if ("BaseDataBindingListActivity".equals(getClass().getSuperclass().getSimpleName())) {
            type = getClass().getSuperclass().getGenericSuperclass();
        } else {
            type = getClass().getGenericSuperclass();
        }
        // A subclass that extends the raw type, with no binding argument, stops here at startup.
        if (!(type instanceof ParameterizedType)) {
            throw new NullPointerException(getClass().getName() + "  没有传viewbind泛型");
        }
        try {
            Class clz = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
            // inflate is static, so invoke below passes null as the receiver.
            Method method = clz.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (T) method.invoke(null, getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // The hooks run after setContentView, so iniView and the later hooks can already use
        // binding.
        iniBar();
        iniView();
        iniData();
        iniClick();
        setInput();
    }

    private void iniBar() {
        QMUISwipeBackActivityManager.init(getApplication());
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    /**
     * 处理软键盘隐藏
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        // The event is always forwarded, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @return 是否隐藏
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Example: an EditText at window (100,200) sized 300x50 gives x 100..400 and y
            // 200..250. A press at (150,300) is outside, so the method returns true. The bounds
            // are exclusive, so a press exactly on an edge also counts as outside.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return v != null;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideSoftInput(IBinder token) {
        // With no window token there is nothing to hide, so the call is skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS keeps a keyboard that was opened with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Every concrete subclass must supply its click wiring. iniView and iniData below are optional
     * no-op defaults.
     */
    protected abstract void iniClick();

    public void iniView() {
    }

    public void iniData() {
    }

    private void setInput() {
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected void showToast(int res) {
        Toast.makeText(this, res, Toast.LENGTH_SHORT).show();
    }

    protected void showDialog(String message) {
        DialogUtils.showLoadingDialog(this, message);
    }

    protected void showDialog() {
        // The no-argument form shows the default loading text.
        showDialog("加载中");
    }

    protected void hindDialog() {
        DialogUtils.dismissLoadingDialog();
    }
}
