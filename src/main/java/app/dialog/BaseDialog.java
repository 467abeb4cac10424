/*
 * Common base for these dialogs: the constructor builds the subclass's view binding, sets it as
 * content, makes the window transparent, centered and wrap-sized, blocks cancel on outside touch,
 * then calls initViews.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

public abstract class BaseDialog<V extends ViewBinding> extends Dialog {

    public Context context;
    public V binding;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // createBinding and initViews run here, before any subclass field initializer or
        // constructor body, so they cannot rely on subclass fields or constructor arguments.
        binding = createBinding();
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        // 设置 Window 属性
        Window window = getWindow();
        window.getDecorView().setBackground(null);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    public abstract V createBinding();

    public abstract void initViews();
}
