/*
 * Tests the student home's course tab. Categories loaded from the server become tabs and are
 * cached, and each category lists its courses ten to a page with pull-to-refresh and load-more.
 * The search box and the area filter reload the list. The buy button opens either the course
 * detail or the buy dialog, which leads on to the order screen. openCourses() brings up the first
 * category's list, and the tests drive it through its views and the server's tables.
 */
package com.college.examination.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.activity.StudentMainActivity;
import com.college.examination.phone.student.entity.CourseTypeEntity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.binding.BuyCourseBinding;
import app.binding.FragmentCourseBinding;
import app.binding.FragmentCourseTypeBinding;
import app.dialog.BuyCourseDialog;
import app.download.AppCacheUtils;
import app.student.ui.CourseTabFragment;
import app.student.ui.CourseTypeFragment;
import q5.CourseSearchPresenter;

@RunWith(RobolectricTestRunner.class)
public class CourseTabTest extends StudentAppTest {
    private CourseTabFragment courseTab;

    /** The home, then its 课程 tab with the categories loaded; the first category's list shown. */
    private CourseTypeFragment openCourses() throws Exception {
        StudentMainActivity home = openHome();
        // The home caches the province list. Waiting for it first means the tab's area label has
        // its data; theCourseTabsAreaLabelWaitsForTheProvinces checks the case where it does not.
        await(() -> !AppCacheUtils.getString("provinceList").isEmpty());
        tapTab(home, 0);
        courseTab = (CourseTabFragment) home.currentFragment;
        // The category fragments exist only once the categories arrive, so their count is awaited
        // before the first is taken.
        await(() -> courseTab.fragments.size() > 0);
        CourseTypeFragment first = (CourseTypeFragment) courseTab.fragments.get(0);
        // The adapter exists only after the fragment's view is built, and it fills when the first
        // page answers.
        await(() -> first.courseAdapter != null && !first.courseAdapter.getData().isEmpty());
        return first;
    }

    private static List<String> names(CourseTypeFragment list) {
        List<String> out = new ArrayList<>();
        // Names in adapter order, so that whole lists can be compared.
        for (CourseTypeEntity.ListBean course : list.courseAdapter.getData()) out.add(course.getCourseName());
        return out;
    }

    @Test
    public void categoriesBecomeTabsAndAreCached() throws Exception {
        openCourses();
        FragmentCourseBinding tab = (FragmentCourseBinding) courseTab.binding;
        // The server seeds five categories; the first and last titles are checked.
        assertEquals(5, tab.tabLayout.getTabCount());
        assertEquals("公务员", tab.tabLayout.getTitleView(0).getText().toString());
        assertEquals("面试", tab.tabLayout.getTitleView(4).getText().toString());
        assertTrue(AppCacheUtils.getString("courseClassifyList").contains("事业单位"));
    }

    @Test
    public void aCategoryListsItsCoursesPageByPage() throws Exception {
        // Eleven copies of the second seeded course, which lists in the first category with the
        // two seeded ones. That makes 13 courses, so page 1 holds 10 and page 2 holds 3.
        for (int i = 0; i < 11; i++) {
            JsonObject course = server.table("courses").get(1).getAsJsonObject().deepCopy();
            course.addProperty("courseId", 900 + i);
            course.addProperty("courseName", "加练" + i);
            server.table("courses").add(course);
        }
        CourseTypeFragment list = openCourses();
        assertEquals(10, list.courseAdapter.getData().size());
        assertEquals("行测系统精讲", names(list).get(0));
        FragmentCourseTypeBinding screen = (FragmentCourseTypeBinding) list.binding;
        assertEquals("￥199.0", ((TextView) row(screen.recyclerView, 0).findViewById(R.id.tv_course_price)).getText().toString());

        SmartRefreshLayout pull = screen.refreshLayout;
        pull.autoLoadMore();
        // Page 2 appends the last 3, for 10 + 3 = 13 rows.
        settle(() -> list.courseAdapter.getData().size() == 13 && pull.getState() == RefreshState.None);
        pull.autoLoadMore();
        settle(() -> pull.getState() == RefreshState.None);
        // A third page has nothing to add, so pageNum stays at 2 instead of moving on.
        assertEquals(2, list.pageNum);
        pull.autoRefresh();
        // A refresh reloads page 1 alone, which brings the list back to 10 rows and pageNum back
        // to 1.
        settle(() -> list.courseAdapter.getData().size() == 10 && pull.getState() == RefreshState.None);
        assertEquals(1, list.pageNum);

        // A load-more that fails leaves its page to the next one.
        refused(pull, pull::autoLoadMore);
        // The retry asks for page 2 again, and the list reaches 13.
        pull.autoLoadMore();
        await(() -> list.courseAdapter.getData().size() == 13);
    }

