/*
 * Provides a single adapter listener whose item-click behaviour is chosen by the int kind given at
 * construction. The shared static instances differ only in that number. A child click ignores kind
 * and always shows the same toast. An item click switches on kind: 8 handles the "mine" list, 9
 * handles the settings list, and any other kind reads the adapter data as correction items. Each
 * case navigates through ARouterManager, sometimes with a Bundle of extras read from the clicked
 * item.
 */
package app.callback;

import app.adapter2.BaseQuickAdapter;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;
import com.college.examination.phone.student.entity.CorrectionEntity;
import com.college.examination.phone.student.entity.MineEntity;

import java.util.List;

public final class SwitchCallback
        implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Only kinds 8 and 9 have their own branch in onItemClick. Every other kind, including most of
     * these constants, lands in the default branch.
     */
    public static final SwitchCallback NULL_MAPPER = new SwitchCallback(0);
    public static final SwitchCallback DATABASE_MAPPER = new SwitchCallback(4);

    public static final SwitchCallback NOT_PURCHASED_CLICK = new SwitchCallback(7);

    public static final SwitchCallback MINE_ITEM_CLICK = new SwitchCallback(8);
    public static final SwitchCallback MINE_SETTINGS_CLICK = new SwitchCallback(9);
    public static final SwitchCallback CORRECTION_ITEM_CLICK = new SwitchCallback(10);
    public static final SwitchCallback ANALYTICS_EVENT = new SwitchCallback(11);
    public static final SwitchCallback AUDIO_ATTRIBUTES_CREATOR = new SwitchCallback(12);
    public static final SwitchCallback DRM_SESSION_RELEASE = new SwitchCallback(13);
    public static final SwitchCallback DRM_KEYS_REMOVED = new SwitchCallback(14);
    public static final SwitchCallback DRM_KEYS_LOADED = new SwitchCallback(15);
    public static final SwitchCallback DRM_KEYS_RESTORED = new SwitchCallback(16);
    public static final SwitchCallback EXTENSION_CONSTRUCTOR = new SwitchCallback(17);
    public static final SwitchCallback CONSTRUCTOR_SUPPLIER = new SwitchCallback(18);
    public static final SwitchCallback EXTRACTOR_SUPPLIER = new SwitchCallback(19);
    public static final SwitchCallback EXTRACTORS_FACTORY = new SwitchCallback(20);
    public static final SwitchCallback AMR_EXTRACTOR_CREATOR = new SwitchCallback(21);
    public static final SwitchCallback FLAC_EXTRACTOR_CREATOR = new SwitchCallback(22);
    public static final SwitchCallback FLV_EXTRACTOR_CREATOR = new SwitchCallback(23);
    public static final SwitchCallback MATROSKA_EXTRACTOR_CREATOR = new SwitchCallback(24);
    public static final SwitchCallback MP3_EXTRACTOR_CREATOR = new SwitchCallback(25);
    public static final SwitchCallback MP3_FRAME_PREDICATE = new SwitchCallback(26);
    public static final SwitchCallback FRAGMENTED_MP4_EXTRACTOR_CREATOR = new SwitchCallback(27);
    public static final SwitchCallback MP4_EXTRACTOR_CREATOR = new SwitchCallback(28);
    public static final SwitchCallback OGG_EXTRACTOR_CREATOR = new SwitchCallback(29);
    /**
     * Chooses the branch taken in onItemClick. onItemChildClick never reads it.
     */
    public final int kind;

    public SwitchCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores the adapter, the view and the position, so every child click in any row gives the
     * same toast.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //没有购买课程
        ToastUtils.showShort(R.string.no_buy_course);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 8:
                //我的模块
                //我的模块数据
                List<MineEntity> mineList = adapter.getData();
                // Only rows 0 and 1 react. A click on any other row falls out of this switch and
                // opens nothing.
                switch (position) {
                    case 0:
                        //意见反馈
                        ARouterManager.startActivity("/activity/mine_feedback");
                        break;
                    case 1:
                        Bundle questionBundle = new Bundle();
                        // Row 1 opens the shared web page with type 4 and the clicked row's title.
                        questionBundle.putInt("type", 4);
                        questionBundle.putString("title", mineList.get(position).getTitle());
                        ARouterManager.startActivity("/activity/web", questionBundle);
                        break;
                }
                break;
            case 9:
                //设置模块
                //设置模块数据
                List<MineEntity> settingsList = adapter.getData();
                // Settings rows map to web-page types: row 0 gives 1, row 1 gives 7, row 3 gives 2
                // and row 4 gives 3. Row 2 opens its own page instead.
                Bundle bundle = new Bundle();
                switch (position) {
                    case 0:
                        bundle.putInt("type", 1);
                        break;
                    case 1:
                        bundle.putInt("type", 7);
                        break;
                    case 2:
                        //注销页面
                        ARouterManager.startActivity("/activity/cancellation");
                        // This is a return, not a break, so the shared web-page launch below is
                        // skipped for row 2.
                        return;
                    case 3:
                        bundle.putInt("type", 2);
                        break;
                    case 4:
                        bundle.putInt("type", 3);
                        break;
                }
                // Runs for every row except 2. For a row above 4 the bundle carries only the title
                // and no type. The position must still be inside settingsList.
                bundle.putString("title", settingsList.get(position).getTitle());
                ARouterManager.startActivity("/activity/web", bundle);
                break;
            default:
                //纠错列表数据
                List<CorrectionEntity.ListDTO> list = adapter.getData();
                Bundle detailBundle = new Bundle();
                // Stores the clicked correction item's id as a long under "id", which is the only
                // extra sent to the detail page.
                detailBundle.putLong("id", list.get(position).getId());
                ARouterManager.startActivity("/activity/service_theory", detailBundle);
                break;
        }
    }
}
