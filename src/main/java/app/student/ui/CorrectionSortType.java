/*
 * Gson type token for a list of ProvinceEntity.ListBean. The fragment argument is ignored and not
 * stored.
 */
package app.student.ui;

import com.college.examination.phone.student.entity.ProvinceEntity;
import com.google.common.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps the list element type at runtime, so Gson can parse a typed list.
 */
public class CorrectionSortType extends TypeToken<List<ProvinceEntity.ListBean>> {
    public CorrectionSortType(CorrectionFragment fragment) {
    }
}
