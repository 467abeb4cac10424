package app.callback;

import app.adapter2.BaseQuickAdapter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;
import com.college.examination.phone.student.activity.SettingActivity;
import com.college.examination.phone.student.entity.CorrectionEntity;
import com.college.examination.phone.student.entity.MineEntity;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import app.listener.ItemCallbacks;
import app.student.ui.CorrectionFragment;
import app.student.ui.CourseDirectoryFragment;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

/**
 * One class stands in for many single-method callbacks, and `kind` picks the behaviour. Each
 * interface method switches only on the kinds it expects. Any other kind lands in that method's
 * default branch and does not fail.
 */
public final class SwitchCallback
        implements l.a_2, ItemCallbacks.Listener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, ListenerSet.IterationFinishedEvent, Bundleable.Creator, Consumer, DrmSessionManager.DrmSessionReference, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ExtractorsFactory, Id3Decoder.FramePredicate {

    /**
     * These are shared constants, so an instance must carry no state besides `kind`. A kind number
     * only means something within the method that reads it.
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
    public final int kind;

    public SwitchCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Kind and position are ignored here, so every instance used as this listener shows the
     * not-purchased toast.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int directoryIndex = CourseDirectoryFragment.DEFAULT_INDEX;
        //没有购买课程
        ToastUtils.showShort(R.string.no_buy_course);
    }

    /**
     * Kinds 1 to 4 cast the argument to w0.a_2, and kind 5 and the default cast it to w0.e_2. An
     * argument of the other type throws ClassCastException. Kind 0 runs the cast and then returns
     * null.
     */
    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 0:
                w0.a_2 database = (w0.a_2) o;
                return null;
            case 1:
                return ((w0.a_2) o).z();
            case 2:
                return ((w0.a_2) o).f();
            case 3:
                return ((w0.a_2) o).getPath();
            case 4:
                return ((w0.a_2) o).D();
            case 5:
                return ((w0.e_2) o).n();
            default:
                return ((w0.e_2) o).O();
        }
    }

    /**
     * Kind 26 has no case here, so it falls to the default and returns the Ogg extractors, as any
     * unlisted kind does.
     */
    @Override
    public Extractor[] createExtractors() {
        switch (kind) {
            case 20:
                return com.google.android.exoplayer2.extractor.b_2.b();
            case 21:
                return AmrExtractor.a();
            case 22:
                return FlacExtractor.a();
            case 23:
                return FlvExtractor.a();
            case 24:
                return MatroskaExtractor.a();
            case 25:
                return Mp3Extractor.a();
            case 27:
                return FragmentedMp4Extractor.a();
            case 28:
                return Mp4Extractor.b();
            default:
                return OggExtractor.a();
        }
    }

    /**
     * Kind 8 handles the mine list, kind 9 the settings list, and every other kind
     * (CORRECTION_ITEM_CLICK is 10) the correction list. Each reads `position` straight from the
     * adapter data, so the data must hold an entry at that index.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 8:
                //我的模块
                int itemTypeMine = SettingActivity.DEFAULT_VALUE;
                //我的模块数据
                List<MineEntity> mineList = adapter.getData();
                // Only positions 0 and 1 act. Any other position in the mine list does nothing.
                switch (position) {
                    case 0:
                        //意见反馈
                        ARouterManager.startActivity("/activity/mine_feedback");
                        break;
                    case 1:
                        Bundle questionBundle = new Bundle();
                        questionBundle.putInt("type", 4);
                        // The page title comes from the list entry, so the web page shows the
                        // title the row displays.
                        questionBundle.putString("title", mineList.get(position).getTitle());
                        ARouterManager.startActivity("/activity/web", questionBundle);
                        break;
                }
                break;
            case 9:
                //设置模块
                int itemTypeSettings = SettingActivity.DEFAULT_VALUE;
                //设置模块数据
                List<MineEntity> settingsList = adapter.getData();
                Bundle bundle = new Bundle();
                switch (position) {
                    case 0:
                        bundle.putInt("type", 1);
                        break;
                    case 1:
                        bundle.putInt("type", 7);
                        break;
                    // Returning here, rather than breaking, skips the shared title and web-page
                    // launch below.
                    case 2:
                        //注销页面
                        ARouterManager.startActivity("/activity/cancellation");
                        return;
                    case 3:
                        bundle.putInt("type", 2);
                        break;
                    case 4:
                        bundle.putInt("type", 3);
                        break;
                }
                // Every settings position except 2 reaches this line and opens the same web route.
                // The entry at `position` must exist or get throws IndexOutOfBoundsException.
                bundle.putString("title", settingsList.get(position).getTitle());
                ARouterManager.startActivity("/activity/web", bundle);
                break;
            default:
                int defaultIndex = CorrectionFragment.FIRST_PAGE;
                //纠错列表数据
                List<CorrectionEntity.ListDTO> list = adapter.getData();
                Bundle bundle2 = new Bundle();
                // Only the correction item's id goes to the detail screen.
                bundle2.putLong("id", list.get(position).getId());
                ARouterManager.startActivity("/activity/service_theory", bundle2);
                break;
        }
    }

    @Override
    public void release() {
        com.google.android.exoplayer2.drm.i_2.a();
    }

    /**
     * Kind 14 sends keys-removed, 15 sends keys-loaded, and any other kind (DRM_KEYS_RESTORED is
     * 16) sends keys-restored.
     */
    @Override
    public void accept(Object o) {
        switch (kind) {
            case 14:
                ((DrmSessionEventListener.EventDispatcher) o).drmKeysRemoved();
                break;
            case 15:
                ((DrmSessionEventListener.EventDispatcher) o).drmKeysLoaded();
                break;
            default:
                ((DrmSessionEventListener.EventDispatcher) o).drmKeysRestored();
                break;
        }
    }

    /**
     * Every branch makes the same call with this instance, so kind does not change the result
     * here.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        switch (kind) {
            case 20:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 21:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 22:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 23:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 24:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 25:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 27:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 28:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            default:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
        }
    }

    /**
     * The kind is ignored, so every instance applies the same MP3 frame test.
     */
    @Override
    public boolean evaluate(int i, int i1, int i2, int i3, int i4) {
        return Mp3Extractor.b(i, i1, i2, i3, i4);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return AudioAttributes.a(bundle);
    }

    /**
     * Only kind 18 uses b(). Kind 17 and every other kind use a().
     */
    @Override
    public Constructor getConstructor() {
        if (kind != 18) {
            return DefaultExtractorsFactory.a();
        }
        return DefaultExtractorsFactory.b();
    }

    /**
     * The kind is ignored. The listener and flag set are passed on unchanged.
     */
    @Override
    public void invoke(Object o, FlagSet set) {
        DefaultAnalyticsCollector.i0((AnalyticsListener) o, set);
    }
}