    @Test
    public void searchingByNameReloadsTheTabAndClearingResets() throws Exception {
        CourseTypeFragment list = openCourses();
        // With no courses added, the first category shows its two seeded ones.
        assertEquals(2, list.courseAdapter.getData().size());
        TextView box = ((FragmentCourseBinding) courseTab.binding).includeCourseTitle.etSearch;
        // An empty word is refused with a toast.
        search(courseTab.getActivity(), box, "");
        assertEquals("请先输入!", toast());

        search(courseTab.getActivity(), box, "申论");
        // The word is cached under searchContent.
        assertEquals("申论", AppCacheUtils.getString("searchContent"));
        await(() -> names(list).equals(java.util.Arrays.asList("申论写作提升")));

        // Emptying the box clears the cached word and reloads the full list, without Enter being
        // pressed.
        box.setText("");
        assertEquals("", AppCacheUtils.getString("searchContent"));
        await(() -> list.courseAdapter.getData().size() == 2);
    }

    @Test
    public void aWordSearchedFollowsToAnotherCategoryInOneRequest() throws Exception {
        // A copy of the third seeded course whose name contains the word; the asserts below show
        // that it lists in the second category.
        JsonObject course = server.table("courses").get(2).getAsJsonObject().deepCopy();
        course.addProperty("courseId", 901);
        course.addProperty("courseName", "事业单位申论");
        server.table("courses").add(course);
        CourseTypeFragment first = openCourses();
        FragmentCourseBinding tab = (FragmentCourseBinding) courseTab.binding;
        click((View) tab.tabLayout.getTitleView(1).getParent());
        CourseTypeFragment second = (CourseTypeFragment) courseTab.fragments.get(1);
        // The second category's first load, before any search, shows its two courses.
        await(() -> second.courseAdapter != null && second.courseAdapter.getData().size() == 2);
        // Going back to the first tab reloads it behind a loading dialog.
        click((View) tab.tabLayout.getTitleView(0).getParent());
        // the first tab's reload (no word yet) answers before the search goes out
        Dialog reloading = ShadowDialog.getLatestDialog();
        await(() -> !reloading.isShowing());
        TextView box = tab.includeCourseTitle.etSearch;
        search(courseTab.getActivity(), box, "申论");
        await(() -> names(first).equals(java.util.Arrays.asList("申论写作提升")));

        // The words the second category asks the server for.
        List<String> asked = new ArrayList<>();
        // The replacement presenter records every name the second tab sends, while super still
        // makes the request.
        second.mPresenter = new CourseSearchPresenter(second) {
            @Override
            public void searchCourses(String address, long classify, String name, int page, int size, String teacher) {
                asked.add(name);
                super.searchCourses(address, classify, name, page, size, teacher);
            }
        };
        click((View) tab.tabLayout.getTitleView(1).getParent());
        await(() -> names(second).equals(java.util.Arrays.asList("事业单位申论")));
        // Exactly one request, and it carries the word, so the tab did not load unfiltered first
        // and search afterwards.
        assertEquals(java.util.Arrays.asList("申论"), asked);
    }

    @Test
    public void theAreaFilterShowsTheCoursesOfTheProvincePicked() throws Exception {
        // Eleven copies of the first seeded course, so the unfiltered first category holds 13
        // courses and needs a second page.
        for (int i = 0; i < 11; i++) {
            JsonObject course = server.table("courses").get(0).getAsJsonObject().deepCopy();
            course.addProperty("courseId", 900 + i);
            server.table("courses").add(course);
        }
        CourseTypeFragment list = openCourses();
        FragmentCourseTypeBinding screen = (FragmentCourseTypeBinding) list.binding;
        // Calls onLoadMore directly, without the pull animation, to load page 2.
        list.onLoadMore(screen.refreshLayout);
        await(() -> list.courseAdapter.getData().size() == 13);
        // The area label shows its default text before any province is picked.
        assertEquals("全国", screen.tvChooseAddress.getText().toString());
        click(screen.tvChooseAddress);
        assertTrue(list.provincePopup.isShowing());
        androidx.recyclerview.widget.RecyclerView provinces = (androidx.recyclerview.widget.RecyclerView) list.provincePopup.getContentView();
        // The popup row at position 2 is the province that the label then shows.
        click(row(provinces, 2));
        assertEquals("上海", screen.tvChooseAddress.getText().toString());
        // The copies share the first course's area, so the filter leaves none of them and only one
        // other course remains.
        await(() -> names(list).equals(java.util.Arrays.asList("申论写作提升")));
    }

