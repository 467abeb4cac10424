/*
 * Captures List<ScreenEntity> as a runtime Type so Gson can build that generic list.
 */
package app.dialog;

import com.college.examination.phone.student.entity.ScreenEntity;
import com.google.common.reflect.TypeToken;

import java.util.List;

public class ScreenTypeToken extends TypeToken<List<ScreenEntity>> {

    public ScreenTypeToken(ChooseJobDialog dialog) {
    }
}
