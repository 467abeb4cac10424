/*
 * Callbacks a presenter calls on the post-choosing form: dictionary entries, provinces with their
 * cities, the saved form to refill the fields, and the matching posts to open the screening list
 * with.
 */
package app.contract;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.ChooseSonEntity;
import com.college.examination.phone.student.entity.DictEntity;
import com.college.examination.phone.student.entity.PostRecordEntity;
import com.college.examination.phone.student.entity.ProvinceAndCityEntity;

/**
 * A post-choosing form (national or provincial): a dictionary to pick from, the provinces and
 * cities, the saved form, and the posts that match it.
 */
public interface PostChooseView extends BaseView {
    void showDict(DictEntity dictEntity);

    void showCities(ProvinceAndCityEntity entity);

    void showPostRecord(PostRecordEntity record);

    void openServiceScreening(ChooseSonEntity entity);
}
