/*
 * Shows one notice, fetched by noticeId, which is taken from the launching intent's "id" extra.
 * initData requests the detail, and showNoticeDetail renders the title, source line and HTML
 * content and parses the attachment JSON into the attachment list. The share icon opens a dialog
 * whose two choices send the notice link to a chat session or to the timeline through the WeChat
 * SDK. Both read noticeDetail, so sharing waits until the notice has loaded. setResponseBody hands
 * a download body to a background thread, which writes it to StoragePaths.DOWNLOAD_DIR plus
 * fileName.
 */
package com.college.examination.phone.student.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.student.entity.NoticeDetailEntity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.binding.ActivityNoticeBinding;
import app.binding.IncludeCourseTitleBinding;

import app.download.HtmlTextHelper;

import app.adapter.FileDataAdapter;

import app.dialog.ShareDialog;

import config.StoragePaths;

import app.util.ViewFinder;

import app.callback.TaggedCallback;

import presenters.NoticeObserver;
import presenters.NoticePresenter;

import contract.NoticeView;

import okhttp3.ResponseBody;


import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/activity/service_notice")
public class NoticeActivity extends BaseActivity<NoticePresenter, ActivityNoticeBinding> implements View.OnClickListener, NoticeView {
    /**
     * Body of the file being downloaded; set by setResponseBody just before DownloadThread reads
     * it.
     */
    public ResponseBody responseBody;
    /**
     * Appended to the download directory to form the target path, so it must be set before a
     * download starts.
     */
    public String fileName;
    public FileDataAdapter attachmentAdapter;
    public List<NoticeDetailEntity.FileBean> fileBeans;
    public ShareDialog shareDialog;
    /**
     * Filled from the intent's "id" long extra at injection and used both as the request key and
     * in the shared link.
     */
    @Autowired
    public long noticeId;
    /**
     * Null until showNoticeDetail runs; the share handler checks it before building any message.
     */
    public NoticeDetailEntity noticeDetail;

    @Override
    public NoticePresenter createPresenter() {
        return new NoticePresenter(this);
    }

