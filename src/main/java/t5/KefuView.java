/*
 * Screen contract in which showKefu receives the configuration entity together with a type string,
 * so one method can serve several kinds of value.
 */
package t5;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.KefuEntity;
import com.college.examination.phone.student.entity.ProvinceEntity;

/**
 * The student home: configuration values by type and the province list.
 */
public interface KefuView extends BaseView {
    void showKefu(KefuEntity entity, String type);

    void showProvinces(ProvinceEntity entity);
}
