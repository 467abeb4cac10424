/*
 * Shows the profile header and a three-entry menu for the teacher whose id is cached under
 * "user_id". getViewBinding inflates the layout and checks that each required view exists.
 * initData builds the menu and routes taps by position. lazyLoad asks TeacherMinePresenter for the
 * teacher info, which showTeacherInfo draws and caches under "teacherInfo". A type 7 EmptyEntity
 * event or a UserInfoEvent with userRefresh 1 loads the info again.
 */
package app.examination.ui;

import app.adapter2.BaseQuickAdapter;
import app.util.ViewFinder;
import org.greenrobot.eventbus.Subscribe;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;
import com.college.examination.phone.base.BaseFragment;
import com.college.examination.phone.student.entity.EmptyEntity;
import com.college.examination.phone.student.entity.MineEntity;
import com.college.examination.phone.student.event.UserInfoEvent;
import com.college.examination.phone.teacher.entity.TeacherInfoEntity;

import app.adapter.MineAdapter;
import app.binding.FragmentTeacherMineBinding;
import app.download.AppCacheUtils;
import app.teacher.presenter.TeacherMinePresenter;
import app.teacher.ui.TeacherInfoView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class TeacherMineFragment extends BaseFragment<TeacherMinePresenter, FragmentTeacherMineBinding> implements View.OnClickListener, TeacherInfoView {

    /**
     * Read in lazyLoad; type 7 events reuse it, so one arriving before lazyLoad requests id 0.
     */
    public long userId;
    public MineAdapter menuAdapter;

    @Override
    public TeacherMinePresenter createPresenter() {
        return new TeacherMinePresenter(this);
    }

    @Override
    public FragmentTeacherMineBinding getViewBinding() {
        // 逐个查找布局中的控件，缺少任一控件时抛出异常
        View view = getLayoutInflater().inflate(R.layout.fragment_teacher_mine, null, false);
        // id always holds the view being looked up, so the exception after the chain names the
        // first missing view; a missing tv_user_name, for example, reports that id.
        int id = R.id.iv_bg;
        AppCompatImageView ivBg = ViewFinder.findChildViewById(view, R.id.iv_bg);
        if (ivBg != null) {
            id = R.id.iv_user_photo;
            AppCompatImageView ivUserPhoto = ViewFinder.findChildViewById(view, R.id.iv_user_photo);
            if (ivUserPhoto != null) {
                id = R.id.recycleView;
                RecyclerView recycleView = ViewFinder.findChildViewById(view, R.id.recycleView);
                if (recycleView != null) {
                    id = R.id.top_view;
                    View topView = ViewFinder.findChildViewById(view, R.id.top_view);
                    if (topView != null) {
                        id = R.id.tv_user_address;
                        AppCompatTextView tvUserAddress = ViewFinder.findChildViewById(view, R.id.tv_user_address);
                        if (tvUserAddress != null) {
                            id = R.id.tv_user_name;
                            AppCompatTextView tvUserName = ViewFinder.findChildViewById(view, R.id.tv_user_name);
                            if (tvUserName != null) {
                                id = R.id.view_bottom;
                                View viewBottom = ViewFinder.findChildViewById(view, R.id.view_bottom);
                                if (viewBottom != null) {
                                    id = R.id.view_middle;
                                    View viewMiddle = ViewFinder.findChildViewById(view, R.id.view_middle);
                                    if (viewMiddle != null) {
                                        // The layout root must be a NestedScrollView, or this cast
                                        // throws.
                                        return binding = new FragmentTeacherMineBinding((NestedScrollView) view, ivBg,
                                                ivUserPhoto, recycleView, topView, tvUserAddress, tvUserName, viewBottom,
                                                viewMiddle);
                                    }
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
    public void initData() {

        // The order matters because onItemClick switches on position: 0 must stay the message
        // center, 1 personal data and 2 settings.
        List<MineEntity> menuList = new ArrayList<>();
        menuList.add(new MineEntity(R.mipmap.message, "消息中心"));
        menuList.add(new MineEntity(R.mipmap.icon_personal, "个人资料"));
        menuList.add(new MineEntity(R.mipmap.icon_me_setting, "设置"));
        menuAdapter = new MineAdapter(getContext(), menuList, 2);
        binding.recycleView.setAdapter(menuAdapter);

        binding.ivUserPhoto.setOnClickListener(this);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Positions other than 0 to 2 do nothing.
                switch (position){
                    case 0:
                        ARouterManager.startActivity("/activity/message_center");
                        break;
                    case 1:
                        ARouterManager.startActivity("/activity/mine_personal");
                        break;
                    case 2:
                        ARouterManager.startActivity("/activity/mine_setting");
                        break;
                }
            }
        });
    }

    @Override
    public void lazyLoad() {
        // init is called before each cache access in this class, here as well as in
        // showTeacherInfo and the UserInfoEvent handler.
        AppCacheUtils.init();
        userId = AppCacheUtils.getLong("user_id"); //获取用户ID
        mPresenter.loadTeacherInfo(userId);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onMessageEvent(@NonNull Object obj) {
        if (obj instanceof EmptyEntity && ((EmptyEntity) obj).getType() == 7){
            mPresenter.loadTeacherInfo(userId);
        }
    }

    @Override
    public void showTeacherInfo(TeacherInfoEntity entity) {
        // A null entity leaves the header and the cached entry unchanged.
        if (entity == null) return;
        AppCacheUtils.loadImage(getContext(), entity.getUserImg(), binding.ivUserPhoto);

        binding.tvUserName.setText(entity.getUserName());

        AppCacheUtils.init();
        // The whole entity is cached under "teacherInfo" only after the header has been drawn from
        // it.
        AppCacheUtils.cache.put("teacherInfo", entity);
    }

    @Override
    public void showErrorMsg(String code, String msg) {

    }

    /**
     * Unlike the type 7 path, this rereads user_id from the cache, so a changed id is used for the
     * request; values of userRefresh other than 1 are ignored.
     */
    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onMessageEvent(UserInfoEvent event){
        if (event.userRefresh == 1) {
            AppCacheUtils.init();
            long cachedUserId = AppCacheUtils.getLong("user_id");
            mPresenter.loadTeacherInfo(cachedUserId);
        }
    }
}
