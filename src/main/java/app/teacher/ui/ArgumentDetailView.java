/*
 * View callbacks for the argument detail screen, which shows a loaded detail entity, an empty
 * state, or the result of an image upload.
 */
package app.teacher.ui;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.teacher.entity.ArguementDetailEntity;
import com.college.examination.phone.teacher.entity.UploadImageEntity;

public interface ArgumentDetailView extends BaseView{

    void showArgumentDetail(ArguementDetailEntity entity);

    void showEmptyState();

    void showUploadImage(UploadImageEntity entity);

}
