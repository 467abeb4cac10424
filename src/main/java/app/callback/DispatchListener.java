/*
 * Routes clicks from BaseQuickAdapter lists to the screen that owns them, choosing a handler by
 * the type given at construction and casting first and second to match it. Child clicks with type
 * 2 drive a correction dialog's image list, and other child clicks open a dialog for a question's
 * additional doubt. Item clicks with type 1 move the single check mark in a job filter row, type 3
 * picks a province, and other types pick a question category and reload.
 */
package app.callback;

import app.adapter2.ItemViewHolder;
import app.adapter2.BaseQuickAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.ProvinceEntity;
import com.college.examination.phone.teacher.entity.UploadImageEntity;

import app.adapter.JobAdapter;
import app.dialog.CorrectionDialog;
import app.examination.ui.QuestionChildClickListener;
import app.examination.ui.QuestionListFragment;
import app.student.ui.CourseTabFragment;
import app.student.ui.QuestionFragment;
import app.question.adapter.QuestionAdapter;
import upload.UploadImageAdapter;

import java.util.List;
import java.util.Objects;

/**
 * Each method reads the type on its own, so type 2 means something only for child clicks, and
 * types 1 and 3 only for item clicks.
 */
public final class DispatchListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public final int type;
    /**
     * first and second have no fixed type; a pairing that does not fit the type fails with
     * ClassCastException at the first click.
     */
    public final Object first;
    public final Object second;

    public DispatchListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.type) {
            case 2:
                CorrectionDialog correctionDialog = (CorrectionDialog) this.first;
                UploadImageAdapter uploadImageAdapter = (UploadImageAdapter) this.second;
                Objects.requireNonNull(correctionDialog);
                int id = view.getId();
                // Only the delete and upload icons act, and only when the dialog has a listener;
                // clicks on other child views do nothing.
                if (id != R.id.iv_delete) {
                    if (id == R.id.iv_upload) {
                        CorrectionDialog.CorrectionListener correctionListener = correctionDialog.listener;
                        if (correctionListener != null) {
                            correctionListener.onImagesChanged(correctionDialog.images, uploadImageAdapter);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // The delete icon passes the clicked position and the adapter's current list to
                // onImageClicked, leaving any change to the listener.
                List<UploadImageEntity> data = uploadImageAdapter.getData();
                CorrectionDialog.CorrectionListener deleteListener = correctionDialog.listener;
                if (deleteListener != null) {
                    deleteListener.onImageClicked(position, data);
                    return;
                }
                return;
            default:
                QuestionAdapter questionAdapter = (QuestionAdapter) this.first;
                // Here second is the row's view holder: its layout position picks the question,
                // and position picks the entry in that question's additional doubts.
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.second;
                // With no listener the click is ignored; a listener that is set must be a
                // QuestionChildClickListener, since its fragment is reached through that cast.
                QuestionAdapter.ItemChildListener itemChildListener = questionAdapter.itemChildListener;
                if (itemChildListener != null) {
                    int layoutPosition = viewHolder.getLayoutPosition();
                    QuestionChildClickListener questionChildClickListener = (QuestionChildClickListener) itemChildListener;
                    // A new dialog is built on each click and replaces the fragment's earlier one,
                    // so the image listener below has to be attached again every time.
                    questionChildClickListener.fragment.correctionDialog = new CorrectionDialog(questionChildClickListener.fragment.getContext(), R.style.DialogTheme);
                    // Both lookups index by row and then by position, so an out-of-range position
                    // throws rather than being skipped.
                    questionChildClickListener.fragment.correctionDialog.showQuestion(questionChildClickListener.fragment.questionAdapter.getData().get(layoutPosition).getAdditionalDoubt().get(position).getId(), questionChildClickListener.fragment.questionAdapter.getData().get(layoutPosition).getAdditionalDoubt().get(position));
                    questionChildClickListener.fragment.correctionDialog.show();
                    QuestionListFragment questionListFragment = questionChildClickListener.fragment;
                    questionListFragment.correctionDialog.setOnImageClickListener(questionListFragment.dialogListener);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int type = this.type;
        Object target = this.first;
        Object extra = this.second;
        switch (type) {
            case 1:
                JobAdapter jobAdapter = (JobAdapter) target;
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) extra;
                // The holder's layout position selects the filter row in screenList, and size
                // counts that row's options.
                int size = jobAdapter.screenList.get(viewHolder.getLayoutPosition()).getList().size();
                for (int index = 0; index < size; index++) {
                    // Unchecks every option but the clicked one; if the loop reaches the clicked
                    // option and it is already checked, the method returns at once without the
                    // refresh below.
                    if (index != position || !jobAdapter.screenList.get(viewHolder.getLayoutPosition()).getList().get(position).isCheck()) {
                        if (index == position) {
                            jobAdapter.screenList.get(viewHolder.getLayoutPosition()).getList().get(position).setCheck(true);
                        } else {
                            jobAdapter.screenList.get(viewHolder.getLayoutPosition()).getList().get(index).setCheck(false);
                        }
                        // Rows 2, 3 and 4 store the clicked option's type or name on the adapter,
                        // and other rows only change check marks; this runs on every pass but
                        // always reads position.
                        switch (viewHolder.getLayoutPosition()) {
                            case 2:
                                jobAdapter.firstType = jobAdapter.screenList.get(viewHolder.getLayoutPosition()).getList().get(position).getType();
                                break;
                            case 3:
                                jobAdapter.secondType = jobAdapter.screenList.get(viewHolder.getLayoutPosition()).getList().get(position).getType();
                                break;
                            case 4:
                                jobAdapter.selectedItemName = jobAdapter.screenList.get(viewHolder.getLayoutPosition()).getList().get(position).getItemName();
                                break;
                        }
                    } else {
                        return;
                    }
                }
                // Child adapters are indexed from row 2, so row 3 refreshes childAdapters.get(1);
                // a row below 2 gives a negative index and throws.
                jobAdapter.childAdapters.get(viewHolder.getLayoutPosition() - 2).notifyDataSetChanged();
                return;
            case 3:
                CourseTabFragment courseTabFragment = (CourseTabFragment) target;
                ProvinceEntity provinceEntity = (ProvinceEntity) extra;
                // The clicked position indexes the province's own list, and its name is shown
                // before the popup closes.
                courseTabFragment.binding.tvChooseAddress.setText(provinceEntity.getList().get(position).getName());
                courseTabFragment.provincePopup.dismiss();
                return;
            default:
                QuestionFragment questionFragment = (QuestionFragment) target;
                List provinces = (List) extra;
                // Paging restarts at 1 so the new category loads from its first page, using the
                // current page size and search keyword.
                questionFragment.pageIndex = 1;
                questionFragment.categoryId = ((ProvinceEntity.ListBean) provinces.get(position)).getId();
                ((AppCompatTextView) questionFragment.binding.secondTitleBar.titleView).setText(((ProvinceEntity.ListBean) provinces.get(position)).getName());
                questionFragment.mPresenter.loadDoubts(questionFragment.pageIndex, questionFragment.pageSize, questionFragment.categoryId, questionFragment.searchKeyword, null);
                questionFragment.statusPopup.dismiss();
                return;
        }
    }
}
