package app.examination.ui;

import android.os.Bundle;
import android.view.View;

import com.college.examination.phone.base.ARouterManager;

public final class CorrectionItemClickListener
        implements x4.b_2.h_2,
        x4.b_2.j_2 {

    public final CorrectionListFragment owner;

    public CorrectionItemClickListener(CorrectionListFragment owner) {
        this.owner = owner;
    }


    @Override
    public void I(x4.b_2 adapter, View view, final int position) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", owner.adapter.getData().get(position).getId());
        ARouterManager.startActivity("/activity/arguement_detail", bundle);
    }

    @Override
    public void h0(x4.b_2 adapter, View view, final int position) {

        // An item click opens the detail page only for items with status 2.
        if (owner.adapter.getData().get(position).getStatus()==2){
            Bundle bundle = new Bundle();
            bundle.putLong("id", owner.adapter.getData().get(position).getId());
            ARouterManager.startActivity("/activity/arguement_detail", bundle);
        }
    }
}
