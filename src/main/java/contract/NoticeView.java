/*
 * Receives a notice's details and the raw response of an attachment download.
 */
package contract;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.NoticeDetailEntity;

import okhttp3.ResponseBody;

/**
 * One exam notice and the download of its attachments.
 */
public interface NoticeView extends BaseView {
    void showNoticeDetail(NoticeDetailEntity data);

    /**
     * The ResponseBody is an open stream, so the view must read it and then close it.
     */
    void setResponseBody(ResponseBody responseBody);
}
