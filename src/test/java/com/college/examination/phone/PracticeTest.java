package com.college.examination.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;

import com.college.examination.phone.student.activity.StudentMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.binding.FragmentPracticeBinding;
import app.binding.TwoRecyclerViewsBinding;
import app.dialog.AnswerTypeDialog;
import app.student.ui.EssayFragment;
import com.college.examination.phone.student.question.activity.QuestionActivity;
import databinding.ActivityQuestionBinding;
import app.student.ui.PracticeFragment;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest extends PracticeScreens {

    @Test
    public void homeShowsBannerAndChapterTabs() throws Exception {
        PracticeFragment practice = practiceTab();
        FragmentPracticeBinding b = (FragmentPracticeBinding) practice.binding;
        assertEquals(6, b.tabLayout.getTabCount());
        assertEquals("行测", b.tabLayout.getTitleView(0).getText().toString());
        await(() -> b.banner.getRealCount() == 2);
    }

    /** The tab's category list, loaded. */
    static RecyclerView categories(PracticeFragment practice, int page) {
        ((FragmentPracticeBinding) practice.binding).viewPager.setCurrentItem(page);
        EssayFragment essay = (EssayFragment) practice.fragments.get(page);
        await(() -> essay.adapter != null && essay.adapter.getData().size() > 0);
        return ((TwoRecyclerViewsBinding) essay.binding).recyclerView;
    }

    @Test
    public void categoriesExpandCollapseOrSayTheyHaveNoSubCategories() throws Exception {
        RecyclerView list = categories(practiceTab(), 0);
        assertEquals(3, list.getAdapter().getItemCount());
        View group = tapRow(list, 0);
        assertEquals("言语理解与表达", text(group, R.id.tv_practice_type));
        assertEquals("0/3", text(group, R.id.tv_progress));
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("逻辑填空", text(row(list, 1), R.id.tv_practice_type));
        assertEquals(R.mipmap.flex_up, shadowOf(((ImageView) group.findViewById(R.id.iv)).getDrawable()).getCreatedFromResId());
        tapRow(list, 0);
        assertEquals(3, list.getAdapter().getItemCount());
        tapRow(list, 2);
        assertEquals("该分类下无子类别", toast());
    }

    @Test
    public void aSubCategoryOfTheSingleQuestionTabOpensItsQuestions() throws Exception {
        RecyclerView list = categories(practiceTab(), 1);
        tapRow(list, 0);
        tapRow(list, 1);
        Intent question = nextStarted();
        assertEquals(QuestionActivity.class.getName(), question.getComponent().getClassName());
        assertEquals(2101, question.getLongExtra("questionCateId", 0));
        assertEquals(1, question.getIntExtra("type", 0));
        QuestionActivity activity = open(question);
        await(() -> activity.questions != null);
        assertEquals("概括题", ((ActivityQuestionBinding) activity.binding).includeQuestionHead.tvTopicType.getText().toString());
    }

    @Test
    public void startingAPracticeAsksForItsModeThenCreatesIt() throws Exception {
        RecyclerView list = categories(practiceTab(), 0);
        tapRow(list, 0);
        tapRow(list, 1);
        AnswerTypeDialog dialog = (AnswerTypeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.binding2.tvStart);
        assertEquals("请选择考试类型", toast());
        click(dialog.binding2.tvPracticeQuestion);
        assertTrue(dialog.binding2.tvPracticeQuestion.isSelected());
        click(dialog.binding2.tvStart);
        Intent question = nextStarted();
        assertEquals(2, question.getIntExtra("type", 0));
        long exerciseId = question.getLongExtra("exerciseId", 0);
        assertEquals("逻辑填空", server.find("exercises", exerciseId).get("title").getAsString());
        assertFalse(dialog.isShowing());
    }
}