    @Test
    public void theCourseTabsAreaLabelWaitsForTheProvinces() throws Exception {
        StudentMainActivity home = openHome();
        await(() -> !AppCacheUtils.getString("provinceList").isEmpty());
        // Stopped after the provinces are cached but before the tab opens, so the tab's own
        // requests fail with the connection-error toast.
        server.stop();
        tapTab(home, 0);
        CourseTabFragment tab = (CourseTabFragment) home.currentFragment;
        await(() -> "连接异常".equals(toast()));
        click(((FragmentCourseBinding) tab.binding).tvChooseAddress);
        // With that data not loaded, tapping the area label creates no popup.
        assertEquals(null, tab.provincePopup);
    }

    @Test
    public void theBuyDialogMarksOnlyTheExamTypeOfTheCourseShown() throws Exception {
        JsonObject second = server.table("courses").get(1).getAsJsonObject();
        // The second course gets the first course's exam-type list with examType 2, so both
        // courses offer the same choices but mark different ones.
        second.add("examTypeList", server.table("courses").get(0).getAsJsonObject().get("examTypeList").deepCopy());
        second.addProperty("examType", 2);
        CourseTypeFragment list = openCourses();
        FragmentCourseTypeBinding screen = (FragmentCourseTypeBinding) list.binding;
        click(row(screen.recyclerView, 0).findViewById(R.id.tv_buy));
        // The fragment keeps this dialog and reuses it; the same binding is checked again after
        // the second open.
        BuyCourseBinding form = (BuyCourseBinding) list.buyDialog.binding;
        assertTrue(row(form.recycleView, 0).isSelected());
        click(form.ivCloseDialog);

        click(row(screen.recyclerView, 1).findViewById(R.id.tv_buy));
        assertEquals("申论写作提升", form.tvCourseTitle.getText().toString());
        // Reopening the dialog for the second course moves the mark to row 1 instead of keeping
        // row 0 from the first course.
        assertFalse(row(form.recycleView, 0).isSelected());
        assertTrue(row(form.recycleView, 1).isSelected());
    }

    @Test
    public void buyingOpensTheOrderAndAnOwnedCourseOpensItsDetail() throws Exception {
        // Course 101 is owned, so its buy button leads to the detail screen instead of the dialog.
        own(101);
        CourseTypeFragment list = openCourses();
        FragmentCourseTypeBinding screen = (FragmentCourseTypeBinding) list.binding;
        TextView owned = row(screen.recyclerView, 0).findViewById(R.id.tv_buy);
        assertEquals("去学习", owned.getText().toString());
        click(owned);
        // nextStarted waits for ARouter's start to reach the application; the courseId extra must
        // be 101.
        Intent detail = nextStarted();
        assertTrue(detail.getComponent().getClassName().endsWith("CourseDetailActivity"));
        assertEquals(101, detail.getLongExtra("courseId", 0));

        TextView buy = row(screen.recyclerView, 1).findViewById(R.id.tv_buy);
        assertEquals("去购买", buy.getText().toString());
        click(buy);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BuyCourseDialog && dialog.isShowing());
        BuyCourseBinding form = (BuyCourseBinding) ((BuyCourseDialog) dialog).binding;
        assertEquals("申论写作提升", form.tvCourseTitle.getText().toString());
        // The price and the buy count come from the second course's fields on the server.
        assertEquals("￥299.0", form.tvCoursePrice.getText().toString());
        assertEquals("0人购买", form.tvBuyNum.getText().toString());
        // Opening the dialog caches the id of the course shown.
        assertEquals(102, AppCacheUtils.getLong("courseId"));
        click(form.tvPay);
        // Paying opens the order screen with the course's name, price, id and an exam type as
        // extras, and it dismisses the dialog.
        Intent order = nextStarted();
        assertTrue(order.getComponent().getClassName().endsWith("OrderActivity"));
        assertEquals("申论写作提升", order.getStringExtra("courseName"));
        assertEquals("￥299.0", order.getStringExtra("coursePrice"));
        assertEquals(102, order.getLongExtra("courseId", 0));
        assertTrue(order.getStringExtra("examType") != null);
        assertTrue(!dialog.isShowing());
    }
}
