/*
 * Screen contract whose callbacks match the ones ProfilePhotoObserver and the two update observers
 * call on AreaPresenter's view.
 */
package t5;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.ProvinceAndCityEntity;
import com.college.examination.phone.teacher.entity.UploadImageEntity;

/**
 * The personal info screen: the city list, the uploaded photo and the saved profile.
 */
public interface AreaView extends BaseView {
    void showProvinceCity(ProvinceAndCityEntity entity);

    void onImageUploaded(UploadImageEntity entity);

    void onSaveSuccess();
}
