/*
 * Popup on the dialog_tipst layout showing a message and a single action. SetTitle sets the
 * message and button text, the action comes from setOnClickVip, and either the button or the close
 * icon dismisses it.
 */
package dialog;

import android.content.Context;

import com.lc.testjz.R;
import com.lc.testjz.databinding.DialogTipstBinding;

import razerdp.basepopup.BasePopupWindow;

public class TipsDialog extends BasePopupWindow {
    DialogTipstBinding binding;

    public void SetTitle(String msg,String btn)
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

    public TipsDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_tipst);
        binding = DialogTipstBinding.bind(getContentView());
        // The callback is looked up at click time, so it can be set after construction; with none
        // set the click just dismisses.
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
