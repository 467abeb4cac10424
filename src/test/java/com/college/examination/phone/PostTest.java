/*
 * Exercises the exam-choice page of the service tab, a two-tab pager holding a national form and a
 * provincial form. Each form is a list of rows whose values come from year pickers, dictionary
 * wheel dialogs, a city picker or a text field. Filling a form, ticking the agreement and
 * screening starts the results screen with the matching posts. The same step stores the form as a
 * postRecord, type 2 for national and type 1 for provincial, and the provincial form reads its
 * record back on opening. The helpers pick values through the real dialogs by turning their wheels
 * and pressing their commit buttons, while the last tests open the results and a post's detail
 * straight from intents.
 */
package com.college.examination.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.activity.ScreeningActivity;
import com.college.examination.phone.student.activity.ScreeningDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import databinding.ActivityScreeningBinding;
import app.binding.FragmentChooseBinding;
import app.binding.FragmentChooseSonBinding;
import app.binding.ScreeningDetailBinding;
import app.dialog.CurrencyDialog;
import app.student.ui.ExamChooseFragment;
import app.student.ui.PostChooseFragment;
import app.student.ui.PostFilterFragment;

@RunWith(RobolectricTestRunner.class)
public class PostTest extends ServiceAppTest {
    /**
     * openChoose sets this field, and the tests and helpers read it after that call.
     */
    private ExamChooseFragment choose;

    private ExamChooseFragment openChoose() throws Exception {
        // Page 3 of service tab 1 holds the choice fragment.
        openServiceTab(1);
        openPage(3);
        choose = (ExamChooseFragment) tab.fragments.get(3);
        // Both form pages must exist, and the national one must be resumed, before a test touches
        // their views.
        await(() -> choose.fragments.size() == 2 && choose.fragments.get(0).isResumed());
        return choose;
    }

    private static RecyclerView form(androidx.fragment.app.Fragment page) {
        // Both forms share the FragmentChooseSonBinding layout, so one cast reaches either form's
        // rows.
        return ((FragmentChooseSonBinding) ((com.college.examination.phone.base.BaseFragment) page).binding).recycleView;
    }

