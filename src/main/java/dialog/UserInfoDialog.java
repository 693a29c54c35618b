/*
 * Popup on the dialog_user_info layout with a message, an action button and a close icon. SetTitle
 * fills the texts and setOnClickVip supplies the action, and the action button runs the callback
 * before dismissing.
 */
package dialog;

import android.content.Context;

import com.lc.testjz.R;
import com.lc.testjz.databinding.DialogUserInfoBinding;

import razerdp.basepopup.BasePopupWindow;

public class UserInfoDialog extends BasePopupWindow {
    DialogUserInfoBinding binding;

    /**
     * binding is assigned in the constructor, so this may be called any time after construction.
     */
    public void SetTitle(String msg, String btn)
    {
        binding.tvContent.setText(msg);
        binding.btnVip.setText(btn);
    }

    public interface OnClickVip
    {
        void vip();
    }

    private OnClickVip onClickVip;

    public void setOnClickVip(OnClickVip onClickVip) {
        this.onClickVip = onClickVip;
    }

    public UserInfoDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_user_info);
        binding = DialogUserInfoBinding.bind(getContentView());
        // The callback is read when clicked, and a null one is skipped so the click only
        // dismisses.
        binding.btnVip.setOnClickListener(v->{
            if(onClickVip != null)
            {
                onClickVip.vip();
            }
            dismiss();
        });

        binding.ivClose.setOnClickListener(v->{
            dismiss();
        });
    }
}
