/*
 * Callbacks for the practice home, one for the banner data and one for the chapter tabs.
 */
package app.contract;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.BannerEntity;
import com.college.examination.phone.student.entity.PracticeTypeEntity;

/**
 * The practice home: its banner and its chapter tabs.
 */
public interface PracticeTypeView extends BaseView {
    void showBanner(BannerEntity data);

    void showPracticeTypes(PracticeTypeEntity data);
}
