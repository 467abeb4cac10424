package contract;

import com.college.examination.phone.base.net.BaseView;

/**
 * A screen that asks the server for nothing of its own.
 */
public interface SimpleView extends BaseView {
}
