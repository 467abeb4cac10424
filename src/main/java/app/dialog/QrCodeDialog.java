/*
 * Shows the QR code image and service phone read from AppCacheUtils config under the keys qr_code
 * and service_phone. The close icon is its only control, and createBinding must have set binding
 * before initViews reads it.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.DialogQrCodeBinding;
import app.download.AppCacheUtils;

import com.college.examination.flat.R;

import app.util.ViewFinder;

public class QrCodeDialog extends BaseDialog<DialogQrCodeBinding> implements View.OnClickListener {

    public QrCodeDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public DialogQrCodeBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_qr_code, null, false);
        // id follows the view being checked, so the exception below names the first missing child.
        // For example, it names iv_qr_code when only the close icon is found.
        int id = R.id.iv_close_dialog;
        ImageView ivCloseDialog = ViewFinder.findChildViewById(view, R.id.iv_close_dialog);
        if (ivCloseDialog != null) {
            id = R.id.iv_qr_code;
            ImageView ivQrCode = ViewFinder.findChildViewById(view, R.id.iv_qr_code);
            if (ivQrCode != null) {
                id = R.id.tv_service_phone;
                TextView tvServicePhone = ViewFinder.findChildViewById(view, R.id.tv_service_phone);
                if (tvServicePhone != null) {
                    return binding = new DialogQrCodeBinding((RelativeLayout) view, ivCloseDialog, ivQrCode, tvServicePhone);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViews() {
        AppCacheUtils.getInstance();
        // The config string is passed directly to showImage as the image source for the QR view.
        AppCacheUtils.showImage(context, AppCacheUtils.getConfig("qr_code"), binding.ivQrCode);
        AppCacheUtils.getInstance();
        // The phone is inserted into the service_phone string resource through String.format, so
        // that resource supplies the placeholder.
        binding.tvServicePhone.setText(String.format(context.getResources().getString(R.string.service_phone), AppCacheUtils.getConfig("service_phone")));
        binding.ivCloseDialog.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close_dialog) {
            dismiss();
        }
    }
}
