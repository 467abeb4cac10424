/*
 * Holds the QR dialog's close icon, the QR picture view and the service phone text. The picture is
 * loaded into ivQrCode by the caller.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_qr_code: the QR code picture and the service phone.
 */
public final class DialogQrCodeBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public final android.widget.ImageView ivCloseDialog;
    public final android.widget.ImageView ivQrCode;
    public final android.widget.TextView tvServicePhone;

    /**
     * The two ImageViews are positional. Passing them in reverse would put the close action on the
     * QR picture.
     */
    public DialogQrCodeBinding(android.widget.RelativeLayout root, android.widget.ImageView ivCloseDialog, android.widget.ImageView ivQrCode, android.widget.TextView tvServicePhone) {
        this.root = root;
        this.ivCloseDialog = ivCloseDialog;
        this.ivQrCode = ivQrCode;
        this.tvServicePhone = tvServicePhone;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
