/*
 * Holds the exam paper list page: the search field, the province filter, a count label and the
 * refreshable list, all under a RelativeLayout. References are final.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The exam paper list (fragment_exam): search box, province filter, count and the refreshable list.
 */
public final class FragmentExamBinding implements ViewBinding {
    public final RelativeLayout root;
    public final EditText etSearch;
    public final RecyclerView recycleView;
    /**
     * Pull-to-refresh and load-more for the paper list are handled here, while recycleView only
     * shows the rows.
     */
    public final SmartRefreshLayout smartRefreshLayout;
    public final TextView tvChooseAddress;
    /**
     * The count label. Its value is set by the caller from loaded data.
     */
    public final TextView tvVideoNum;

    /**
     * tvChooseAddress and tvVideoNum share a type and are adjacent, so their order decides which
     * becomes the filter and which the count.
     */
    public FragmentExamBinding(RelativeLayout root, EditText etSearch, RecyclerView recycleView, SmartRefreshLayout smartRefreshLayout, TextView tvChooseAddress, TextView tvVideoNum) {
        this.root = root;
        this.etSearch = etSearch;
        this.recycleView = recycleView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvChooseAddress = tvChooseAddress;
        this.tvVideoNum = tvVideoNum;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
