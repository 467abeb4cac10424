/*
 * Shows a course purchase summary and, on pay, opens the order screen. initViews sets up a
 * horizontal list of exam types backed by examTypes; the caller fills course, courseName, price
 * and courseId before the user pays. On pay, onClick resolves examName from the course's exam type
 * ID, packs name, exam, formatted price and ID into a Bundle, routes to the order activity and
 * dismisses.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;
import com.college.examination.phone.student.entity.CourseTypeEntity;

import app.binding.BuyCourseBinding;

import app.adapter.ExamTypeAdapter;

import app.util.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public class BuyCourseDialog extends BaseDialog<BuyCourseBinding> implements View.OnClickListener {

    public ExamTypeAdapter adapter;
    public List<CourseTypeEntity.ListBean.ExamTypeListBean> examTypes;
    /**
     * courseName and examName go into the order bundle on pay; examName is replaced there when the
     * course's exam type matches an entry.
     */
    public String courseName, examName;
    public int examTypeIndex;
    public double price;
    /**
     * Must be non-null before pay, since onClick reads its exam type and exam type list.
     */
    public CourseTypeEntity.ListBean course;
    public long courseId;
    
    public BuyCourseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public BuyCourseBinding createBinding() {
        // Same lookup pattern as the other dialogs: id tracks the view being searched, so a
        // missing one, such as tv_pay, is named in the NullPointerException.
        View view = getLayoutInflater().inflate(R.layout.dialog_buy_layout, null, false);
        int id = R.id.iv_close_dialog;
        ImageView ivCloseDialog = ViewFinder.findChildViewById(view, R.id.iv_close_dialog);
        if (ivCloseDialog != null) {
            id = R.id.recycleView;
            RecyclerView recycleView = ViewFinder.findChildViewById(view, R.id.recycleView);
            if (recycleView != null) {
                id = R.id.tv_buy_num;
                TextView tvBuyNum = ViewFinder.findChildViewById(view, R.id.tv_buy_num);
                if (tvBuyNum != null) {
                    id = R.id.tv_course_price;
                    TextView tvCoursePrice = ViewFinder.findChildViewById(view, R.id.tv_course_price);
                    if (tvCoursePrice != null) {
                        id = R.id.tv_course_title;
                        TextView tvCourseTitle = ViewFinder.findChildViewById(view, R.id.tv_course_title);
                        if (tvCourseTitle != null) {
                            id = R.id.tv_exam_type;
                            TextView tvExamType = ViewFinder.findChildViewById(view, R.id.tv_exam_type);
                            if (tvExamType != null) {
                                id = R.id.tv_pay;
                                TextView tvPay = ViewFinder.findChildViewById(view, R.id.tv_pay);
                                if (tvPay != null) {
                                    return binding = new BuyCourseBinding((RelativeLayout) view, ivCloseDialog,
                                            recycleView, tvBuyNum, tvCoursePrice, tvCourseTitle, tvExamType, tvPay);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViews() {
        binding.ivCloseDialog.setOnClickListener(this);
        binding.tvPay.setOnClickListener(this);

        examTypes = new ArrayList<>();
        // The cast assumes the RecyclerView already has a LinearLayoutManager from the layout; it
        // is switched to horizontal scrolling.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recycleView.getLayoutManager();
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The adapter is built on examTypes, the list just created here.
        adapter = new ExamTypeAdapter(examTypes);
        binding.recycleView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close_dialog:
                dismiss();
                break;
            case R.id.tv_pay:
                // An empty or null exam type skips the lookup and keeps whatever examName was
                // before. Otherwise it must parse as a long, and the first list entry with that ID
                // wins: examType "3" against IDs 1 and 3 takes the second entry's name. No match
                // also keeps the old name.
                if (!TextUtils.isEmpty(course.getExamType())) {
                    long examTypeId = Long.parseLong(course.getExamType());
                    for (CourseTypeEntity.ListBean.ExamTypeListBean bean : course.getExamTypeList()) {
                        if (examTypeId == bean.getExamTypeId()) {
                            examName = bean.getExamName();
                            break;
                        }
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("courseName", courseName);
                bundle.putString("examType", examName);
                // Price is a double, so concatenation gives text like ￥99.0 for a price of 99.
                bundle.putString("coursePrice", "￥" + price);
                bundle.putLong("courseId", courseId);
                ARouterManager.startActivity("/activity/order", bundle);
                dismiss();
                break;
        }
    }
}