    @Override
    public ActivityNoticeBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_notice, null, false);
        // As on the other screens, id follows each lookup so that the exception below names the
        // view that is missing.
        int id = R.id.cl_download;
        ConstraintLayout clDownload = ViewFinder.findChildViewById(view, R.id.cl_download);
        if (clDownload != null) {
            id = R.id.cl_top;
            ConstraintLayout clTop = ViewFinder.findChildViewById(view, R.id.cl_top);
            if (clTop != null) {
                id = R.id.il_title;
                View titleView = ViewFinder.findChildViewById(view, R.id.il_title);
                if (titleView != null) {
                    IncludeCourseTitleBinding titleBinding = IncludeCourseTitleBinding.bind(titleView);
                    id = R.id.iv_topping;
                    AppCompatImageView ivTopping = ViewFinder.findChildViewById(view, R.id.iv_topping);
                    if (ivTopping != null) {
                        id = R.id.recycleView;
                        RecyclerView recyclerView = ViewFinder.findChildViewById(view, R.id.recycleView);
                        if (recyclerView != null) {
                            id = R.id.sv_scrollview;
                            NestedScrollView scrollView = ViewFinder.findChildViewById(view, R.id.sv_scrollview);
                            if (scrollView != null) {
                                id = R.id.tv_content;
                                AppCompatTextView tvContent = ViewFinder.findChildViewById(view, R.id.tv_content);
                                if (tvContent != null) {
                                    id = R.id.tv_notice_title;
                                    AppCompatTextView tvNoticeTitle = ViewFinder.findChildViewById(view, R.id.tv_notice_title);
                                    if (tvNoticeTitle != null) {
                                        id = R.id.tv_source;
                                        AppCompatTextView tvSource = ViewFinder.findChildViewById(view, R.id.tv_source);
                                        if (tvSource != null) {
                                            id = R.id.view_line;
                                            View viewLine = ViewFinder.findChildViewById(view, R.id.view_line);
                                            if (viewLine != null) {
                                                return binding = new ActivityNoticeBinding((ConstraintLayout) view, clDownload, clTop,
                                                        titleBinding, ivTopping, recyclerView, scrollView, tvContent, tvNoticeTitle, tvSource,
                                                        viewLine);
                                            }
                                        }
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
        HashMap<String, Object> map = new HashMap<>();
        // The request parameters are a map with the single key "id".
        map.put("id", noticeId);
        mPresenter.addDisposable(mPresenter.apiService.getNotice(map), new NoticeObserver(mPresenter, mPresenter.baseView));
        // fileBeans has not been filled at this point. showNoticeDetail parses it after the
        // response arrives and hands it to the adapter through setNewData.
        attachmentAdapter = new FileDataAdapter(this, fileBeans);
        binding.recyclerView.setAdapter(attachmentAdapter);
        binding.titleBinding.tvTitle.setText(R.string.me_services_notice);
        binding.titleBinding.ivRightIcon.setVisibility(View.VISIBLE);
        binding.titleBinding.ivRightIcon.setImageResource(R.mipmap.icon_share);
        binding.ivTopping.setOnClickListener(this);
        binding.titleBinding.ivBack.setOnClickListener(this);
        binding.titleBinding.ivRightIcon.setOnClickListener(this);
        attachmentAdapter.setOnItemChildClickListener(new TaggedCallback(this, 3));
    }

    @Override
    public void showNoticeDetail(NoticeDetailEntity data) {
        noticeDetail = data;
        binding.tvNoticeTitle.setText(data.getTitle());
        // The source line is the label, the source, four spaces, then the creation time.
        binding.tvSource.setText("来源：" + data.getSource() + "    " + data.getCreatedAt());
        HtmlTextHelper.setHtmlText(data.getContent(), this, binding.tvContent);

        String file = data.getFile();
        // With no attachment JSON, parsing is skipped and the attachment list stays as it was.
        if (TextUtils.isEmpty(file)) {
            return;
        }
        try {
            // 将JSON字符串转换为JSONArray
            fileBeans = new ArrayList<>();
            // The JSON must be an array of objects, each with "name" and "url". For example,
            // [{"name":"a.pdf","url":"u"}] yields one FileBean named a.pdf.
            JSONArray jsonArray = new JSONArray(file);
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                // 获取JSONObject
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                NoticeDetailEntity.FileBean bean = new NoticeDetailEntity.FileBean();
                // getString throws when a key is missing, which ends the loop early. The adapter
                // then is not updated, because setNewData comes after the loop.
                String fileName = jsonObject.getString("name");
                String fileUrl = jsonObject.getString("url");
                bean.setName(fileName);
                bean.setUrl(fileUrl);
                fileBeans.add(bean);
            }
            attachmentAdapter.setNewData(fileBeans);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String code, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_topping:
                binding.scrollView.scrollTo(0, 0);
                break;
            case R.id.iv_right_icon:
                // Nothing to share until the notice has loaded.
                if (noticeDetail == null) {
                    break;
                }
                // The dialog is created on the first tap and reused on later ones.
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(NoticeActivity.this, R.style.DialogTheme);
                }
                shareDialog.show();
                // The window size is set after show(): 300dp converted to pixels wide, with the
                // height wrapping the content.
                shareDialog.getWindow().setLayout(SizeUtils.dp2px(300f), WindowManager.LayoutParams.WRAP_CONTENT);
                // The listener is replaced on every tap; each handler reads noticeDetail at the
                // moment it is clicked.
                shareDialog.setOnItemClickListener(new ShareDialog.ShareListener() {
                    @Override
                    public void onSessionClick() {
                        // Session share fills R.string.share_content with the amount and the
                        // period. For example, start S and end E give "S至E" as the second
                        // argument. The page link carries noticeId.
                        shareToWeChat(NoticeActivity.this, "YOUR_WECHAT_APP_ID", "https://share.example/h5/index.html?id=" + noticeId,
                                noticeDetail.getTitle(), String.format(NoticeActivity.this.getResources().getString(R.string.share_content), noticeDetail.getAmount() + "", noticeDetail.getStartTime() + "至" + noticeDetail.getEndTime()), true);
                    }

                    @Override
                    public void onTimelineClick() {
                        // Timeline share uses the same link and title with an empty description.
                        shareToWeChat(NoticeActivity.this, "YOUR_WECHAT_APP_ID", "https://share.example/h5/index.html?id=" + noticeId,
                                noticeDetail.getTitle(), "", false);
                    }

                });
                break;
        }
    }

    /**
     * @param context 上下文
     * @param appid   appid
     * @param url     网页分享的html url
     * @param title   标题
     * @param desc    描述
     * @param toFriend false 为发送到朋友圈, true 为发送到好友
     */
    public void shareToWeChat(Context context, String appid, String url, String title, String desc, boolean toFriend) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appid);
        // Without the app installed, only a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您还没有安装微信");
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = desc;
        // The thumbnail is decoded from share_logo on every call.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // toFriend picks the scene: true sends to a chat session, false to the timeline.
        if (toFriend) {
            req.scene = SendMessageToWX.Req.WXSceneSession;  //WXSceneTimeline 分享到朋友圈, WXSceneSession 分享到好友
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a showing dialog here keeps its window from staying attached to a finished
        // activity.
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }

    @Override
    public void setResponseBody(ResponseBody responseBody) {
        this.responseBody = responseBody;
        // The file is written off the main thread. The thread reads responseBody and fileName when
        // it runs, not when it is started.
        new DownloadThread().start();
    }

    public class DownloadThread extends Thread {

        @Override
        public void run() {
            //创建下载文件
            try {
                InputStream is = responseBody.byteStream();
                String filePath = StoragePaths.DOWNLOAD_DIR;

                File parentFile = new File(filePath);
                // mkdir creates only the last directory level, so the parent of DOWNLOAD_DIR must
                // already exist.
                boolean isRealPath = parentFile.exists();// 判断文件夹是否存在
                if (!isRealPath) {
                    parentFile.mkdir();
                }
                //完整路径
                File file = new File(filePath + fileName);
                byte[] buf = new byte[1024];
                int len;
                // The path is plain concatenation, so DOWNLOAD_DIR must end with a path separator
                // for fileName to land inside it.
                String path = filePath + fileName;
                OutputStream os = new FileOutputStream(path);
                //写入到文件中
                while ((len = is.read(buf)) != -1) {
                    os.write(buf, 0, len);
                }
                os.close();
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("下载失败");
            }
        }
    }
}
