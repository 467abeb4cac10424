/*
 * Item click handler for a SexDialog's list. The picked position sets the gender on the
 * PersonalInfoActivity reached through the dialog's callback, the tapped entry's title fills the
 * sex field, and the dialog closes.
 */
package app.dialog;

import android.view.View;

import app.adapter2.BaseQuickAdapter;

import com.college.examination.phone.student.activity.PersonalInfoActivity;
import com.college.examination.phone.student.entity.CurrencyDialogEntity;

import listener.DialogCallback;
import app.listener.PersonalInfoListener;

import java.util.List;

public class CurrencyItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final SexDialog dialog;

    public CurrencyItemClickListener(SexDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DialogCallback callback = dialog.callback;
        // The callback must be a PersonalInfoListener or the cast throws. With no callback, the
        // click is ignored and the dialog stays open.
        if (callback != null) {
            List data = adapter.getData();
            PersonalInfoActivity activity = ((PersonalInfoListener) callback).activity;
            // Position 0 maps to gender 1 and every other position to 2.
            activity.gender = position == 0 ? 1 : 2;
            activity.binding.tvUserSex.setText(((CurrencyDialogEntity) data.get(position)).getTitle());
            dialog.dismiss();
        }
    }
}
