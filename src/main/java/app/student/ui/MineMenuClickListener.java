/*
 * Maps a tap on the mine-page menu, by row position, to a screen route: course, personal info,
 * settings, or a web page opened with type 5 and goHome set; row 4 only shows a toast, and other
 * positions do nothing.
 */
package app.student.ui;

import android.os.Bundle;
import android.view.View;

import app.adapter2.BaseQuickAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.phone.base.ARouterManager;

public class MineMenuClickListener implements BaseQuickAdapter.OnItemClickListener {


    /**
     * The fragment argument is not kept; the listener needs no state.
     */
    public MineMenuClickListener(MineFragment mineFragment) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (position) {
            case 0://我的课程
                ARouterManager.startActivity("/activity/mine_course");
                break;
            case 1://个人信息
                ARouterManager.startActivity("/activity/mine_personal");
                break;
            case 2://个人设置
                ARouterManager.startActivity("/activity/mine_setting");
                break;
            case 3://联系客服
                Bundle bundle = new Bundle();
                bundle.putInt("type", 5);
                bundle.putBoolean("goHome", true);
                bundle.putString("title", "联系客服");
                ARouterManager.startActivity("/activity/web", bundle);
                break;
            case 4://拨打电话
                ToastUtils.showShort("点击了拨打电话");
                break;
        }
    }
}
