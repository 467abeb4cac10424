/*
 * Captures List<ProvinceEntity.ListBean> in a concrete TypeToken subclass, so getType() returns
 * the full generic list type.
 */
package app.student.ui;

import com.college.examination.phone.student.entity.ProvinceEntity;
import com.google.common.reflect.TypeToken;

import java.util.List;

/**
 * 获取数组
 */
public class CourseProvinceListTypeToken extends TypeToken<List<ProvinceEntity.ListBean>> {

    public CourseProvinceListTypeToken(CourseTypeFragment fragment) {
    }
}
