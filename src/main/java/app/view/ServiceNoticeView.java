/*
 * Presenter callbacks for the notice list: showNotices and setJob deliver data, showFilter
 * delivers the saved QueryNoticeRecordEntity for the filter, and onFilterSaved carries no data.
 */
package app.view;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.JobEntity;
import com.college.examination.phone.student.entity.QueryNoticeRecordEntity;
import com.college.examination.phone.student.entity.ServiceNoticeEntity;

/**
 * The exam-notice list: a page of notices, the posts its filter offers, the saved filter, and the
 * end of a filter save.
 */
public interface ServiceNoticeView extends BaseView {
    void showNotices(ServiceNoticeEntity notices);

    void setJob(JobEntity jobEntity);

    void showFilter(QueryNoticeRecordEntity record);

    /** A filter was saved or reset: close the filter and reload. */
    void onFilterSaved();
}
