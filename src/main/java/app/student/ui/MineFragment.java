/*
 * Builds the personal-centre screen: it binds the layout's child views, fills a list with five
 * fixed menu entries and shows the user's avatar and name. Clicks on the menu entries go to a
 * MineMenuClickListener built on this fragment. lazyLoad reads the cached "user_id" into userId
 * and asks the presenter for that user's info. showUserInfo stores the result in the cache and
 * fills the photo and name views. A UserInfoEvent with userRefresh equal to 1 repeats the same
 * request with the stored userId.
 */
package app.student.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseFragment;
import com.college.examination.phone.student.entity.MineDetailEntity;
import com.college.examination.phone.student.entity.MineEntity;
import com.college.examination.phone.student.event.UserInfoEvent;

import app.binding.FragmentMineBinding;
import app.download.AppCacheUtils;
import app.adapter.MineAdapter;
import q5.MinePresenter;
import contract.MineView;
import app.util.ViewFinder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<MinePresenter, FragmentMineBinding> implements MineView, View.OnClickListener {

    public MineAdapter mineAdapter;
    /**
     * Set in lazyLoad and reused by onMessageEvent; it is 0 until lazyLoad has run.
     */
    public long userId;

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public FragmentMineBinding getViewBinding() {
        // Inflated with no parent; the root is cast to NestedScrollView when the binding is built,
        // so the layout's root must be one or a ClassCastException follows.
        View view = getLayoutInflater().inflate(R.layout.fragment_mine, null, false);
        // Look up each child view in turn; the id of the first missing one is reported
        int id = R.id.iv_bg;
        AppCompatImageView ivBg = ViewFinder.findChildView(view, R.id.iv_bg);
        if (ivBg != null) {
            id = R.id.iv_user_photo;
            AppCompatImageView ivUserPhoto = ViewFinder.findChildView(view, R.id.iv_user_photo);
            if (ivUserPhoto != null) {
                id = R.id.recycleView;
                RecyclerView recycleView = ViewFinder.findChildView(view, R.id.recycleView);
                if (recycleView != null) {
                    id = R.id.top_view;
                    View topView = ViewFinder.findChildView(view, R.id.top_view);
                    if (topView != null) {
                        id = R.id.tv_user_address;
                        AppCompatTextView tvUserAddress = ViewFinder.findChildView(view, R.id.tv_user_address);
                        if (tvUserAddress != null) {
                            id = R.id.tv_user_name;
                            AppCompatTextView tvUserName = ViewFinder.findChildView(view, R.id.tv_user_name);
                            if (tvUserName != null) {
                                id = R.id.view_bottom;
                                View viewBottom = ViewFinder.findChildView(view, R.id.view_bottom);
                                if (viewBottom != null) {
                                    id = R.id.view_middle;
                                    View viewMiddle = ViewFinder.findChildView(view, R.id.view_middle);
                                    if (viewMiddle != null) {
                                        return binding = new FragmentMineBinding((NestedScrollView) view, ivBg, ivUserPhoto,
                                                recycleView, topView, tvUserAddress, tvUserName, viewBottom, viewMiddle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id assigned before a lookup failed; for example, a missing
        // tv_user_name leaves id at R.id.tv_user_name, and that entry name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
        List<MineEntity> data = new ArrayList<>();
        data.add(new MineEntity(R.mipmap.icon_curriculum, "我的课程"));
        data.add(new MineEntity(R.mipmap.icon_personal, "个人资料"));
        data.add(new MineEntity(R.mipmap.icon_me_setting, "设置"));
        data.add(new MineEntity(R.mipmap.icon_me_customer, "联系客服"));
        data.add(new MineEntity(R.mipmap.icon_me_phone, "服务电话"));
        // The list order here is the order the entries appear in; the 2 is passed through to the
        // adapter as it stands.
        mineAdapter = new MineAdapter(getContext(), data,2);
        binding.recycleView.setAdapter(mineAdapter);
        mineAdapter.setOnItemClickListener(new MineMenuClickListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void lazyLoad() {
        // The returned instance is discarded; the call only comes before the static reads that
        // follow.
        AppCacheUtils.getInstance();
        userId = AppCacheUtils.getLong("user_id");
        // The first argument is fixed at 0L; only userId varies between calls.
        mPresenter.loadUserInfo(0L, userId);
    }

    @Override
    public void showErrorMsg(String code, String msg) {

    }

    @Override
    public void showUserInfo(MineDetailEntity entity) {
        // A null entity leaves both the cache and the views unchanged.
        if (entity==null){
            return;
        }
        AppCacheUtils.getInstance();
        // The whole entity is stored under the key "userInfo" before the avatar and name are set.
        AppCacheUtils.cache.put("userInfo",entity);
        AppCacheUtils.loadImage(getContext(),entity.getUserImg(),binding.ivUserPhoto);
        binding.tvUserName.setText(entity.getUserName());
    }

    /**
     * Runs on the main thread, so it can call the presenter directly; any userRefresh value other
     * than 1 is ignored, and the reload uses the userId from the last lazyLoad.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoEvent event) {
        if (event.userRefresh==1){
            mPresenter.loadUserInfo(0L, userId);
        }
    }
}
