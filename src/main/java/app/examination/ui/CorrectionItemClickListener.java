/*
 * Opens the correction detail screen for a tapped item, passing its id as a long under id. A tap
 * on a registered child view always opens it; a tap on the row opens it only when the item's
 * status is 2.
 */
package app.examination.ui;

import app.adapter2.BaseQuickAdapter;
import android.os.Bundle;
import android.view.View;

import com.college.examination.phone.base.ARouterManager;

public final class CorrectionItemClickListener
        implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener {

    public final CorrectionListFragment owner;

    public CorrectionItemClickListener(CorrectionListFragment owner) {
        this.owner = owner;
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        Bundle bundle = new Bundle();
        // position is an index into owner.adapter's data, since ItemViewHolder already subtracts
        // header rows for child taps.
        bundle.putLong("id", owner.adapter.getData().get(position).getId());
        ARouterManager.startActivity("/activity/arguement_detail", bundle);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {

        if (owner.adapter.getData().get(position).getStatus()==2){
            Bundle bundle = new Bundle();
            bundle.putLong("id", owner.adapter.getData().get(position).getId());
            ARouterManager.startActivity("/activity/arguement_detail", bundle);
        }
    }
}