    /** Taps a dictionary row, turns its wheel dialog to the index and commits. */
    private void pickDict(RecyclerView form, int rowIndex, int index) {
        click(row(form, rowIndex));
        // The dialog shows only after the tap is handled, so the helper waits for the newest
        // dialog to be a showing CurrencyDialog rather than reading an older one.
        await(() -> ShadowDialog.getLatestDialog() instanceof CurrencyDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        turn(dialog.findViewById(R.id.wheelView), index);
        click(dialog.findViewById(R.id.tv_commit));
        // Committing closes the dialog, and a dialog still open here would mean the value was not
        // taken.
        assertFalse(dialog.isShowing());
    }

    private static void pickYear(com.bigkoo.pickerview.view.TimePickerView picker, int year) {
        assertTrue(picker.isShowing());
        com.contrarywind.view.WheelView years = picker.getDialog().findViewById(R.id.year);
        // The wheel is turned to the position its adapter gives for the year, so the helper does
        // not depend on the range of years the picker offers.
        turn(years, years.getAdapter().indexOf(year));
        click(picker.getDialog().findViewById(R.id.tv_save));
        assertFalse(picker.isShowing());
    }

    private static void pickOption(com.bigkoo.pickerview.view.OptionsPickerView<?> picker, int first, int second) {
        assertTrue(picker.isShowing());
        // The first wheel is turned before the second, because the second lists the cities of the
        // province chosen in the first.
        turn(picker.getDialog().findViewById(R.id.options1), first);
        turn(picker.getDialog().findViewById(R.id.options2), second);
        click(picker.getDialog().findViewById(R.id.tv_save));
        assertFalse(picker.isShowing());
    }

    private static String value(RecyclerView form, int rowIndex) {
        // A row's value is all of its text joined, so callers check it with contains.
        return texts(row(form, rowIndex));
    }

    @Test
    public void nationalAndProvincialFormsSwitch() throws Exception {
        openChoose();
        FragmentChooseBinding b = (FragmentChooseBinding) choose.binding;
        assertEquals(0, b.viewPager.getCurrentItem());
        // Tapping tab 1 moves the pager and swaps the selected flags. Setting the pager back in
        // code must update the tab list as well.
        click(row(b.tabRecycleView, 1));
        assertEquals(1, b.viewPager.getCurrentItem());
        assertTrue(choose.services.get(1).isSelect());
        assertFalse(choose.services.get(0).isSelect());
        b.viewPager.setCurrentItem(0);
        assertTrue(choose.services.get(0).isSelect());
    }

    @Test
    public void nationalFormFindsTheMatchingPosts() throws Exception {
        openChoose();
        PostChooseFragment page = (PostChooseFragment) choose.fragments.get(0);
        RecyclerView form = form(page);
        // The form waits for the three provinces before its city row is used.
        await(() -> page.cityItemList.size() == 3);
        click(row(form, 0));
        pickYear(page.timePicker, 2024);
        assertTrue(value(form, 0).contains("2024"));
        pickDict(form, 2, 0);           // 中央机关
        pickDict(form, 4, 1);           // 本科, not the first item
        assertEquals("本科", page.education);
        assertTrue(value(form, 4).contains("本科"));
        ((EditText) row(form, 3).findViewById(R.id.et_content)).setText("计算机");
        assertEquals("计算机", page.major);
        click(row(form, 8));
        pickOption(page.cityPicker, 1, 0);   // 江苏省 南京市
        assertEquals("江苏省南京市", page.workAddress);

        FragmentChooseSonBinding b = (FragmentChooseSonBinding) page.binding;
        // Screening without the agreement ticked only raises a toast.
        click(b.tvScreen);
        assertEquals("请先阅读并勾选同意协议", toast());
        click(b.ivAgree);
        assertTrue(b.ivAgree.isSelected());
        click(b.tvScreen);
        Intent results = nextStarted();
        assertEquals(ScreeningActivity.class.getName(), results.getComponent().getClassName());
        ScreeningActivity screening = open(results);
        RecyclerView list = ((ActivityScreeningBinding) screening.binding).recycleView;
        assertEquals(1, list.getAdapter().getItemCount());
        // The row's texts are joined with |, so the prefix pins the title, headcount, unit and
        // place of the single match.
        assertTrue(texts(row(list, 0)).startsWith("南京市综合管理科员|招录人数：1|南京市税务局|江苏省南京市|查看详情|"));
        // Screening also saved the form as the first postRecord, with type 2 for national and the
        // department picked in row 2.
        JsonObject saved = server.table("postRecords").get(0).getAsJsonObject();
        assertEquals(2, saved.get("type").getAsInt());
        assertEquals("中央机关", saved.get("testType").getAsString());
    }

    @Test
    public void provincialFormStartsFromTheSavedRecordAndFindsPosts() throws Exception {
        // This stored provincial record for user 1 seeds the form: 2023, 江苏省 with code 320000, 大专,
        // and gender 2, which is shown as 女.
        JsonObject record = new JsonObject();
        record.addProperty("userId", 1);
        record.addProperty("type", 1);
        record.addProperty("year", "2023");
        record.addProperty("provinceCode", "320000");
        record.addProperty("province", "江苏省");
        record.addProperty("education", "大专");
        record.addProperty("gender", 2);
        record.addProperty("fitnessType", 0);
        server.table("postRecords").add(record);
        openChoose();
        click(row(((FragmentChooseBinding) choose.binding).tabRecycleView, 1));
        PostFilterFragment page = (PostFilterFragment) choose.fragments.get(1);
        RecyclerView form = form(page);
        // The record loads after the page opens, so the test waits for its province code before
        // reading rows.
        await(() -> "320000".equals(page.provinceCode));
        assertTrue(value(form, 0).contains("2023"));
        assertTrue(value(form, 1).contains("江苏省"));
        assertTrue(value(form, 5).contains("大专"));
        assertTrue(value(form, 6).contains("女"));

        click(row(form, 0));
        pickYear(page.timePicker, 2024);
        assertEquals("2024", page.year);
        click(row(form, 1));
        // Index 3 on the first wheel is Guangdong, whose code 440000 is checked next.
        pickOption(page.cityPicker, 3, 0);   // 广东
        assertEquals("440000", page.provinceCode);
        pickDict(form, 3, 0);           // 公务员
        pickDict(form, 5, 1);           // 本科
        pickDict(form, 6, 1);           // 男
        // In the gender dialog, row 1 is 男 and gives gender 1.
        assertEquals(1, page.gender);
        pickDict(form, 10, 0);          // 是
        // Row 0 of row 10's dialog, 是, gives fitnessType 1.
        assertEquals(1, page.fitnessType);
        click(((FragmentChooseSonBinding) page.binding).ivAgree);
        click(((FragmentChooseSonBinding) page.binding).tvScreen);
        ScreeningActivity screening = open(nextStarted());
        RecyclerView list = ((ActivityScreeningBinding) screening.binding).recycleView;
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).startsWith("深圳市财务会计科员|"));
        // The record at index 0 now carries the new province code and gender.
        JsonObject saved = server.table("postRecords").get(0).getAsJsonObject();
        assertEquals("440000", saved.get("provinceCode").getAsString());
        assertEquals(1, saved.get("gender").getAsInt());
    }

    @Test
    public void agreementAndPrivacyOpenTheWebPages() throws Exception {
        openChoose();
        for (androidx.fragment.app.Fragment page : choose.fragments) {
            // The provincial page is brought forward by its tab before its links are tapped.
            if (page instanceof PostFilterFragment) click(row(((FragmentChooseBinding) choose.binding).tabRecycleView, 1));
            FragmentChooseSonBinding b = (FragmentChooseSonBinding) ((com.college.examination.phone.base.BaseFragment) page).binding;
            click(b.tvAgreement);
            Intent agreement = nextStarted();
            // Both forms open the agreement as type 7 and the privacy policy as type 1, each with
            // its own title.
            assertEquals(7, agreement.getIntExtra("type", 0));
            assertEquals("用户协议", agreement.getStringExtra("title"));
            click(b.tvPrivacy);
            Intent privacy = nextStarted();
            assertEquals(1, privacy.getIntExtra("type", 0));
            assertEquals("隐私协议", privacy.getStringExtra("title"));
        }
    }

    @Test
    public void aPostOfTheResultsOpensItsDetail() throws Exception {
        signIn(1);
        // Stored post 7002 is turned into the item type the results screen takes, so the screen
        // can be opened without filling a form.
        com.college.examination.phone.student.entity.ChooseSonEntity.ListBean post = new com.google.gson.Gson().fromJson(
                server.find("posts", 7002), com.college.examination.phone.student.entity.ChooseSonEntity.ListBean.class);
        java.util.ArrayList<Object> found = new java.util.ArrayList<>();
        found.add(post);
        ScreeningActivity screening = open(ScreeningActivity.class,
                new Intent().putExtra("list", found));
        RecyclerView list = ((ActivityScreeningBinding) screening.binding).recycleView;
        assertEquals("职位筛选", ((ActivityScreeningBinding) screening.binding).ilTitle.tvTitle.getText().toString());
        // The row's tv_end view opens the detail and passes the post's id.
        click(row(list, 0).findViewById(R.id.tv_end));
        Intent intent = nextStarted();
        assertEquals(7002L, intent.getExtras().getLong("id"));
        ScreeningDetailActivity detail = open(intent);
        ScreeningDetailBinding b = (ScreeningDetailBinding) detail.binding;
        // The detail fills in after its request returns, which is why the test waits on the post
        // name.
        await(() -> b.tvPostName.getText().length() > 0);
        assertEquals("北京市行政执法科员", b.tvPostName.getText().toString());
        assertEquals("职位代码：P2024002", b.tvPostCode.getText().toString());
        assertEquals("年龄要求：18-35", b.tvAge.getText().toString());
        assertEquals("招录人数：2", b.tvExamNum.getText().toString());
        assertEquals("工作经验：不限", b.tvWork.getText().toString());
        assertEquals("学历要求：本科", b.tvEducation.getText().toString());
        assertEquals("专业要求：不限", b.tvMajor.getText().toString());
        assertEquals("备注：需适应加班", b.tvRemark.getText().toString());
    }

    @Test
    public void aPostThatIsGoneShowsTheErrorAndCloses() throws Exception {
        signIn(1);
        ScreeningDetailActivity detail = open(ScreeningDetailActivity.class,
                new Intent().putExtra("id", 9999L));
        await(detail::isFinishing);
        assertEquals("职位不存在", toast());
    }
}
