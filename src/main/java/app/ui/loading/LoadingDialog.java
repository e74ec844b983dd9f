/*
 * A fixed-size loading dialog. It inflates the dialog_loading layout through data binding, exposes
 * that binding as a public field, and sizes the window to 150 by 110 dp, centred on the screen.
 */
package app.ui.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.Layouts;
import app.Styles;
import app.base.binding.MessageBinding;
import app.util.ScreenUtil;

public class LoadingDialog extends Dialog {

    public MessageBinding binding;

    public LoadingDialog(Context context) {
        super(context, Styles.LoadingDialog);

        /*
         * 参数初始化
         */
        setCanceledOnTouchOutside(false);

        /*
         * View
         */
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                Layouts.dialog_loading,
                null,
                false
        );
        setContentView(binding.getRoot());

        /*
         * 窗口大小
         */
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        // dpToPx converts at the device density; e.g. at density 3 this gives a 450 by 330 px
        // window.
        params.width = ScreenUtil.dpToPx(150f);
        params.height = ScreenUtil.dpToPx(110f);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
